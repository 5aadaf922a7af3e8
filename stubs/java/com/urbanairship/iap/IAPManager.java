/*
 * Stand-in for Urban Airship's in-app purchase manager (a billing service, not rebuilt here). It
 * starts only after UAirship.takeOff, keeps the notification builder that it is given, offers no
 * product and so answers unpaid to everything.
 */
package com.urbanairship.iap;

import com.urbanairship.UAirship;

public class IAPManager {

	private static IAPManager shared;

	private PurchaseNotificationBuilder notificationBuilder;

	public static void init() {
		if (!UAirship.isFlying()) {
			throw new IllegalStateException("UAirship.takeOff must be called before IAPManager.init");
		}
		shared = new IAPManager();
	}

	public static IAPManager shared() {
		return shared;
	}

	public void setNotificationBuilder(PurchaseNotificationBuilder builder) {
		notificationBuilder = builder;
	}

	public PurchaseNotificationBuilder getNotificationBuilder() {
		return notificationBuilder;
	}
}
