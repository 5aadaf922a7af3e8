/*
 * Screen four builds a monthly cash-flow breakdown once in onCreate from the extras sent by screen
 * three. The costs are deposit-loan interest, mortgage interest, letting fees and operating
 * expenses, each a percentage product, followed by their total and then rent minus that total. The
 * total and net figures are read back from the formatted text of the fields above them, so they
 * use the two-decimal values shown and must be written after those fields. Nothing recomputes the
 * figures later; the buttons only show a dialog or change screens.
 */
package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageButton;

public class AdvancedPropertyCalculator4Activity extends Activity {
	
	/**
	 * Intent from screen three; its extras are both the inputs to every figure computed in
	 * onCreate and the full set that Next forwards.
	 */
	Intent oldIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advanced_calc_4);
        // Must be assigned before the figures below, which all read it. Example: price 200000, LTV
        // 75, mortgage rate 4, rent 1000, letting fees 10, operating expenses 5, and 10000
        // borrowed at a monthly 0.5. These give deposit interest 50.00, mortgage interest 200000 ×
        // 0.75 × 0.04 / 12 = 500.00, fees 100.00 and expenses 50.00, for a total of 700.00 and a
        // net of 1000 − 700 = 300.00.
        oldIntent = getIntent();
        
        // This screen's only help dialog describes the calculated fields and changes none of them.
        findViewById(R.id.imageButtonCalcTip1).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Builder alert = new AlertDialog.Builder(AdvancedPropertyCalculator4Activity.this)
				.setTitle("Help").setMessage("This screen automatically calculates the monthly net cash flow from the property " +
						"after all expenses such as the mortgage, letting agent fees and operating expenses. No input is required here \u2013" +
						" numbers are automatically calculated from figures entered previously.")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});
				alert.create().show();
			}
        });
        
        // fill in the figures calculated from the values entered on the previous screens
        ((EditText)findViewById(R.id.editTextPropertyCalc2)).setText(String.format("%.2f", oldIntent.getFloatExtra("monthlyRent", 0f)));
        ((EditText)findViewById(R.id.editTextPropertyCalc3)).setText(String.format("%.2f", oldIntent.getFloatExtra("amountBorrowed", 0f) * 
        		oldIntent.getFloatExtra("monthlyInterestRate", 0f) / 100.0f));
        ((EditText)findViewById(R.id.editTextPropertyCalc4)).setText(String.format("%.2f", oldIntent.getFloatExtra("purchasePrice", 0f) *
        		(oldIntent.getFloatExtra("mortgageLTV", 0f) / 100.0f) * 
        		(oldIntent.getFloatExtra("mortgageInterestRate", 0f) / 100.0f) / 12.0f));
        ((EditText)findViewById(R.id.editTextPropertyCalc5)).setText(String.format("%.2f", oldIntent.getFloatExtra("monthlyRent", 0f) *
        		oldIntent.getFloatExtra("lettingFees", 0f) / 100.0f));
        ((EditText)findViewById(R.id.editTextPropertyCalc6)).setText(String.format("%.2f", oldIntent.getFloatExtra("monthlyRent", 0f) *
        		oldIntent.getFloatExtra("opExpenses", 0f) / 100.0f));
        ((EditText)findViewById(R.id.editTextPropertyCalc7)).setText(String.format("%.2f", 
        		AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc3)).getText().toString()) +
        		(AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc6)).getText().toString()) +
        		AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc5)).getText().toString()) +
        		AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc4)).getText().toString()))
        	));
        ((EditText)findViewById(R.id.editTextPropertyCalc8)).setText(String.format("%.2f", 
        		AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc2)).getText().toString()) - 
        		AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc7)).getText().toString())
        	));
        
        // Next forwards exactly the extras this screen received, under the same keys and with the
        // same 0 or false defaults. None of the figures computed here are passed on, so the next
        // screen gets only the raw inputs.
        findViewById(R.id.buttonPropertyCalcShare).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator4Activity.this, AdvancedPropertyCalculator5Activity.class);
				i.putExtra("amountBorrowed", oldIntent.getFloatExtra("amountBorrowed", 0f));
				i.putExtra("annualInterestRate", oldIntent.getFloatExtra("annualInterestRate", 0f));
				i.putExtra("monthlyInterestRate", oldIntent.getFloatExtra("monthlyInterestRate", 0f));

				i.putExtra("purchasePrice", oldIntent.getFloatExtra("purchasePrice", 0f));
				i.putExtra("refurbishmentCost", oldIntent.getFloatExtra("refurbishmentCost", 0f));
				i.putExtra("legalCosts", oldIntent.getFloatExtra("legalCosts", 0f));

				i.putExtra("mortgageLTV", oldIntent.getFloatExtra("mortgageLTV", 0f));
				i.putExtra("mortgageInterestRate", oldIntent.getFloatExtra("mortgageInterestRate", 0f));

				i.putExtra("monthlyRent", oldIntent.getFloatExtra("monthlyRent", 0f));
				i.putExtra("lettingFees", oldIntent.getFloatExtra("lettingFees", 0f));
				i.putExtra("opExpenses", oldIntent.getFloatExtra("opExpenses", 0f));

				i.putExtra("isBorrowing", oldIntent.getBooleanExtra("isBorrowing", false));
				i.putExtra("lenderRentCover", oldIntent.getFloatExtra("lenderRentCover", 0f));
				
			    startActivity(i);
			}
        });

		ImageButton buttonTraining = (ImageButton) findViewById(R.id.imageButtonTraining);
		buttonTraining.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator4Activity.this, TrainingActivity.class);
				startActivity(i);
			}
		});

		ImageButton buttonContactUs = (ImageButton) findViewById(R.id.imageButtonContactUs);
		buttonContactUs.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator4Activity.this, ContactUsActivity.class);
				startActivity(i);
			}
		});

		ImageButton buttonHome = (ImageButton) findViewById(R.id.imageButtonHome);
		buttonHome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator4Activity.this, MainMenuActivity.class);
	  	        // Same CLEAR_TOP and SINGLE_TOP pairing as on screen three: it returns to an
	  	        // existing main menu rather than adding another on top.
	  	        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);
			}
		});

        findViewById(R.id.buttonPropertyCalcHelp).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// finish() closes this screen and returns to the one beneath it; nothing from here
				// is passed back.
				finish();
			}
        });
    }
}
