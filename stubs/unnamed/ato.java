/*
 * Stand-in for the Google Mobile Ads SDK's native ad, renamed by a shrinker to "ato", with its image
 * type ato.b. No ad is ever loaded, so these are only types.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ato {

    /** An image of the ad. */
    public static abstract class b {

        public abstract Drawable a();
    }
}
