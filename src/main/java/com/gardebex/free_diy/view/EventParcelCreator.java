/*
 * Writes and reads zzau event records in the SafeParcelable layout: a header, then fields with ids
 * 2 to 5 holding a string, a nested zzas parcelable, a second string and a long. writeToParcel and
 * createFromParcel must agree on these ids. The reader passes over any id it does not handle.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

public final class EventParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(zzau zzauVar, Parcel parcel, int i) {
        // The value from startHeader goes back to finishHeader, so these two calls must enclose
        // every field write.
        int s = AppTheme.startHeader(parcel, 20293);
        AppTheme.writeString(parcel, 2, zzauVar.zza);
        AppTheme.writeParcelable(parcel, 3, zzauVar.zzb, i);
        AppTheme.writeString(parcel, 4, zzauVar.zzc);
        long zzd = zzauVar.zzd;
        // The long field is written by hand as a header for field 5 with a size of 8, followed by
        // the raw long.
        AppTheme.writeHeader(parcel, 5, 8);
        parcel.writeLong(zzd);
        AppTheme.finishHeader(parcel, s);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.s(parcel);
        String str = null;
        zzas zzasVar = null;
        String str2 = null;
        long zzd = 0;
        // Reads until the end position taken from the header. The char cast keeps the low 16 bits
        // of each field header, which hold the field id.
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                str = SafeParcelReader.f(parcel, readInt);
            } else if (c == 3) {
                zzasVar = SafeParcelReader.e(parcel, readInt, zzas.CREATOR);
            } else if (c == 4) {
                str2 = SafeParcelReader.f(parcel, readInt);
            } else if (c != 5) {
                SafeParcelReader.r(parcel, readInt);
            } else {
                zzd = SafeParcelReader.o(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, s);
        // Fields absent from the parcel stay null or 0 in the built record.
        return new zzau(str, zzasVar, str2, zzd);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzau[i];
    }
}
