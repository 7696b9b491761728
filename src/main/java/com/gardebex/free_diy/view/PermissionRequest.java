/*
 * Permissions are gathered first, through setPermissions or the chainable permissions, and the
 * request starts only when a callback is given, so the list must be complete by then.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * A runtime permission request (XXPermissions): the permissions to ask for, then the callback that
 * starts the request and gets its answer.
 */
public final class PermissionRequest {
    public final Activity activity;
    public final ArrayList<String> permissions = new ArrayList<>();

    /**
     * The context must be an Activity, or this cast throws.
     */
    public PermissionRequest(Context context) {
        this.activity = (Activity) context;
    }

    public ArrayList<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> list) {
        permissions.clear();
        permissions.addAll(list);
    }

    /**
     * Adds to the list rather than replacing it, so duplicates are kept.
     */
    public PermissionRequest permissions(List<String> list) {
        permissions.addAll(list);
        return this;
    }

    public void setCallback(OnPermissionCallback callback) {
        request(callback);
    }

    public void request(OnPermissionCallback callback) {
        XXPermissions.with(activity).permission(permissions.toArray(new String[0])).request(callback);
    }
}
