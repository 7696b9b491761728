/*
 * Plays two unrelated roles, depending on which constructor built it. Built with a dialog and
 * callbacks, it handles a permission result. Both outcomes dismiss the dialog. The grant callback
 * runs only when the boolean argument is true, and a denial goes to the deny callback or, if there
 * is none, to a toast. Built from an AppComponent, the same four fields hold the component and
 * three wrapped factories, and inject uses them to fill an ExploreJigsawActivity.
 */
package com.gardebex.free_diy.view;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.RecyclerJigsawActivityAdapter;
import com.melritor.ui.activity.ExploreJigsawActivity;

import java.util.ArrayList;

public final class DialogPermissionCallback implements OnPermissionCallback, dagger.android.AndroidInjector {

    /**
     * The fields are typed Object so each constructor can store different kinds of values.
     * onGranted and onDenied assume the first constructor and inject assumes the second; the wrong
     * pairing fails with ClassCastException.
     */
    public final Object dialog;
    public final Object grantCallback;
    public final Object denyCallback;
    public final Object activity;

    public DialogPermissionCallback(Dialog dialog, Function0 function0, Function1 denyCallback, Activity activity) {
        this.dialog = dialog;
        this.grantCallback = function0;
        this.denyCallback = denyCallback;
        this.activity = activity;
    }

    @Override
    public final void onGranted(List<String> arrayList, boolean z) {
        Dialog dialog = (Dialog) this.dialog;
        // A null dialog is allowed and is skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (z) {
            ((Function0) this.grantCallback).invoke();
        }
    }

    @Override
    public final void onDenied(List<String> arrayList, boolean z) {
        Dialog dialog = (Dialog) this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Function1 denyCallback = (Function1) this.denyCallback;
        // With no deny callback, a short toast is shown. Otherwise the callback receives the
        // boolean and no toast appears.
        if (denyCallback == null) {
            Toast.makeText((Activity) this.activity, R.string.share_perm_denied, 0).show();
        } else {
            denyCallback.invoke(z);
        }
    }

    @Override
    public final void inject(Object obj) {
        ExploreJigsawActivity exploreJigsawActivity = (ExploreJigsawActivity) obj;
        AppComponent appComponent = (AppComponent) this.dialog;
        exploreJigsawActivity.baseDependency = appComponent.baseComponent.provideDependency();
        KeyValueStore2<String, Object> extras = appComponent.baseComponent.extras();
        ContextProvider.checkNotNull(extras);
        exploreJigsawActivity.extras = extras;
        // Each field read here holds the wrapper built in the second constructor. The adapter,
        // layout manager and item decoration therefore all come from those factories.
        exploreJigsawActivity.adapter = (RecyclerJigsawActivityAdapter) ((DaggerProvider) this.grantCallback).get();
        exploreJigsawActivity.layoutManager = (LinearLayoutManager) ((DaggerProvider) this.denyCallback).get();
        exploreJigsawActivity.itemDecoration = (GridDividerItemDecoration) ((DaggerProvider) this.activity).get();
    }

    public DialogPermissionCallback(AppComponent appComponent, PixelConfig pixelConfig) {
        this.dialog = appComponent;
        // Each factory is wrapped by DoubleCheck.b and stored. inject later reads it back through
        // DaggerProvider.get.
        this.grantCallback = DoubleCheck.b(new RecyclerAdapterFactory(pixelConfig, appComponent.adapterSourceProvider, appComponent.lockFunctionManagerProvider));
        this.denyCallback = DoubleCheck.b(new ModuleProviderFactory(pixelConfig, appComponent.layoutSourceProvider, 1));
        this.activity = DoubleCheck.b(new ItemDecorationFactory());
    }
}
