package com.gardebex.free_diy.view;

import com.melritor.dao.table.PinTuDb;
import com.melritor.databinding.ActivityDragJigsawLayoutBinding;
import com.melritor.ui.activity.DragJigsawActivity;

import java.util.Locale;

import io.reactivex.functions.Consumer;

/**
 * Each minute on the jigsaw screen: shows how long until the shown jigsaw's next piece unlocks,
 * as "hh:mm". A piece unlocks eight hours after the last one (PinTuLockSubscriber's rule).
 */
public final class TickConsumer implements Consumer<Long> {
    public final DragJigsawActivity activity;

    public TickConsumer(DragJigsawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long tick) {
        ActivityDragJigsawLayoutBinding binding = activity.binding;
        if (binding == null || activity.contentAdapter == null) {
            return;
        }
        PinTuDb pinTuDb = (PinTuDb) activity.contentAdapter.getItem(binding.contentPager.getCurrentItem());
        // Only a jigsaw still unlocking its pieces (lock 0 to 14) has a next unlock time.
        if (pinTuDb == null || pinTuDb.getIndexLock() < 0 || pinTuDb.getIndexLock() >= 15) {
            return;
        }
        long left = Math.max(0L, pinTuDb.getCurrentIndexLockTime() + 28800000L - System.currentTimeMillis());
        binding.contentMsgTimeText.setText(String.format(Locale.US, "%02d:%02d", left / 3600000L, left % 3600000L / 60000L));
    }
}
