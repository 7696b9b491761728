/*
 * Rebuilds a GoogleSignInOptions from a parcel. A loop reads field headers up to position s and
 * stores each known field in a local: an int, a Scope list, an Account, three flags, three strings
 * and a list of extensions. Any field that never appears keeps its starting value of 0, false or
 * null. The extensions are then keyed by type, and all the values go to the constructor.
 */
package com.gardebex.free_diy.view;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.s(parcel);
        ArrayList arrayList = null;
        Account account = null;
        String str = null;
        String str2 = null;
        ArrayList arrayList2 = null;
        String str3 = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // The cast keeps the header's low 16 bits as the field number. The char cases '\b',
            // '\t' and '\n' are 8, 9 and 10.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.n(parcel, readInt);
                    break;
                case 2:
                    arrayList = SafeParcelReader.i(parcel, readInt, Scope.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.e(parcel, readInt, Account.CREATOR);
                    break;
                case 4:
                    z = SafeParcelReader.k(parcel, readInt);
                    break;
                case 5:
                    z2 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 6:
                    z3 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 7:
                    str = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\b':
                    str2 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\t':
                    arrayList2 = SafeParcelReader.i(parcel, readInt, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case '\n':
                    str3 = SafeParcelReader.f(parcel, readInt);
                    break;
                // Field numbers outside 1 to 10 are handed to r instead of being stored.
                default:
                    SafeParcelReader.r(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.j(parcel, s);
        Object obj = GoogleSignInOptions.zaa;
        // The map is created even when no extension list was read, so the constructor then gets an
        // empty map rather than null.
        HashMap hashMap = new HashMap();
        if (arrayList2 != null) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable = (GoogleSignInOptionsExtensionParcelable) it.next();
                // Extensions are keyed by getType(). When two share a type, only the later one
                // stays in the map.
                hashMap.put(Integer.valueOf(googleSignInOptionsExtensionParcelable.getType()), googleSignInOptionsExtensionParcelable);
            }
        }
        return new GoogleSignInOptions(i, arrayList, account, z, z2, z3, str, str2, hashMap, str3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i filled with nulls, as Parcelable.Creator requires.
        return new GoogleSignInOptions[i];
    }
}
