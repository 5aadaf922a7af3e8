/*
 * Runs once per app process, before any activity, to start UAirship and initialise IAPManager.
 * Only after IAPManager.init does it set a CustomPurchaseNotificationBuilder on the shared
 * IAPManager.
 */
package com.rennetix.kevingreenwealth;

import android.app.Application;

import com.urbanairship.UAirship;
import com.urbanairship.iap.IAPManager;
import com.urbanairship.iap.sample.CustomPurchaseNotificationBuilder;

public class KGWApplication extends Application {
	
	@Override
    public void onCreate() {
        // Init Urban Airship and IAP 
        UAirship.takeOff(this);
        IAPManager.init();
 
		CustomPurchaseNotificationBuilder builder = new CustomPurchaseNotificationBuilder();
        IAPManager.shared().setNotificationBuilder(builder);
	}
}
