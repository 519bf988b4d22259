/*
 * Stand-in for the Facebook Audience Network SDK's interstitial listener, renamed by a shrinker to
 * "k". The stand-in only ever calls a(a, c), the load failure.
 */
package com.facebook.ads;

public interface k {

    void a(a ad);

    /** The load failed. */
    void a(a ad, c error);

    /** The ad was closed. */
    void b(a ad);

    void c(a ad);

    void d(a ad);

    void e(a ad);
}
