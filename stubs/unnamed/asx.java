/*
 * Stand-in for the Google Mobile Ads SDK's ad listener, renamed by a shrinker to "asx". Every
 * callback does nothing unless overridden; the stand-in only ever calls a(int), the load failure.
 */
package unnamed;

public abstract class asx {

    /** The ad was closed. */
    public void a() {
    }

    /** Another ad event; never reported by the stand-in. */
    public void b() {
    }

    /** The load failed with an error code (asz.ERROR_NO_FILL here). */
    public void a(int errorCode) {
    }
}
