/*
 * Provider whose get() result depends on the constructor that built it. Kind 0 asks the wrapped
 * provider for the Application and builds a SmoothScrollLayoutManager from it. Kind 1 builds a
 * FeedbackUsagePictureAdapter. Each call creates a new object.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.adapter.SmoothScrollLayoutManager;
import com.melritor.bean.FeedBackPicture;

import java.util.ArrayList;

public final class RecyclerAdapterProvider implements DaggerProvider {
    public final int kind;
    public final Object source;

    /**
     * Only the provider is kept; the helper argument is not stored.
     */
    public RecyclerAdapterProvider(DiyAppHelper helper, DaggerProvider provider) {
        kind = 0;
        this.source = provider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                DaggerProvider daggerProvider = (DaggerProvider) obj;
                // The wrapped provider must supply an Application, or this cast fails.
                Application application = (Application) daggerProvider.get();
                SmoothScrollLayoutManager smoothScrollLayoutManager = new SmoothScrollLayoutManager(application, 0, false);
                return smoothScrollLayoutManager;
            default:
                ArrayList arrayList = new ArrayList();
                // The list starts with a single picture created from null, so the adapter does not
                // begin empty.
                arrayList.add(new FeedBackPicture(null));
                return new FeedbackUsagePictureAdapter(0, arrayList);
        }
    }

    /**
     * The AppUtils is stored as source, but the kind 1 branch of get() does not read it.
     */
    public RecyclerAdapterProvider(AppUtils appUtils2) {
        this.kind = 1;
        this.source = appUtils2;
    }
}
