/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad, renamed by a shrinker to "ate". Not
 * rebuilt: a load ends in the listener's a(int) with "no fill"; nothing is loaded or shown.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ate {

    private asx listener;

    public ate(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Sets the listener. */
    public void a(asx listener) {
        this.listener = listener;
    }

    /** Loads: the listener set by the time the answer comes gets "no fill". */
    public void a(asz request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(asz.ERROR_NO_FILL);
            }
        });
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the ad: there is none. */
    public void b() {
    }
}
