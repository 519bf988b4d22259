/*
 * Stand-in for the Google Mobile Ads SDK's video options, renamed by a shrinker to "ath", with its
 * builder ath.a.
 */
package unnamed;

public class ath {

    private ath() {
    }

    public static class a {

        /** Builds the options. */
        public ath a() {
            return new ath();
        }
    }
}
