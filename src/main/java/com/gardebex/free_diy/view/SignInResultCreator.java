/*
 * Rebuilds a zak from a SafeParcel-encoded Parcel by reading field headers until the end position
 * given by the object header, then passing the collected values to its constructor.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int that = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        zav signInAccount = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < that) {
            int readInt = parcel.readInt();
            // Field ids come from the header's low 16 bits: 1 is versionCode, 2 a ConnectionResult
            // and 3 a zav, and each nested object is built through its own CREATOR. Unknown ids
            // are skipped, and absent fields stay 0 or null.
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                case 3:
                    signInAccount = SafeParcelReader.createParcelable(parcel, readInt, zav.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, that);
        // The constructor takes versionCode, connectionResult and then signInAccount, which is not
        // the field-id order.
        return new zak(versionCode, connectionResult, signInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zak[i];
    }
}
