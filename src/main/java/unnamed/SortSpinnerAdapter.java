package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The sort orders offered for a kind of content, one text entry each.
 */
public class SortSpinnerAdapter extends ArrayAdapter<String> {

	public enum ContentType {
		VIDEOS
	}

	public SortSpinnerAdapter(Context context, String[] entries, ContentType contentType) {
		super(context, android.R.layout.simple_spinner_item, entries);
	}
}
