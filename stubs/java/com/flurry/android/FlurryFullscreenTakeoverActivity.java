/*
 * Stand-in for Flurry's full-screen ad takeover (an ad service, not rebuilt here), with just the
 * members that h calls: it tells video links and web links apart, plays a video full screen, and
 * tells whether a link leaves the page shown.
 */
package com.flurry.android;

import android.app.Activity;
import android.net.Uri;
import android.widget.VideoView;

public class FlurryFullscreenTakeoverActivity extends Activity {

	VideoView fv;
	boolean fw;
	String dq;

	/** True when the url names a video file. */
	static boolean t(String url) {
		String path = Uri.parse(url).getPath();
		return path != null && path.toLowerCase().matches(".*\\.(mp4|3gp|webm|m4v)");
	}

	/** Plays the video at url full screen in fv. */
	void u(String url) {
		setContentView(fv);
		fv.setVideoURI(Uri.parse(url));
		fv.start();
	}

	/** True when the takeover hands the url on: an http or https link. */
	static boolean access$3500(FlurryFullscreenTakeoverActivity activity, String url) {
		String scheme = Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	/** True when url leaves the host of the page shown, current. */
	static boolean access$2600(FlurryFullscreenTakeoverActivity activity, String url, String current) {
		String host = Uri.parse(url).getHost();
		return current == null || host == null || !host.equalsIgnoreCase(Uri.parse(current).getHost());
	}
}
