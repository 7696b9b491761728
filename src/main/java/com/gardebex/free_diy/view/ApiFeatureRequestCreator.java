/*
 * Rebuilds an ApiFeatureRequest from a Parcel in the safe-parcel format. createFromParcel reads
 * the object header to learn where the object ends, then reads one field header at a time until
 * that position and dispatches on the field id. Ids 1 to 4 are collected and passed to the
 * constructor in id order. newArray supplies typed arrays for the Parcelable contract.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ApiFeatureRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, and the loop stops there, so it never
        // reads into data that follows the object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        ArrayList features = null;
        boolean booleanValue = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, where the field id sits. The
            // full readInt is still passed to each reader.
            char c = (char) readInt;
            if (c == 1) {
                features = SafeParcelReader.i(parcel, readInt, Feature.CREATOR);
            } else if (c == 2) {
                booleanValue = SafeParcelReader.k(parcel, readInt);
            } else if (c == 3) {
                firstString = SafeParcelReader.f(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.r(parcel, readInt);
            } else {
                secondString = SafeParcelReader.f(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, end);
        // A field absent from the parcel keeps its default: null for the list and both strings,
        // false for the boolean.
        return new ApiFeatureRequest(features, booleanValue, firstString, secondString);
    }
}
