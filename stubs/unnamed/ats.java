/*
 * Stand-in for the Google Mobile Ads SDK's native app-install ad, renamed by a shrinker to "ats",
 * with its loaded listener ats.a. No ad is ever loaded, so this is only a type.
 */
package unnamed;

import java.util.List;

public abstract class ats extends ato {

    /** Headline. */
    public abstract CharSequence b();

    /** Images. */
    public abstract List<ato.b> c();

    /** Body. */
    public abstract CharSequence d();

    /** Icon. */
    public abstract ato.b e();

    /** Call to action. */
    public abstract CharSequence f();

    /** Star rating, or null. */
    public abstract Double g();

    /** Store, or null. */
    public abstract CharSequence h();

    /** Price, or null. */
    public abstract CharSequence i();

    /** Video controller. */
    public abstract atg j();

    public interface a {

        /** An app-install ad was loaded. */
        void a(ats ad);
    }
}
