// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: no ad service here.
package com.google.android.gms.ads;

/**
 * Built without arguments here; the SDK's LoadAdError takes a code, message and domain.
 */
public class LoadAdError extends AdError {
}
