/*
 * Extends the loading contract with two callbacks, each receiving a data bean and an index.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.DataBean;

public interface HomeView extends LoadingView{
    void onDataItemSelected(DataBean dataBean, int pos);

    void onDataLoaded(DataBean dataBean, int initPage);
}
