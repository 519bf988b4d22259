/*
 * Stand-in for the support library's ContextCompat, renamed by a shrinker to "hc".
 */
package unnamed;

import android.content.Context;

public class hc {

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
