/*
 * Stand-in for the Google Mobile Ads SDK's native ad options, renamed by a shrinker to "atp", with
 * its builder atp.a.
 */
package unnamed;

public class atp {

    private atp() {
    }

    public static class a {

        /** Sets the video options; no video is ever served here. */
        public a a(ath videoOptions) {
            return this;
        }

        /** Builds the options. */
        public atp a() {
            return new atp();
        }
    }
}
