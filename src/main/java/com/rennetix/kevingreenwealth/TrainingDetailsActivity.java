/*
 * Shows one of three training offers chosen by the integer extra "trainingNumber", filling the
 * title, subtitle and detail labels from parallel arrays indexed by that number. For offer 0 it
 * also downloads a line of text on a background thread and puts it in the third label when done.
 * Offer 2 turns the submit button into a link and hides the form; the other offers send the typed
 * name, email and phone as an email through a chooser. The share button sends the offer's title
 * and matching address as plain text.
 */
package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

public class TrainingDetailsActivity extends Activity implements TextView.OnEditorActionListener{
	
	/**
	 * titles, subTitles, details and urls are parallel arrays, so index i of each describes the
	 * same offer and adding an offer means extending every array in the same order.
	 */
	private static final String[] titles = {"2 Day Business and Property Foundation Training", "90 Day Coaching", "Green Room\n\nThe Online Business Resource Centre"};
	private static final String[] subTitles = {"2 days of interactive intensive training with Alan and the AMC team focusing 50% on property and 50% on other businesses", "The Alan Marsh Capital (AMC) coaching programme is a 90-day course of intensive wealth coaching.", "This unique online centre of excellence allows business owners access to information and resources which would normally either not be available to them or would cost thousands of pounds to produce.\n\nThe Green Room gives clients access to documentation which Alan Marsh uses in his day to day running of the businesses which he owns. Alan also regularly records short videos offering topical advice, hints and tips.\n"};
	private static final String[] subSubTitles = {"Next 2 day Wealth Intensive - 2nd June in Birmingham", "", ""};
	private static final String[] details = {"Alan and his team invite you to attend the AMC Business and Property Foundation Training event which takes place over 2 days. Alan will share his successful in-depth high profit structures giving delegates a foundation toolkit to wealth creation. Approximately 50% of the training sessions focus on property/property related businesses and 50% on other high cash flow and profitable business start-up strategies. Bookings are strictly on a first come first served basis, proceeds in support of Make-A-Wish Foundation UK of which Alan is an ambassador.", "The Alan Marsh Capital (AMC) coaching programme is a 90-day course of intensive wealth coaching.\n\nThe AMC coaching client is appointed a primary coach for the duration. Each coach has been hand-picked by Alan for their superior achievements in wealth creation and their exceptional abilities in empowering others.\n\nThe programme starts with a three-hour Skype call (or face to face) with the primary coach of the client\u2019s choice. The primary coach is in contact with the client for a period of one hour per week.\n\nClients will be assigned a coaching plan with on-going expansion of business growth and problem solving. At the end of the 90-day term the client and the coach will review the 90 days and design a plan to build on going forward. This process has proven to work very well in guiding people through their journey on wealth creation. Each 90-day AMC coaching programme is unique and structured to meet the needs of the client. It can accommodate anyone from people with no experience in wealth creation to already established investors by enhancing their expertise. We also specialise in corporate coaching\n\nThe programme can be tailored to property and/or any other business. All coaches involved exercise multiple business options and Alan will match the needs of the client to the coach.\n\nThe AMC team measure their performance through the success achieved by their clients. Whilst we cannot guarantee success as this is largely down to the drive and enthusiasm of the client, we have achieved a 100% success rate to date with all clients achieving their goals.", ""};
	private static final String[] urls = {"http://www.amcapital.example/training/2days/", "http://www.amcapital.example/90days/", "http://www.alanmarsh.example/kgw-store-home/green-room-membership/"}; 
	/**
	 * Set once in onCreate and read later by the click listeners, which use this field rather than
	 * a local copy.
	 */
	private int trainingNumber = 0;

