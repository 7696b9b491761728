/*
 * Parcelable creator that reads tagged fields until the parcel position reaches the end value
 * computed first. The value of field 1 is stored in the string list and the value of field 2 in
 * the token; any other field number is passed to the skip branch. The collected values are then
 * given to the result constructor.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        ArrayList<String> arrayList = null;
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field number. For
            // example, a header of 0x00080002 selects field 2.
            char c = (char) header;
            if (c == 1) {
                arrayList = SafeParcelReader.g(parcel, header);
            } else if (c != 2) {
                SafeParcelReader.r(parcel, header);
            } else {
                token = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        // A field missing from the parcel leaves its value null, and a repeated field keeps the
        // last value read.
        return new zag(token, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zag[i];
    }
}
