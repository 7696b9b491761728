/*
 * Supplies the pieces of a two-column grid list: a new PackageDetailAdapter with no arguments, a
 * GridLayoutManager with two spans, and a GridDividerItemDecoration. The decoration's spacings are
 * given in dp and converted using the application.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.PackageDetailAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class PackageDetailModule {

    @Provides
    public PackageDetailAdapter provideAdapter(){
        return new PackageDetailAdapter();
    }

    @Provides
    public GridLayoutManager provideGridLayoutManager(Application application){
        // A span count of 2 lays items out in two columns under the default vertical orientation.
        return new GridLayoutManager(application, 2);
    }

    @Provides
    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application){
        // Each spacing goes through UiUtils.dp2px with the application before reaching the
        // decoration. The dp_6 and dp_5 results are each passed twice.
        int dp_6 = UiUtils.INSTANCE.dp2px(application,6);
        int dp_5 = UiUtils.INSTANCE.dp2px(application,5);
        int dp_7 = UiUtils.INSTANCE.dp2px(application,7);
        int dp_87 = UiUtils.INSTANCE.dp2px(application,87);
        return new GridDividerItemDecoration(1, 2,dp_6,dp_6,dp_5,dp_5,dp_7, dp_87,0, 0);
    }
}