	/**
	 * Attached only to the phone field, so pressing its keyboard action key toggles the soft
	 * keyboard; returning true marks the action as handled whatever the action id.
	 */
	@Override
	public boolean onEditorAction(TextView v, int id, KeyEvent event) {
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, 0);
		
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.training_detail);
		
		// Defaults to 0 when the extra is absent; any value outside 0 to 2 makes the array lookups
		// below throw ArrayIndexOutOfBoundsException.
		trainingNumber = getIntent().getIntExtra("trainingNumber", 0);
		((TextView)findViewById(R.id.textViewTrainingDetail3)).setText("");
		// Only offer 0 gets the downloaded text; the third label was just cleared, so it stays
		// empty until the download finishes and stays empty for the other offers.
		if(trainingNumber==0) {
			// Loads the next training date text from the web
			new AsyncTask<Void, Void, String>() {

				@Override
				protected String doInBackground(Void... params) {
					URL url = null;
					try {
					    url = new URL(
					            "http://www.alanmarsh.example/trainingdates/trainingdate");
					} catch (MalformedURLException e) {
					    e.printStackTrace();
					}
					
					BufferedReader in = null;
					try {
						in = new BufferedReader(new InputStreamReader(url.openStream()));
					} catch (IOException e) {
						e.printStackTrace();
					}
					String inputLine;
					String result = "";
					// If opening the stream failed, in is still null and an empty string is
					// returned, leaving the label blank.
					if (in == null) {
						return result;
					}
					try {
						// readLine drops line breaks and the lines are joined with nothing between
						// them, so a reply of "ab\ncd" becomes "abcd".
						while ((inputLine = in.readLine()) != null)
						    result+=inputLine;
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					return result;
				}
				
				// Runs on the UI thread, so the label can be set here rather than in
				// doInBackground.
				@Override
				protected void onPostExecute(String result) {
					((TextView)findViewById(R.id.textViewTrainingDetail3)).setText(result);
				}
				
			}.execute();
		}
		
		
		((TextView)findViewById(R.id.textViewTrainingDetail1)).setText(titles[trainingNumber]);
		((TextView)findViewById(R.id.textViewTrainingDetail2)).setText(subTitles[trainingNumber]);
		((TextView)findViewById(R.id.textViewTrainingDetail4)).setText(details[trainingNumber]);
		// Offer 2 has no enquiry form: the three input fields and four text views are hidden and
		// the submit button is relabelled to open a page instead.
		if(trainingNumber==2) {
			((Button)findViewById(R.id.buttonTrainingDetailSubmit)).setText("Click here to join");
			findViewById(R.id.editTextTrainingDetailName).setVisibility(View.GONE);
			findViewById(R.id.editTextTrainingDetailEmail).setVisibility(View.GONE);
			findViewById(R.id.editTextTrainingDetailPhone).setVisibility(View.GONE);
			findViewById(R.id.TextView01).setVisibility(View.GONE);
			findViewById(R.id.TextView02).setVisibility(View.GONE);
			findViewById(R.id.TextView03).setVisibility(View.GONE);
			findViewById(R.id.TextView04).setVisibility(View.GONE);
		}
		((EditText)findViewById(R.id.editTextTrainingDetailPhone)).setOnEditorActionListener(this);
		findViewById(R.id.buttonTrainingDetailBack).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
		findViewById(R.id.buttonTrainingDetailShare).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Uses the same index into titles and urls, so the shared text names the offer
				// being shown.
				String shareBody = "Hi, I think you'd be interested in " + titles[trainingNumber] + " from Alan Marsh Capital: " + urls[trainingNumber];
		        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		        sharingIntent.setType("text/plain");
		        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Alan Marsh Capital Coach");
		        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		        startActivity(Intent.createChooser(sharingIntent, "Share Using"));
			}
			
		});
		findViewById(R.id.buttonTrainingDetailSubmit).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Mirrors the trainingNumber==2 branch in onCreate, where the form is hidden, so
				// this branch opens a fixed web address in a browser instead of reading the
				// fields.
				if(trainingNumber==2) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse("http://www.alanmarsh.example/kgw-store-home/green-room-membership/"));
					startActivity(i);
				}
				else {
					// For offers 0 and 1 the enquiry goes by email, with a fixed recipient, a
					// subject built from the title and a body built from the form, passed to a
					// chooser so the user picks the mail app.
					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					emailIntent.setType("plain/text");
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] {"enquiries@amcapital.example"});
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, titles[trainingNumber] + " enquiry");
					// Each field is read at click time and followed by a blank line, so an
					// untouched form still yields the greeting followed by eight newlines.
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi, I'd like to enquire into " + titles[trainingNumber] + " from AMC. My contact details are:\n\n" + ((EditText)findViewById(R.id.editTextTrainingDetailName)).getText().toString()+"\n\n"+((EditText)findViewById(R.id.editTextTrainingDetailEmail)).getText().toString()+"\n\n"+((EditText)findViewById(R.id.editTextTrainingDetailPhone)).getText().toString()+"\n\n");
					startActivity(Intent.createChooser(emailIntent, "Send mail..."));
				}
			}
			
		});
	}

}
