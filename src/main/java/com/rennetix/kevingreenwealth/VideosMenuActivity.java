/*
 * Shows a menu of three videos and some navigation buttons. onCreate loads each video's thumbnail
 * from a remote URL into its image view, then makes each video row open that video's watch URL
 * with a view intent. When isAppInstalled finds the YouTube package, the intent is pinned to its
 * watch activity; otherwise the system resolves a handler for the URL. The training and contact
 * buttons start their activity and finish this one, while home only finishes it.
 */
package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.androidquery.AQuery;

public class VideosMenuActivity extends Activity {
    
    /**
     * Returns true only when getPackageInfo finds the package; NameNotFoundException is the sole
     * case mapped to false, and any other exception propagates to the caller.
     */
    public static boolean isAppInstalled(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
               pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
               installed = true;
        } catch (PackageManager.NameNotFoundException e) {
               installed = false;
        }
        return installed;
}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videos_root);
		
		AQuery aq = new AQuery(this);
		
		// The two true flags ask AQuery to cache each fetched thumbnail both in memory and on
		// file, so reopening the menu can reuse the images.
		aq.id(R.id.imvThumb1).image("http://i1.ytimg.com/vi/pL7J3t4CqTw/maxresdefault.jpg", true, true);
        aq.id(R.id.imvThumb2).image("http://i1.ytimg.com/vi/tB52Kny4u5U/maxresdefault.jpg", true, true);
        aq.id(R.id.imvThumb3).image("http://i1.ytimg.com/vi/5ou6vzbg4OY/maxresdefault.jpg", true, true);
		
		findViewById(R.id.linearLayoutVideo1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
		    	Intent i = new Intent(Intent.ACTION_VIEW);
        		i.setData(Uri.parse("http://www.youtube.com/v/pL7J3t4CqTw"));
        		// The check runs on every click, so installing or removing the app while this
        		// screen is open changes which handler is used for the next tap.
        		if (isAppInstalled("com.google.android.youtube",VideosMenuActivity.this))
        		{
        			// Setting the class name makes the intent explicit, so the URL goes straight
        			// to that watch activity instead of letting the system choose a handler.
        			i.setClassName("com.google.android.youtube", "com.google.android.youtube.WatchActivity");
        		}
        		startActivity(i);
            }
        });
		
		findViewById(R.id.linearLayoutVideo2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
        		i.setData(Uri.parse("http://www.youtube.com/v/tB52Kny4u5U"));
        		if (isAppInstalled("com.google.android.youtube",VideosMenuActivity.this))
        		{
        			i.setClassName("com.google.android.youtube", "com.google.android.youtube.WatchActivity");
        		}
        		startActivity(i);
            }
        });
		
		findViewById(R.id.linearLayoutVideo3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
        		i.setData(Uri.parse("http://www.youtube.com/v/5ou6vzbg4OY"));
        		if (isAppInstalled("com.google.android.youtube",VideosMenuActivity.this))
        		{
        			i.setClassName("com.google.android.youtube", "com.google.android.youtube.WatchActivity");
        		}
        		startActivity(i);
            }
        });
		
		findViewById(R.id.imageButtonTraining).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent i = new Intent(VideosMenuActivity.this, TrainingActivity.class);
                VideosMenuActivity.this.startActivity(i);
                // Finishing removes this menu from the back stack, so going back from the training
                // screen skips it.
                finish();
            }
        });	
		
		findViewById(R.id.imageButtonContactUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(VideosMenuActivity.this, ContactUsActivity.class);
                VideosMenuActivity.this.startActivity(i);
                finish();
            }
        });	
		
		findViewById(R.id.imageButtonHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// With no new activity started, the user returns to whatever screen lies below
            	// this one on the back stack.
            	finish();
            }
        });
		
	}
}
