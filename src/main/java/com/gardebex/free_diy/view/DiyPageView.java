/*
 * A loading view that is also told when the DIY helper or the model-loading flag changes.
 */
package com.gardebex.free_diy.view;

import com.gardebex.free_diy.common.DiyViewHelper;

public interface DiyPageView extends LoadingView {

    void onHelperChanged(DiyViewHelper diyViewHelp, Boolean modelLoading);

}
