/*
 * Stand-in for the ad SDK's banner view: an ad service is not rebuilt here. It inflates from a
 * layout, shows nothing, and loadAd only logs the request; nothing goes over the network.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * HomeScreenActivityTest counts this Ads log line as the single ad request.
	 */
	public void loadAd(AdRequest request) {
		Log.i("Ads", "ad requested");
	}
}
