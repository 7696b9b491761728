/*
 * No-argument callback that BillingPreUtils invokes around its network time request.
 */
package com.billing.pay.utils;

public interface TimeListener {
    void onTimeRequest();
}
