/*
 * Supplies the default color palette through DiyModule.provideListColorBean, which needs no
 * dependencies, so only the module is kept.
 */
package com.melritor.di.module;

import com.melritor.bean.DiyColorBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DiyModule_ProvideListColorBeanFactory implements Factory<List<DiyColorBean>> {
  public final DiyModule module;

  public DiyModule_ProvideListColorBeanFactory(DiyModule module) {
    this.module = module;
  }

  @Override
  public List<DiyColorBean> get() {
    // Every call returns a freshly built list of 31 entries.
    return provideListColorBean(module);
  }

  public static DiyModule_ProvideListColorBeanFactory create(DiyModule module) {
    return new DiyModule_ProvideListColorBeanFactory(module);
  }

  public static List<DiyColorBean> provideListColorBean(DiyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListColorBean());
  }
}
