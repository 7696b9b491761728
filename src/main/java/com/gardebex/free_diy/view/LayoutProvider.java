/*
 * A provider that yields one of two list helpers, chosen by switching_field. Case 0 gives a grid
 * divider decoration sized in dp from the application's display density. Any other value gives a
 * LinearLayoutManager for the application. The application is fetched from the injected provider
 * on every get, and a new object is built each time.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import javax.inject.Provider;

public final class LayoutProvider implements Provider2 {

    public final int switching_field;

    public final Provider contextProvider;

    public LayoutProvider(Object owner, Provider provider, int i) {
        this.switching_field = i;
        this.contextProvider = provider;
    }

    @Override

    public final Object get() {
        int i = this.switching_field;
        Provider contextProvider = this.contextProvider;
        switch (i) {
            case 0:

                Application context = (Application) contextProvider.get();
                float f = ContextUtils.getDisplayMetrics(context, "context").density;
                // 8, 16 and 3 dp are scaled by density and rounded by adding 0.5; at density 2
                // they become 16, 32 and 6 px.
                int i2 = (int) ((8.0f * f) + 0.5f);
                int i3 = (int) ((16.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
                int i4 = (int) ((3.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
                return new GridDividerItemDecoration(1, 3, i2, i2, i2, i2, i3, i3, i4);
            default:

                return new LinearLayoutManager((Application) contextProvider.get());
        }
    }
}
