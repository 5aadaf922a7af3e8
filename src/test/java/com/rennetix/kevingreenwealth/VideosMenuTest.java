/*
 * Checks the videos screen under Robolectric. Its three thumbnails must load as 160 by 90 bitmaps,
 * and each row must start a view intent for its video. That intent goes to the YouTube app's watch
 * activity only once that package is installed. The bottom bar must start training or contact and
 * finish, or just finish for home.
 */
package com.rennetix.kevingreenwealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideosMenuTest {

	/**
	 * ROWS and VIDEOS are paired by index: clicking ROWS[n] must open VIDEOS[n].
	 */
	private static final int[] ROWS = {R.id.linearLayoutVideo1, R.id.linearLayoutVideo2, R.id.linearLayoutVideo3};
	private static final String[] VIDEOS = {"http://www.youtube.com/v/pL7J3t4CqTw",
			"http://www.youtube.com/v/tB52Kny4u5U", "http://www.youtube.com/v/5ou6vzbg4OY"};

	private static final int[] THUMBS = {R.id.imvThumb1, R.id.imvThumb2, R.id.imvThumb3};

	/**
	 * Starts the screen and waits until its thumbnails have loaded, so that no fetch is left
	 * pending in AQuery's shared state for the next test.
	 */
	private static Activity videos() throws InterruptedException {
		Activity videos = Robolectric.buildActivity(VideosMenuActivity.class).setup().get();
		for (int thumb : THUMBS) {
			ImageView view = (ImageView) videos.findViewById(thumb);
			// Idles the main looper every 50 ms until the view holds a BitmapDrawable, giving up
			// after 200 tries (about ten seconds).
			for (int waited = 0; !(view.getDrawable() instanceof BitmapDrawable) && waited < 200; waited++) {
				Thread.sleep(50);
				ShadowLooper.idleMainLooper();
			}
		}
		return videos;
	}

	@Test
	public void thumbnailsShowTheServedImages() throws InterruptedException {
		Activity videos = videos();
		for (int thumb : THUMBS) {
			BitmapDrawable image = (BitmapDrawable) ((ImageView) videos.findViewById(thumb)).getDrawable();
			assertEquals(160, image.getBitmap().getWidth());
			assertEquals(90, image.getBitmap().getHeight());
		}
	}

	@Test
	public void rowsOpenTheirVideosInYouTubeOnlyWhenInstalled() throws InterruptedException {
		Activity videos = videos();
		for (int n = 0; n < ROWS.length; n++) {
			videos.findViewById(ROWS[n]).performClick();
			Intent video = shadowOf(videos).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, video.getAction());
			assertEquals(VIDEOS[n], video.getDataString());
			// With no YouTube package installed, the intent names no component and is left for
			// Android to resolve.
			assertNull(video.getComponent());
		}
		PackageInfo youtube = new PackageInfo();
		youtube.packageName = "com.google.android.youtube";
		// Registering a package under that name is enough to send the row to the explicit watch
		// activity.
		shadowOf(videos.getPackageManager()).installPackage(youtube);
		videos.findViewById(ROWS[2]).performClick();
		Intent video = shadowOf(videos).getNextStartedActivity();
		assertEquals(VIDEOS[2], video.getDataString());
		assertEquals("com.google.android.youtube.WatchActivity", video.getComponent().getClassName());
	}

	@Test
	public void barOpensTrainingOrContactUsAndFinishesOrJustGoesHome() throws InterruptedException {
		int[] buttons = {R.id.imageButtonTraining, R.id.imageButtonContactUs};
		Class<?>[] screens = {TrainingActivity.class, ContactUsActivity.class};
		for (int n = 0; n < buttons.length; n++) {
			// A fresh screen is built for each button, since each click finishes the one it is on;
			// videos() also waits out that screen's thumbnail fetches first.
			Activity videos = videos();
			videos.findViewById(buttons[n]).performClick();
			assertEquals(screens[n].getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
			assertTrue(videos.isFinishing());
		}
		Activity videos = videos();
		videos.findViewById(R.id.imageButtonHome).performClick();
		// Home starts nothing and only finishes.
		assertNull(shadowOf(videos).getNextStartedActivity());
		assertTrue(videos.isFinishing());
	}
}
