package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class MainMenuActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);

		// The menu stays below the screens it opens: the calculator's home buttons come back to
		// it with CLEAR_TOP|SINGLE_TOP, About and Videos by finishing.
		ImageButton imageButtonCalculator = (ImageButton) findViewById(R.id.ImageButtonCalculator);
		imageButtonCalculator.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MainMenuActivity.this,
						AdvancedPropertyCalculatorActivity.class);
				startActivity(i);
			}
		});

		ImageButton imageButtonTraining = (ImageButton) findViewById(R.id.ImageButtonTraining2);
		imageButtonTraining.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MainMenuActivity.this,
						TrainingActivity.class);
				startActivity(i);
			}
		});

		ImageButton imageButtonAboutKevin = (ImageButton) findViewById(R.id.ImageButtonAboutKevin);
		imageButtonAboutKevin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MainMenuActivity.this,
						AboutKevinActivity.class);
				startActivity(i);
			}
		});

		ImageButton imageButtonVideos = (ImageButton) findViewById(R.id.imageButtonVideos);
		imageButtonVideos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MainMenuActivity.this,
						VideosMenuActivity.class);
				startActivity(i);
			}
		});

		ImageButton imageButtonContactUs = (ImageButton) findViewById(R.id.ImageButtonContactUs2);
		imageButtonContactUs.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MainMenuActivity.this,
						ContactUsActivity.class);
				startActivity(i);
			}
		});
	}
}
