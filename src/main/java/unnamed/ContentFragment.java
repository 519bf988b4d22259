package unnamed;

import android.support.v4.app.Fragment;

/**
 * A screen shown in the main content area of an activity.
 */
public class ContentFragment extends Fragment {
}
