/*
 * An RxJava consumer whose behavior is fixed by the type code given to the constructor. Type 0
 * treats the target as a Lottie view: on any Long emission it cancels the animation and hides the
 * view. Every other type treats the target as a share presenter and stores the second element of
 * the incoming Pair as that presenter's view helper.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import androidx.core.util.Pair;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.gardebex.free_diy.common.DiyViewHelper;

import io.reactivex.functions.Consumer;

public final class ActionConsumer4 implements Consumer {
    public final int type;
    public final Object target;

    public ActionConsumer4(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Any type other than 0 falls through to default, so the target's real class must match
        // the type passed in, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                Long it = (Long) obj;
                try {
                    // Stops the animation before it is hidden.
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Pair pair = (Pair) obj;
                DiySharePresenter diySharePresenter = (DiySharePresenter) this.target;
                // getClass() throws NullPointerException on a null target before the field is
                // written.
                diySharePresenter.getClass();
                diySharePresenter.viewHelper = (DiyViewHelper) pair.second;
                return;
        }
    }
}
