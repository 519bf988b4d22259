/*
 * Sets up a window whose orientation and screen-on behaviour follow static flags read in onCreate,
 * hides the action bar, and swaps content fragments into a single container view.
 */
package unnamed;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import cinfo.advance.videoplayer.R;

public class FullscreenActivity extends BaseActivity {

    /**
     * These flags are static and volatile, so every instance of this activity sees the same values
     * across threads. They are only read in onCreate, so a change affects only activities created
     * afterwards.
     */
    public static volatile boolean useImmersive;

    public static volatile boolean forcePortrait;

    public static volatile boolean keepScreenOn;

    public static volatile boolean allowRotation;

    public static volatile int retryCount;

    public static volatile int lastPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When forcePortrait is false, no orientation is requested and the window keeps its
        // default behaviour.
        if (forcePortrait)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (keepScreenOn)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // getActionBar can return null, for example when the window has no action bar, so the null
        // check keeps onCreate from failing.
        ActionBar actionBar = getActionBar();
        if (actionBar != null)
            actionBar.hide();
    }

    /**
     * A null fragment is ignored. Otherwise replace removes any fragment already in the container,
     * and commit schedules the change rather than applying it at once.
     */
    public void showFragment(ContentFragment f) {
        if (f != null) {
            fragmentManager().beginTransaction().replace(R.id.container, f).commit();
        }
    }

}
