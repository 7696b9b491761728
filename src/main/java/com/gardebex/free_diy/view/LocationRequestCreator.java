/*
 * Rebuilds a LocationRequest from a safe-parcel encoded Parcel. It reads the object header to find
 * where the object ends, then loops over field headers, storing each known field id into a local
 * that starts with a default. Unknown ids are skipped. At the end it checks that reading stopped
 * exactly at the end, then copies the nine locals into the new object's fields a to i.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        long o;
        // s is the parcel position where this object's data ends; the loop reads only up to it.
        int s = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults are kept for any field absent from the parcel.
        long j = 3600000;
        long j2 = 600000;
        long j3 = Long.MAX_VALUE;
        long j4 = 0;
        float f = 0.0f;
        boolean z = false;
        boolean z2 = false;
        int i = 102;
        int i2 = Integer.MAX_VALUE;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which hold the field id; for
            // example, the header for field 3 selects the j2 branch.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 2:
                    o = SafeParcelReader.readLong(parcel, readInt);
                    j = o;
                    continue;
                case 3:
                    o = SafeParcelReader.readLong(parcel, readInt);
                    j2 = o;
                    continue;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                case 5:
                    o = SafeParcelReader.readLong(parcel, readInt);
                    j3 = o;
                    continue;
                case 6:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 7:
                    f = SafeParcelReader.readFloat(parcel, readInt);
                    continue;
                // The char literals '\b' and '\t' are ids 8 and 9.
                case '\b':
                    o = SafeParcelReader.readLong(parcel, readInt);
                    j4 = o;
                    continue;
                case '\t':
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                default:
                    // Unknown ids are skipped using their size, so data with extra fields still
                    // parses.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, s);
        // The values are assigned after construction and overwrite whatever the constructor set.
        LocationRequest locationRequest = new LocationRequest(0);
        locationRequest.a = i;
        locationRequest.b = j;
        locationRequest.c = j2;
        locationRequest.d = z;
        locationRequest.e = j3;
        locationRequest.f = i2;
        locationRequest.g = f;
        locationRequest.h = j4;
        locationRequest.i = z2;
        return locationRequest;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }
}
