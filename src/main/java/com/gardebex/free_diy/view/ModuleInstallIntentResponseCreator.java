/*
 * Parcelable creator that rebuilds a ModuleInstallIntentResponse from a parcel by walking its
 * fields up to the end position and keeping only field 1, a PendingIntent.
 */
package com.gardebex.free_diy.view;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        int end = SafeParcelReader.s(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id, so 0x00080001 selects
            // field 1. Other ids go to SafeParcelReader.r.
            if ((char) header != 1) {
                SafeParcelReader.r(parcel, header);
            } else {
                pendingIntent = SafeParcelReader.e(parcel, header, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, end);
        // If field 1 never appears, the response wraps a null PendingIntent.
        return new ModuleInstallIntentResponse(pendingIntent);
    }

    @Override 
    public final Object[] newArray(int i) {
        return new ModuleInstallIntentResponse[i];
    }
}
