package com.rennetix.kevingreenwealth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

	@Test
	public void eachRowOpensItsCourseDetails() {
		Activity list = Robolectric.buildActivity(TrainingActivity.class).setup().get();
		int[] rows = {R.id.linearLayoutTraining1, R.id.linearLayoutTraining2, R.id.linearLayoutTraining3};
		for (int n = 0; n < rows.length; n++) {
			list.findViewById(rows[n]).performClick();
			Intent details = shadowOf(list).getNextStartedActivity();
			assertEquals(TrainingDetailsActivity.class.getName(), details.getComponent().getClassName());
			assertEquals(n, details.getIntExtra("trainingNumber", -1));
		}
	}
}
