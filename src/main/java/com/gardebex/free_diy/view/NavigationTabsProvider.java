/*
 * Builds five tab models for the navigation tab bar on each call to get, reading the Application
 * from the injected provider. Two parallel arrays hold the unselected and selected drawable ids,
 * and both are replaced with dark variants when dark mode is on. Tab i takes entry i of both
 * arrays plus a string resource, in the order home, explore, town, create and artworks.
 */
package com.gardebex.free_diy.view;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.melritor.ui.view.navigation.NavigationTabBar;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

/**
 * Provider for list of navigation tab models.
 */
public final class NavigationTabsProvider implements DaggerProvider {
    /**
     * Must yield an Application, since get casts its result without a check.
     */
    public final DaggerProvider contextProvider;

    public NavigationTabsProvider(EmptyPlaceholder2 module, DaggerProvider contextProvider) {
        this.contextProvider = contextProvider;
    }
    @Override
    public Object get() {
        Application application = (Application) contextProvider.get();
        // The same index in assetIds and selectAssetIds must belong to the same tab, because each
        // builder reads both arrays at one index.
        int[] assetIds=new int[]{DrawableIds.home_unselected,DrawableIds.explore_unselected,DrawableIds.town_unselected,DrawableIds.create_unselected,DrawableIds.mine_unselected};
        int[] selectAssetIds=new int[] {DrawableIds.home_selected,DrawableIds.explore_selected,DrawableIds.town_selected,DrawableIds.create_selected,
                DrawableIds.mine_selected};
        if(ThemeUtils.isDarkMode(application)){
            // Dark mode replaces both arrays whole, so each must still hold five entries in the
            // same tab order.
            assetIds=new int[]{DrawableIds.dark_home_unselected,DrawableIds.dark_explore_unselected,DrawableIds.dark_town_unselected,DrawableIds.dark_create_unselected,DrawableIds.dark_mine_unselected};
            selectAssetIds=new int[]{DrawableIds.dark_home_selected,DrawableIds.dark_explore_selected,DrawableIds.dark_town_selected,DrawableIds.create_selected,DrawableIds.dark_mine_selected};
        }
        // Drawables are loaded through the application context, which is not tied to any
        // activity's lifetime.
        Context appContext = application.getApplicationContext();
        Resources res = application.getResources();

        List<NavigationTabBar.j> models = new ArrayList<>();
        NavigationTabBar.j.b index0Builder = new NavigationTabBar.j.b(ContextCompat.getDrawable(appContext, assetIds[0]),
               Color.parseColor("#00FFFFFF"));
        index0Builder.d = res.getString(StringResources.home);
        index0Builder.a(ContextCompat.getDrawable(appContext, selectAssetIds[0]));
        models.add(new NavigationTabBar.j(index0Builder));

        NavigationTabBar.j.b index1Builder = new NavigationTabBar.j.b(ContextCompat.getDrawable(appContext, assetIds[1]),
                Color.parseColor("#00FFFFFF"));
        index1Builder.d = res.getString(StringResources.explore);
        index1Builder.a(ContextCompat.getDrawable(appContext, selectAssetIds[1]));
        models.add(new NavigationTabBar.j(index1Builder));

        NavigationTabBar.j.b index2Builder = new NavigationTabBar.j.b(ContextCompat.getDrawable(appContext, assetIds[2]),
                Color.parseColor("#00FFFFFF"));
        index2Builder.d = res.getString(StringResources.town_title);
        // Only the town tab sets e, here to a single space; the other builders leave it unset.
        index2Builder.e = " ";
        index2Builder.a(ContextCompat.getDrawable(appContext, selectAssetIds[2]));
        models.add(new NavigationTabBar.j(index2Builder));


        NavigationTabBar.j.b index3Builder = new NavigationTabBar.j.b(ContextCompat.getDrawable(appContext, assetIds[3]),
                Color.parseColor("#00FFFFFF"));
        index3Builder.d = res.getString(StringResources.create);
        index3Builder.a(ContextCompat.getDrawable(appContext, selectAssetIds[3]));
        models.add(new NavigationTabBar.j(index3Builder));

        NavigationTabBar.j.b index4Builder = new NavigationTabBar.j.b(ContextCompat.getDrawable(appContext, assetIds[4]),
                Color.parseColor("#00FFFFFF"));
        index4Builder.d = res.getString(StringResources.artworks);
        index4Builder.a(ContextCompat.getDrawable(appContext, selectAssetIds[4]));
        // The fifth tab uses the mine drawables with the artworks string.
        models.add(new NavigationTabBar.j(index4Builder));

        // A new ArrayList is built on each call, so callers can change it without affecting later
        // calls.
        return models;
    }

}
