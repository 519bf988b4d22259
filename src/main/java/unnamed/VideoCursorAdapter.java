package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SimpleCursorAdapter;

import cinfo.advance.videoplayer.ActivityMenumain_Creative;
import cinfo.advance.videoplayer.R;

/**
 * Video rows of a media-store cursor; each row's menu button opens the video menu for its video.
 */
public class VideoCursorAdapter extends SimpleCursorAdapter {

	public VideoCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
		super(context, layout, c, from, to, 0);
	}

	@Override
	public void bindView(View view, final Context context, Cursor cursor) {
		super.bindView(view, context, cursor);
		final VideoItem track = toVideoItem(cursor);
		view.findViewById(R.id.menuButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.startActivity(new Intent(context, ActivityMenumain_Creative.class)
						.putExtra("EXTRA_TRACK", (Parcelable) track));
			}
		});
	}

	/**
	 * The VideoItem of the cursor's current media-store row: path is the title, title and album the
	 * file, dateAdded and bucket the bucket name.
	 */
	public static VideoItem toVideoItem(Cursor cursor) {
		VideoItem item = new VideoItem();
		item.setPath(get(cursor, MediaStore.Video.Media.TITLE));
		item.setTitle(get(cursor, MediaStore.Video.Media.DATA));
		item.setAlbum(get(cursor, MediaStore.Video.Media.DATA));
		item.setDateAdded(get(cursor, MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
		item.setBucket(get(cursor, MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
		item.setSize(get(cursor, MediaStore.Video.Media.SIZE));
		item.setDuration(get(cursor, MediaStore.Video.Media.DURATION));
		return item;
	}

	private static String get(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndex(column));
	}
}
