/*
 * Shows recently viewed videos in a grid. bindGridAdapter attaches an empty cursor adapter and
 * restarts a loader under a fresh id. getCursorLoader then reads track ids from the app's
 * recent-media table and builds a CursorLoader over the video store limited to those ids. Tapping
 * an item opens that video from the cursor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import cinfo.advance.videoplayer.R;
import cinfo.advance.videoplayer.db.MyProvider;

public class RecentVideosFragment extends VideoCursorFragment {
	protected AbsListView gridView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		gridView = view.findViewById(R.id.grid);

		bindGridAdapter();

		return view;
	}

	/**
	 * Shared by all instances; each bind takes the current value and advances it, so every grid
	 * gets its own loader id.
	 */
	protected static int recentLoaderId = "MainLastView".hashCode();

	protected void bindGridAdapter() {
		String[] from = new String[] { MediaStore.Video.Media.TITLE };
		int[] to = new int[] { R.id.title };

		cursorAdapter = new VideoCursorAdapter(getActivity(), R.layout.row_video, null, from, to);
		gridView.setAdapter(cursorAdapter);
		loaderId = nextLoaderId();
		getActivity().getLoaderManager().restartLoader(loaderId, null, this);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Cursor cursor = (Cursor) parent.getItemAtPosition(position);
				openVideo(getActivity(), cursor, position, false);

			}
		});
	}

	protected int nextLoaderId() {
		return recentLoaderId++;
	}

	@Override
	protected Loader<Cursor> getCursorLoader(int id, Bundle args) {
		StringBuilder trackIdsBuilder = new StringBuilder();
		ContentResolver resolver = getActivity().getContentResolver();
		// Runs synchronously before the loader is built, newest entries first by date_added.
		Cursor trackInfoCursor = resolver.query(MyProvider.recentMediaUri, null, null, null, "date_added DESC");
		if (trackInfoCursor != null) {
			// insert all tracks' ids in trackIdsBuilder
			if (trackInfoCursor.moveToFirst()) {
				do {
					String trackId = trackInfoCursor.getString(trackInfoCursor.getColumnIndex("track_id"));
					trackIdsBuilder.append(trackId);
					// Commas go only between ids, so ids 5, 9 and 12 give "5,9,12".
					if (!trackInfoCursor.isLast()) {
						trackIdsBuilder.append(",");
					}
				} while (trackInfoCursor.moveToNext());
			}
			trackInfoCursor.close();

		}
		// No sort is passed, so results follow the video store's order, not recency; an empty
		// recent table gives "_id IN ()".
		String whereClause = MediaStore.Video.Media._ID + " IN (" + trackIdsBuilder.toString() + ")";

		return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, whereClause, null, null);
	}
}
