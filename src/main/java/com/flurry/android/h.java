package com.flurry.android;

import android.widget.VideoView;

final class h {

	final FlurryFullscreenTakeoverActivity u;

	h(final FlurryFullscreenTakeoverActivity activity) {
		this.u = activity;
	}

	/**
	 * Returns false only when the url passes neither check. When finishWhenDone is true, a j built
	 * from page is posted to page after d has run.
	 */
	public final boolean a(final cf page, final String url, boolean finishWhenDone) {
		// Select takeover display mechanism
		if (FlurryFullscreenTakeoverActivity.t(url)) {
			// Show takeover as a full-screen video
			u.fv = new VideoView(u);
			u.fv.setFocusable(true);
			u.fv.setFocusableInTouchMode(true);
			u.fw = finishWhenDone;
			u.u(url);
		} else if (FlurryFullscreenTakeoverActivity.access$3500(u, url)) {
			// When finishWhenDone is already true, the second url check is skipped.
			if (!finishWhenDone) {
				finishWhenDone = FlurryFullscreenTakeoverActivity.access$2600(u, url, page.getUrl());
			}
			FlurryAds.getInstance().d(u, url, u.dq);
			if (finishWhenDone) {
				page.post(new j(this, page));
			}
		} else {
			return false;
		}
		return true;
	}

}
