/*
 * Provides the parts of a horizontal color picker: a fixed palette of DiyColorBean entries, an
 * adapter over it, a smooth-scrolling horizontal layout manager and a spacing decoration.
 * provideListColorBean delegates to getDefaultColorBean, which is public and static, so other code
 * can get the same default palette without a module instance. provideColorAdapter wraps whichever
 * list it is given.
 */
package com.melritor.di.module;

import android.app.Application;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.MyApp;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.adapter.SmoothScrollLayoutManager;
import com.melritor.bean.DiyColorBean;

import java.util.ArrayList;
import java.util.List;

public class DiyModule {

    /**
     * Returns a newly built list on every call, so one caller's changes to its list do not affect
     * the others.
     */
    public List<DiyColorBean> provideListColorBean(){
        return DiyModule.getDefaultColorBean();
    }

    /**
     * Builds 31 colors from hex strings in a fixed order, creating a new list on each call.
     * Color.parseColor throws IllegalArgumentException on a malformed string, so every literal
     * must remain a valid color string.
     */
    public static List<DiyColorBean> getDefaultColorBean() {
        List<DiyColorBean> dataBeans = new ArrayList<>();
        // This first entry is the only one built with the two-argument constructor and true. Every
        // other entry uses the one-argument form.
        dataBeans.add(new DiyColorBean(Color.parseColor("#000000"), true));

        dataBeans.add(new DiyColorBean(Color.parseColor("#0078D7")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#0063B1")));

        dataBeans.add(new DiyColorBean(Color.parseColor("#8E8CD8")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#6B69D6")));

        dataBeans.add(new DiyColorBean(Color.parseColor("#8764B8")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#744DA9")));

        dataBeans.add(new DiyColorBean(Color.parseColor("#B146C2")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#FFB900")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#FF8C00")));

        dataBeans.add(new DiyColorBean(Color.parseColor("#F7630C")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#CA5010")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#DA3B01")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#EF6950")));

        dataBeans.add(new DiyColorBean(Color.parseColor("#D13438")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#0099BC")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#2D7D9A")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#00B7C3")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#038387")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#00B294")));

        dataBeans.add(new DiyColorBean(Color.parseColor("#018574")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#00CC6A")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#E74856")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#E81123")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#EA005E")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#C30052")));

        dataBeans.add(new DiyColorBean(Color.parseColor("#E3008C")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#BF0077")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#C239B3")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#ffffff")));
        dataBeans.add(new DiyColorBean(Color.parseColor("#808080")));
        return dataBeans;
    }

    public DiySelectColorAdapter provideColorAdapter(List<DiyColorBean> dataBeans){
       // The adapter receives the caller's list as it is.
       return new DiySelectColorAdapter(dataBeans);
    }

    public LinearLayoutManager providerLinearLayoutManager(Application application) {
        // SmoothScrollLayoutManager is returned through its LinearLayoutManager type. It is
        // horizontal with reverseLayout false, so items run left to right in left-to-right
        // layouts.
        return new SmoothScrollLayoutManager(application, RecyclerView.HORIZONTAL, false);
    }

    //间隙
    public GridDividerItemDecoration provideGridDividerItemDecoration() {
        // Takes its Context from MyApp.getContext rather than an injected Application, so the
        // method needs no parameters but depends on that static context being available when it
        // runs. The 7 dp, 17 dp and 8 dp spacings are each converted to pixels. The 7 dp and 8 dp
        // values each fill two argument slots, and the 17 dp value fills one.
        int verticalPadding = UiUtils.INSTANCE.dp2px(MyApp.getContext(), 7);
        int horizontalPadding = UiUtils.INSTANCE.dp2px(MyApp.getContext(), 17);
        int item_main_right_padding = UiUtils.INSTANCE.dp2px(MyApp.getContext(), 8);
        return new GridDividerItemDecoration(
                0,
                1,
                verticalPadding, verticalPadding,
                0, 0,
                horizontalPadding,
                0,
                item_main_right_padding,
                item_main_right_padding);
    }

}
