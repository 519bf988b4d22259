/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad under a plain name. It hands on to the
 * renamed interstitial ate: a load ends in the failure callback, nothing is loaded or shown.
 */
package unnamed;

import android.content.Context;

public class AdManager {

    private final ate ad;

    public AdManager(Context context) {
        ad = new ate(context);
    }

    public void setAdUnitId(String adUnitId) {
        ad.a(adUnitId);
    }

    public void setAdListener(AdLoadListener listener) {
        ad.a(listener);
    }

    public void loadAd(asz request) {
        ad.a(request);
    }

    public boolean isLoaded() {
        return ad.a();
    }

    public void show() {
        ad.b();
    }
}
