/*
 * Parcelable creator that rebuilds a SleepSegmentEvent from a parcel one field at a time. For each
 * field it reads an int header, picks the field by that header, and reads two long and three int
 * values through SafeParcelReader. Headers with ids other than 1 to 5 are passed to
 * SafeParcelReader.r.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentEvent;

public final class SleepSegmentEventCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is used as an end position: fields are read until dataPosition reaches
    // it.
    int validateObjectHeader = SafeParcelReader.s(parcel);
    long field1 = 0;
    long field2 = 0;
    int field3 = 0;
    int field4 = 0;
    int field5 = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The char cast keeps the low 16 bits as the field id, e.g. a header of 0x00040003 selects
      // case 3.
      switch ((char) readHeader) {
        case 1:
          field1 = SafeParcelReader.o(parcel, readHeader);
          break;
        case 2:
          field2 = SafeParcelReader.o(parcel, readHeader);
          break;
        case 3:
          field3 = SafeParcelReader.n(parcel, readHeader);
          break;
        case 4:
          field4 = SafeParcelReader.n(parcel, readHeader);
          break;
        case 5:
          field5 = SafeParcelReader.n(parcel, readHeader);
          break;
        default:
          SafeParcelReader.r(parcel, readHeader);
          break;
      }
    }
    SafeParcelReader.j(parcel, validateObjectHeader);
    // Int fields 3, 4 and 5 go first, then the longs from ids 1 and 2. Any id absent from the
    // parcel stays 0.
    return new SleepSegmentEvent(field3, field4, field5, field1, field2);
  }

  @Override
  public final Object[] newArray(int i) {
    // Makes a typed array of the requested length, with every slot null.
    return new SleepSegmentEvent[i];
  }
}
