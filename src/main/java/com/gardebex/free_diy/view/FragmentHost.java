/*
 * Contract for an object that hosts fragments for an activity of type A, exposing the activity,
 * permission requests, activity starts, a presenter store and a state reset.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

public interface FragmentHost<A extends Activity, FM> extends ActivityHost<A> {
    @Override
    Activity getActivity();

    @NonNull
    PermissionFragmentBase getPresenterStore();

    @Override
    void requestPermissions(@NonNull String[] strArr, int i);

    void resetState();

    @Override
    void startActivity(Intent intent);

    @Override
    void startActivityForResult(Intent intent, int i);
}
