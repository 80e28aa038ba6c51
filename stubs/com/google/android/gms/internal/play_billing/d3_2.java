// Stand-in for the billing library's internal log entry (outside code): why, which operation, what result.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.BillingResult;

public final class d3_2 {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    public d3_2(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }
}
