/*
 * Stand-in for the Google Mobile Ads SDK's video controller, renamed by a shrinker to "atg", with its
 * callbacks atg.a. There is never any video.
 */
package unnamed;

public class atg {

    /** Sets the video callbacks; no video events ever come. */
    public void a(atg.a callbacks) {
    }

    /** Whether the ad has video: never. */
    public boolean b() {
        return false;
    }

    public static class a {

        /** The video ended. */
        public void a() {
        }
    }
}
