/*
 * Stand-in for the support library's ActivityCompat, renamed by a shrinker to "fp".
 */
package unnamed;

import android.app.Activity;

public class fp {

    /** requestPermissions. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
