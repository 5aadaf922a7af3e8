/*
 * Collects eight numeric inputs and a deposit-borrowing checkbox for the property calculator. It
 * also provides safeValueOf, the lenient text-to-float parser that this screen and the results
 * screen both call. onCreate only attaches listeners: tip dialogs, clear, help, navigation and
 * buttonPropertyCalcShare. That last button parses every field with safeValueOf and starts
 * AdvancedPropertyCalculator2Activity with the values as named extras. A blank or unparseable
 * field becomes 0 rather than an error, so each key is always sent with a number.
 */
package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

public class AdvancedPropertyCalculatorActivity extends Activity {
	
        /**
         * Returns 0 for any text Float.valueOf rejects, so it never throws NumberFormatException.
         * The argument must be non-null because replace is called on it first. The results screen
         * also calls it to read back its own "£"-formatted TextViews.
         */
        public static Float safeValueOf(String string) {
          Float output;
          // Removes every "£", so "£265.00" becomes "265.00". Other symbols stay in the text, and
          // if they stop the parse the result falls back to 0.
          String input = string.replace("£", "");
          
          // With more than one dot, the text is cut at the second dot, so "1.2.3" becomes "1.2".
          if (input.lastIndexOf(".") != input.indexOf(".")) {
              // This line runs only when there are two or more dots. With one dot or none, indexOf
              // and lastIndexOf agree and the text is kept whole.
              input = input.substring(0, input.indexOf(".", input.indexOf(".") + 1));
          }
          // Float.valueOf trims surrounding whitespace and accepts forms such as "1e3". Empty or
          // non-numeric text such as "12abc" throws, and the catch turns that into 0.
          try {
              output = Float.valueOf(input);
          } catch (NumberFormatException ex) {
              output = 0F;
          }
          return output;
      }
      
      
      /**
       * Nothing is computed here. The field values are read only when buttonPropertyCalcShare is
       * tapped.
       */
      @Override
      public void onCreate(Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              // Every id looked up below must exist in advanced_calc_1. For a missing id
              // findViewById returns null, and the setOnClickListener call on it would throw.
              setContentView(R.layout.advanced_calc_1);
              
              findViewById(R.id.imageButtonCalcTip1).setOnClickListener(new View.OnClickListener() {
                      
                      public void onClick(View view) {
                              // Each tap builds a new dialog over this activity. OK only dismisses
                              // it, and the entered fields are left untouched.
                              new AlertDialog.Builder(AdvancedPropertyCalculatorActivity.this)
                                      .setTitle("Purchase price")
                                      .setMessage("Enter purchase price of the property")
                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                              public void onClick(DialogInterface dialog, int which) {
                                                      dialog.dismiss();
                                              }
                                      })
                                      .create()
                                      .show();
                              
                      }
              });
              
              findViewById(R.id.imageButtonCalcTip2).setOnClickListener(new View.OnClickListener() {
                      
                      public void onClick(View view) {
                              new AlertDialog.Builder(AdvancedPropertyCalculatorActivity.this)
                                      .setTitle("Refurbishment")
                                      .setMessage("Enter refurbishment cost")
                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                              public void onClick(DialogInterface dialog, int which) {
                                                      dialog.dismiss();
                                              }
                                      })
                                      .create()
                                      .show();
                              
                      }
                      
              });
              
              findViewById(R.id.imageButtonCalcTip3).setOnClickListener(new View.OnClickListener() {
                      
                      public void onClick(View view) {
                              new AlertDialog.Builder(AdvancedPropertyCalculatorActivity.this)
                                      .setTitle("Legal fees")
                                      .setMessage("Allow approximately £600 for legals")
                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                              public void onClick(DialogInterface dialog, int which) {
                                                      dialog.dismiss();
                                              }
                                      })
                                      .create()
                                      .show();
                              
                      }
              });
              
              // LTV is typed as a whole-number percentage. The results screen divides it by 100
              // for both the mortgage interest and the deposit, so 75 means 75%.
              findViewById(R.id.imageButtonCalcTip4).setOnClickListener(new View.OnClickListener() {
                      
                      
                      public void onClick(View view) {
                              new AlertDialog.Builder(AdvancedPropertyCalculatorActivity.this)
                                      .setTitle("Mortgage LTV")
                                      .setMessage("Amount of mortgage as % of purchase price, also known as LTV")
                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                              public void onClick(DialogInterface dialog, int which) {
                                                      dialog.dismiss();
                                              }
                                      })
                                      .create()
                                      .show();
                              
                      }
              });
              // The rate is annual. The results screen divides it by 100 and by 12, so 6 on a
              // 75000 mortgage gives 375 a month.
              findViewById(R.id.imageButtonCalcTip5).setOnClickListener(new View.OnClickListener() {
                      
                      
                      public void onClick(View view) {
                              new AlertDialog.Builder(AdvancedPropertyCalculatorActivity.this)
                                      .setTitle("Int. rate")
                                      .setMessage("The interest rate for the mortgage")
                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                              public void onClick(DialogInterface dialog, int which) {
                                                      dialog.dismiss();
                                              }
                                      })
                                      .create()
                                      .show();
                              
                      }
              });
              findViewById(R.id.imageButtonCalcTip6).setOnClickListener(new View.OnClickListener() {
                      
                      
                      public void onClick(View view) {
                              new AlertDialog.Builder(AdvancedPropertyCalculatorActivity.this)
                                      .setTitle("")
                                      .setMessage("")
                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                              public void onClick(DialogInterface dialog, int which) {
                                                      dialog.dismiss();
                                              }
                                      })
                                      .create()
                                      .show();
                              
                      }
              });
              // Typed as a percentage of the monthly rent; 10 on a rent of 800 becomes 80 a month
              // on the results screen.
              findViewById(R.id.imageButtonCalcTip7).setOnClickListener(new View.OnClickListener() {
                      
                      
                      public void onClick(View view) {
                              new AlertDialog.Builder(AdvancedPropertyCalculatorActivity.this)
                                      .setTitle("Letting agent fees")
                                      .setMessage("Monthly fees for using a letting agent to manage the property, this is usually 10%-12% per month")
                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                              public void onClick(DialogInterface dialog, int which) {
                                                      dialog.dismiss();
                                              }
                                      })
                                      .create()
                                      .show();
                              
                      }
              });
              // Also a percentage of monthly rent, handled the same way as the letting fee.
              findViewById(R.id.imageButtonCalcTip8).setOnClickListener(new View.OnClickListener() {
                      
                      
                      public void onClick(View view) {
                              new AlertDialog.Builder(AdvancedPropertyCalculatorActivity.this)
                                      .setTitle("Monthly operating expenses")
                                      .setMessage("Enter this as a percentage of the monthly rent, typically this is around 10% of the rent. This covers things like insurance, void periods, repairs.")
                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                              public void onClick(DialogInterface dialog, int which) {
                                                      dialog.dismiss();
                                              }
                                      })
                                      .create()
                                      .show();
                              
                      }
              });
              findViewById(R.id.imageButtonCalcTip9).setOnClickListener(new View.OnClickListener() {
                      
                      
                      public void onClick(View view) {
                              new AlertDialog.Builder(AdvancedPropertyCalculatorActivity.this)
                                      .setTitle("Borrowing deposit money")
                                      .setMessage("Are you borrowing any of the deposit money to buy the property? If so, check this box.")
                                      .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                              public void onClick(DialogInterface dialog, int which) {
                                                      dialog.dismiss();
                                              }
                                      })
                                      .create()
                                      .show();
                              
                      }
              });
              
              // Empties the eight inputs but leaves checkBox1 as it is. Empty fields later parse
              // to 0 through safeValueOf.
              findViewById(R.id.buttonPropertyCalcClear).setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {
                              ((EditText) findViewById(R.id.editTextPropertyCalc1)).setText("");
                              ((EditText) findViewById(R.id.editTextPropertyCalc2)).setText("");
                              ((EditText) findViewById(R.id.editTextPropertyCalc3)).setText("");
                              ((EditText) findViewById(R.id.editTextPropertyCalc4)).setText("");
                              ((EditText) findViewById(R.id.editTextPropertyCalc5)).setText("");
                              ((EditText) findViewById(R.id.editTextPropertyCalc6)).setText("");
                              ((EditText) findViewById(R.id.editTextPropertyCalc7)).setText("");
                              ((EditText) findViewById(R.id.editTextPropertyCalc8)).setText("");
                             
                              
                      }
              });
              
              // Opens a separate help screen on top of this one.
              findViewById(R.id.buttonPropertyCalcHelp).setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {
                              startActivity(new Intent(AdvancedPropertyCalculatorActivity.this, PropertyCalcHelpActivity.class));
                      }
              });
              
              // Moves to the next calculator step, parsing each field at the moment of the tap.
              // The key names match those the results screen reads with getFloatExtra, which
              // defaults to 0. A renamed key therefore shows up only as a wrong result, not as an
              // error.
              findViewById(R.id.buttonPropertyCalcShare).setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {
                              Intent i = new Intent(AdvancedPropertyCalculatorActivity.this, AdvancedPropertyCalculator2Activity.class);
                              // purchasePrice feeds the mortgage interest, the deposit and the
                              // gross yield on the results screen.
                              i.putExtra("purchasePrice", safeValueOf(((EditText) findViewById(R.id.editTextPropertyCalc1)).getText().toString()));
                              i.putExtra("refurbishmentCost", safeValueOf(((EditText) findViewById(R.id.editTextPropertyCalc2)).getText().toString()));
                              i.putExtra("legalCosts", safeValueOf(((EditText) findViewById(R.id.editTextPropertyCalc3)).getText().toString()));
                              i.putExtra("mortgageLTV", safeValueOf(((EditText) findViewById(R.id.editTextPropertyCalc4)).getText().toString()));
                              i.putExtra("mortgageInterestRate", safeValueOf(((EditText) findViewById(R.id.editTextPropertyCalc5)).getText().toString()));
                              // monthlyRent is the base for the letting fees, the operating
                              // expenses and both annual rent figures.
                              i.putExtra("monthlyRent", safeValueOf(((EditText) findViewById(R.id.editTextPropertyCalc6)).getText().toString()));
                              i.putExtra("lettingFees", safeValueOf(((EditText) findViewById(R.id.editTextPropertyCalc7)).getText().toString()));
                              i.putExtra("opExpenses", safeValueOf(((EditText) findViewById(R.id.editTextPropertyCalc8)).getText().toString()));
                              // The only extra not passed through safeValueOf: the checkbox state
                              // is sent as a boolean.
                              i.putExtra("isBorrowing", ((CheckBox) findViewById(R.id.checkBox1)).isChecked());
                              startActivity(i);
                              
                      }
                      
              });
              // Training and contact open on top of this screen, while home returns to the main
              // menu in the same way as on the results screen.
              findViewById(R.id.imageButtonTraining).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(AdvancedPropertyCalculatorActivity.this, TrainingActivity.class);
					startActivity(i);
				}
			});
              findViewById(R.id.imageButtonContactUs).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(AdvancedPropertyCalculatorActivity.this, ContactUsActivity.class);
					startActivity(i);
				}
			});
              // SINGLE_TOP with CLEAR_TOP reuses a main menu already in the task and closes the
              // screens above it, this one included.
              findViewById(R.id.imageButtonHome).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i = new Intent(AdvancedPropertyCalculatorActivity.this, MainMenuActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				}
			});
              
      }
      
}
