/*
 * Rebuilds a zzas object from a safe-parcel. It validates the object header to find where the
 * object ends, then reads each field header up to that point. The bundle stored under field 2 is
 * kept, and every other field is passed to SafeParcelReader.r. Finally it wraps the bundle in
 * zzas, which is null if that field was absent.
 */
package com.gardebex.free_diy.view;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzas;

public final class BundleEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if (((char) readInt) != 2) {
                SafeParcelReader.r(parcel, readInt);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzas(bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzas[size];
    }
}
