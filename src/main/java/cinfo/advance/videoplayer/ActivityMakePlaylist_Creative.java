/*
 * Collects a playlist name in a title-less, full-width window and returns it to the caller: Create
 * finishes with RESULT_OK and the text under EXTRA_ALBUM_TITLE, while Cancel finishes without
 * setting a result.
 */
package cinfo.advance.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ActivityMakePlaylist_Creative extends Activity {
	private Button createButton;
	private EditText playlistInput;
	private TextView messagePrompt;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Volume keys adjust the music stream while this window is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.creative_activity_make_playlist);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		messagePrompt = findViewById(R.id.prompt);
		playlistInput = findViewById(R.id.playlist);
		// Delayed by 200 ms so the keyboard is requested after the field has been laid out.
		playlistInput.postDelayed(new Runnable() {
			public void run() {
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(playlistInput, 0);
			}
		}, 200L);

		createButton = findViewById(R.id.create);
		createButton.setOnClickListener(createClickListener);
		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		String prompt = String.format(getString(R.string.create_playlist), "");
		messagePrompt.setText(prompt);


	}

	/**
	 * Initialized with the instance, so it already exists when onCreate attaches it. Any non-empty
	 * text is accepted, including text of only spaces; empty text keeps the window open and shows
	 * a toast.
	 */
	private View.OnClickListener createClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			String title = playlistInput.getText().toString();
			if ((title != null) && (title.length() > 0)) {
				setResult(RESULT_OK, new Intent().putExtra("EXTRA_ALBUM_TITLE", title));
				finish();
			} else {
				Toast.makeText(ActivityMakePlaylist_Creative.this, R.string.empty_field, Toast.LENGTH_LONG).show();
				return;
			}

		}
	};
}
