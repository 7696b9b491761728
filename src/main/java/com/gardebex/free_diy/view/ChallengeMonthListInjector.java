/*
 * Builds the providers for the challenge month list once per injector and fills a
 * ChallengeMonthListActivity from them on each inject. The month map is shared: the adapter
 * factory reads it through monthMapProvider, and inject assigns that same provider's value to
 * mYearChallengeMap. Only the presenter is fetched from the base component on every call.
 */
package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.ui.activity.ChallengeMonthListActivity;

import dagger.android.AndroidInjector;

import java.util.List;
import java.util.Map;
import javax.inject.Provider;

public final class ChallengeMonthListInjector implements AndroidInjector {
  public final AppComponent component;

  public final Provider<Map<String, List<ChallengeBean.ChallengeMonthBean>>> monthMapProvider;

  public final Provider<ChallengeListAdapter> challengeListAdapterProvider;

  public final Provider<LinearLayoutManager> layoutManagerProvider;

  public final Provider<GridDividerItemDecoration> dividerProvider;

  public ChallengeMonthListInjector(
      AppComponent component,
      ChallengeListModule module) {
    this.component = component;
    this.monthMapProvider = DoubleCheck.provider(new MonthMapFactory(module, component.recyclerModule));
    DaggerProvider currentChallengeProvider = DoubleCheck.provider(new CurrentChallengeFactory(module, component.recyclerModule));
    // monthMapProvider::get evaluates the field here, so it must already be assigned two lines
    // above or this throws NullPointerException; the current-challenge provider exists only inside
    // the adapter factory.
    this.challengeListAdapterProvider = DoubleCheck.provider(new ChallengeListAdapterFactory(module, monthMapProvider::get, currentChallengeProvider));
    this.layoutManagerProvider = DoubleCheck.provider(new ProviderFactory3(module, component.screenModule));
    this.dividerProvider = DoubleCheck.provider(new DividerFactory(module, component.screenModule, 2));
  }

  @Override
  public final void inject(Object o) {
    // Any argument that is not a ChallengeMonthListActivity raises ClassCastException before any
    // field is set.
    ChallengeMonthListActivity instance = (ChallengeMonthListActivity) o;
    instance.presenter = component.baseComponent.presenter();
    instance.mAdapter = challengeListAdapterProvider.get();
    instance.mLayoutManager = layoutManagerProvider.get();
    instance.mGridDividerItemDecoration = dividerProvider.get();
    instance.mYearChallengeMap = monthMapProvider.get();
  }
}
