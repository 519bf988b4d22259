/*
 * Stand-in for the Facebook Audience Network SDK's ad type, renamed by a shrinker to "a": what the
 * SDK hands to its listeners.
 */
package com.facebook.ads;

public interface a {
}
