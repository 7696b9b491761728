/*
 * Looks up the carousel pager inside a root view. get() takes the view from its provider, and
 * HomeModule.provideCarouselViewPager finds vp_carousel in it. If that id is absent, the null
 * result makes the check throw.
 */
package com.melritor.di.module;

import android.view.View;

import com.melritor.ui.view.CarouselViewPager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideCarouselViewPagerFactory implements Factory<CarouselViewPager> {
  public final HomeModule module;

  /**
   * Must yield a view that contains vp_carousel, such as the banner layout from HomeModule.
   */
  public final Provider<View> rootViewProvider;

  public HomeModule_ProvideCarouselViewPagerFactory(HomeModule module,
      Provider<View> rootViewProvider) {
    this.module = module;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CarouselViewPager get() {
    return provideCarouselViewPager(module, rootViewProvider.get());
  }

  public static HomeModule_ProvideCarouselViewPagerFactory create(HomeModule module,
      Provider<View> viewProvider) {
    return new HomeModule_ProvideCarouselViewPagerFactory(module, viewProvider);
  }

  public static CarouselViewPager provideCarouselViewPager(HomeModule instance, View view) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarouselViewPager(view));
  }
}
