package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

import cinfo.advance.videoplayer.R;

/**
 * Title suggestions of the search field, one row_search_video row each.
 */
public class SearchCursorAdapter extends SimpleCursorAdapter {

	public SearchCursorAdapter(Context context, Cursor c, String[] from, int[] to) {
		super(context, R.layout.row_search_video, c, from, to, 0);
	}
}
