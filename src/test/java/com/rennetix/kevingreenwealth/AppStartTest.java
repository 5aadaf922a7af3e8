/*
 * Checks app start-up under Robolectric. Both the manifest's application and the sample
 * application must set up the purchase manager with the custom notification builder. The splash
 * must open the main menu no sooner than three seconds, and pressing back during the splash must
 * stop it from opening. Every main menu button must open its screen.
 */
package com.rennetix.kevingreenwealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.urbanairship.iap.IAPManager;
import com.urbanairship.iap.sample.CustomPurchaseNotificationBuilder;
import com.urbanairship.iap.sample.IAPSample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void manifestApplicationStartsPurchaseManagerWithCustomBuilder() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof KGWApplication);
		assertTrue(IAPManager.shared().getNotificationBuilder() instanceof CustomPurchaseNotificationBuilder);
	}

	@Test
	@Config(application = IAPSample.class)
	public void sampleApplicationStartsPurchaseManagerWithCustomBuilder() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof IAPSample);
		assertTrue(IAPManager.shared().getNotificationBuilder() instanceof CustomPurchaseNotificationBuilder);
	}

	@Test
	public void splashOpensMainMenuAfterThreeSecondsAndFinishes() throws InterruptedException {
		// The loop uses real sleeps and never idles the looper, so it only ends early if the
		// splash finishes on real elapsed time; it polls every 50 ms and gives up after ten
		// seconds.
		long start = System.currentTimeMillis();
		Activity splash = Robolectric.buildActivity(KevinGreenWealthActivity.class).setup().get();
		while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(50);
		}
		// Time is measured from before setup, so a splash that finished in under three seconds
		// fails here.
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertTrue(splash.isFinishing());
		assertEquals(MainMenuActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backDuringSplashOpensNoMenu() throws InterruptedException {
		ActivityController<KevinGreenWealthActivity> controller = Robolectric.buildActivity(KevinGreenWealthActivity.class).setup();
		// Back is pressed, then the activity goes through pause, stop and destroy. The test sleeps
		// past the three-second mark, and no menu may have started afterwards.
		controller.get().onBackPressed();
		controller.pause().stop().destroy();
		Thread.sleep(3500);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void mainMenuButtonsOpenTheirScreens() {
		Activity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		int[] buttons = {R.id.ImageButtonCalculator, R.id.ImageButtonTraining2, R.id.ImageButtonAboutKevin,
				R.id.imageButtonVideos, R.id.ImageButtonContactUs2};
		Class<?>[] screens = {AdvancedPropertyCalculatorActivity.class, TrainingActivity.class,
				AboutKevinActivity.class, VideosMenuActivity.class, ContactUsActivity.class};
		for (int n = 0; n < buttons.length; n++) {
			menu.findViewById(buttons[n]).performClick();
			assertEquals(screens[n].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		// Clicking the buttons opens screens without finishing the menu.
		assertTrue(!menu.isFinishing());
	}
}
