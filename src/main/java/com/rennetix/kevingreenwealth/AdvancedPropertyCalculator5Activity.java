/*
 * Turns the calculator inputs carried as float extras on the launching Intent into final results
 * and shows them as "£" amounts and percentages. Net annual rent and initial cash are written
 * first. The two percentages are then computed from those displayed texts, read back through
 * AdvancedPropertyCalculatorActivity.safeValueOf, so the amount TextViews must be filled before
 * the percentage ones. Any absent extra reads as 0.
 */
package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class AdvancedPropertyCalculator5Activity extends Activity {
	/**
	 * Kept as a field because the share listener reads the same extras after onCreate has
	 * returned.
	 */
	Intent oldIntent;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.advanced_calc_5);
		
		oldIntent = getIntent();
		
		// Twelve months of rent: 800 a month gives 9600.
		float grossAnnualRent = oldIntent.getFloatExtra("monthlyRent", 0) * 12;
		// Percentage extras are entered as whole numbers, hence the division by 100. This uses the
		// "amountBorrowed" extra, the deposit money borrowed, not the deposit below.
		float fixedCosts = oldIntent.getFloatExtra("amountBorrowed", 0) * (oldIntent.getFloatExtra("monthlyInterestRate", 0)/100);
		// Monthly mortgage interest is price × LTV% × annual rate% ÷ 12; price 100000, LTV 75 and
		// rate 6 give 100000 × 0.75 × 0.06 ÷ 12 = 375.
		float variableCosts = oldIntent.getFloatExtra("purchasePrice", 0) * (oldIntent.getFloatExtra("mortgageLTV", 0)/100) * (oldIntent.getFloatExtra("mortgageInterestRate", 0)/100)/12;
		// This line and the next are percentages of one month's rent: 10 on a rent of 800 gives
		// 80.
		float monthlyPercentageTotal = oldIntent.getFloatExtra("monthlyRent", 0) * (oldIntent.getFloatExtra("lettingFees", 0)/100);
		float monthlyExpensesTotal = oldIntent.getFloatExtra("monthlyRent", 0) * (oldIntent.getFloatExtra("opExpenses",0)/100);
		// All four costs are taken off as monthly amounts: with nothing borrowed and the figures
		// above, 800 − (0 + 375 + 80 + 80) = 265 a month, or 3180 a year.
		float netMonthlyRent = oldIntent.getFloatExtra("monthlyRent", 0) - (fixedCosts + variableCosts + monthlyPercentageTotal + monthlyExpensesTotal);
		float annualNetRent = netMonthlyRent * 12;
		// This is the part of the price the mortgage leaves uncovered: 100000 × (1 − 0.75) =
		// 25000, and an LTV of 100 gives 0.
		float deposit = oldIntent.getFloatExtra("purchasePrice", 0) * (1 - oldIntent.getFloatExtra("mortgageLTV", 0)/100);

		// A 25000 deposit plus 5000 refurbishment and 600 legal costs gives 30600.
		float totalInitialCosts = deposit + oldIntent.getFloatExtra("refurbishmentCost", 0) + oldIntent.getFloatExtra("legalCosts", 0);
		
		((TextView) findViewById(R.id.TextView07)).setText(String.format("\u00A3" + "%.2f", annualNetRent));
		((TextView) findViewById(R.id.TextView08)).setText(String.format("\u00A3" + "%.2f", totalInitialCosts));
		
		// Parsing the shown text drops the "£", so the ratios use the rounded two-decimal figures.
		// Return on cash is 3180 / 30600 × 100 = 10.39%, and gross yield is 9600 / 100000 × 100 =
		// 9.60%. A zero divisor gives float infinity or NaN, which is formatted as text rather
		// than throwing.
		float annualCashFlow = AdvancedPropertyCalculatorActivity.safeValueOf(((TextView) findViewById(R.id.TextView07)).getText().toString());
		((TextView) findViewById(R.id.TextView108)).setText(String.format("\u00A3" + "%.2f", oldIntent.getFloatExtra("purchasePrice", 0)));
		((TextView) findViewById(R.id.TextView12)).setText(String.format("%.2f" + "%%", annualCashFlow / AdvancedPropertyCalculatorActivity.safeValueOf(((TextView) findViewById(R.id.TextView08)).getText().toString()) * 100));
		
		((TextView) findViewById(R.id.TextView107)).setText(String.format("\u00A3" + "%.2f", grossAnnualRent));
		((TextView) findViewById(R.id.TextView13)).setText(String.format("%.2f"  + "%%", AdvancedPropertyCalculatorActivity.safeValueOf(((TextView) findViewById(R.id.TextView107)).getText().toString()) / AdvancedPropertyCalculatorActivity.safeValueOf(((TextView) findViewById(R.id.TextView108)).getText().toString()) * 100));
		
		// With CLEAR_TOP and SINGLE_TOP, a main menu already in the task has the activities above
		// it closed and is handed this Intent instead of a new one starting.
		findViewById(R.id.Button01).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator5Activity.this, MainMenuActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
						
			}
		});
		
		// CLEAR_TOP closes the activities above an existing first screen, and without SINGLE_TOP
		// that instance is recreated rather than reused.
		findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator5Activity.this, AdvancedPropertyCalculatorActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		// Inputs are written as bare two-decimal numbers from the kept Intent. Results are copied
		// exactly as displayed, so they keep their "£" or "%".
		findViewById(R.id.buttonPropertyCalcShare).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String message = "Here are your results from the NWA Advanced Property Calculator:\n\nPurchase Price: ";
				message += String.format("%.2f", oldIntent.getFloatExtra("purchasePrice", 0));
				message += "\n\nRefurbishment Costs: ";
				message += String.format("%.2f", oldIntent.getFloatExtra("refurbishmentCost", 0));
				message += "\n\nLegal fees: ";
				message += String.format("%.2f", oldIntent.getFloatExtra("legalCosts", 0));
				message += "\n\nMortgage LTV: ";
				message += String.format("%.2f", oldIntent.getFloatExtra("mortgageLTV", 0));
				message += "\n\nMortgage Interest Rate: ";
				message += String.format("%.2f", oldIntent.getFloatExtra("mortgageInterestRate", 0));
				message += "\n\nRental: ";
				message += String.format("%.2f", oldIntent.getFloatExtra("monthlyRent", 0));
				message += "\n\nLetting Fees: ";
				message += String.format("%.2f", oldIntent.getFloatExtra("lettingFees", 0));
				message += "\n\nOperating Expenses: ";
				message += String.format("%.2f", oldIntent.getFloatExtra("opExpenses", 0));
				message += "\n\nLender Rental Cover: ";
				message += String.format("%.2f", oldIntent.getFloatExtra("lenderRentCover", 0));
				message += "\n\nMonthly Interest Rate: ";
				message += String.format("%.2f", oldIntent.getFloatExtra("monthlyInterestRate", 0));
				message += "\n\nDeposit: ";
				message += String.format("%.2f", oldIntent.getFloatExtra("amountBorrowed", 0));
				
				message += "\n\n\n\nAnnual Cash Flow: ";
				message += ((TextView) findViewById(R.id.TextView07)).getText().toString();
				message += "\n\nInitial Cash Invested: ";
				message += ((TextView) findViewById(R.id.TextView08)).getText().toString();
				message += "\n\nReturn on Cash: ";
				message += ((TextView) findViewById(R.id.TextView12)).getText().toString();
				message += "\n\nAnnual Rent: ";
				message += ((TextView) findViewById(R.id.TextView107)).getText().toString();
				message += "\n\nPurchase Price: ";
				message += ((TextView) findViewById(R.id.TextView108)).getText().toString();
				message += "\n\nGross Yield: ";
				message += ((TextView) findViewById(R.id.TextView13)).getText().toString();
				
				// The chooser makes the user pick the receiving app on each share.
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Northwind Advisors Advanced Property Calculator");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
				startActivity(Intent.createChooser(sharingIntent, "Share Using"));
			}

		});
		
		// The training and contact screens open on top of this one, so Back returns here.
		findViewById(R.id.imageButtonTraining).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator5Activity.this, TrainingActivity.class);
				startActivity(i);
			}
		});
		findViewById(R.id.imageButtonContactUs).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator5Activity.this, ContactUsActivity.class);
				startActivity(i);
			}
		});
		findViewById(R.id.imageButtonHome).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator5Activity.this, MainMenuActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		
		// Unlike the help button on the first screen, this one only finishes, returning to the
		// previous activity in the back stack.
		findViewById(R.id.buttonPropertyCalcHelp).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
	}
}
