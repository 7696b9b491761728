/*
 * Base for an API call whose work lives in doExecute and whose failures all end in the shared
 * TaskSource through trySetError. A failure Status is wrapped in an ApiException, while runtime
 * exceptions reach the callback unchanged.
 */
package com.gardebex.free_diy.view;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public abstract class ApiCallTask extends BaseApiCall {
    public final TaskSource callback;

    public ApiCallTask(TaskSource callback) {
        super(4);
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NonNull Status status) {
        ApiException e = new ApiException(status);
        this.callback.trySetError(e);
    }

    @Override
    public final void onException(@NonNull RuntimeException exception) {
        this.callback.trySetError(exception);
    }

    @Override
    public final void run(ApiClientHandler handler) throws DeadObjectException {
        try {
            doExecute(handler);
        }
        catch (DeadObjectException exception) {
            onFailure(StatusUtils.fromRemoteException(exception));
            throw exception;
        }
        catch (RemoteException exception) {
            onFailure(StatusUtils.fromRemoteException(exception));
        }
        catch (RuntimeException exception) {
            this.callback.trySetError(exception);
        }
    }

    public abstract void doExecute(ApiClientHandler handler) throws RemoteException;
}
