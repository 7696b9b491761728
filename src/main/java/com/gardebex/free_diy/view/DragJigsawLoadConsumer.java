/*
 * Consumer that installs a newly loaded jigsaw list in the presenter, tells the presenter's view
 * about it, and can show a paywall to users who have not purchased.
 */
package com.gardebex.free_diy.view;

import com.billing.pay.BillingHelper;
import com.melritor.mvp.presenter.DragJigsawPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class DragJigsawLoadConsumer implements Consumer {
    public final DragJigsawPresenter presenter;
    public final boolean loadPaywall;

    public DragJigsawLoadConsumer(DragJigsawPresenter presenter, boolean loadPaywall) {
        this.presenter = presenter;
        this.loadPaywall = loadPaywall;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        DragJigsawPresenter presenter = this.presenter;
        // Old items are cleared before the list is replaced and refreshed, so the refresh sees
        // only the new list.
        presenter.clearItems();
        presenter.jigsawList = list;
        presenter.refreshItems();
        LoadingView loadingView = presenter.view;
        boolean z = this.loadPaywall;
        // With no view attached the update is skipped, but the paywall check below still runs.
        if (loadingView != null) {
            ((BasePresenterView) loadingView).updateList(list.size() < 17, z);
        }
        // Billing is initialised before the purchase check, and the paywall appears only when
        // loadPaywall is true and nothing is purchased.
        if (z) {
            BillingHelper.initBilling();
            if (!BillingHelper.isPurchased()) {
                LoadingView loadingView2 = presenter.view;
                if (loadingView2 != null) {
                    ((BasePresenterView) loadingView2).showPaywall();
                }
            }
        }
    }
}
