package com.gardebex.free_diy.view;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExtensionCreator implements Parcelable.Creator {
    public ExtensionCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.s(parcel);
        int versionCode = 0;
        int type = 0;
        Bundle bundle = null;

        while (parcel.dataPosition() < validateObjectHeader) {
            int param = parcel.readInt();
            switch ((char) param) {
                case '\u0001':
                    versionCode = SafeParcelReader.n(parcel, param);
                    break;
                case '\u0002':
                    type = SafeParcelReader.n(parcel, param);
                    break;
                case '\u0003':
                    bundle = SafeParcelReader.b(parcel, param);
                    break;
                default:
                    SafeParcelReader.r(parcel, param);
            }
        }

        SafeParcelReader.j(parcel, validateObjectHeader);
        return new GoogleSignInOptionsExtensionParcelable(versionCode, type, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}
