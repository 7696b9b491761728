/*
 * Supplies a grid divider decoration whose spacings are 4 dp and 10 dp converted to pixels. Each
 * is multiplied by the display density and rounded by adding 0.5 before truncating; for example,
 * density 2.75 gives 11 and 28 px.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.decoration.GridDividerItemDecoration;

public final class DividerDecorationProvider implements Provider2 {

   @Override
   public final Object get() {
      int edge = (int)(4.0F * DisplayUtils.defaultDisplayMetrics("context").density + 0.5F);
      int gap = (int)(10.0F * DisplayUtils.defaultDisplayMetrics("context").density + 0.5F);
      return new GridDividerItemDecoration(1, 0, 0, edge, edge, gap, edge);
   }
}
