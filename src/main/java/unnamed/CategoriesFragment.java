/*
 * Hosts a sort spinner whose choice swaps in a video list sorted that way. onCreateView inflates
 * the layout and wires the spinner. Each selection creates a SortedVideosFragment for the chosen
 * position and places it in the main layout. It also stores the position in preferences, so the
 * next creation of this fragment restores it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cinfo.advance.videoplayer.R;

public class CategoriesFragment extends ContentHostFragment {
	
	private Spinner sortSpinner;
	private ArrayAdapter<String> sortAdapter;
	private static final int categoriesId = "MainCategories".hashCode();
	

	@Override
	protected void showFragment(Fragment mediaFragment) {
		// A null fragment is ignored; replace removes whatever fragment currently sits in the main
		// layout.
		if (mediaFragment != null) {
			getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, mediaFragment).commit();
		}
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_videos_and_categories,
				container, false);
		initSortSpinner(v);
		return v;
	}


	private void initSortSpinner(View v){
		sortSpinner = v.findViewById(R.id.spinner);
		String[] entries = getResources().getStringArray(R.array.entries_sort);
		sortAdapter = new SortSpinnerAdapter(getActivity(), entries, SortSpinnerAdapter.ContentType.VIDEOS);
		sortAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		sortSpinner.setAdapter(sortAdapter);
		sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Fragment mediaFragment = SortedVideosFragment.newInstance(position);
				showFragment(mediaFragment);
				
				//Save selected item
				MediaUtils.putInt(getActivity(), "SPINNER_POSITION_SORT", position);
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		//Restore selected item
		int savedPosition = MediaUtils.getInt(getActivity(), "SPINNER_POSITION_SORT", 0);
		// A saved position equal to or beyond the entry count, such as 8 when there are 8 entries,
		// falls back to the first entry.
		if(savedPosition<sortAdapter.getCount()){
			sortSpinner.setSelection(savedPosition);
		} else {
			sortSpinner.setSelection(0);
		}
	}

	
}
