/*
 * Shows every video in external media storage in a grid and is the base that the bucket, sorted
 * and search lists extend by overriding getCursorLoader or bindGridAdapter. onCreateView inflates
 * the layout and binds an adapter that starts empty. It then starts a loader whose cursor the
 * adapter shows, and tapping an item opens that video.
 */
package unnamed;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cinfo.advance.videoplayer.R;

public class VideoListFragment extends VideoCursorFragment {
	
	/**
	 * Shared across all instances; each bind takes the current value and advances it by one.
	 */
	protected static int videoLoaderId = "VideoMedia".hashCode();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		grid = view.findViewById(R.id.grid);
		bindGridAdapter();
		return view;
	}

	protected void bindGridAdapter() {
		String[] from = new String[] { MediaStore.Video.Media.TITLE };
		int[] to = new int[] { R.id.title };

		cursorAdapter = new VideoCursorAdapter(getActivity(), R.layout.row_video, null, from, to);
		grid.setAdapter(cursorAdapter);
		// Each bind uses a new id, so a separate loader is started instead of reusing one left
		// from an earlier view; onDestroyView destroys it with its view.
		loaderId = nextLoaderId();
		getActivity().getLoaderManager().restartLoader(loaderId, null, this);

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Cursor cursor = (Cursor) parent.getItemAtPosition(position);
				openVideo(getActivity(), cursor, position, true);
			}
		});
	}
	
	private int nextLoaderId() {
		return videoLoaderId++;
	}
	
	@Override
	protected Loader<Cursor> getCursorLoader(int id, Bundle args) {
		// No projection, selection or sort: all columns of every video row, in the store's default
		// order.
		return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
	}

}
