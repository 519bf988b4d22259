/*
 * Stand-in for the Facebook Audience Network SDK's interstitial ad, renamed by a shrinker to "i".
 * Not rebuilt: a load ends in the listener's failure callback, nothing is loaded or shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i implements a {

    private k listener;

    public i(Context context, String placementId) {
    }

    /** Loads: the listener set by the time the answer comes gets "no fill". */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(this, c.NO_FILL);
            }
        });
    }

    /** Sets the listener. */
    public void a(k listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded: never. */
    public boolean b() {
        return false;
    }

    /** Shows the ad: there is none. */
    public void c() {
    }
}
