package unnamed;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * Base of the full-screen activities; gives them the support fragment manager.
 */
public class BaseActivity extends FragmentActivity {

    public FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }
}
