/*
 * Stand-in for the Facebook Audience Network SDK (an ad service that cannot reach its network
 * here): only the members the app calls. Loads answer on the main looper, never inside the call;
 * ads fill unless a test sets AudienceNetworkAds.noFill.
 */
package com.facebook.ads;

public interface Ad {
}
