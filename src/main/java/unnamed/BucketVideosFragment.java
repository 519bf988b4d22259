package unnamed;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import cinfo.advance.videoplayer.R;

public class BucketVideosFragment extends VideoListFragment {

	private String bucketName;
	private String allBucketName;

	/**
	 * Create a new instance of the page, providing bucketName as an argument
	 * so page knows what page is.  
	 */
	public static BucketVideosFragment newInstance(String bucketName) {
		Bundle args = new Bundle();
		args.putString("EXTRA_ID", bucketName);

		BucketVideosFragment fragment = new BucketVideosFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Both fields are set before super.a runs; getCursorLoader reads them.
		bucketName = getArguments().getString("EXTRA_ID");
		allBucketName = getString(R.string.all);

		super.onCreate(savedInstanceState);

	}

	@Override
	protected Loader<Cursor> getCursorLoader(int id, Bundle args) {
		String whereClause = null;
		String whereClauseArgs[] = null;
		// When the name equals the localized "all" string there is no filter and every video is
		// listed; otherwise the name is bound as a selection argument.
		if (!allBucketName.equals(bucketName)) {
			whereClause = MediaStore.Video.Media.BUCKET_DISPLAY_NAME+" = ?";
			whereClauseArgs = new String[] { bucketName };
		}
		//A Loader that will query a ContentResolver in a background thread, and monitor for changes. 
		Loader<Cursor> loader = new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, whereClause,
				whereClauseArgs, null);
		return loader;
	}
}
