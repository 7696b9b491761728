package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownListElementData;
import com.melritor.mvp.presenter.TownFragmentPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * One Consumer class for several callers' result steps, chosen by kind; target is the caller.
 * Kind 4: TownFragmentPresenter's loaded town lists, shown by its view.
 * Only kind 4 is written here (y5's part); BaseLoginActivity's kind 0 belongs to its own part.
 */
public final class ConsumerCallback implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ConsumerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object result) {
        switch (kind) {
            case 4: {
                TownFragmentPresenter presenter = (TownFragmentPresenter) target;
                if (presenter.view != null) {
                    presenter.view.showTownList((List<TownListElementData>) result);
                }
                return;
            }
            default:
                throw new IllegalStateException("ConsumerCallback kind " + kind + " is not written yet");
        }
    }
}
