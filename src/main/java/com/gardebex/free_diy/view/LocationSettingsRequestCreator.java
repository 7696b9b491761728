/*
 * Rebuilds a LocationSettingsRequest from a parcel by reading field headers until the end position
 * and dispatching on each field id. Fields that never appear keep their defaults: a null list and
 * extra, and false for both flags.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzbj;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = SafeParcelReader.s(parcel);
		ArrayList<LocationRequest> list = null;
		zzbj extra = null;
		boolean alwaysShow = false;
		boolean needBle = false;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The char cast keeps the low 16 bits of the header, so header 0x00080001 gives field
			// id 1.
			char fieldId = (char) header;
			if (fieldId == 1)
			{
				list = SafeParcelReader.i(parcel, header, LocationRequest.CREATOR);
			} else if (fieldId == 2)
			{
				alwaysShow = SafeParcelReader.k(parcel, header);
			} else if (fieldId == 3)
			{
				needBle = SafeParcelReader.k(parcel, header);
			} else if (fieldId != 5)
			{
				SafeParcelReader.r(parcel, header);
			} else
			{
				extra = SafeParcelReader.e(parcel, header, zzbj.CREATOR);
			}
		}
		SafeParcelReader.j(parcel, end);
		return new LocationSettingsRequest(list, alwaysShow, needBle, extra);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new LocationSettingsRequest[size];
	}
}
