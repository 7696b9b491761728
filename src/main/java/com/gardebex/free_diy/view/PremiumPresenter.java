/*
 * A presenter that adds nothing to BasePresenter, typed on Marker3 and LoadingView.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.BasePresenter;

public class PremiumPresenter extends BasePresenter<Marker3, LoadingView> {
}
