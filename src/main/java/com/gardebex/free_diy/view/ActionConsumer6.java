/*
 * Handles an emitted value by the action code fixed at construction: action 0 may buy a package
 * image, and any other code resets night mode to follow the system.
 */
package com.gardebex.free_diy.view;

import androidx.appcompat.app.AppCompatDelegate;

import com.melritor.dao.data.DataBaseManager;

import io.reactivex.functions.Consumer;

public final class ActionConsumer6 implements Consumer {
    public final int action;

    public ActionConsumer6(int i) {
        action = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (action) {
            case 0:
                Integer num = (Integer) obj;
                // Only ids above 4 reach buyPackageImg, so 5 is bought while 4 is dropped; a null
                // value fails on unboxing.
                if (num.intValue() > 4) {
                    DataBaseManager.getInstance().buyPackageImg(num);
                    return;
                }
                return;
            default:
                // The emitted value is ignored.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                return;
        }
    }
}
