package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class KevinGreenWealthActivity extends Activity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// After 3000 ms the timer thread opens MainMenuActivity and finishes this one, so Back
		// does not return here.
		TimerTask tt = new TimerTask() {
			@Override
			public void run() {
				Intent i = new Intent(KevinGreenWealthActivity.this, MainMenuActivity.class);
		        startActivity(i);
		        KevinGreenWealthActivity.this.finish();
			}
		};
		new Timer().schedule(tt, 3000);
	}
}
