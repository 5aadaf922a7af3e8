package com.urbanairship.iap.sample;

import android.app.Application;

import com.urbanairship.UAirship;
import com.urbanairship.iap.IAPManager;

/**
 * Sample Application.
 */
public class IAPSample extends Application {

    /**
     * On create, takeOff Urban Airship and initialize the IAP manager.
     */
    @Override
    public void onCreate() {
        // Urban Airship is taken off before the IAP manager is initialized and its shared instance
        // used.
        UAirship.takeOff(this);
        IAPManager.init();

        // Setup a custom notification builder
        CustomPurchaseNotificationBuilder builder = new CustomPurchaseNotificationBuilder();
        IAPManager.shared().setNotificationBuilder(builder);
    }

}
