/*
 * Shows the rows of the playlist_tracks table in a grid, refreshed through the loader that
 * getCursorLoader hands to VideoCursorFragment, with this fragment passed as the callbacks. Each
 * row is turned into a VideoItem, either to play it on a tap or to open the menu screen from its
 * menu button. The update receiver is registered when the view is built and removed when it is
 * torn down.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Loader;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SimpleCursorAdapter;

import cinfo.advance.videoplayer.ActivityMenu_Creative;
import cinfo.advance.videoplayer.R;
import cinfo.advance.videoplayer.db.MyProvider;

/**
 * Grid of every playlist entry, with its shown name and playlist. It reloads when the entries
 * change and on the broadcast "ACTION_UPDATE_MAIN_FAVORITE".
 */
public class FavoritesFragment extends VideoCursorFragment {

	/**
	 * The hash of a fixed string is a fixed int, so each restartLoader call with it replaces the
	 * earlier loader instead of adding another.
	 */
	private static final int LOADER_ID = "MainFavorite".hashCode();

	private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// restartLoader drops the current loader and queries the table again, so the grid
			// reflects the table as it is when the broadcast arrives.
			getActivity().getLoaderManager().restartLoader(LOADER_ID, null, FavoritesFragment.this);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout from getLayoutId must contain a view with id grid for setAdapter below to
		// work.
		View view = inflater.inflate(getLayoutId(), container, false);
		grid = view.findViewById(R.id.grid);
		// The cursor starts as null and the loader's result is swapped in later. Flag 0 turns off
		// the adapter's own requery, so refreshing is left to the loader.
		cursorAdapter = new SimpleCursorAdapter(getActivity(), R.layout.row_favorite, null,
				new String[] { "name", "playlist_name" }, new int[] { R.id.title, R.id.playlist }, 0) {
			@Override
			public void bindView(View row, Context context, Cursor cursor) {
				super.bindView(row, context, cursor);
				// Example: a row with name "Trip" and file "/sdcard/a.mp4" gives an item whose
				// path is "Trip" and whose title and album are "/sdcard/a.mp4".
				final VideoItem item = toVideoItem(cursor);
				final String playlist = cursor.getString(cursor.getColumnIndex("playlist_name"));
				row.findViewById(R.id.menuButton).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// EXTRA_IS_FAVORITE is true for every row, since each row is a playlist
						// entry; the entry's playlist name is sent along with it.
						startActivity(new Intent(getActivity(), ActivityMenu_Creative.class)
								.putExtra("EXTRA_TRACK", (Parcelable) item)
								.putExtra("EXTRA_IS_FAVORITE", true)
								.putExtra("EXTRA_PLAYLIST_NAME", playlist));
					}
				});
			}
		};
		grid.setAdapter(cursorAdapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// false means the video is recorded in Last Watched, and openVideo finds it by the
				// file column, held in album.
				MediaUtils.openVideo(getActivity(), toVideoItem((Cursor) parent.getItemAtPosition(position)), false);
			}
		});
		getActivity().getLoaderManager().restartLoader(LOADER_ID, null, this);
		// Unregistered in onDestroyView, which pairs with this hook.
		IntentFilter filter = new IntentFilter("ACTION_UPDATE_MAIN_FAVORITE");
		// From API 33 the export flag is passed; RECEIVER_NOT_EXPORTED keeps broadcasts sent by
		// other apps from reaching the receiver.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			getActivity().registerReceiver(updateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			getActivity().registerReceiver(updateReceiver, filter);
		}
		return view;
	}

	@Override
	public void onDestroyView() {
		// This runs before super, while getActivity still returns the activity that registered the
		// receiver.
		getActivity().unregisterReceiver(updateReceiver);
		super.onDestroyView();
	}

	/**
	 * The entry as the menus expect a video: path is the shown name, title and album the file.
	 */
	private static VideoItem toVideoItem(Cursor cursor) {
		VideoItem item = new VideoItem();
		item.setPath(cursor.getString(cursor.getColumnIndex("name")));
		item.setTitle(cursor.getString(cursor.getColumnIndex("file")));
		item.setAlbum(item.getTitle());
		// The bucket also goes into dateAdded, because addToPlaylist stores getDateAdded in the
		// bucket column, matching the mapping in VideoCursorAdapter.
		item.setBucket(cursor.getString(cursor.getColumnIndex("bucket")));
		item.setDateAdded(item.getBucket());
		item.setSize(cursor.getString(cursor.getColumnIndex("size")));
		item.setDuration(cursor.getString(cursor.getColumnIndex("duration")));
		return item;
	}

	@Override
	protected Loader<Cursor> getCursorLoader(int id, Bundle args) {
		// The loader has no projection or selection, so every column of every entry is loaded.
		// MyProvider.query sets this same uri for notification, so each insert, delete or update
		// on it reloads the grid.
		return new CursorLoader(getActivity(), MyProvider.PLAYLIST_TRACKS_URI, null, null, null, null);
	}
}
