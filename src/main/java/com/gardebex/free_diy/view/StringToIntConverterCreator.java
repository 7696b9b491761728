/*
 * Parcelable creator that reads tagged fields until the parcel position reaches the end value
 * computed first. Field 1 supplies an int, and field 2 supplies a StringToIntConverter obtained
 * with that class's CREATOR; any other field is passed to the skip branch. Both values are then
 * given to the result constructor.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        // The int defaults to 0 and the converter to null when their fields are absent; a repeated
        // field keeps the last value read.
        int i = 0;
        StringToIntConverter stringToIntConverter = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // As in the sign-in creator, the low 16 bits of the header pick the field, so
            // 0x00040001 would select field 1.
            char c = (char) header;
            if (c == 1) {
                i = SafeParcelReader.n(parcel, header);
            } else if (c != 2) {
                SafeParcelReader.r(parcel, header);
            } else {
                stringToIntConverter = SafeParcelReader.e(parcel, header, StringToIntConverter.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zaa(i, stringToIntConverter);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
