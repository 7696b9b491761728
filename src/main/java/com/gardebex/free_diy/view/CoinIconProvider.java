/*
 * Reward subtype whose icon is the common coin drawable, whatever the constructor receives.
 */
package com.gardebex.free_diy.view;

public final class CoinIconProvider extends Reward {

  public CoinIconProvider(int iconIds) {
    super(iconIds);
  }

  @Override
  public final int getIconResId() {
    return DrawableIds.img_common_coin;
  }
}
