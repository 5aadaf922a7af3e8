/*
 * Stand-in for Urban Airship's purchase notification builder type, which IAPManager takes. No
 * member of it is called, so it has none.
 */
package com.urbanairship.iap;

public interface PurchaseNotificationBuilder {
}
