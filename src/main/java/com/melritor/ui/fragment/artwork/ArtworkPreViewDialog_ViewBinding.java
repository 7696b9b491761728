/*
 * Binds the artwork preview dialog's picture, mystery image and four editor actions, paint, share,
 * reset and delete, into an ArtworkPreViewDialog, on top of the close button bound by
 * BasePreViewDialog_ViewBinding. The four actions are both fields and click sources, and each
 * forwards its click to onViewClicked with the clicked view. unbind clears the six fields,
 * detaches the four listeners, then lets the parent detach the close listener.
 */
package com.melritor.ui.fragment.artwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class ArtworkPreViewDialog_ViewBinding extends BasePreViewDialog_ViewBinding {
  public ArtworkPreViewDialog target;

  public View  editorPaintView;
  public View  editorShareView;
  public View  editorResetView;
  public View  editorDeleteView;

  @UiThread
  public ArtworkPreViewDialog_ViewBinding(final ArtworkPreViewDialog target, View source) {
    // The parent constructor runs first, so the close button is wired before these views.
    super(target, source);

    this.target = target;

    target.mMyWorkPic = ViewFinder.findRequiredViewAsType(source, R.id.myWorkPic, "field 'mMyWorkPic'", ImageView.class);
    View view;
    // Each editor action is looked up once as a plain View, cast to LinearLayout for the field,
    // and kept as a View for detaching the listener later.
    view = ViewFinder.findRequiredView(source, R.id.myWorkEditorPaint, "field 'mEditorPaint' and method 'onViewClicked'");
    target.mEditorPaint = ViewFinder.castView(view, R.id.myWorkEditorPaint, "field 'mEditorPaint'", LinearLayout.class);
    editorPaintView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        // Paint, share, reset and delete all reach onViewClicked, which must tell them apart by
        // the passed view.
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.myWorkEditorShare, "field 'mEditorShare' and method 'onViewClicked'");
    target.mEditorShare = ViewFinder.castView(view, R.id.myWorkEditorShare, "field 'mEditorShare'", LinearLayout.class);
    editorShareView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.myWorkEditorReset, "field 'mEditorReset' and method 'onViewClicked'");
    target.mEditorReset = ViewFinder.castView(view, R.id.myWorkEditorReset, "field 'mEditorReset'", LinearLayout.class);
    editorResetView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.myWorkEditorDelete, "field 'mEditorDelete' and method 'onViewClicked'");
    target.mEditorDelete = ViewFinder.castView(view, R.id.myWorkEditorDelete, "field 'mEditorDelete'", LinearLayout.class);
    editorDeleteView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMysteryView = ViewFinder.findRequiredViewAsType(source, R.id.myMystery, "field 'mMysteryView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArtworkPreViewDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Only this level's target is nulled here; the parent's own target is cleared in super.unbind.
    this.target = null;

    target.mMyWorkPic = null;
    target.mEditorPaint = null;
    target.mEditorShare = null;
    target.mEditorReset = null;
    target.mEditorDelete = null;
    target.mMysteryView = null;

    editorPaintView.setOnClickListener(null);
    editorPaintView = null;
    editorShareView.setOnClickListener(null);
    editorShareView = null;
    editorResetView.setOnClickListener(null);
    editorResetView = null;
    editorDeleteView.setOnClickListener(null);
    editorDeleteView = null;

    // Runs after this level's cleanup; a second unbind throws at this level before reaching it.
    super.unbind();
  }
}
