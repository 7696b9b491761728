package com.gardebex.free_diy.view;

import com.melritor.databinding.ActivityNewPremiumLayoutBinding;
import com.melritor.ui.activity.NewPremiumActivity;

import io.reactivex.functions.Consumer;

/**
 * Runs once a delay has passed for an activity; the kind tells what the target is (3: the
 * NewPremiumActivity opened from the coin screen, which then turns to its store page, index 1).
 * A binding already released leaves the page as it is.
 */
public final class ActivityDelayedAction implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ActivityDelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object tick) {
        ActivityNewPremiumLayoutBinding binding = (ActivityNewPremiumLayoutBinding) ((NewPremiumActivity) target).binding;
        if (binding != null) {
            binding.viewPager.setCurrentItem(1);
        }
    }
}
