package com.melritor.ui.compose_fragment;

import com.melritor.base.MyViewModelFactory;
import com.melritor.bean.town_data.LoginTownUserHead;

import java.util.List;

import javax.inject.Provider;

/**
 * Sets NewCreateFragment's provider of the selectable login heads; the fragment asks it for a
 * fresh list each time.
 */
public final class NewCreateFragment_MembersInjector {
  public static void injectLoginUserHeads(NewCreateFragment instance,
      Provider<List<LoginTownUserHead>> loginUserHeads) {
    instance.loginUserHeads = loginUserHeads;
  }

  /**
   * Fills the base class's lateinit view-model factory, which onCreateView reads.
   */
  public static void injectViewModelFactory(NewCreateFragment instance,
      MyViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
