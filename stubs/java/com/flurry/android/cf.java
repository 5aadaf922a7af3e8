/*
 * Stand-in for the web view in which Flurry's takeover shows an ad page (an ad service, not
 * rebuilt here).
 */
package com.flurry.android;

import android.content.Context;
import android.webkit.WebView;

class cf extends WebView {

	cf(Context context) {
		super(context);
	}
}
