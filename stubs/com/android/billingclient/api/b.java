/* Stand-in for Play Billing's table of fixed failure results (an obfuscated class; in the served 7.1.1 it is the
   package-private zzcj, which callers outside the library can't reach). Only the results the callers report:
   b = acknowledge not supported by this Play Store, h = empty purchase token, k = service not connected,
   l = the service call timed out. */
package com.android.billingclient.api;

public final class b {
    public static final BillingResult b = result(3, "Google Play In-app Billing API version is less than 9");
    public static final BillingResult h = result(5, "Invalid purchase token.");
    public static final BillingResult k = result(-1, "Service connection is disconnected.");
    public static final BillingResult l = result(2, "Timeout communicating with service.");

    private b() {
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
