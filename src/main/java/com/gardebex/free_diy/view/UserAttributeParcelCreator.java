/*
 * Reads and writes zzlk values in the SafeParcel layout, where each field is preceded by a header
 * carrying its field number. createFromParcel loops over those headers up to the object's end,
 * keeping each value in a local, and builds the zzlk at the end. writeUserAttribute writes fields
 * under the same numbers. Unknown numbers are skipped when reading, so the numbering on both sides
 * must stay in step.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzlk;

public final class UserAttributeParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The value returned here bounds the loop as the end position of this object in the
        // parcel.
        int s = SafeParcelReader.s(parcel);
        int i = 0;
        String str = null;
        Long l = null;
        Float f = null;
        String str2 = null;
        String str3 = null;
        Double d = null;
        long j = 0;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, where the field number sits; e.g.
            // a header of 0x00040002 selects field 2.
            switch ((char) readInt) {
                case 1:
                    // Field 1 is read into the int i, and fields 2, 6 and 7 into strings.
                    i = SafeParcelReader.n(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.f(parcel, readInt);
                    break;
                case 3:
                    j = SafeParcelReader.o(parcel, readInt);
                    break;
                case 4:
                    l = SafeParcelReader.p(parcel, readInt);
                    break;
                case 5:
                    // A zero size from q leaves the float null; any other size goes to t with the
                    // float's 4 bytes before the value is read.
                    int q = SafeParcelReader.q(parcel, readInt);
                    if (q != 0) {
                        SafeParcelReader.t(parcel, q, 4);
                        f = Float.valueOf(parcel.readFloat());
                        break;
                    } else {
                        f = null;
                        break;
                    }
                case 6:
                    str2 = SafeParcelReader.f(parcel, readInt);
                    break;
                case 7:
                    str3 = SafeParcelReader.f(parcel, readInt);
                    break;
                // '\b' is char 8, the nullable double field, which follows the same null rule as
                // field 5 with 8 bytes.
                case '\b':
                    int q2 = SafeParcelReader.q(parcel, readInt);
                    if (q2 != 0) {
                        SafeParcelReader.t(parcel, q2, 8);
                        d = Double.valueOf(parcel.readDouble());
                        break;
                    } else {
                        d = null;
                        break;
                    }
                default:
                    // Unknown field numbers are skipped using their header, so extra fields do not
                    // stop parsing.
                    SafeParcelReader.r(parcel, readInt);
                    break;
            }
        }
        // Runs with the end position once the loop has consumed every header.
        SafeParcelReader.j(parcel, s);
        // Fields absent from the parcel keep their starting values: 0 for i and j, null for the
        // rest.
        return new zzlk(i, str, j, l, f, str2, str3, d);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzlk[i];
    }

    public static void writeUserAttribute(zzlk zzlkVar, Parcel parcel) {
        // 20293 is passed as is; the value returned must be handed to t at the end to close this
        // object.
        int s = SafeParcelWriter.s(parcel, 20293);
        int i = zzlkVar.zza;
        // Fixed-size fields get a header from u with the field number and byte size, then the raw
        // value: 4 bytes for the int, 8 for the long and double.
        SafeParcelWriter.u(parcel, 1, 4);
        parcel.writeInt(i);
        String str = zzlkVar.zzb;
        SafeParcelWriter.o(parcel, 2, str);
        long j = zzlkVar.zzc;
        SafeParcelWriter.u(parcel, 3, 8);
        parcel.writeLong(j);
        // Field 4 goes through m and fields 2, 6 and 7 through o, each with its field number.
        SafeParcelWriter.m(parcel, 4, zzlkVar.zzd);
        SafeParcelWriter.o(parcel, 6, zzlkVar.zze);
        SafeParcelWriter.o(parcel, 7, zzlkVar.zzf);
        Double d = zzlkVar.zzg;
        // The double's header is written only when it is non-null; a missing field 8 reads back as
        // null through the reader's default.
        if (d != null) {
            SafeParcelWriter.u(parcel, 8, 8);
            parcel.writeDouble(d.doubleValue());
        }
        SafeParcelWriter.t(parcel, s);
    }
}
