/*
 * Stand-in for the Facebook Audience Network SDK's native ad, renamed by a shrinker to "n".
 * Not rebuilt: a load ends in the listener's failure callback, nothing is loaded, so the texts are
 * null and registering views does nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class n implements a {

    private p listener;

    public n(Context context, String placementId) {
    }

    /** Sets the listener. */
    public void a(p listener) {
        this.listener = listener;
    }

    /** Loads: the listener set by the time the answer comes gets "no fill". */
    public void i() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(this, c.NO_FILL);
            }
        });
    }

    /** Whether an ad is loaded: never. */
    public boolean j() {
        return false;
    }

    /** Unregisters the ad's views. */
    public void t() {
    }

    /** Title. */
    public String l() {
        return null;
    }

    /** Body. */
    public String m() {
        return null;
    }

    /** Call to action. */
    public String n() {
        return null;
    }

    /** Social context. */
    public String o() {
        return null;
    }

    /** Registers the ad's views for clicks. */
    public void a(View adView, MediaView mediaView, ImageView iconView, List<View> clickableViews) {
    }
}
