/*
 * Stand-in for the exit-ad screen, which would show an ad when the launch screen is left with back.
 * Ads are not rebuilt, so it closes at once.
 */
package cinfo.advance.videoplayer;

import android.app.Activity;
import android.os.Bundle;

public class AdActivityFirst extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
