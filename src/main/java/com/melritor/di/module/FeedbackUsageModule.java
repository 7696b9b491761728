/*
 * Provides the feedback picture row: an adapter that starts with one entry, a horizontal
 * LinearLayoutManager that refuses horizontal scrolling, and a decoration given 3 as its column
 * count and one dp2px value for spacing.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.MyApp;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.bean.FeedBackPicture;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class FeedbackUsageModule {
    @Provides
    public FeedbackUsagePictureAdapter provideAdapter() {
        List<FeedBackPicture> pictures = new ArrayList<>();
        // The list starts with exactly one FeedBackPicture built from null, so the adapter has one
        // item from the start.
        pictures.add(new FeedBackPicture(null));
        return new FeedbackUsagePictureAdapter(0, pictures);
    }

    /**
     * 横向相册，不可滚动
     */
    @Provides
    public LinearLayoutManager provideGridLayoutManager(Application application) {
        // Returning false from canScrollHorizontally stops horizontal scrolling, and a horizontal
        // LinearLayoutManager does not scroll vertically, so the row does not scroll at all.
        return new LinearLayoutManager(application, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

    }

    @Provides
    public GridDividerItemDecoration provideItemDecoration() {
        // Takes its Context from MyApp.getContext() instead of an injected Application, which is
        // why this provider has no parameters.
        int dv = UiUtils.INSTANCE.dp2px(MyApp.getContext(), 4);
        // Uses the ten-argument constructor, with dv in the third and fourth places and every
        // remaining value zero.
        return new GridDividerItemDecoration(
            LinearLayoutManager.HORIZONTAL,
            3,
            dv,
            dv,
            0,
            0,
            0,
            0,
            0,
            0
        );
    }

}
