/*
 * Shows a list screen for one VideoItem taken from the launching intent: its file path becomes the
 * header text, its title is passed to BucketVideosFragment.newInstance, and tapping the header
 * image finishes the activity.
 */
package cinfo.advance.videoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.BucketVideosFragment;
import unnamed.ContentFragment;
import unnamed.FullscreenActivity;
import unnamed.VideoItem;

public class ActivityCategory_Creative extends FullscreenActivity implements View.OnClickListener {

	private TextView title;
	private VideoItem track;
	private Intent intent;
	private ImageView titleImage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creative_activity_new_window);
		intent = getIntent();
		// The intent must carry a VideoItem under EXTRA_TRACK; otherwise track is null and the
		// getFilePath call below throws.
		track = intent.getParcelableExtra("EXTRA_TRACK");
		title = findViewById(R.id.title);
		titleImage = findViewById(R.id.titleImage);
		titleImage.setOnClickListener(this);
		title.setText(track.getFilePath());
		showFragment(BucketVideosFragment.newInstance(track.getTitle()));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.titleImage:
			finish();
			break;
		}
	}

	@Override
	public void showFragment(ContentFragment fragment) {

		if (fragment != null) {
			// Null fragments are ignored; a new one replaces whatever R.id.main holds.
			getSupportFragmentManager().beginTransaction().replace(R.id.main, fragment).commit();
		}
	}

}
