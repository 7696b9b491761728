/*
 * Wires GuideBeginActivity to its layout: it binds the title, routes clicks on the four picture
 * choices to onClick, and also collects those same four views into the mGuides array. unbind
 * clears the fields and removes the four listeners.
 */
package com.melritor.guide.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;

import com.melritor.base.BaseMyActivity_ViewBinding;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

import java.lang.reflect.Array;

public class GuideBeginActivity_ViewBinding extends BaseMyActivity_ViewBinding {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind throws.
   */
  public GuideBeginActivity target;

  public View viewFace;

  public View viewLove;

  public View viewDog;

  public View viewStar;

  @UiThread
  public GuideBeginActivity_ViewBinding(GuideBeginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The title id is resolved through the imported butterknife.R, while every other id here is
    // written out against the app's R.
    target.mTitle = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Each choice has only a click handler, so it is kept in its own field here for unbind.
    view = ViewFinder.findRequiredView(source, com.no.color.cn.R.id.guide_begin_face, "method 'onClick'");
    viewFace = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, com.no.color.cn.R.id.guide_begin_love, "method 'onClick'");
    viewLove = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, com.no.color.cn.R.id.guide_begin_dog, "method 'onClick'");
    viewDog = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, com.no.color.cn.R.id.guide_begin_star, "method 'onClick'");
    viewStar = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same four views are found a second time, this time as LinearLayouts, to build the array
    // the activity iterates.
    LinearLayout[] layouts = {
        ViewFinder.findRequiredViewAsType(source, com.no.color.cn.R.id.guide_begin_face, "field 'mGuides'", LinearLayout.class),
        ViewFinder.findRequiredViewAsType(source, com.no.color.cn.R.id.guide_begin_love, "field 'mGuides'", LinearLayout.class),
        ViewFinder.findRequiredViewAsType(source, com.no.color.cn.R.id.guide_begin_dog, "field 'mGuides'", LinearLayout.class),
        ViewFinder.findRequiredViewAsType(source, com.no.color.cn.R.id.guide_begin_star, "field 'mGuides'", LinearLayout.class)};
    // drop missing views from the array
    int length = layouts.length;
    // Non-null entries are packed to the front in order. Example: if the second view were null,
    // count ends at 3 and the face, dog and star views occupy slots 0 to 2.
    int count = 0;
    for (int index = 0; index < length; index++) {
      LinearLayout layout = layouts[index];
      if (layout != null) {
        layouts[count] = layout;
        count++;
      }
    }
    Object[] filtered;
    // When nothing was dropped, the original array is reused without copying.
    if (count == length) {
      filtered = layouts;
    } else {
      // The new array is built with the LinearLayout component type, so the LinearLayout[] cast
      // below succeeds; a plain Object[] would fail it.
      filtered = (Object[]) Array.newInstance(layouts.getClass().getComponentType(), count);
      System.arraycopy(layouts, 0, filtered, 0, count);
    }
    target.mGuides = (LinearLayout[]) filtered;
  }

  @Override
  public void unbind() {
    GuideBeginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mGuides = null;

    viewFace.setOnClickListener(null);
    viewFace = null;
    viewLove.setOnClickListener(null);
    viewLove = null;
    viewDog.setOnClickListener(null);
    viewDog = null;
    viewStar.setOnClickListener(null);
    viewStar = null;

    super.unbind();
  }
}
