package unnamed;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import cinfo.advance.videoplayer.ActivityCategory_Creative;
import cinfo.advance.videoplayer.R;

/**
 * List of "All" and the video bucket names, sorted; a tap shows that bucket's videos.
 */
public class FolderListFragment extends ContentFragment implements LoaderManager.LoaderCallbacks<HashSet<String>> {

	private static final int folderLoaderId = "MainFolders".hashCode();

	private ArrayAdapter<String> folderAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView list = new ListView(getActivity());
		folderAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
		list.setAdapter(folderAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String name = (String) parent.getItemAtPosition(position);
				VideoItem item = new VideoItem();
				item.setTitle(name);
				item.setPath(name);
				item.setSize("media");
				startActivity(new Intent(getActivity(), ActivityCategory_Creative.class).putExtra("EXTRA_TRACK", (Parcelable) item));
			}
		});
		return list;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The bucket loader does not load when started, so it is forced here, once the activity's
		// loaders are started; each return to the screen reads the names again.
		getActivity().getLoaderManager().initLoader(folderLoaderId, null, this).forceLoad();
	}

	@Override
	public Loader<HashSet<String>> onCreateLoader(int id, Bundle args) {
		return BucketNamesLoader.createLoader(getActivity());
	}

	@Override
	public void onLoadFinished(Loader<HashSet<String>> loader, HashSet<String> bucketNames) {
		ArrayList<String> names = new ArrayList<String>(bucketNames);
		// Videos at the top of the storage have no bucket name.
		names.remove(null);
		Collections.sort(names);
		folderAdapter.clear();
		folderAdapter.add(getString(R.string.all));
		folderAdapter.addAll(names);
	}

	@Override
	public void onLoaderReset(Loader<HashSet<String>> loader) {
		folderAdapter.clear();
	}
}
