/*
 * Checks the contact screen's two buttons: email goes through a chooser that wraps a send intent
 * with the enquiries address, and the website button starts a view intent for the site.
 */
package com.rennetix.kevingreenwealth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

	@Test
	public void emailAndWebPage() {
		Activity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
		contact.findViewById(R.id.buttonEmailWealth).performClick();
		Intent chooser = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent as its EXTRA_INTENT extra, so the email
		// fields are read from there.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertArrayEquals(new String[] {"enquiries@amcapital.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

		// getNextStartedActivity takes what it returns off the queue, so this reads the second
		// started intent, not the chooser again.
		contact.findViewById(R.id.buttonOpenWebsite).performClick();
		Intent web = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.amcapital.example/", web.getDataString());
	}
}
