/*
 * Builds a fresh h over a full-screen takeover activity that shows an ad page, then checks what a
 * returns for four kinds of link. For each, it also checks what the takeover does next: play a
 * video, start a view intent and finish, start one and stay, or start nothing.
 */
package com.flurry.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TakeoverTest {

	private FlurryFullscreenTakeoverActivity takeover;
	private cf page;

	@Before
	public void showAdPage() {
		takeover = Robolectric.buildActivity(FlurryFullscreenTakeoverActivity.class).setup().get();
		// The page is loaded before each test, and its host is what the later links share or
		// leave, which decides whether the takeover finishes.
		page = new cf(takeover);
		takeover.setContentView(page);
		page.loadUrl("http://ads.example/offer");
	}

	@Test
	public void videoLinkPlaysFullScreen() {
		assertTrue(new h(takeover).a(page, "http://ads.example/clip.mp4", true));
		assertEquals("http://ads.example/clip.mp4", shadowOf(takeover.fv).getVideoURIString());
		assertTrue(takeover.fv.isPlaying());
		assertTrue(takeover.fw);
	}

	@Test
	public void webLinkLeavingThePageIsHandedOnAndEndsTheTakeover() {
		assertTrue(new h(takeover).a(page, "https://shop.example/deal", false));
		// The main looper is idled before the next started activity is read, so anything posted to
		// it has run.
		ShadowLooper.idleMainLooper();
		Intent view = shadowOf(takeover).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://shop.example/deal", view.getDataString());
		// A link to another host ends the takeover, unlike the same-host case below.
		assertTrue(takeover.isFinishing());
	}

	@Test
	public void linkOnTheSamePageIsHandedOnAndTheTakeoverStays() {
		assertTrue(new h(takeover).a(page, "http://ads.example/more", false));
		ShadowLooper.idleMainLooper();
		assertEquals("http://ads.example/more", shadowOf(takeover).getNextStartedActivity().getDataString());
		assertFalse(takeover.isFinishing());
	}

	@Test
	public void linkThatNeitherCheckTakesGivesFalse() {
		// A market link names no video file and is neither http nor https, the kinds the
		// takeover's checks accept, so false comes back and nothing starts.
		assertFalse(new h(takeover).a(page, "market://details?id=ads", false));
		assertEquals(null, shadowOf(takeover).getNextStartedActivity());
	}
}
