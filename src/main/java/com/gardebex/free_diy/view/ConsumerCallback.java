package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownListElementData;
import com.melritor.mvp.presenter.TownFragmentPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * kind 4: TownFragmentPresenter's loaded town lists (TownLoader's result), shown by its view.
 * Other kinds are used by BaseLoginActivity (0, written on branch y6) and SplashPresenter (3);
 * their owners add them.
 */
public final class ConsumerCallback implements Consumer {
    public final Object target;
    public final int kind;

    public ConsumerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object obj) {
        switch (kind) {
            case 4: {
                TownFragmentPresenter presenter = (TownFragmentPresenter) target;
                if (presenter.view != null) {
                    presenter.view.showTownList((List<TownListElementData>) obj);
                }
                return;
            }
            default:
                return;
        }
    }
}
