/*
 * Shows the contact screen and connects its two buttons to other apps: one sends an email through
 * a chooser, and the other opens the website in whichever app handles a web link.
 */
package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class ContactUsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us);

		findViewById(R.id.buttonEmailWealth).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("plain/text");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"enquiries@amcapital.example"});
				// Wrapping the send intent in a chooser makes the user pick a mail app each time,
				// instead of a saved default being used.
				startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			}
		});

		findViewById(R.id.buttonOpenWebsite).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://www.amcapital.example/"));
				startActivity(i);
			}
		});
	}
}
