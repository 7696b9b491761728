/*
 * RxJava consumer that runs when its upstream emits. It keeps only the bonus entries whose finalBg
 * image already exists in the bonus cache directory, points each kept entry's bg at that file, and
 * passes the kept list to the presenter's view. The value emitted by the upstream is not used.
 */
package com.gardebex.free_diy.view;

import android.text.TextUtils;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.mvp.presenter.MorePresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class BonusBgFilterConsumer implements Consumer {
    public final MorePresenter presenter;
    public final ArrayList bonusBeans;
    public final ArrayList filteredBeans;

    public BonusBgFilterConsumer(MorePresenter morePresenter, ArrayList bonusBeans, ArrayList filteredBeans) {
        this.presenter = morePresenter;
        this.bonusBeans = bonusBeans;
        this.filteredBeans = filteredBeans;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        BasePresenter this$0 = this.presenter;
        ArrayList filteredBeans = this.filteredBeans;
        for (Object item : this.bonusBeans) {
            BonusBean bonusBean = (BonusBean) item;
            // Builds the cache directory with a trailing slash, so appending finalBg gives the
            // full path, for example dir + "a.png".
            String dir = DownloadPaths.cachePath(DownloadPaths.bonusDir) + "/";
            // Entries with a null or empty finalBg are dropped and never reach the list shown.
            if (TextUtils.isEmpty(bonusBean.finalBg)) {
                continue;
            }
            String bgPath = InspectorUtils.newStringBuilder(dir).append(bonusBean.finalBg).toString();
            if (ComposeTraceHelper.fileExists(bgPath)) {
                // Changes the shared bean in place. The original bonusBeans entry now carries the
                // cached path too.
                bonusBean.bg = bgPath;
                // Adds to the list passed in at construction and does not clear it first, so
                // whatever it already holds stays in front.
                filteredBeans.add(bonusBean);
            }
        }
        LoadingView view = this$0.rootView;
        // With no attached view the filtering still runs, but nothing is shown. rootView must be a
        // BonusDataView for the cast to succeed.
        if (view != null) {
            ((BonusDataView) view).showBonusBeans(filteredBeans);
        }
    }
}
