/*
 * Sets horizontal insets for the items in a RecyclerView row. Items get 5dp on both sides, except
 * the first item, which gets 13dp on its left, and a view with no adapter position, which gets
 * 13dp on its right.
 */
package com.melritor.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColorItemDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //普通间距 5dp
        int spaceSize = (int) (view.getContext().getResources().getDisplayMetrics().density * 5 + 0.5f);
        //边缘间距 13dp
        int extraSize = (int) (view.getContext().getResources().getDisplayMetrics().density * 13 + 0.5f);
        if (parent.getChildAdapterPosition(view) == 0){
            //第一个item左侧使用边缘间距
            outRect.left = extraSize;
            outRect.right = spaceSize;
        } else if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
            //未取得位置时右侧使用边缘间距
            outRect.left = spaceSize;
            outRect.right = extraSize;
        }else {
            outRect.left = spaceSize;
            outRect.right = spaceSize;
        }

    }
}
