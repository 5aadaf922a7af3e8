package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainMenuActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);

		// Each button opens its screen. The menu stays below the screens it opens: the
		// calculator's home buttons come back to it with CLEAR_TOP|SINGLE_TOP, About and Videos by
		// finishing.
		int[] buttons = {R.id.ImageButtonCalculator, R.id.ImageButtonTraining2, R.id.ImageButtonAboutKevin,
				R.id.imageButtonVideos, R.id.ImageButtonContactUs2};
		Class<?>[] screens = {AdvancedPropertyCalculatorActivity.class, TrainingActivity.class,
				AboutKevinActivity.class, VideosMenuActivity.class, ContactUsActivity.class};
		for (int n = 0; n < buttons.length; n++) {
			final Class<?> screen = screens[n];
			findViewById(buttons[n]).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent i = new Intent(MainMenuActivity.this, screen);
					startActivity(i);
				}
			});
		}
	}
}
