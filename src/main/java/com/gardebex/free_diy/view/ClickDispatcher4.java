/*
 * One click listener class that serves two screens, chosen by switching_field. Case 0 asks a
 * MineOldFragment to open its premium-or-reward flow for an activity. Any other value handles a
 * tap on a color row of a NewSelectorColorAdapter. target and argument are cast to the types each
 * branch expects, so the pair passed to the constructor must match the switch value.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.NewSelectorColorAdapter;
import com.melritor.tools.ToolEnum;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.view.NewColorTouchView;

public final class ClickDispatcher4 implements View.OnClickListener {

    public final int switching_field;

    public final Object target;

    public final Object argument;

    public ClickDispatcher4(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override

    public final void onClick(View view) {
        int i = this.switching_field;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:

                ((MineOldFragment) obj2).openPremiumOrReward((FragmentActivity) obj);
                return;

            default:

                NewSelectorColorAdapter adapter = (NewSelectorColorAdapter) obj2;
                adapter.getClass();
                BaseViewHolder holder = (BaseViewHolder) obj;
                int position = holder.getAdapterPosition();
                // A holder can report -1 once it is detached, so positions outside the data list
                // are ignored.
                if (position >= 0 && position < adapter.getData().size()) {
                    ColorItem item = (ColorItem) adapter.getData().get(position);
                    // A color already marked inUse is not selected again.
                    if (!item.inUse) {
                        ColorItemSelectListener listener = adapter.colorCallback;
                        if (listener != null) {
                            NewColorTouchView touchView = listener.activity.binding.edit.glEditView;
                            // If the edit view's current tool is not a ColorTouchHandler, it is
                            // switched to the finger tool first, so the newly selected color can
                            // be painted right away.
                            if (!(touchView.getToolFunction() instanceof ColorTouchHandler)) {
                                touchView.setToolFunction(ToolEnum.FINGER);
                            }
                        }

                        adapter.selectColorAt(holder.getAdapterPosition());
                    }
                }
        }
    }
}
