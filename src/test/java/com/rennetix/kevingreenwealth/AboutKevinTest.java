/*
 * Checks the bottom bar of AboutKevinActivity: the training and contact buttons each start their
 * screen and finish this one, while home only finishes it.
 */
package com.rennetix.kevingreenwealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutKevinTest {

	@Test
	public void barOpensTrainingOrContactUsAndFinishesOrJustGoesHome() {
		int[] buttons = {R.id.imageButtonTraining, R.id.imageButtonContactUs};
		Class<?>[] screens = {TrainingActivity.class, ContactUsActivity.class};
		for (int n = 0; n < buttons.length; n++) {
			// The activity is built anew for each button because every click leaves it finishing,
			// which would make the next isFinishing check pass before its own click.
			Activity about = Robolectric.buildActivity(AboutKevinActivity.class).setup().get();
			about.findViewById(buttons[n]).performClick();
			assertEquals(screens[n].getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
			assertTrue(about.isFinishing());
		}
		Activity about = Robolectric.buildActivity(AboutKevinActivity.class).setup().get();
		about.findViewById(R.id.imageButtonHome).performClick();
		// Home starts nothing and only finishes.
		assertNull(shadowOf(about).getNextStartedActivity());
		assertTrue(about.isFinishing());
	}
}
