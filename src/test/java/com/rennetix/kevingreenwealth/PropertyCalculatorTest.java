/*
 * Walks the five-step property calculator under Robolectric and checks the figures each step works
 * out and shows. Each test fills step one with stepOne, then uses next to carry every started
 * intent into the following step as Android would. Other tests cover the path that skips step
 * three, the results screen's share and navigation buttons, step one's clear, tip and help
 * buttons, and how safeValueOf parses text.
 */
package com.rennetix.kevingreenwealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PropertyCalculatorTest {

	private static Activity start(Class<? extends Activity> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Clicks the button and starts the screen that it opens, with the intent that it hands on. */
	private static Activity next(Activity from, int button, Class<? extends Activity> expected) {
		from.findViewById(button).performClick();
		// Reading the next started intent takes it off Robolectric's queue, so each click is
		// checked only against what it started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return start(expected, intent);
	}

	private static void type(Activity screen, int field, String text) {
		((TextView) screen.findViewById(field)).setText(text);
	}

	private static String text(Activity screen, int field) {
		return ((TextView) screen.findViewById(field)).getText().toString();
	}

	private static void selectCover(Activity screen, int position) {
		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(position);
		// A Spinner reports a new selection through a posted message, so the looper is idled to
		// run the listener before any figure is read.
		ShadowLooper.idleMainLooper();
	}

	private static Activity stepOne(boolean borrowing) {
		Activity step1 = start(AdvancedPropertyCalculatorActivity.class, null);
		// The third field, legal fees by its tip's title, is left blank so the test can check it
		// reaches step two as 0. The seventh, 10, arrives as lettingFees.
		String[] inputs = {"200000", "10000", "", "75", "4", "700", "10", "5"};
		int[] fields = {R.id.editTextPropertyCalc1, R.id.editTextPropertyCalc2, R.id.editTextPropertyCalc3,
				R.id.editTextPropertyCalc4, R.id.editTextPropertyCalc5, R.id.editTextPropertyCalc6,
				R.id.editTextPropertyCalc7, R.id.editTextPropertyCalc8};
		for (int n = 0; n < fields.length; n++) {
			type(step1, fields[n], inputs[n]);
		}
		((CheckBox) step1.findViewById(R.id.checkBox1)).setChecked(borrowing);
		return step1;
	}

	@Test
	public void wholeFlowWhenBorrowingTheDeposit() {
		Activity step2 = next(stepOne(true), R.id.buttonPropertyCalcShare, AdvancedPropertyCalculator2Activity.class);
		assertEquals(0f, step2.getIntent().getFloatExtra("legalCosts", -1), 0);
		assertEquals(10f, step2.getIntent().getFloatExtra("lettingFees", -1), 0);

		// At cover position 6, 75% of 200000 is a 150000 loan; 4% a year on that is 500 a month,
		// and 150% of 500 is the 750 of rent the lender wants. The 700 rent falls short of that,
		// and TextView08 stays hidden.
		selectCover(step2, 6);
		assertEquals("150000.00", text(step2, R.id.editTextPropertyCalc3));
		assertEquals("500.00", text(step2, R.id.editTextPropertyCalc5));
		assertEquals("750.00", text(step2, R.id.editTextPropertyCalc7));
		assertEquals(View.INVISIBLE, step2.findViewById(R.id.TextView08).getVisibility());
		// Position 3 is 125% cover: 500 × 1.25 = 625, which is below the 700 rent, and TextView08
		// shows.
		selectCover(step2, 3);
		assertEquals("625.00", text(step2, R.id.editTextPropertyCalc7));
		assertEquals(View.VISIBLE, step2.findViewById(R.id.TextView08).getVisibility());

		Activity step3 = next(step2, R.id.buttonPropertyCalcShare, AdvancedPropertyCalculator3Activity.class);
		assertEquals(125f, step3.getIntent().getFloatExtra("lenderRentCover", 0), 0);
		// The monthly and annual rates follow each other both ways: 0.25 × 12 = 3 and 6 / 12 =
		// 0.5.
		type(step3, R.id.editTextPropertyCalc3, "0.25");
		assertEquals("3.00", text(step3, R.id.editTextPropertyCalc2));
		type(step3, R.id.editTextPropertyCalc2, "6");
		assertEquals("0.50", text(step3, R.id.editTextPropertyCalc3));
		// 10000 at the 6% just typed is 50 a month and 600 a year.
		type(step3, R.id.editTextPropertyCalc1, "10000");
		assertEquals("50.00", text(step3, R.id.editTextPropertyCalc5));
		assertEquals("600.00", text(step3, R.id.editTextPropertyCalc7));

		Activity step4 = next(step3, R.id.buttonPropertyCalcShare, AdvancedPropertyCalculator4Activity.class);
		// Step four's monthly sums: 10% and 5% of the 700 rent are 70 and 35, so 500 + 70 + 35 +
		// 50 = 655 goes out and 700 - 655 = 45 is left.
		String[] shown = {"700.00", "50.00", "500.00", "70.00", "35.00", "655.00", "45.00"};
		int[] fields = {R.id.editTextPropertyCalc2, R.id.editTextPropertyCalc3, R.id.editTextPropertyCalc4,
				R.id.editTextPropertyCalc5, R.id.editTextPropertyCalc6, R.id.editTextPropertyCalc7,
				R.id.editTextPropertyCalc8};
		for (int n = 0; n < fields.length; n++) {
			assertEquals(shown[n], text(step4, fields[n]));
		}

		Activity step5 = next(step4, R.id.buttonPropertyCalcShare, AdvancedPropertyCalculator5Activity.class);
		// 45 × 12 = 540 a year; 540 / 60000 = 0.90%, and 700 × 12 / 200000 = 4.20%.
		assertEquals("\u00A3540.00", text(step5, R.id.TextView07));
		assertEquals("\u00A360000.00", text(step5, R.id.TextView08));
		assertEquals("0.90%", text(step5, R.id.TextView12));
		assertEquals("4.20%", text(step5, R.id.TextView13));
	}

	@Test
	public void withoutBorrowingStepTwoGoesToStepFourWithNoDepositLoan() {
		Activity step2 = next(stepOne(false), R.id.buttonPropertyCalcShare, AdvancedPropertyCalculator2Activity.class);
		Activity step4 = next(step2, R.id.buttonPropertyCalcShare, AdvancedPropertyCalculator4Activity.class);
		for (String figure : new String[] {"amountBorrowed", "annualInterestRate", "monthlyInterestRate"}) {
			assertEquals(0f, step4.getIntent().getFloatExtra(figure, -1), 0);
		}
		// No cover was ever selected, so the spinner's first position gives 100%. With no deposit
		// loan, the monthly sum left is 700 - 500 - 70 - 35 = 95.
		assertEquals(100f, step4.getIntent().getFloatExtra("lenderRentCover", 0), 0);
		assertEquals("0.00", text(step4, R.id.editTextPropertyCalc3));
		assertEquals("95.00", text(step4, R.id.editTextPropertyCalc8));
	}

	@Test
	public void resultsShareStartAgainAndHome() {
		// 500 × 12 / 100000 = 6%, the gross yield the shared text must carry.
		Intent inputs = new Intent().putExtra("purchasePrice", 100000f).putExtra("mortgageLTV", 50f)
				.putExtra("monthlyRent", 500f);
		Activity step5 = start(AdvancedPropertyCalculator5Activity.class, inputs);
		step5.findViewById(R.id.buttonPropertyCalcShare).performClick();
		Intent chooser = shadowOf(step5).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String message = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		for (int result : new int[] {R.id.TextView07, R.id.TextView08, R.id.TextView12, R.id.TextView13}) {
			assertTrue(message.contains(text(step5, result)));
		}
		assertTrue(message.contains("Gross Yield: 6.00%"));

		step5.findViewById(R.id.button1).performClick();
		assertEquals(AdvancedPropertyCalculatorActivity.class.getName(),
				shadowOf(step5).getNextStartedActivity().getComponent().getClassName());
		for (int home : new int[] {R.id.Button01, R.id.imageButtonHome}) {
			step5.findViewById(home).performClick();
			Intent menu = shadowOf(step5).getNextStartedActivity();
			assertEquals(MainMenuActivity.class.getName(), menu.getComponent().getClassName());
			// Exactly these two flags are expected, so the menu below is brought back rather than
			// stacked again.
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, menu.getFlags());
		}
	}

	@Test
	public void stepOneClearTipAndHelp() {
		Activity step1 = stepOne(true);
		// Clear empties the text fields but leaves the borrowing box as it was.
		step1.findViewById(R.id.buttonPropertyCalcClear).performClick();
		for (int field : new int[] {R.id.editTextPropertyCalc1, R.id.editTextPropertyCalc6, R.id.editTextPropertyCalc8}) {
			assertEquals("", text(step1, field));
		}
		assertTrue(((CheckBox) step1.findViewById(R.id.checkBox1)).isChecked());

		step1.findViewById(R.id.imageButtonCalcTip3).performClick();
		AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(tip.isShowing());
		assertEquals("Legal fees", shadowOf(tip).getTitle().toString());

		Activity help = next(step1, R.id.buttonPropertyCalcHelp, PropertyCalcHelpActivity.class);
		help.findViewById(R.id.buttonHelpBack).performClick();
		// Back on the help screen finishes only that screen; step one stays underneath.
		assertTrue(help.isFinishing());
		assertFalse(step1.isFinishing());
	}

	@Test
	public void safeValueOfStripsPoundSignCutsAtSecondDotAndGivesZeroForText() {
		// The pound sign is dropped, text after a second dot is cut off, and unparsable text
		// becomes 0.
		assertEquals(2100f, AdvancedPropertyCalculatorActivity.safeValueOf("\u00A32100.00"), 0);
		assertEquals(1.2f, AdvancedPropertyCalculatorActivity.safeValueOf("1.2.3"), 0);
		assertEquals(0f, AdvancedPropertyCalculatorActivity.safeValueOf("abc"), 0);
	}
}
