package unnamed;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Lists all external videos, ordered by the position passed to newInstance.
 */
public class SortedVideosFragment extends VideoListFragment {

	private int sortOrder;

	/**
	 * Create a new instance of the page, providing the sort order as an argument.
	 */
	public static SortedVideosFragment newInstance(int sortOrder) {
		Bundle args = new Bundle();
		args.putInt("EXTRA_ID", sortOrder);

		SortedVideosFragment fragment = new SortedVideosFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Bundle args = getArguments();
		// Read before super.a runs and defaults to 0 (title ascending) if the argument is missing.
		sortOrder = args.getInt("EXTRA_ID", 0);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected Loader<Cursor> getCursorLoader(int id, Bundle args) {
		String sortOrderStr = null;
		// The position picks a column and direction; any value outside 0 to 7 leaves the order
		// null, which gives the provider's default order.
		switch (sortOrder) {
		case 0:
			sortOrderStr = MediaStore.Video.Media.TITLE + " ASC";// TITLE

			break;
		case 1:
			sortOrderStr = MediaStore.Video.Media.TITLE + " DESC";// TITLE
			break;
		case 2:
			sortOrderStr = MediaStore.Video.Media.DATE_ADDED + " DESC";// DATE_ADDED
			break;
		case 3:
			sortOrderStr = MediaStore.Video.Media.DATE_ADDED + " ASC";// DATE_ADDED
			break;
		case 4:
			sortOrderStr = MediaStore.Video.Media.DURATION + " ASC";// DURATION
			break;
		case 5:
			sortOrderStr = MediaStore.Video.Media.DURATION + " DESC";// DURATION
			break;
		case 6:
			sortOrderStr = MediaStore.Video.Media.SIZE + " ASC";// SIZE
			break;
		case 7:
			sortOrderStr = MediaStore.Video.Media.SIZE + " DESC";// SIZE
			break;
		default:
			break;
		}

		//A Loader that will query a ContentResolver in a background thread, and monitor for changes. 
		Loader<Cursor> loader = new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
				sortOrderStr);
		return loader;
	}
}
