/*
 * Shows a toast on the given MainActivity each time the observed value changes, filling the
 * daily_complete_in string with the stored name; the new value itself is not used.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.melritor.ui.kt_activity.MainActivity;

import java.util.Arrays;

public final class ToastObserver implements Observer<Object> {
    public final MainActivity activity;
    public final String name;

    public ToastObserver(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.name = str;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        // A duration argument of 1 is Toast.LENGTH_LONG.
        Toast.makeText(mainActivity, String.format(mainActivity.getString(StringResources.daily_complete_in), Arrays.copyOf(new Object[]{this.name}, 1)), 1).show();
    }
}
