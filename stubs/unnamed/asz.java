/*
 * Stand-in for the Google Mobile Ads SDK's ad request, renamed by a shrinker to "asz", with its
 * builder asz.a.
 */
package unnamed;

public class asz {

    /** The error code of a load that found no ad: the only answer the stand-in gives. */
    public static final int ERROR_NO_FILL = 3;

    private asz() {
    }

    public static class a {

        /** Adds a test device; no ads are served here, so it changes nothing. */
        public a b(String deviceId) {
            return this;
        }

        /** Builds the request. */
        public asz a() {
            return new asz();
        }
    }
}
