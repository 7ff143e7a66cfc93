// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: every load answers
// later on the main thread with a blank ad, and showing it displays nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
	
	private FullScreenContentCallback fullScreenContentCallback;
	
	/**
	 * Never fails and never contacts a service, unlike the SDK, whose load can end in
	 * onAdFailedToLoad.
	 */
	public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onAdLoaded(new InterstitialAd());
			}
		});
	}
	
	/**
	 * Shows nothing and never calls the stored callback, where the SDK displays the ad and reports
	 * through that callback.
	 */
	public void show(Activity activity) {
	}
	
	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		fullScreenContentCallback = callback;
	}
}
