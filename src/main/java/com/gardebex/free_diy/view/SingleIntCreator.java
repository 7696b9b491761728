/*
 * Rebuilds a zzak from a safe-parcel parcel. Only field id 1, taken from the low 16 bits of each
 * field header, is read as an int; other fields are skipped. If the field is absent the value
 * stays 0, and ensureAtEnd checks the end position.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzak;

public final class SingleIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if (((char) readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzak(i);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized array for Parcelable array reads, with every slot null.
        return new zzak[i];
    }
}
