/*
 * Parcelable creator that reads a SleepClassifyEvent from SafeParcel format. Fields are read in
 * any order until the object's end position. Field ids 1 to 7 and 9 are read as ints and id 8 as a
 * boolean, and unknown ids are skipped. Absent fields keep their defaults of 0 or false.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepClassifyEvent;

public final class SleepClassifyEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        boolean flag8 = false;
        int value1 = 0;
        int value2 = 0;
        int value3 = 0;
        int value4 = 0;
        int value5 = 0;
        int value6 = 0;
        int value7 = 0;
        int value9 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which is where the field id
            // is.
            switch ((char) header) {
                case 1:
                    value1 = SafeParcelReader.n(parcel, header);
                    break;
                case 2:
                    value2 = SafeParcelReader.n(parcel, header);
                    break;
                case 3:
                    value3 = SafeParcelReader.n(parcel, header);
                    break;
                case 4:
                    value4 = SafeParcelReader.n(parcel, header);
                    break;
                case 5:
                    value5 = SafeParcelReader.n(parcel, header);
                    break;
                case 6:
                    value6 = SafeParcelReader.n(parcel, header);
                    break;
                case 7:
                    value7 = SafeParcelReader.n(parcel, header);
                    break;
                // '\b' is id 8, the only boolean field. '\t' is id 9.
                case '\b':
                    flag8 = SafeParcelReader.k(parcel, header);
                    break;
                case '\t':
                    value9 = SafeParcelReader.n(parcel, header);
                    break;
                default:
                    SafeParcelReader.r(parcel, header);
                    break;
            }
        }
        // Called after the loop with the end position read at the start.
        SafeParcelReader.j(parcel, end);
        // The argument order differs from the id order: value9 precedes flag8.
        return new SleepClassifyEvent(value1, value2, value3, value4, value5, value6, value7, value9, flag8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SleepClassifyEvent[i];
    }
}
