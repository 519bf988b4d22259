package unnamed;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.SimpleCursorAdapter;

import cinfo.advance.videoplayer.R;

/**
 * A grid of videos filled by a cursor loader of the activity; subclasses give the loader and bind
 * the grid.
 */
public abstract class VideoCursorFragment extends ContentFragment implements LoaderManager.LoaderCallbacks<Cursor> {

	protected AbsListView grid;
	protected SimpleCursorAdapter cursorAdapter;
	/**
	 * Id of the loader a subclass started under a new id for the current view; onDestroyView
	 * destroys it, so loaders under earlier ids do not pile up.
	 */
	protected int loaderId;

	protected int getLayoutId() {
		return R.layout.fragment_video_grid;
	}

	protected abstract Loader<Cursor> getCursorLoader(int id, Bundle args);

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		return getCursorLoader(id, args);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		cursorAdapter.swapCursor(data);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		cursorAdapter.swapCursor(null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getActivity().getLoaderManager().destroyLoader(loaderId);
	}

	/**
	 * Plays the video of the row at position; record false leaves it out of Last Watched.
	 */
	protected void openVideo(Activity activity, Cursor cursor, int position, boolean record) {
		cursor.moveToPosition(position);
		MediaUtils.openVideo(activity, VideoCursorAdapter.toVideoItem(cursor), !record);
	}
}
