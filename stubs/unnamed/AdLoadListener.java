/*
 * Stand-in for the Google Mobile Ads SDK's ad listener under a plain name: the listener of AdManager.
 * It is the renamed listener asx, with its close callback a() named onAdClosed().
 */
package unnamed;

public abstract class AdLoadListener extends asx {

    /** The ad was closed. */
    public abstract void onAdClosed();

    @Override
    public void a() {
        onAdClosed();
    }
}
