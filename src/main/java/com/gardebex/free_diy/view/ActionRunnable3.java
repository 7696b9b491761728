/*
 * Runnable that picks one action by a type code fixed at construction. Code 0 calls
 * CarouselLayoutManager.k on the target, code 1 calls IChallengeColorFun.saveLockData on it, and
 * any other code asks a SearchView to take focus and show the keyboard if needed.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.search.SearchView;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;

public final class ActionRunnable3 implements Runnable {
    public final Object target;
    public final int type;

    public ActionRunnable3(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CarouselLayoutManager.k((CarouselLayoutManager) this.target);
                return;
            case 1:
                IChallengeColorFun.saveLockData((IChallengeColorFun) this.target);
                return;
            // Every type other than 0 and 1 lands here, so the target must then be a SearchView or
            // the cast throws ClassCastException.
            default:
                SearchView searchView = (SearchView) this.target;
                searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
