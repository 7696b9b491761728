/*
 * Connects the jigsaw preview dialog to its layout. It finds the pager and the four action
 * buttons, stores them on the dialog and sends clicks to paint, share, reset and delete. unbind
 * reverses this by clearing the dialog fields and the listeners before handing off to the base
 * binding.
 */
package com.melritor.ui.fragment.artwork;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.CoverFlowViewPager;
import com.melritor.ui.view.ViewFinder;

public class JigsawPreViewDialog_ViewBinding extends BasePreViewDialog_ViewBinding {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  public JigsawPreViewDialog target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View paintView;

  public View shareView;

  public View resetView;

  public View deleteView;

  @UiThread
  public JigsawPreViewDialog_ViewBinding(JigsawPreViewDialog target, View source) {
    super(target, source);

    this.target = target;

    target.jigsawArtWorkViewPager = ViewFinder.findRequiredViewAsType(source, R.id.detail_up, "field 'jigsawArtWorkViewPager'", CoverFlowViewPager.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.myWorkEditorPaint, "field 'mPaint' and method 'paint'");
    target.mPaint = ViewFinder.castView(view, R.id.myWorkEditorPaint, "field 'mPaint'", LinearLayout.class);
    paintView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.paint(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.myWorkEditorShare, "field 'mShare' and method 'share'");
    target.mShare = ViewFinder.castView(view, R.id.myWorkEditorShare, "field 'mShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.share(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.myWorkEditorReset, "field 'mReset' and method 'reset'");
    target.mReset = ViewFinder.castView(view, R.id.myWorkEditorReset, "field 'mReset'", LinearLayout.class);
    resetView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.reset(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.myWorkEditorDelete, "field 'mDelete' and method 'delete'");
    target.mDelete = ViewFinder.castView(view, R.id.myWorkEditorDelete, "field 'mDelete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        // delete takes no view, so unlike the other three handlers it does not check the button's
        // selected state.
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    JigsawPreViewDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jigsawArtWorkViewPager = null;
    target.mPaint = null;
    target.mShare = null;
    target.mReset = null;
    target.mDelete = null;

    paintView.setOnClickListener(null);
    paintView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    // The base bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
