/*
 * Handles a click by branching on type. Type 0 shows the first DIY reward in NewColorActivity, and
 * any other type forwards an item click from a RecyclerBaseAdapter. owner, payload and extra are
 * cast to the types each branch needs, so the constructor arguments must match the chosen type.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.RecyclerBaseAdapter;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.tools.CreateReward;
import com.melritor.ui.activity.NewColorActivity;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public ItemClickListener(Object owner, Object payload, Object extra, int type){
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                boolean firstClickHandled = NewColorActivity.firstClickHandled;
                NewColorActivity activity = (NewColorActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityNewColorHeadBinding binding = (ActivityNewColorHeadBinding) payload;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                // The activity, its head binding and the CreateReward from extra are passed
                // together, with both boolean flags false.
                NewColorActivity.showDiyFirstRewardDefault(activity, binding,
                        (CreateReward) extra, false, false, 12);
                break;
            default:
                RecyclerBaseAdapter adapter = (RecyclerBaseAdapter) this.owner;
                // Nothing happens unless the adapter has a click listener set.
                if (adapter.clickListener != null) {
                    BaseViewHolder baseViewHolder = (BaseViewHolder) extra;
                    // The position is read from the holder at click time, so it accounts for items
                    // inserted or removed since the row was bound.
                    int pos = baseViewHolder.getAdapterPosition();
                    String tagId = (String) payload;
                    // The event is posted only when the listener returns true for this tag and
                    // position and the adapter also reports the tag as new; it carries the tag id
                    // under the name CLICK_NEW_TAG_ITEM.
                    if(adapter.clickListener.onItemClick(tagId, adapter,
                            pos, true)) {
                        if(adapter.isNewTag(tagId)) {
                            Object companion = EventBusManager.Companion;
                            EventBusManager.Companion.getInstance().post(new NamedValue("CLICK_NEW_TAG_ITEM", tagId));
                        }
                    }
                }
                break;
        }
    }
}
