/*
 * Rebuilds a zzo object from a Parcel. It reads the end position of the encoded object, then loops
 * over field headers until that position. Field ids 1 to 6 each choose a reader, and other ids go
 * to the default branch. Fields absent from the parcel keep null or false.
 */
package com.gardebex.free_diy.view;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzo;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.s(parcel);
      String name = null;
      IBinder impl = null;
      boolean flag2 = false;
      boolean flag3 = false;
      boolean flag5 = false;
      boolean flag6 = false;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps only the low 16 bits of the header, and these serve as the field id
         // matched by the case labels.
         switch ((char)header) {
            case 1:
               name = SafeParcelReader.f(parcel, header);
               break;
            case 2:
               flag2 = SafeParcelReader.k(parcel, header);
               break;
            case 3:
               flag3 = SafeParcelReader.k(parcel, header);
               break;
            case 4:
               impl = SafeParcelReader.m(parcel, header);
               break;
            case 5:
               flag5 = SafeParcelReader.k(parcel, header);
               break;
            case 6:
               flag6 = SafeParcelReader.k(parcel, header);
               break;
            default:
               SafeParcelReader.r(parcel, header);
         }
      }
      SafeParcelReader.j(parcel, end);
      // Constructor arguments follow the field ids in order, 1 through 6.
      return new zzo(name, flag2, flag3, impl, flag5, flag6);
   }

   @Override
   public final Object[] newArray(int i) {
      // Returns an array of i null slots for the Parcelable.Creator contract.
      return new zzo[i];
   }
}
