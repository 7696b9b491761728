/*
 * Click listener that forwards each click, with its view, to BannerBean.onTopupBannerClick.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.bean.banner_data.BannerBean;

public final class BannerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BannerBean.onTopupBannerClick(view);
    }
}
