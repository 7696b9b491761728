/*
 * Supplies the item views of a slot-machine wheel with three entries: bomb, bucket and wand
 * images, chosen by index.
 */
package com.melritor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.ui.view.tiger.AbstractWheelAdapter;

/**
 * 老虎机适配器
 */
public class SlotMachineAdapter extends AbstractWheelAdapter {

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; otherwise inflates the item layout with the
        // application context and no parent.
        if (convertView == null) {
            convertView = View.inflate(MyApp.getContext(), R.layout.tiger_item_dialog_tool_img, null);
        }
        // An index outside 0 to 2 sets no image, so a reused view keeps its previous icon.
        ImageView imageView = convertView.findViewById(R.id.iv_dialog_home_tiger);
        switch (index) {
            case 0:
                imageView.setImageResource(R.drawable.tiger_bomb_new);
                break;
            case 1:
                imageView.setImageResource(R.drawable.tiger_bucket_new);
                break;
            case 2:
                imageView.setImageResource(R.drawable.tiger_wand_new);
                break;
        }
        return convertView;
    }

    @Override
    public int getItemsCount() {
        // A fixed count that matches the three cases in getItem.
        return 3;
    }
}
