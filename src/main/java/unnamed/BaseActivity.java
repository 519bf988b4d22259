package unnamed;

import android.app.FragmentManager;

/**
 * Base of the full-screen activities; gives them the platform fragment manager.
 */
public class BaseActivity extends fz {

    public FragmentManager fragmentManager() {
        return getFragmentManager();
    }
}
