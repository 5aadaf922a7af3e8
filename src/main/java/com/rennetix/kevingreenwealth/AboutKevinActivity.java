/*
 * Shows the about screen and wires its three image buttons: training and contact each open their
 * screen and then close this one, while home only closes it, returning to whatever screen started
 * it.
 */
package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class AboutKevinActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_kevin);

		ImageButton imageButtonTraining = (ImageButton) findViewById(R.id.imageButtonTraining);
		imageButtonTraining.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AboutKevinActivity.this,
						TrainingActivity.class);
				startActivity(i);
				// Finishing after starting the next screen takes this screen off the back stack,
				// so pressing back from training does not return here; the contact button below
				// does the same.
				AboutKevinActivity.this.finish();
			}
		});

		ImageButton imageButtonContactUs = (ImageButton) findViewById(R.id.imageButtonContactUs);
		imageButtonContactUs.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(AboutKevinActivity.this,
						ContactUsActivity.class);
				startActivity(i);
				AboutKevinActivity.this.finish();
			}
		});

		ImageButton imageButtonHome = (ImageButton) findViewById(R.id.imageButtonHome);
		imageButtonHome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AboutKevinActivity.this.finish();
			}
		});
	}
}
