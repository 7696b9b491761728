/*
 * Dispatches a click by type: 0 passes the view to the tell-us item handler, and any other type
 * opens a store page for a fixed app from the activity currently on top of the stack.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.bean.explore_more_data.ExploreTellUsIItem;

public final class ClickDispatcher implements View.OnClickListener {
   public final int type;

   public ClickDispatcher(int type) {
      this.type = type;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            ExploreTellUsIItem.onTellUsClick(view);
            break;
         default:
            UrlOpener.openStore(ActivityStack.InstanceHolder.INSTANCE.getTopActivity(), "com.ideafun.paint.book", "92pix_JigsawNative");
      }

   }
}
