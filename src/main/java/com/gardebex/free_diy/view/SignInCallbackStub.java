/*
 * Binder stub that unmarshals incoming sign-in callback transactions by code. Each handled code
 * reads its parcelable arguments and writes an empty success reply. Only code 8 acts on what it
 * reads, posting a SignInResponseTask to the handler, which requires the concrete object to be a
 * SignInConnectionHandler. Code 5 and unknown codes return false without writing a reply.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbackStub extends zab {
    public SignInCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 3:
                ConnectionResult connectionResult = (ConnectionResult) zac.zaa(data, ConnectionResult.CREATOR);
                zaa authResult = (zaa) zac.zaa(data, zaa.CREATOR);
                zac.zab(data);
                break;
            case 4:
                Status status = (Status) zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                break;
            case 5:
            default:
                return false;
            case 6:
                Status status2 = (Status) zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                break;
            case 7:
                Status status3 = (Status) zac.zaa(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) zac.zaa(data, GoogleSignInAccount.CREATOR);
                zac.zab(data);
                break;
            case 8:
                zak signInResponse = (zak) zac.zaa(data, zak.CREATOR);
                zac.zab(data);
                // The cast throws ClassCastException if the concrete object is not a
                // SignInConnectionHandler. Posting moves the response handling off the binder
                // thread onto the handler's looper.
                SignInConnectionHandler connectionHandler = (SignInConnectionHandler) this;
                SignInResponseTask task = new SignInResponseTask(connectionHandler, signInResponse, 0);
                connectionHandler.handler.post(task);
                break;
            case 9:
                zag consentResult = (zag) zac.zaa(data, zag.CREATOR);
                zac.zab(data);
                break;
        }
        // Every code that reaches here gets a reply with no exception and reports the transaction
        // as handled.
        reply.writeNoException();
        return true;
    }
}
