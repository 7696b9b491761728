/*
 * Rebuilds a TelemetryData from a Parcel in the safe-parcel format. It reads the object header to
 * find the end position, then reads fields until that position: id 1 is kept as an int and id 2 as
 * a list built with MethodInvocation.CREATOR. Any other id goes to SafeParcelReader.r. Missing
 * fields leave 0 and null for the constructor.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new TelemetryData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        ArrayList methodInvocations = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.r(parcel, readInt);
                } else {
                    methodInvocations = SafeParcelReader.i(parcel, readInt, MethodInvocation.CREATOR);
                }
            } else {
                intValue = SafeParcelReader.n(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new TelemetryData(intValue, methodInvocations);
    }
}
