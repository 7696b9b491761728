/*
 * Supplies the color picker row: a NewSelectorFinishColorAdapter, a SmoothScrollLayoutManager
 * typed as a LinearLayoutManager, and a horizontal GridDividerItemDecoration whose spacing is
 * converted from dp.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.MyApp;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.adapter.SmoothScrollLayoutManager;

public class NewColorModule {

    public NewSelectorFinishColorAdapter provideColorAdapter(){
        return new NewSelectorFinishColorAdapter();
    }

    public LinearLayoutManager providerLinearLayoutManager(Application application){
        // The literal 0 equals LinearLayoutManager.HORIZONTAL, the orientation the decoration
        // below is given. The subclass is returned under its parent type.
        return new SmoothScrollLayoutManager(application,0,false);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(){
        // Unlike the other providers, this one converts its spacing with MyApp.getContext() rather
        // than an injected Application. That context must therefore be available when the method
        // runs.
        return new GridDividerItemDecoration(LinearLayoutManager.HORIZONTAL, 1,
                UiUtils.INSTANCE.dp2px(MyApp.getContext(), 4), UiUtils.INSTANCE.dp2px(MyApp.getContext(), 4),
                UiUtils.INSTANCE.dp2px(MyApp.getContext(), 12), UiUtils.INSTANCE.dp2px(MyApp.getContext(), 12),
                0, 0,
                UiUtils.INSTANCE.dp2px(MyApp.getContext(), 8), UiUtils.INSTANCE.dp2px(MyApp.getContext(), 8));
    }



}
