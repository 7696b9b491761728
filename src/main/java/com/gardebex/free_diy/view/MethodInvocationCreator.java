/*
 * Parcelable creator that rebuilds a MethodInvocation from a SafeParcel-formatted parcel. It first
 * reads the object header to find where the object ends. It then loops over field headers,
 * dispatching on the field id in each header. Finally it checks that reading stopped exactly at
 * that end before calling the constructor.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: 0 or null, except apiVersion, which
        // stays -1.
        int methodKey = 0;
        int resultStatusCode = 0;
        int serviceId = 0;
        String callingModuleId = null;
        String callingEntryPoint = null;
        long beginTime = 0;
        long endTime = 0;
        int latency = 0;
        int apiVersion = -1;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits as the field id. Ids 1 to 9 map to
            // the fields below; for example, id 8 ('\b') is latency and id 9 ('\t') is apiVersion.
            switch ((char) header) {
                case 1:
                    methodKey = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultStatusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    beginTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    endTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    callingModuleId = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    callingEntryPoint = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b':
                    latency = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\t':
                    apiVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using the size in their header, so parcels with
                    // extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position is not exactly at the end computed from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor argument order differs from the field id order: begin and end time come
        // before the module and entry point strings.
        return new MethodInvocation(methodKey, resultStatusCode, serviceId, beginTime, endTime, callingModuleId, callingEntryPoint, latency, apiVersion);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MethodInvocation[size];
    }
}
