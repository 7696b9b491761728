/*
 * Rebuilds a zzq from a parcel for the Parcelable machinery. It reads a bounding value, then loops
 * over field headers until the parcel position reaches that bound. Each recognised field is stored
 * in a local, and all the locals go to the zzq constructor at the end. Fields absent from the
 * parcel keep the defaults set before the loop. newArray supplies typed zzq arrays.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class AppMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below stops once dataPosition reaches this value, and the same value is handed
        // to SafeParcelReader.j after the loop.
        int s = SafeParcelReader.s(parcel);
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        long j4 = 0;
        long j5 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Boolean bool = null;
        ArrayList<String> arrayList = null;
        String str8 = null;
        String str9 = null;
        // Unlike the other strings, fields 25 and 26 default to the empty string rather than null
        // when they are missing.
        String str10 = "";
        String str11 = "";
        long j6 = 0;
        // Field 11 defaults to -2147483648L, which is Integer.MIN_VALUE widened to a long, and the
        // booleans for fields 9 and 16 default to true.
        long j7 = -2147483648L;
        boolean z = true;
        boolean z2 = false;
        int i = 0;
        boolean z3 = true;
        boolean z4 = false;
        boolean z5 = false;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // Casting the header to char keeps only its low 16 bits as the field number, so a
            // header of 0x00040006 selects case 6 whatever the upper bits hold. A field number
            // seen twice overwrites the earlier value.
            switch ((char) readInt) {
                case 2:
                    str = SafeParcelReader.f(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.f(parcel, readInt);
                    break;
                case 4:
                    str3 = SafeParcelReader.f(parcel, readInt);
                    break;
                case 5:
                    str4 = SafeParcelReader.f(parcel, readInt);
                    break;
                case 6:
                    j = SafeParcelReader.o(parcel, readInt);
                    break;
                case 7:
                    j2 = SafeParcelReader.o(parcel, readInt);
                    break;
                case 8:
                    str5 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\t':
                    z = SafeParcelReader.k(parcel, readInt);
                    break;
                case '\n':
                    z2 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 11:
                    j7 = SafeParcelReader.o(parcel, readInt);
                    break;
                case '\f':
                    str6 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\r':
                    j3 = SafeParcelReader.o(parcel, readInt);
                    break;
                case 14:
                    j4 = SafeParcelReader.o(parcel, readInt);
                    break;
                case 15:
                    i = SafeParcelReader.n(parcel, readInt);
                    break;
                case 16:
                    z3 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 18:
                    z4 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 19:
                    str7 = SafeParcelReader.f(parcel, readInt);
                    break;
                case 21:
                    // Field 21 is a nullable Boolean. A zero result from SafeParcelReader.q leaves
                    // it null. Otherwise SafeParcelReader.t is given that result and 4, and the
                    // next int is read, with any nonzero value meaning true.
                    int q = SafeParcelReader.q(parcel, readInt);
                    if (q == 0) {
                        bool = null;
                        break;
                    } else {
                        SafeParcelReader.t(parcel, q, 4);
                        bool = Boolean.valueOf(parcel.readInt() != 0);
                        break;
                    }
                case 22:
                    j5 = SafeParcelReader.o(parcel, readInt);
                    break;
                case 23:
                    arrayList = SafeParcelReader.g(parcel, readInt);
                    break;
                case 24:
                    str8 = SafeParcelReader.f(parcel, readInt);
                    break;
                case 25:
                    str10 = SafeParcelReader.f(parcel, readInt);
                    break;
                case 26:
                    str11 = SafeParcelReader.f(parcel, readInt);
                    break;
                case 27:
                    str9 = SafeParcelReader.f(parcel, readInt);
                    break;
                case 28:
                    z5 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 29:
                    j6 = SafeParcelReader.o(parcel, readInt);
                    break;
                // Field numbers with no case, such as 17 and 20, are handed to SafeParcelReader.r
                // with their header, and no value is kept for them.
                default:
                    SafeParcelReader.r(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.j(parcel, s);
        // Arguments are passed in ascending field-number order, 2 through 29, without 17 and 20.
        return new zzq(str, str2, str3, str4, j, j2, str5, z, z2, j7, str6, j3, j4, i, z3, z4, str7, bool, j5, arrayList, str8, str10, str11, str9, z5, j6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null entries typed as zzq, as Parcelable.Creator needs when
        // unparceling arrays.
        return new zzq[i];
    }
}
