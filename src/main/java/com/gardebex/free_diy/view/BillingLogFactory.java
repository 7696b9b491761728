/*
 * Builds billing log payloads with the play_billing builder classes. The two purchase-log methods
 * put the result's response code, its debug message and a type into a details builder, then wrap
 * it in an outer builder with one more code; the response-log method holds only a single code. Any
 * exception during building is logged under the BillingLogger tag and becomes a null return, so
 * callers must handle null.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzgd;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgg;
import com.google.android.gms.internal.play_billing.zzgk;

public final class BillingLogFactory {
    /**
     * Always 0, assigned in the static block below.
     */
    public static final int DEFAULT_FLAGS;

    @Nullable
    public static zzga createPurchaseLog(int type, int billingResponseCode, BillingResult result) {
        try {
            zzfz logBuilder = zzga.zzy();
            zzgg detailsBuilder = zzgk.zzy();
            detailsBuilder.zzn(result.responseCode);
            detailsBuilder.zzm(result.debugMessage);
            detailsBuilder.zzo(type);
            logBuilder.zzl(detailsBuilder);
            logBuilder.zzn(billingResponseCode);
            return (zzga) logBuilder.zzf();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    @Nullable
    public static zzga createPurchaseLogWithToken(int type, int responseSource, BillingResult result, @Nullable String detailedCode) {
        try {
            zzgg detailsBuilder = zzgk.zzy();
            detailsBuilder.zzn(result.responseCode);
            detailsBuilder.zzm(result.debugMessage);
            detailsBuilder.zzo(type);
            if (detailedCode != null) {
                detailsBuilder.zzl(detailedCode);
            }
            zzfz logBuilder = zzga.zzy();
            logBuilder.zzl(detailsBuilder);
            logBuilder.zzn(responseSource);
            return (zzga) logBuilder.zzf();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    @Nullable
    public static zzge createResponseLog(int responseCode) {
        try {
            zzgd responseBuilder = zzge.zzy();
            responseBuilder.zzm(responseCode);
            return (zzge) responseBuilder.zzf();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    static {
        DEFAULT_FLAGS = 0;
        int level = BillingLogConfig.level;
    }
}
