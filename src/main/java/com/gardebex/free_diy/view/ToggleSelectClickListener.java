/*
 * Flips the clicked view's selected state on each click.
 */
package com.gardebex.free_diy.view;

import android.view.View;

public final class ToggleSelectClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
    v.setSelected(!v.isSelected());
  }
}
