// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: the banner shows
// nothing but its slot.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Requests nothing and calls no listener here, unlike the SDK, which fetches a banner.
	 */
	public void loadAd(AdRequest request) {
	}
	
	public void pause() {
	}
	
	public void resume() {
	}
	
	public void destroy() {
	}
}
