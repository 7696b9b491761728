/*
 * Rebuilds a zzbq from a SafeParcel by reading fields until the data position reaches the value
 * from SafeParcelReader.s. It then passes the ids, intent and tag to the zzbq constructor.
 */
package com.gardebex.free_diy.view;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzbq;

import java.util.ArrayList;

public final class GeofencingRequestCreator2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.s(parcel);
      ArrayList<String> ids = null;
      PendingIntent intent = null;
      String tag = "";

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the low 16 bits of the header as the field number. Fields 1 to 3
         // are read, any other number goes to r, and a field that never appears keeps its starting
         // value.
         switch((char)header) {
         case 1:
            ids = SafeParcelReader.g(parcel, header);
            break;
         case 2:
            intent = SafeParcelReader.e(parcel, header, PendingIntent.CREATOR);
            break;
         case 3:
            tag = SafeParcelReader.f(parcel, header);
            break;
         default:
            SafeParcelReader.r(parcel, header);
         }
      }

      SafeParcelReader.j(parcel, end);
      return new zzbq(ids, intent, tag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzbq[size];
   }
}
