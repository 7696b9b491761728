/*
 * Runs one deferred action, chosen by kind. Kind 0 passes the target to FullyDrawnReporter. Kind 1
 * saves a share activity's four paths to the database. Any other kind resumes an intercepted call
 * unless its owner's lifecycle is already destroyed. Every throwable, checked or not, leaves run
 * unchanged.
 */
package com.gardebex.free_diy.view;

import androidx.activity.FullyDrawnReporter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AppData;
import com.melritor.ui.activity.JigsawShareActivity;

public final class DeferredTask4 implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        try {
            Object obj = this.target;
            int i = this.kind;
            // The target must have the type the kind expects, or the cast throws
            // ClassCastException.
            switch (i) {
                case 0:
                    FullyDrawnReporter.a((FullyDrawnReporter) obj);
                    return;
                case 1:
                    JigsawShareActivity jigsawShareActivity = (JigsawShareActivity) obj;
                    Intrinsics.f(jigsawShareActivity, "this$0");
                    // All four paths must be set. They are checked in order, and the first null
                    // one ends in a throw, so the database gets either all four entries or none.
                    CommonDataBase dataBase = DataBaseManager.getInstance();
                    String str = jigsawShareActivity.path1;
                    if (str != null) {
                        AppData appData = new AppData(str, true);
                        String str2 = jigsawShareActivity.path2;
                        if (str2 != null) {
                            AppData appData2 = new AppData(str2, true);
                            String str3 = jigsawShareActivity.path3;
                            if (str3 != null) {
                                AppData appData3 = new AppData(str3, true);
                                String str4 = jigsawShareActivity.path4;
                                if (str4 != null) {
                                    // Each path is wrapped as an AppData with the flag set to
                                    // true, and all four are written in a single updateAppData
                                    // call.
                                    dataBase.updateAppData(appData, appData2, appData3, new AppData(str4, true));
                                    return;
                                } else {
                                    Intrinsics.m("path4");
                                    throw null;
                                }
                            } else {
                                Intrinsics.m("path3");
                                throw null;
                            }
                        } else {
                            Intrinsics.m("path2");
                            throw null;
                        }
                    } else {
                        Intrinsics.m("path1");
                        throw null;
                    }
                default:
                    ProceedingCall proceedingCall = (ProceedingCall) obj;
                    Object obj2 = proceedingCall.target;
                    // A target that is not a LifecycleOwner always proceeds. An owner proceeds
                    // only while its state is not DESTROYED, so a call that runs after destruction
                    // is dropped without notice.
                    if (!(obj2 instanceof LifecycleOwner) || ((LifecycleOwner) obj2).getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        proceedingCall.proceed();
                        return;
                    }
                    return;
            }
        } catch (Throwable th) {
            // Because sneakyThrow's cast is unchecked, the original throwable propagates as it is,
            // not wrapped in another exception.
            throw sneakyThrow(th);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
