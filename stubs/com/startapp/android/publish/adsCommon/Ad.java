/*
 * Stand-in for the StartApp SDK's Ad: what the SDK hands to its listeners.
 */
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
