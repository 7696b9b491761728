/*
 * Rebuilds a RootTelemetryConfiguration from a SafeParcelable-format parcel. Ids 1, 4 and 5 are
 * read as ints with n, and ids 2 and 3 are read as booleans with k. Absent fields keep 0 or false,
 * and other ids are passed to r.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        boolean secondFlag = false;
        int firstValue = 0;
        int fourthValue = 0;
        boolean thirdFlag = false;
        int fifthValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstValue = SafeParcelReader.n(parcel, header);
            } else if (fieldId == 2) {
                secondFlag = SafeParcelReader.k(parcel, header);
            } else if (fieldId == 3) {
                thirdFlag = SafeParcelReader.k(parcel, header);
            } else if (fieldId == 4) {
                fourthValue = SafeParcelReader.n(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.r(parcel, header);
            } else {
                fifthValue = SafeParcelReader.n(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        // Argument order differs from field ids: the id 2 flag comes first, then ids 1, 3, 4 and
        // 5.
        return new RootTelemetryConfiguration(secondFlag, firstValue, thirdFlag, fourthValue, fifthValue);
    }

    @Override
    // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RootTelemetryConfiguration[i];
    }
}
