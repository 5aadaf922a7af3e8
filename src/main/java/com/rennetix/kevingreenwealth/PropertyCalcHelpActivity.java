/*
 * Shows a static help screen whose back button finishes the activity, returning to the screen that
 * opened it.
 */
package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class PropertyCalcHelpActivity extends Activity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.property_calc_help);
		findViewById(R.id.buttonHelpBack).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
