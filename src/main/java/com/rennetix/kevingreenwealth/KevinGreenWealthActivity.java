package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class KevinGreenWealthActivity extends Activity{
	
	private Timer timer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// After 3000 ms the timer thread opens MainMenuActivity and finishes this one, so Back
		// does not return here. Back or a rotation before then destroys this screen, which cancels
		// the timer.
		TimerTask tt = new TimerTask() {
			@Override
			public void run() {
				Intent i = new Intent(KevinGreenWealthActivity.this, MainMenuActivity.class);
		        startActivity(i);
		        KevinGreenWealthActivity.this.finish();
			}
		};
		timer = new Timer();
		timer.schedule(tt, 3000);
	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
}
