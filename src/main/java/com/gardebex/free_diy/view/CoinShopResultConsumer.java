package com.gardebex.free_diy.view;

import androidx.fragment.app.FragmentActivity;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PackagePresenter;

import io.reactivex.functions.Consumer;

/**
 * Result of the coin shop opened from the package unlock dialog (PackageCoinBuyUtils'
 * codes): a count above 4 is coins bought, which are added; that and -1 (the wheel closed)
 * refresh the package screen's coin total. Other codes change nothing. The same rule as the
 * package screen's own result (ResultDispatcher type 0).
 */
public final class CoinShopResultConsumer implements Consumer<Integer> {
    public final PackagePresenter presenter;
    public final FragmentActivity activity;

    public CoinShopResultConsumer(PackagePresenter presenter, FragmentActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void accept(Integer count) {
        if (count > 4) {
            DataBaseManager.getInstance().buyPackageImg(count);
        } else if (count != -1) {
            return;
        }
        if (presenter.view != null) {
            presenter.view.onRefresh();
        }
    }
}
