/*
 * Rebuilds a WakeLockEvent from a parcel. It takes an end position from the first SafeParcelReader
 * call, then reads one int header per field until the parcel position reaches that end. Each
 * header is routed by its low 16 bits to the reader call for that field's type, and any unlisted
 * field number goes to the default call. Field numbers absent from the parcel leave their zero,
 * false or null starting values.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

/** Creates {@link WakeLockEvent} objects. */

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This end position bounds the loop below and is passed again to the check after it.
        int validateObjectHeader = SafeParcelReader.s(parcel);
        String stringAt4 = null;
        ArrayList<String> listAt6 = null;
        String stringAt12 = null;
        String stringAt10 = null;
        String stringAt13 = null;
        String stringAt17 = null;
        long longAt2 = 0L;
        long longAt8 = 0L;
        long longAt16 = 0L;
        int intAt1 = 0;
        int intAt11 = 0;
        int intAt5 = 0;
        int intAt14 = 0;
        float floatAt15 = 0.0F;
        boolean booleanAt18 = false;
        // The loop runs by position, not by field count, so fields may arrive in any order and a
        // repeated number overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps only the low 16 bits; e.g. a header of 0x00080004 selects case
            // 4, while the full value still goes to the reader call.
            switch ((char) readHeader) {
                case 1:
                    intAt1 = SafeParcelReader.n(parcel, readHeader);
                    break;
                case 2:
                    longAt2 = SafeParcelReader.o(parcel, readHeader);
                    break;
                case 4:
                    stringAt4 = SafeParcelReader.f(parcel, readHeader);
                    break;
                case 5:
                    intAt5 = SafeParcelReader.n(parcel, readHeader);
                    break;
                case 6:
                    listAt6 = SafeParcelReader.g(parcel, readHeader);
                    break;
                case 8:
                    longAt8 = SafeParcelReader.o(parcel, readHeader);
                    break;
                case 10:
                    stringAt10 = SafeParcelReader.f(parcel, readHeader);
                    break;
                case 11:
                    intAt11 = SafeParcelReader.n(parcel, readHeader);
                    break;
                case 12:
                    stringAt12 = SafeParcelReader.f(parcel, readHeader);
                    break;
                case 13:
                    stringAt13 = SafeParcelReader.f(parcel, readHeader);
                    break;
                case 14:
                    intAt14 = SafeParcelReader.n(parcel, readHeader);
                    break;
                case 15:
                    floatAt15 = SafeParcelReader.l(parcel, readHeader);
                    break;
                case 16:
                    longAt16 = SafeParcelReader.o(parcel, readHeader);
                    break;
                case 17:
                    stringAt17 = SafeParcelReader.f(parcel, readHeader);
                    break;
                case 18:
                    booleanAt18 = SafeParcelReader.k(parcel, readHeader);
                    break;
                // Field numbers 0, 3, 7, 9 and any above 18 have no case and land here.
                default:
                    SafeParcelReader.r(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.j(parcel, validateObjectHeader);
        // The constructor order differs from field-number order, e.g. field 11 comes third and
        // field 4 fourth, so changes here must follow the constructor's parameter list.
        return new WakeLockEvent(intAt1, longAt2, intAt11, stringAt4, intAt5, listAt6, stringAt12, longAt8, intAt14,
                stringAt10, stringAt13, floatAt15, longAt16, stringAt17, booleanAt18);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed WakeLockEvent array of the requested length, filled with nulls.
        return new WakeLockEvent[size];
    }
}
