/*
 * Stand-in for Flurry's ad manager (an ad service, not rebuilt here): it hands an ad's link on
 * to whatever views it.
 */
package com.flurry.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class FlurryAds {

	private static final FlurryAds instance = new FlurryAds();

	public static FlurryAds getInstance() {
		return instance;
	}

	/** Opens url, shown for the ad space adSpace, with ACTION_VIEW. */
	void d(Context context, String url, String adSpace) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
