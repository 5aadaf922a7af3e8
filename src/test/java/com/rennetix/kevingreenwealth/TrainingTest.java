/*
 * Checks the training screens under Robolectric: each list row opens TrainingDetailsActivity with
 * its course index, and that screen shows each course's texts and actions when built straight from
 * such an intent. Course 0 fills in its next date from a served page, and course 1 emails an
 * enquiry from its form. Course 2 hides the form and opens a join page. The last test covers
 * share, back and the phone field's done key.
 */
package com.rennetix.kevingreenwealth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
			// Rows are numbered from 0, which is the index the details screen is built with.
			assertEquals(n, details.getIntExtra("trainingNumber", -1));
		}
	}

	private static TrainingDetailsActivity details(int trainingNumber) {
		// Only the trainingNumber extra is set, so which course the screen shows rests on that
		// alone.
		Intent intent = new Intent().putExtra("trainingNumber", trainingNumber);
		return Robolectric.buildActivity(TrainingDetailsActivity.class, intent).setup().get();
	}

	private static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	@Test
	public void foundationTrainingShowsTheServedNextDate() throws InterruptedException {
		Activity foundation = details(0);
		// The date arrives from a fetch, so the test idles the main looper every 50 ms until the
		// field fills or about ten seconds pass, then compares the served line.
		for (int waited = 0; text(foundation, R.id.textViewTrainingDetail3).isEmpty() && waited < 200; waited++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("Next 2 day Wealth Intensive - 3rd March in Birmingham", text(foundation, R.id.textViewTrainingDetail3));
	}

	@Test
	public void coachingShowsItsTextsAndSubmitSendsTheEnquiry() {
		Activity coaching = details(1);
		assertEquals("90 Day Coaching", text(coaching, R.id.textViewTrainingDetail1));
		assertTrue(text(coaching, R.id.textViewTrainingDetail2).startsWith("The Alan Marsh Capital (AMC) coaching programme"));
		assertTrue(text(coaching, R.id.textViewTrainingDetail4).endsWith("all clients achieving their goals."));
		((TextView) coaching.findViewById(R.id.editTextTrainingDetailName)).setText("Ann Lee");
		((TextView) coaching.findViewById(R.id.editTextTrainingDetailEmail)).setText("ann@example.org");
		((TextView) coaching.findViewById(R.id.editTextTrainingDetailPhone)).setText("0123 456");
		// Submit must mail the name, email and phone that were typed, each followed by a blank
		// line, with the course title in the subject.
		coaching.findViewById(R.id.buttonTrainingDetailSubmit).performClick();
		Intent chooser = shadowOf(coaching).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] {"enquiries@amcapital.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("90 Day Coaching enquiry", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\nAnn Lee\n\nann@example.org\n\n0123 456\n\n"));
	}

	@Test
	public void greenRoomHidesTheFormAndSubmitOpensTheJoinPage() {
		Activity greenRoom = details(2);
		// For this course the three form fields and TextView01 to TextView04 are all GONE, so they
		// take no space.
		for (int view : new int[] {R.id.editTextTrainingDetailName, R.id.editTextTrainingDetailEmail,
				R.id.editTextTrainingDetailPhone, R.id.TextView01, R.id.TextView02, R.id.TextView03, R.id.TextView04}) {
			assertEquals(View.GONE, greenRoom.findViewById(view).getVisibility());
		}
		assertEquals("Click here to join", text(greenRoom, R.id.buttonTrainingDetailSubmit));
		// With no form, Submit opens a web page instead of a mail chooser.
		greenRoom.findViewById(R.id.buttonTrainingDetailSubmit).performClick();
		Intent join = shadowOf(greenRoom).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, join.getAction());
		assertEquals("http://www.alanmarsh.example/kgw-store-home/green-room-membership/", join.getDataString());
	}

	@Test
	public void shareBackAndThePhoneFieldsEditorAction() {
		TrainingDetailsActivity coaching = details(1);
		coaching.findViewById(R.id.buttonTrainingDetailShare).performClick();
		Intent chooser = shadowOf(coaching).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		// Share sends, through a chooser, a line naming the course and its page.
		assertTrue(shared.contains("90 Day Coaching from Alan Marsh Capital: http://www.amcapital.example/90days/"));

		TextView phone = (TextView) coaching.findViewById(R.id.editTextTrainingDetailPhone);
		InputMethodManager keyboard = (InputMethodManager) coaching.getSystemService(Context.INPUT_METHOD_SERVICE);
		// After the field's own editor action the keyboard still counts as visible; the activity's
		// onEditorAction then returns true and hides it.
		phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		assertTrue(coaching.onEditorAction(phone, EditorInfo.IME_ACTION_DONE, null));
		assertFalse(shadowOf(keyboard).isSoftInputVisible());

		coaching.findViewById(R.id.buttonTrainingDetailBack).performClick();
		assertTrue(coaching.isFinishing());
	}
}
