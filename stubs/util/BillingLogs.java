// Stand-in name for the billing library's log-entry factory: see logging.BillingLogEvents.
package util;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.d3_2;

import logging.BillingLogEvents;

public final class BillingLogs {
    public static d3_2 entry(int reason, int operation, BillingResult result) {
        return BillingLogEvents.create(reason, operation, result);
    }
}
