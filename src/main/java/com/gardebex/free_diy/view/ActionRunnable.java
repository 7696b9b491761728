/*
 * Packs one of five deferred actions into a Runnable, chosen by an integer code passed with a
 * target object whose type depends on that code. When run executes, it casts the target to the
 * type that code expects and performs a single database, live-data or search-view operation. A
 * code paired with the wrong kind of target fails with a ClassCastException at run time.
 */
package com.gardebex.free_diy.view;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.search.SearchView;
import com.melritor.bean.vip_data.VipData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.ui.kt_activity.MainActivity;

public final class ActionRunnable implements Runnable {
    public final int actionType;
    public final Object actionTarget;

    public ActionRunnable(Object object, int type) {
        this.actionType = type;
        this.actionTarget = object;
    }

    @Override
    public final void run() {
        Object target = this.actionTarget;
        // Codes 0 to 3 are handled explicitly. Any other value, such as 4 or -1, falls to the
        // default branch, which treats the target as a VIP package.
        switch (this.actionType) {
            case 0:
                DataBaseManager.runPlusInvitedCount((DataBaseManager) target);
                return;
            case 1:
                DataBaseManager.getInstance().deleteDiyWorkByPath(((DiyPresenter) target).workPath);
                return;
            case 2:
                int unused = MainActivity.DEFAULT_INDEX;
                MutableLiveData<Integer> mutableLiveData = (MutableLiveData) target;
                try {
                    // Unlike setValue, postValue may be called off the main thread. The value
                    // written is -1, and any exception is printed and swallowed so run still
                    // returns normally.
                    mutableLiveData.postValue(-1);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                // SearchView.e, an obfuscated lambda of the library, read as its public requestFocusAndShowKeyboard.
                ((SearchView) target).requestFocusAndShowKeyboard();
                return;
            default:
                VipData.VipPackage vipPackage = (VipData.VipPackage) target;
                DataBaseManager.getInstance().updateUserInvitedPackageUnLock(vipPackage.path, vipPackage.gem);
                return;
        }
    }
}
