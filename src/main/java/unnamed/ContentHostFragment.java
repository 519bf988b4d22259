package unnamed;

import android.support.v4.app.Fragment;

/**
 * A content screen that shows another fragment in a container of its own layout.
 */
public abstract class ContentHostFragment extends ContentFragment {

    protected abstract void showFragment(Fragment fragment);
}
