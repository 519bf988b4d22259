/*
 * Provides a title search over device videos, with typed, suggested and spoken input. The
 * autocomplete field gets its suggestions from queryVideos, a LIKE match on titles, and shows each
 * row's title. The search button, a picked suggestion and the keyboard's done action all run
 * performSearch2. It hides the keyboard and places a SearchResultsFragment for the field's text in
 * the results layout. Voice search launches the speech recognizer and lists the returned phrases
 * in a dialog; picking one fills the field and searches.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FilterQueryProvider;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import cinfo.advance.videoplayer.R;

public class SearchFragment extends ContentHostFragment {

	private AutoCompleteTextView searchField;

	private SearchCursorAdapter suggestionAdapter;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the voice request with an OK result is handled; a cancelled recognition shows
		// nothing.
		if (requestCode == REQUEST_VOICE_SEARCH && resultCode == Activity.RESULT_OK) {
			ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// A missing or empty phrase list shows the nothing-found toast instead of a dialog.
			if (results != null && results.size() > 0) {
				FragmentActivity context = getActivity();
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				ListView listview = new ListView(context);
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, results);
				listview.setAdapter(adapter);
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// get string from list item tapped
						String clickedText = (String) parent.getItemAtPosition(position);
						searchField.setText(clickedText);
						performSearch2();
						// resultsDialog is assigned below before the dialog is shown, so it is set
						// by the time a list item can be tapped.
						resultsDialog.dismiss();
					}
				});
				builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				resultsDialog = builder.create();
				resultsDialog.setView(listview);
				resultsDialog.show();
				Log.i("REQUEST_VOICE_SEARCH", results.toString());
			} else {
				Toast.makeText(getActivity(), R.string.nothing_found, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_search, container, false);

		final ImageView searchButton = view.findViewById(R.id.searchButton);
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				performSearch2();
			}
		});

		searchField = view.findViewById(R.id.autocomplete);
		suggestionAdapter = new SearchCursorAdapter(getActivity(), null, new String[] { MediaStore.Video.Media.TITLE }, new int[] { R.id.title });
		suggestionAdapter.setDropDownViewResource(R.layout.row_search_video);
		searchField.setAdapter(suggestionAdapter);
		searchField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				performSearch2();
			}
		});
		// The adapter's filter calls this with the typed text to get a fresh suggestion cursor.
		suggestionAdapter.setFilterQueryProvider(new FilterQueryProvider() {

			@Override
			public Cursor runQuery(CharSequence constraint) {
				return queryVideos(constraint);
			}
		});
		// Gives the text placed in the field when a suggestion is picked, so the title is filled
		// in before performSearch2 reads it.
		suggestionAdapter.setCursorToStringConverter(new SimpleCursorAdapter.CursorToStringConverter() {
			@Override
			public CharSequence convertToString(Cursor cursor) {
				int index = cursor.getColumnIndex(MediaStore.Video.Media.TITLE);
				return cursor.getString(index);
			}
		});
		searchField.setOnEditorActionListener(new AutoCompleteTextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the done action searches; other actions return false and get default
				// handling.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					performSearch2();
					handled = true;
				}
				return handled;
			}
		});

		initVoiceButton(view);

		return view;
	}

	@Override
	public void onPause() {
		// The keyboard is closed as the fragment leaves the foreground.
		hideKeyboard();
		super.onPause();
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
	}

	private static final int REQUEST_VOICE_SEARCH = 10;
	private AlertDialog resultsDialog = null;
	private ImageView voiceButton;

	private void initVoiceButton(View view) {
		voiceButton = view.findViewById(R.id.voiceButton);
		voiceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
				intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getActivity().getString(R.string.voice_search));
				// Starts the recognizer only if some activity can take the intent; otherwise a
				// toast says voice search is unavailable instead of the start failing.
				if (MediaUtils.canHandleIntent(getActivity(), intent)) {
					startActivityForResult(intent, REQUEST_VOICE_SEARCH);
				} else {
					Toast.makeText(getActivity(), R.string.voice_search_unavailable, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	public Cursor queryVideos(CharSequence constraint) {
		String selectionCriteria = MediaStore.Video.Media.TITLE + " LIKE ? ";
		// Wildcards on both sides match the text anywhere in a title, e.g. "cat" becomes "%cat%".
		String titleFilterValue[] = new String[] { "%" + constraint + "%" };

		// _ID is included because cursor adapters need an _id column.
		String[] columnsToReturn = new String[] { MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA };

		ContentResolver resolver = getActivity().getContentResolver();
		Cursor cursor = resolver
				.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columnsToReturn, selectionCriteria, titleFilterValue, null);
		return cursor;
	}

	private void performSearch2() {
		Log.i("performSearch() ", "performSearch() ");
		// The text, possibly empty, is passed as is; SearchResultsFragment treats empty text as no
		// filter.
		String searchText = searchField.getText().toString();

		hideKeyboard();

		Fragment mediaFragment = SearchResultsFragment.newInstance(searchText);
		showFragment(mediaFragment);
	}

	@Override
	protected void showFragment(Fragment mediaFragment) {
		if (mediaFragment != null) {
			// Each search replaces the previous results fragment in the result layout.
			getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.searchResultLayout, mediaFragment).commit();
		}
	}

}
