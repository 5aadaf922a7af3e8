package com.urbanairship.iap.sample;

import com.urbanairship.iap.PurchaseNotificationBuilder;

/**
 * The notification builder that the applications hand to the IAP manager.
 */
public class CustomPurchaseNotificationBuilder implements PurchaseNotificationBuilder {
}
