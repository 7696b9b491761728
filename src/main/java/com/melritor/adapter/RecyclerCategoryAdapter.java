/*
 * Category adapter whose listed-and-unclicked check is true for a string that categoryPaths
 * contains and for which DataBean.hasClicked returns false; pendingPaths is held but not read
 * here.
 */
package com.melritor.adapter;

import com.melritor.bean.DataBean;
import com.melritor.badges.AchieveBadgeManager;

import java.util.ArrayList;

public class RecyclerCategoryAdapter extends BaseCategoryFunAdapter {

  public final ArrayList categoryPaths = new ArrayList();
  public final ArrayList<String> pendingPaths = new ArrayList<>();

  public RecyclerCategoryAdapter(
      int selectedMode, AchieveBadgeManager performanceTracker) {
    super(selectedMode, performanceTracker);
  }

  @Override
  public final boolean isListedAndUnclicked(String s) {
    return categoryPaths.contains(s) && !DataBean.hasClicked(s);
  }
}
