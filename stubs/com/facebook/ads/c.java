/*
 * Stand-in for the Facebook Audience Network SDK's ad error, renamed by a shrinker to "c". The
 * stand-in's only error is "no fill".
 */
package com.facebook.ads;

public class c {

    static final c NO_FILL = new c();

    private c() {
    }
}
