/*
 * Lists videos whose title contains a search text taken from its arguments. newInstance stores the
 * text and onCreate reads it back. onCreateView binds a grid whose cursor adapter is filled by the
 * loader that getCursorLoader builds. Tapping an item opens that video.
 */
package unnamed;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cinfo.advance.videoplayer.R;

public class SearchResultsFragment extends VideoListFragment {

	/**
	 * Every instance restarts the loader under this same id, so a new search replaces the previous
	 * search's loader instead of running beside it.
	 */
	protected static int searchLoaderId = "SearchMedia".hashCode();

	private String searchQuery;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		grid = view.findViewById(R.id.grid);
		
		bindGridAdapter();
		
		return view;
	}

	public static SearchResultsFragment newInstance(String searchQuery) {
		Bundle args = new Bundle();
		args.putString("EXTRA_QUERY", searchQuery);

		SearchResultsFragment fragment = new SearchResultsFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			// Without arguments the query stays null, and getCursorLoader then matches every
			// video.
			searchQuery = args.getString("EXTRA_QUERY");
		}

	}

	@Override
	protected void bindGridAdapter() {
		String[] from = new String[] { MediaStore.Video.Media.TITLE };
		int[] to = new int[] { R.id.title };

		cursorAdapter = new VideoCursorAdapter(getActivity(), R.layout.row_video, null, from, to);
		grid.setAdapter(cursorAdapter);
		getActivity().getLoaderManager().restartLoader(searchLoaderId, null, this);

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Cursor cursor = (Cursor) parent.getItemAtPosition(position);
				openVideo(getActivity(), cursor, position, true);

			}
		});
	}

	@Override
	protected Loader<Cursor> getCursorLoader(int id, Bundle args) {
		String whereClause = null;
		String whereClauseArgs[] = null;
		// Empty or null text leaves the selection null, so all videos are returned; "cat" gives
		// title like '%cat%'.
		if (!TextUtils.isEmpty(searchQuery)) {
			whereClause = "title like ?";
			whereClauseArgs = new String[] { "%" + searchQuery + "%" };
		}

		Log.i("getCursorLoader", searchQuery);
		Log.i("getCursorLoader", "" + whereClause);
		return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, whereClause,
				whereClauseArgs, null);
	}
}
