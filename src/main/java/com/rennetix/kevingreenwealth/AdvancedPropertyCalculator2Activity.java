/*
 * Second step of the property calculator: it takes the figures from the previous step as float
 * extras on its starting intent, shows the loan, monthly interest and the rent a lender requires,
 * and flags when the entered rent meets that requirement. The displayed values are recomputed by
 * setupUI each time the lender rent cover spinner reports a selection, since the required rent
 * depends on that percentage. The share button forwards every incoming figure plus the chosen
 * cover to the next step, choosing the third or fourth calculator screen by the borrowing flag.
 * Tip buttons open explanatory dialogs, and the remaining buttons navigate elsewhere.
 */
package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

public class AdvancedPropertyCalculator2Activity extends Activity {

	/**
	 * Intent that started this screen; it is read both when filling the fields and when building
	 * the extras for the next step, so it must be set before any listener fires.
	 */
	Intent oldIntent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.advanced_calc_2);

		oldIntent = getIntent();

		// Each of the four tip buttons opens a dialog explaining one displayed figure; OK only
		// dismisses it and changes no state.
		findViewById(R.id.imageButtonCalcTip5).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {
						new AlertDialog.Builder(AdvancedPropertyCalculator2Activity.this)
								.setTitle("Monthly interest")
								.setMessage(
										"Monthly interest payments due on the mortgage")
								.setPositiveButton(
										"OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										}).create().show();
					}
				});

		findViewById(R.id.imageButtonCalcTip6).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {
						new AlertDialog.Builder(AdvancedPropertyCalculator2Activity.this)
								.setTitle("Bank rent cover %")
								.setMessage(
										"Banks need to ensure the rent you receive covers the mortgage. Some banks demand that the rent you receive covers the mortgage by 120% or 125% for example.")
								.setPositiveButton(
										"OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										}).create().show();
					}
				});

		findViewById(R.id.imageButtonCalcTip7).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {
						new AlertDialog.Builder(AdvancedPropertyCalculator2Activity.this)
								.setTitle("Monthly rent req.")
								.setMessage(
										"The monthly rent required by the bank for them to give you a mortgage")
								.setPositiveButton(
										"OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										}).create().show();
					}
				});

		findViewById(R.id.imageButtonCalcTip8).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {
						new AlertDialog.Builder(AdvancedPropertyCalculator2Activity.this)
								.setTitle("Cover achieved")
								.setMessage(
										"If the monthly rent you receive exceeds the monthly rent required by the lender, you have achieved rental cover.")
								.setPositiveButton(
										"OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										}).create().show();
					}
				});

		// setupUI runs only from this listener, so the fields stay unfilled until the spinner
		// reports a selection.
		Spinner sp1 = (Spinner) findViewById(R.id.spinner1);
		sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				setupUI();
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		findViewById(R.id.buttonPropertyCalcShare).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {

						Intent i = new Intent(
								AdvancedPropertyCalculator2Activity.this,
								AdvancedPropertyCalculator3Activity.class);

						// When the incoming intent says no money is borrowed, the third screen is
						// skipped: the fourth is started instead, and its three loan extras are
						// filled from safeValueOf of "0.00" rather than computed.
						if (!oldIntent.getBooleanExtra("isBorrowing", false))
						{
							i = new Intent(AdvancedPropertyCalculator2Activity.this, AdvancedPropertyCalculator4Activity.class);
							i.putExtra("amountBorrowed", AdvancedPropertyCalculatorActivity.safeValueOf("0.00"));
							i.putExtra("annualInterestRate", AdvancedPropertyCalculatorActivity.safeValueOf("0.00"));
							i.putExtra("monthlyInterestRate", AdvancedPropertyCalculatorActivity.safeValueOf("0.00"));
						}

						// The eight float figures and the borrowing flag are copied through
						// unchanged, with 0 or false when the starting intent lacks them, so later
						// steps see the same inputs as this one.
						i.putExtra("purchasePrice",
								oldIntent.getFloatExtra("purchasePrice", 0));
						i.putExtra("refurbishmentCost",
								oldIntent.getFloatExtra("refurbishmentCost", 0));
						i.putExtra("legalCosts",
								oldIntent.getFloatExtra("legalCosts", 0));
						i.putExtra("mortgageLTV",
								oldIntent.getFloatExtra("mortgageLTV", 0));
						i.putExtra("mortgageInterestRate", oldIntent
								.getFloatExtra("mortgageInterestRate", 0));
						i.putExtra("monthlyRent",
								oldIntent.getFloatExtra("monthlyRent", 0));
						i.putExtra("lettingFees",
								oldIntent.getFloatExtra("lettingFees", 0));
						i.putExtra("opExpenses",
								oldIntent.getFloatExtra("opExpenses", 0));
						i.putExtra("isBorrowing",
								oldIntent.getBooleanExtra("isBorrowing", false));
						// The cover percentage is parsed again from the spinner's selected text at
						// click time, not taken from the fields setupUI filled, so it always
						// matches the current selection.
						i.putExtra(
								"lenderRentCover",
								AdvancedPropertyCalculatorActivity.safeValueOf(((Spinner) findViewById(R.id.spinner1))
										.getSelectedItem().toString()));
						startActivity(i);
					}
				});

		ImageButton imageButtonTraining = (ImageButton) findViewById(R.id.imageButtonTraining);
		imageButtonTraining.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator2Activity.this,
						TrainingActivity.class);
				startActivity(i);
			}
		});

		ImageButton imageButtonContactUs = (ImageButton) findViewById(R.id.imageButtonContactUs);
		imageButtonContactUs.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator2Activity.this,
						ContactUsActivity.class);
				startActivity(i);
			}
		});

		ImageButton imageButtonHome = (ImageButton) findViewById(R.id.imageButtonHome);
		imageButtonHome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator2Activity.this,
						MainMenuActivity.class);
				// CLEAR_TOP with SINGLE_TOP brings back an existing main menu and finishes the
				// calculator screens above it, rather than stacking a new menu instance.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);
			}
		});

		findViewById(R.id.buttonPropertyCalcHelp).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {
						// The help-labelled button only closes this screen, returning to the
						// screen that started it.
						AdvancedPropertyCalculator2Activity.this.finish();
					}
				});

	}

	/**
	 * Fills the result fields from the intent extras: loan = price × LTV / 100, monthly interest =
	 * loan × rate / 100 / 12, and required rent = cover / 100 × monthly interest. Example: price
	 * 200000, LTV 75, rate 5 and cover 125 give a loan of 150000.00, interest of 625.00 and
	 * required rent of 781.25. Every value is shown with two decimals, and missing extras count as
	 * 0, which makes every derived value 0.00.
	 */
	private void setupUI() {
		((EditText) findViewById(R.id.editTextPropertyCalc1)).setText(String
				.format("%.2f", oldIntent.getFloatExtra("purchasePrice", 0)));
		((EditText) findViewById(R.id.editTextPropertyCalc2)).setText(String
				.format("%.2f", oldIntent.getFloatExtra("mortgageLTV", 0)));
		((EditText) findViewById(R.id.editTextPropertyCalc3))
				.setText(String.format("%.2f", oldIntent.getFloatExtra(
						"purchasePrice", 0)
						* oldIntent.getFloatExtra("mortgageLTV", 0) / 100));
		((EditText) findViewById(R.id.editTextPropertyCalc4)).setText(String
				.format("%.2f",
						oldIntent.getFloatExtra("mortgageInterestRate", 0)));
		((EditText) findViewById(R.id.editTextPropertyCalc5))
				.setText(String.format("%.2f", oldIntent.getFloatExtra(
						"purchasePrice", 0)
						* oldIntent.getFloatExtra("mortgageLTV", 0)
						/ 100
						* (oldIntent.getFloatExtra("mortgageInterestRate", 0) / 100) / 12));
		((EditText) findViewById(R.id.editTextPropertyCalc7)).setText(String.format(
				"%.2f",

				AdvancedPropertyCalculatorActivity.safeValueOf(((Spinner) findViewById(R.id.spinner1))
						.getSelectedItem().toString()) / 100
						* (oldIntent.getFloatExtra("mortgageInterestRate", 0) / 100
								* (oldIntent.getFloatExtra("purchasePrice", 0)
										* (oldIntent.getFloatExtra("mortgageLTV", 0) / 100))) / 12));

		((EditText) findViewById(R.id.editTextPropertyCalc8))
				.setText(String.format("%.2f",
						oldIntent.getFloatExtra("monthlyRent", 0)));
		// Both sides are parsed back from the two-decimal text just written, so the comparison
		// uses the rounded values the user sees; equal amounts count as cover achieved. Example:
		// rent 800.00 against a requirement of 781.25 shows the label, while 700.00 hides it, and
		// INVISIBLE keeps its space in the layout.
		if (AdvancedPropertyCalculatorActivity.safeValueOf(((EditText) findViewById(R.id.editTextPropertyCalc8)).getText().toString()) >= AdvancedPropertyCalculatorActivity
						.safeValueOf(((EditText) findViewById(R.id.editTextPropertyCalc7))
								.getText().toString()))
			findViewById(R.id.TextView08).setVisibility(View.VISIBLE);
		else
			findViewById(R.id.TextView08).setVisibility(View.INVISIBLE);

	}
}
