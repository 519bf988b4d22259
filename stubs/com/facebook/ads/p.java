/*
 * Stand-in for the Facebook Audience Network SDK's native ad listener, renamed by a shrinker to
 * "p". The stand-in only ever calls a(a, c), the load failure.
 */
package com.facebook.ads;

public interface p {

    /** The load failed. */
    void a(a ad, c error);

    void a(a ad);

    /** The ad was loaded. */
    void c(a ad);

    void d(a ad);

    void e(a ad);
}
