package com.flurry.android;

import android.widget.VideoView;

final class h {

	final FlurryFullscreenTakeoverActivity u;

	h(final FlurryFullscreenTakeoverActivity activity) {
		this.u = activity;
	}

	/**
	 * Returns false only when the url passes neither check. When t is true, a j built from v is
	 * posted to v after d has run.
	 */
	public final boolean a(final cf v, final String url, boolean t) {
		// Select takeover display mechanism
		if (FlurryFullscreenTakeoverActivity.t(url)) {
			// Show takeover as a full-screen video
			u.fv = new VideoView(u);
			u.fv.setFocusable(true);
			u.fv.setFocusableInTouchMode(true);
			u.fw = t;
			u.u(url);
		} else if (FlurryFullscreenTakeoverActivity.access$3500(u, url)) {
			// When t is already true, the second url check is skipped.
			if (t) {
				t = true;
			} else {
				t = FlurryFullscreenTakeoverActivity.access$2600(u, url, v.getUrl());
			}
			final FlurryAds ads = FlurryAds.getInstance();
			ads.d(u, url, u.dq);
			if (t) {
				v.post(new j(this, v));
			}
		} else {
			return false;
		}
		return true;
	}

}
