/*
 * Stand-in for Urban Airship's push service (an outside service that cannot be had here). It only
 * records that the application has taken off, which the in-app purchase stand-in needs first.
 */
package com.urbanairship;

import android.app.Application;

public class UAirship {

	private static Application application;

	public static void takeOff(Application app) {
		application = app;
	}

	public static boolean isFlying() {
		return application != null;
	}
}
