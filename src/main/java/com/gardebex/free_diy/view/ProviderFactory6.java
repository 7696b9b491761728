/*
 * One provider class whose get() picks among four constructions by caseIndex. Index 0 wraps a
 * provided list in a badges adapter. Index 1 builds the list of main-screen fragments. Index 2
 * builds a grid divider sized from screen density. Any other index returns the configured
 * GlideModuleAdapter, or a new one when none is set. The source is cast to the type its case
 * expects, so a mismatched index and source throws ClassCastException.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeBadgesAdapter;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.utils.CommunityLockUtil;

import java.util.ArrayList;
import java.util.List;

/** @noinspection rawtypes */
public final class ProviderFactory6 implements DaggerProvider {
  public final Object source;
  public final int caseIndex;

  /**
   * The owner argument is dropped; caseIndex must match the source, e.g. 2 needs a provider of an
   * Application.
   */
  public ProviderFactory6(Object owner, DaggerProvider source, int caseIndex) {
    this.caseIndex = caseIndex;
    this.source = source;
  }

  /**
   * Fixes caseIndex to 3, which falls into the default branch of get().
   */
  @SuppressWarnings("rawtypes")
  public ProviderFactory6(ExecutorConfig source) {
    this.caseIndex = 3;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (caseIndex) {
        case 0:
        DaggerProvider daggerProvider = (DaggerProvider) source;
        List list = (List) daggerProvider.get();
        return new ChallengeBadgesAdapter(list);
        case 1:
        DaggerProvider daggerProvider2 = (DaggerProvider) source;
        Object object = ((KeyValueStore2) daggerProvider2.get()).get("com.melritor.bean.CommunitySwitch");
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HomeFragment());
        arrayList.add(new ExploreFragment());
        arrayList.add(new NewTownFragment());
        // Home, Explore and NewTown always come first. The new create/mine pair is chosen when
        // CommunitySwitch is true or not a Boolean at all, and the community lock is open; a
        // stored false always gives the old pair.
        if (object instanceof Boolean) {
          if (((Boolean) object).booleanValue()) {
            if (CommunityLockUtil.isUnlocked(true)) {
              arrayList.add(new NewCreateFragment());
              arrayList.add(new MineFragment());
            } else {
              arrayList.add(new CreateFragment());
              arrayList.add(new MineOldFragment());
            }
          } else {
            arrayList.add(new CreateFragment());
            arrayList.add(new MineOldFragment());
          }
        } else if (CommunityLockUtil.isUnlocked(true)) {
          arrayList.add(new NewCreateFragment());
          arrayList.add(new MineFragment());
        } else {
          arrayList.add(new CreateFragment());
          arrayList.add(new MineOldFragment());
        }
        return arrayList;
        case 2:
        DaggerProvider daggerProvider3 = (DaggerProvider) source;
        Application application = (Application) daggerProvider3.get();
        // Converts 4.5 dp to pixels rounded to nearest; e.g. density 2.0 gives (int)(9.0 + 0.5) =
        // 9, and density 3.0 gives (int)(13.5 + 0.5) = 14.
        int i = (int) (4.5f * ContextUtils.getDisplayMetrics(application, "context").density + 0.5f);
        // The first argument is 2 and the next five reuse the 4.5 dp value; the last is 8 dp,
        // computed from the application's own display metrics.
        return new GridDividerItemDecoration(2, i, i, i, i, i, (int) (8.0f * application.getResources().getDisplayMetrics().density + 0.5f));
        default:
        ExecutorConfig executorConfig = (ExecutorConfig) source;
        GlideModuleAdapter glideModuleAdapter = executorConfig.glideModuleAdapter;
        // The fallback adapter is not stored, so each call with a null field yields a different
        // instance.
        return glideModuleAdapter == null ? new GlideModuleAdapter() : glideModuleAdapter;
    }
  }

}
