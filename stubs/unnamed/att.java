/*
 * Stand-in for the Google Mobile Ads SDK's native content ad, renamed by a shrinker to "att", with
 * its loaded listener att.a. No ad is ever loaded, so this is only a type.
 */
package unnamed;

import java.util.List;

public abstract class att extends ato {

    /** Headline. */
    public abstract CharSequence b();

    /** Images. */
    public abstract List<ato.b> c();

    /** Body. */
    public abstract CharSequence d();

    /** Logo, or null. */
    public abstract ato.b e();

    /** Call to action. */
    public abstract CharSequence f();

    /** Advertiser. */
    public abstract CharSequence g();

    public interface a {

        /** A content ad was loaded. */
        void a(att ad);
    }
}
