/*
 * Stand-in for the Google Mobile Ads SDK's native ad loader, renamed by a shrinker to "asy", with its
 * builder asy.a. Not rebuilt: a load ends in the ad listener's a(int) with "no fill"; the ad
 * listeners are never called.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class asy {

    private final asx listener;

    private asy(asx listener) {
        this.listener = listener;
    }

    /** Loads ads for the request. */
    public void a(asz request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(asz.ERROR_NO_FILL);
            }
        });
    }

    public static class a {
        private asx listener;

        public a(Context context, String adUnitId) {
        }

        /** Listener for app-install ads. */
        public a a(ats.a listener) {
            return this;
        }

        /** Listener for content ads. */
        public a a(att.a listener) {
            return this;
        }

        /** Native ad options. */
        public a a(atp options) {
            return this;
        }

        /** The ad listener, told of load failures. */
        public a a(asx listener) {
            this.listener = listener;
            return this;
        }

        /** Builds the loader. */
        public asy a() {
            return new asy(listener);
        }
    }
}
