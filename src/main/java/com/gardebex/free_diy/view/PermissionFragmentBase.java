/*
 * Base for a permission-request helper that forwards fragment calls to a host object and starts
 * one request once visible. requestPermissionsIfNeeded reads a request code and permission list
 * from the host's arguments, passes them to the subclass's handlePermissionRequest, then locks the
 * activity's orientation. release removes main-handler work tagged with handlerToken, drops the
 * pending callback and restores the orientation. The host is cast to FragmentHost or ActivityHost
 * per call, so it must be of each type that is used.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.f;

import java.util.ArrayList;

public abstract class PermissionFragmentBase {

    public boolean isVisibleToUser;

    /**
     * Set when a request starts, so later calls return early; nothing here resets it.
     */
    public boolean isLoaded;

    public boolean isDetached;

    @Nullable
    public f.b pendingCallback;

    /**
     * Tag for main-handler callbacks and messages, which lets release remove all of them in one
     * call.
     */
    @NonNull
    public final Object handlerToken = new Object();

    @NonNull
    public final Object host;

    public PermissionFragmentBase(@NonNull FragmentHost<?, ?> host) {
        this.host = host;
    }

    public void onRequestCompleted(int i) {
    }

    public final void release() {
        Object token = handlerToken;
        MainHandler.handler.removeCallbacksAndMessages(token);

        f.b callback = pendingCallback;
        if (callback != null) {
            callback.val$a.getClass();
            pendingCallback = null;
        }
        // Orientation is restored only when not detached and the activity is still usable.
        if (!isDetached) {
            Activity activity = getActivity();
            if (!PermissionHelper.isActivityUnavailable(activity)) {
                OrientationHelper.restoreOrientation(activity);
            }
        }
    }

    public void onPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    public final void requestPermissionsIfNeeded() {
        // While not visible, only the host's state is reset.
        if (!isVisibleToUser) {
            ((FragmentHost) this.host).resetState();
            return;
        }
        if (this.isLoaded) {
            return;
        }
        this.isLoaded = true;
        Activity activity = getActivity();
        if (!PermissionHelper.isActivityUnavailable(activity)) {
            BaseBundle requestArguments = ((ActivityHost) this.host).getArguments();
            // A missing bundle or key yields 0, and only a positive code leads to a request.
            int requestCode = requestArguments == null ? 0 : requestArguments.getInt("request_code");
            if (requestCode > 0) {
                Bundle arguments = ((ActivityHost) this.host).getArguments();
                ArrayList<String> permissions = arguments == null ? null : arguments.getStringArrayList("request_permissions");
                if (permissions != null && !permissions.isEmpty()) {
                    handlePermissionRequest(activity, permissions, requestCode);
                    // Lock the screen to its current orientation
                    synchronized (OrientationHelper.class) {
                        // Only an unspecified orientation (-1) is locked, so a fixed orientation
                        // set earlier is kept.
                        if (activity.getRequestedOrientation() == -1) {
                            try {
                                int orientation = activity.getResources().getConfiguration().orientation;
                                // Configuration orientation 1 is portrait, locked as 1 or as
                                // reverse portrait 9; 2 is landscape, locked as 0 or as reverse
                                // landscape 8; the chosen value is recorded under the activity's
                                // hash code.
                                if (orientation == 1) {
                                    int requested = OrientationHelper.isReversed(activity) ? 9 : 1;
                                    activity.setRequestedOrientation(requested);
                                    OrientationHelper.orientations.put(activity.hashCode(), requested);
                                } else if (orientation == 2) {
                                    int requested = OrientationHelper.isReversed(activity) ? 8 : 0;
                                    activity.setRequestedOrientation(requested);
                                    OrientationHelper.orientations.put(activity.hashCode(), requested);
                                }
                            } catch (IllegalStateException e) {
                                // An IllegalStateException here is printed, and the method
                                // continues without a lock.
                                e.printStackTrace();
                            }
                        }
                    }
                    if (pendingCallback == null) {
                        return;
                    } else {
                        pendingCallback.val$a.getClass();
                        return;
                    }
                }
            }
        }
    }

    @Nullable
    public Activity getActivity() {
        return ((FragmentHost) this.host).getActivity();
    }

    public void requestPermissions(@NonNull String[] strArr, int i) {
        ((FragmentHost) this.host).requestPermissions(strArr, i);
    }

    public abstract void handlePermissionRequest(@NonNull Activity activity, @NonNull ArrayList arrayList, int i);
}
