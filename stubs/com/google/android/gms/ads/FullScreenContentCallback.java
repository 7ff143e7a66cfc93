// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: no ad service here.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdClicked and onAdImpression hooks.
 */
public abstract class FullScreenContentCallback {
	
	public void onAdFailedToShowFullScreenContent(AdError error) {
	}
	
	public void onAdShowedFullScreenContent() {
	}
	
	public void onAdDismissedFullScreenContent() {
	}
}
