/*
 * Keeps the new-color screen's color-change panel in the state the drag view asks for when it
 * reports expand or collapse. It makes no change when the presenter's daily-free check returns
 * true.
 */
package com.gardebex.free_diy.view;

import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.ActivityNewColorBottomBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.ColorPickDragView;

public final class ColorPickDragListener implements ColorPickDragView.ExpandListener {
   public final NewColorPresenter presenter;
   public final NewColorActivity activity;
   public final ActivityNewColorBinding binding;

   public ColorPickDragListener(NewColorPresenter presenter, NewColorActivity activity, ActivityNewColorBinding binding) {
      this.presenter = presenter;
      this.activity = activity;
      this.binding = binding;
   }

   public final void onExpandStateChange(boolean expand) {
      boolean handled = NewColorActivity.firstClickHandled;
      NewColorPresenter presenter = this.presenter;
      NewColorActivity activity = this.activity;
      ActivityNewColorBinding binding = this.binding;
      // checkDailyFree is called with false on every drag report, and only a false result lets the
      // panel change.
      if (!presenter.checkDailyFree(false)) {
         ActivityNewColorBottomBinding bottom = binding.bottom;
         // Toggle the color panel only when its state differs from the requested one
         if (expand) {
            // onColorChangeExpand is called only when colorChangeExpanded differs from expand, so
            // a repeated request cannot flip the panel back.
            if (!activity.colorChangeExpanded) {
               activity.onColorChangeExpand(bottom.colorPickDrag);
            }
         } else if (activity.colorChangeExpanded) {
            activity.onColorChangeExpand(bottom.colorPickDrag);
         }
      }

   }
}
