/*
 * Rebuilds a ModuleInstallResponse from a SafeParcel-encoded Parcel. The object header gives the
 * end position, field headers are read in a loop until that end, and the two known fields fill the
 * constructor arguments.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int that = SafeParcelReader.validateObjectHeader(parcel);
        boolean isInstalled = false;
        int identifier = 0;
        while (parcel.dataPosition() < that) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id: 1 is the identifier and 2 the
            // installed flag. Other ids are skipped, and absent fields stay 0 and false.
            switch ((char) readInt) {
                case 1:
                    identifier = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    isInstalled = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, that);
        return new ModuleInstallResponse(identifier, isInstalled);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleInstallResponse[i];
    }
}
