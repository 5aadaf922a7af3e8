/*
 * Screen three of the property calculator takes the amount borrowed for the deposit and an annual
 * and a monthly interest rate, keeps the two rates in step at a ratio of 12 to 1, and shows the
 * monthly and annual interest on the borrowed sum as the user types. One shared watcher on the
 * three input fields writes the two result fields, while a separate pair of rate watchers
 * coordinates through the mirroring flag. Next passes the three inputs, plus every extra received
 * from the earlier screens, on to screen four. The remaining buttons only show help dialogs or
 * change screens.
 */
package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageButton;

public class AdvancedPropertyCalculator3Activity extends Activity {
	
	/**
	 * Intent that launched this screen. Its float and boolean extras from the earlier screens are
	 * read only when Next is pressed, and copied forward under the same keys, with 0 or false used
	 * for any key it lacks.
	 */
	Intent oldIntent;
	/**
	 * Shared by the annual and monthly rate watchers. One watcher sets it just before writing into
	 * the other rate field, and the other watcher clears it when that write reaches it, so the
	 * pair resets after each mirrored update.
	 */
	boolean mirroring = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advanced_calc_3);
        oldIntent = getIntent();
        
        // Each tip button opens a one-button dialog that explains one input or result; OK only
        // dismisses it, and nothing on the screen changes.
        findViewById(R.id.imageButtonCalcTip1).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Builder alert = new AlertDialog.Builder(AdvancedPropertyCalculator3Activity.this)
				.setTitle("Amount Borrowed").setMessage("If you are borrowing the deposit money, enter the amount you are borrowing here")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});
				alert.create().show();
			}
        });

        findViewById(R.id.imageButtonCalcTip2).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Builder alert = new AlertDialog.Builder(AdvancedPropertyCalculator3Activity.this)
				.setTitle("Annual interest %").setMessage("enter the annual rate of interest you are paying")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});
				alert.create().show();
			}
        });

        findViewById(R.id.imageButtonCalcTip5).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Builder alert = new AlertDialog.Builder(AdvancedPropertyCalculator3Activity.this)
				.setTitle("Monthly interest payment").setMessage("The monthly interest payment on the deposit money borrowed")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});
				alert.create().show();
			}
        });

        findViewById(R.id.imageButtonCalcTip7).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Builder alert = new AlertDialog.Builder(AdvancedPropertyCalculator3Activity.this)
				.setTitle("Annual interest payment").setMessage("The Annual interest payment on the deposit money borrowed")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});
				alert.create().show();
			}
        });

		ImageButton buttonTraining = (ImageButton) findViewById(R.id.imageButtonTraining);
		buttonTraining.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator3Activity.this, TrainingActivity.class);
				startActivity(i);
			}
		});

		ImageButton buttonContactUs = (ImageButton) findViewById(R.id.imageButtonContactUs);
		buttonContactUs.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator3Activity.this, ContactUsActivity.class);
				startActivity(i);
			}
		});

		ImageButton buttonHome = (ImageButton) findViewById(R.id.imageButtonHome);
		buttonHome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AdvancedPropertyCalculator3Activity.this, MainMenuActivity.class);
	  	        // CLEAR_TOP together with SINGLE_TOP returns to a main menu already in the task,
	  	        // removes the screens above it and reuses that instance rather than stacking a new
	  	        // menu on top.
	  	        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);
			}
		});

        // Next reads the three inputs from their fields at click time. The payments shown in
        // fields 5 and 7 are not forwarded; screen four recomputes the monthly one from
        // amountBorrowed and monthlyInterestRate.
        findViewById(R.id.buttonPropertyCalcShare).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(AdvancedPropertyCalculator3Activity.this, AdvancedPropertyCalculator4Activity.class);
                i.putExtra("amountBorrowed", AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc1)).getText().toString()));
                i.putExtra("annualInterestRate", AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc2)).getText().toString()));
                i.putExtra("monthlyInterestRate", AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc3)).getText().toString()));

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
        
        // Recomputes both payments whenever the amount borrowed or either rate field changes.
        // Borrowed 10000 at a monthly 0.50 gives 50.00 a month, and at an annual 6 gives 600.00 a
        // year.
        final TextWatcher calcWatcher = new TextWatcher() {

			// Reads all three inputs afresh rather than using s, so a single instance can serve
			// every field it is attached to. The result fields have no watchers, so writing them
			// triggers nothing further.
			public void afterTextChanged(Editable s) {
				((EditText)findViewById(R.id.editTextPropertyCalc5)).setText(String.format("%.2f", 
					AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc1)).getText().toString()) * 
					AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc3)).getText().toString()) / 100.0f
				));
				
				((EditText)findViewById(R.id.editTextPropertyCalc7)).setText(String.format("%.2f",
					AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc1)).getText().toString()) * 
					AdvancedPropertyCalculatorActivity.safeValueOf(((EditText)findViewById(R.id.editTextPropertyCalc2)).getText().toString()) / 100.0f						
				));							
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
        	
        };		
		
		// Keep the annual and monthly rates in step; "mirroring" stops the two watchers from triggering each other endlessly
		((EditText)findViewById(R.id.editTextPropertyCalc2)).addTextChangedListener(new TextWatcher(){

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {				
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {				
				// Annual to monthly: typing 6 here writes 0.50 into the monthly field. That write
				// re-enters the monthly watcher below, which only clears the flag and does not
				// write back.
				if(!mirroring)				{
					mirroring = true;						
					((EditText)findViewById(R.id.editTextPropertyCalc3)).setText(
							String.format("%.2f", (AdvancedPropertyCalculatorActivity.safeValueOf(s.toString()) / 12.0f))
					);
				} else
					mirroring = false;				
			}			
		});
		
		((EditText)findViewById(R.id.editTextPropertyCalc1)).addTextChangedListener(calcWatcher);
		((EditText)findViewById(R.id.editTextPropertyCalc2)).addTextChangedListener(calcWatcher);
		((EditText)findViewById(R.id.editTextPropertyCalc3)).addTextChangedListener(calcWatcher);
		
		((EditText)findViewById(R.id.editTextPropertyCalc3)).addTextChangedListener(new TextWatcher(){

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {				
			}

			public void onTextChanged(
					CharSequence s, int start, int before,	int count) {				
				// Monthly to annual: typing 0.5 here writes 6.00 into the annual field, whose
				// watcher then only clears the flag. The payments are recomputed twice, once when
				// the annual field is rewritten and again when this field's own change finishes,
				// and both passes end with the same two-decimal results.
				if(!mirroring)				{
					mirroring = true;
					((EditText)findViewById(R.id.editTextPropertyCalc2)).setText(
						String.format("%.2f", (AdvancedPropertyCalculatorActivity.safeValueOf(s.toString()) * 12.0f))
					);

				} else
					mirroring = false;
			}			
		});
        
        findViewById(R.id.buttonPropertyCalcHelp).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// finish() closes this screen so that the one beneath it shows again; the values
				// typed here are not passed back.
				finish();
			}
        });
    }
}
