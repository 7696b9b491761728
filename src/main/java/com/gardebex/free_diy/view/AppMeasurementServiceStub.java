/*
 * Decodes incoming binder transactions and routes each one by code to a method on the concrete
 * subclass, which every case casts to Repository. Each case reads its arguments from the parcel in
 * the order the caller wrote them and calls zzbo.zzc on the parcel. It then invokes the service
 * and writes the no-exception marker, followed by any result. Codes 5, 7 and 13 do their checks
 * and scheduling inline instead of delegating to one method. Handled codes return true; any other
 * code returns false.
 */
package com.gardebex.free_diy.view;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Every case casts this to Repository, so a subclass that is not a Repository throws
 * ClassCastException on its first handled transaction.
 */
public abstract class AppMeasurementServiceStub extends com.google.android.gms.internal.measurement.zzbn implements MeasurementServiceInterface {
    
    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 3 and 8 have no case here and fall to default like any unknown code.
        switch (code) {
            case 1: {
                zzau arg0 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzau.CREATOR);
                zzq arg1 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzq.CREATOR);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                ((Repository) this).logEvent(arg0, arg1);
                // In every case the no-exception marker is written before any result, so the
                // reading side can check for an exception before reading the payload.
                reply.writeNoException();
                break;
            }

            case 2: {
                zzlk arg0 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzlk.CREATOR);
                zzq arg1 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzq.CREATOR);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                ((Repository) this).setUserProperty(arg0, arg1);
                reply.writeNoException();
                break;
            }

            case 4: {
                zzq arg0 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzq.CREATOR);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                ((Repository) this).onAppLaunch(arg0);
                reply.writeNoException();
                break;
            }

            case 5: {
                zzau arg02 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzau.CREATOR);
                String arg1 = data.readString();
                // This string is read only to keep the parcel position in step with what the
                // caller wrote; its value is discarded.
                data.readString();
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                Repository service = (Repository) this;
                // The event is checked for null, the app id for emptiness, and the caller against
                // that id, all before the LogEventTask is handed to schedule.
                Assertions.checkNotNull(arg02);
                Assertions.checkNotEmpty(arg1);
                service.checkCaller(arg1, true);
                service.schedule(new LogEventTask(service, arg02, arg1));
                reply.writeNoException();
                break;
            }

            case 6: {
                zzq arg0 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzq.CREATOR);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                ((Repository) this).onAppResumed(arg0);
                reply.writeNoException();
                break;
            }

            case 7: {
                zzq arg0 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzq.CREATOR);
                // This flag decides whether records with reserved names are kept in the reply
                // (true) or dropped (false).
                boolean arg1 = com.google.android.gms.internal.measurement.zzbo.zzf(data);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                Repository service = (Repository) this;
                service.checkApp(arg0);
                // The app id must be non-null because it keys the user-property query below.
                String appId = arg0.zza;
                Assertions.checkNotNull(appId);
                MeasurementManager manager = service.manager;
                // The query runs on the manager's scheduler while this binder thread blocks in
                // task.get() until it finishes.
                FutureTask task = manager.getScheduler().submit(new UserPropertiesQuery(service, appId));
                ArrayList<zzlk> result;
                try {
                    List records = (List) task.get();
                    // Capacity is sized for all records, but filtering can leave fewer. For
                    // example, with the flag false, 5 records of which 2 are reserved produce a
                    // list of 3.
                    result = new ArrayList<>(records.size());
                    for (UserPropertyRecord record : (List<UserPropertyRecord>) records) {
                        // Reserved properties are only returned when asked for explicitly.
                        if (!arg1 && MeasurementUtils.isReservedName(record.name)) {
                            continue;
                        }
                        result.add(new zzlk(record));
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // Interruption and query failure are handled alike: the error is logged with
                    // the app id and the reply carries a null list instead of an exception.
                    Logger logger = manager.getLogger();
                    SafeLogValue id = Logger.safeValue(arg0.zza);
                    logger.error.log("Failed to get user properties. appId", id, e);
                    // writeTypedList writes a null list marker for this, so the caller receives
                    // null rather than an empty list.
                    result = null;
                }
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }

            case 9: {
                zzau arg0 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzau.CREATOR);
                String arg1 = data.readString();
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                // The byte array is written after the marker; a null result is written as Parcel's
                // null-array marker.
                byte[] result = ((Repository) this).logAndBundleEvent(arg0, arg1);
                reply.writeNoException();
                reply.writeByteArray(result);
                break;
            }

            case 10: {
                // The long is read first but passed last to setCurrentScreen, because reads must
                // follow the caller's write order, not the parameter order.
                long arg0 = data.readLong();
                String arg1 = data.readString();
                String arg2 = data.readString();
                String arg3 = data.readString();
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                ((Repository) this).setCurrentScreen(arg1, arg2, arg3, arg0);
                reply.writeNoException();
                break;
            }

            case 11: {
                zzq arg0 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzq.CREATOR);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                String result = ((Repository) this).getAppInstanceId(arg0);
                reply.writeNoException();
                reply.writeString(result);
                break;
            }

            case 12: {
                zzac arg0 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzac.CREATOR);
                zzq arg1 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzq.CREATOR);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                ((Repository) this).setConditionalUserProperty(arg0, arg1);
                reply.writeNoException();
                break;
            }

            case 13: {
                zzac arg0 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzac.CREATOR);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                Repository service = (Repository) this;
                // The property, its zzc field and a non-empty zza app id are all checked, and the
                // caller is checked against that id, before anything is queued.
                Assertions.checkNotNull(arg0);
                Assertions.checkNotNull(arg0.zzc);
                Assertions.checkNotEmpty(arg0.zza);
                service.checkCaller(arg0.zza, true);
                // A new zzac instance built from arg0 is queued, not arg0 itself.
                zzac copy = new zzac(arg0);
                service.schedule(new DispatchTask(1, service, copy));
                reply.writeNoException();
                break;
            }

            case 14: {
                String arg0 = data.readString();
                String arg1 = data.readString();
                boolean arg2 = com.google.android.gms.internal.measurement.zzbo.zzf(data);
                zzq arg3 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzq.CREATOR);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                // Cases 14 to 17 reply with whatever list the service returns, written as a typed
                // list after the marker.
                List result = ((Repository) this).getUserProperties(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }

            case 15: {
                String arg0 = data.readString();
                String arg1 = data.readString();
                String arg2 = data.readString();
                boolean arg3 = com.google.android.gms.internal.measurement.zzbo.zzf(data);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                List result = ((Repository) this).getUserPropertiesForApp(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }

            case 16: {
                String arg0 = data.readString();
                String arg1 = data.readString();
                zzq arg2 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzq.CREATOR);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                List result = ((Repository) this).getConditionalUserProperties(arg0, arg1, arg2);
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }

            case 17: {
                String arg0 = data.readString();
                String arg1 = data.readString();
                String arg2 = data.readString();
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                List result = ((Repository) this).getConditionalUserPropertiesForApp(arg0, arg1, arg2);
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }

            case 18: {
                zzq arg0 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzq.CREATOR);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                ((Repository) this).onAppRemoved(arg0);
                reply.writeNoException();
                break;
            }

            case 19: {
                Bundle arg0 = com.google.android.gms.internal.measurement.zzbo.zza(data, Bundle.CREATOR);
                zzq arg1 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzq.CREATOR);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                ((Repository) this).setDefaultEventParameters(arg0, arg1);
                reply.writeNoException();
                break;
            }

            case 20: {
                zzq arg0 = com.google.android.gms.internal.measurement.zzbo.zza(data, zzq.CREATOR);
                com.google.android.gms.internal.measurement.zzbo.zzc(data);
                ((Repository) this).onConsentUpdate(arg0);
                reply.writeNoException();
                break;
            }

            // Returning false reports the code as not handled, and nothing is written to reply.
            default: {
                return false;
            }
        }
        // Every matched case ends here after writing its reply.
        return true;
    }

    public AppMeasurementServiceStub(String descriptor) {
        super(descriptor);
    }
}
