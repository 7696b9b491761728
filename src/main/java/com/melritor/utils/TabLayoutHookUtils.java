/*
 * Styles the tab titles of a SlidingTabLayout and gives VIP category titles gradient text.
 * hookLayout reaches the layout's private tab container by reflection and walks the first defTab
 * tabs. It sets the font on each non-empty title, enlarges the selected title and colours the
 * titles according to the selected position. It returns the TextViews it touched so callers can
 * restyle them later. setVipCategoryStyle paints a horizontal two-colour gradient. Both
 * processVipCategoryTitleStyle overloads apply that gradient only when the item is a
 * VipCategoryFragment.
 */
package com.melritor.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.melritor.base.IHomeItem;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.gardebex.ad_common.utils.TypefaceUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TabLayoutHookUtils {

    public static List<TextView> hookLayout(SlidingTabLayout tabLayout, int defTab, Context context, int selectPosition) {
        List<TextView> tabList = new ArrayList<>();
        try {
            Class clazz = tabLayout.getClass();
            // SlidingTabLayout does not expose its tab container, so read it by reflection
            Field field = clazz.getDeclaredField("mTabsContainer");
            field.setAccessible(true);
            // Each tab container must be a LinearLayout and each tab a RelativeLayout. Any other
            // type throws ClassCastException, which the catch below handles.
            ViewGroup linearLayout = (LinearLayout) field.get(tabLayout);
            if (linearLayout == null) {
                return tabList;
            }
            // defTab must not exceed the number of tabs. getChildAt returns null past the end, and
            // the following getChildCount call then throws, which ends the walk early.
            for (int i = 0; i < defTab; i++) {
                ViewGroup layout = (RelativeLayout) linearLayout.getChildAt(i);
                for (int j = 0; j < layout.getChildCount(); j++) {
                    View view = layout.getChildAt(j);
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        if (!TextUtils.isEmpty(textView.getText())) {
                            textView.setTypeface(TypefaceUtil.getRubikRegular(context));
                            // When another tab is selected, tab 0 gets a plain colour chosen for
                            // dark or light mode, and the selected tab gets the larger medium font
                            // and the accent colour. When tab 0 is selected, it gets the larger
                            // font without a colour change.
                            if(selectPosition != 0) {
                                if(i == 0) {
                                    boolean dark = DarkModeUtils.isDarkMode(context);
                                    if(dark) {
                                        textView.setTextColor(Color.parseColor("#CFCFD1"));
                                    } else {
                                        textView.setTextColor(Color.parseColor("#272727"));
                                    }
                                }else if(i == selectPosition) {
                                    textView.setTextSize(19f);
                                    textView.setTypeface(TypefaceUtil.getRubikMedium(context));
                                    textView.setTextColor(Color.parseColor("#FB4C6F"));
                                }
                            } else {
                                if(i == 0) {
                                    textView.setTextSize(19f);
                                    textView.setTypeface(TypefaceUtil.getRubikMedium(context));
                                }
                            }
                            tabList.add(textView);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reflection and cast failures are printed, and the titles collected so far are still
            // returned.
            e.printStackTrace();
        }
        return tabList;
    }

    public static void processVipCategoryTitleStyle(IHomeItem iHomeItem, TextView textView){
        if (iHomeItem instanceof VipCategoryFragment){
           setVipCategoryStyle(textView);
        }
    }

    public static void processVipCategoryTitleStyle(Fragment fragment, TextView textView){
        if (fragment instanceof VipCategoryFragment){
           setVipCategoryStyle(textView);
        }
    }

    public static void setVipCategoryStyle(TextView textView){
        // The gradient width is estimated as text size times character count. For example, size
        // 20px with 5 characters gives 100px. The stops at 0.3 and 0.5 keep the first colour solid
        // to 30px and finish the blend at 50px, and CLAMP holds the second colour beyond that.
        float width = textView.getPaint().getTextSize() * textView.getText().length();
        LinearGradient linearGradient = new LinearGradient(0, 0, width, 0,
                new int[]{Color.parseColor("#F774AF"), Color.parseColor("#BA5CF0")}, new float[]{0.3f, 0.5f}, Shader.TileMode.CLAMP);
        textView.setGravity(Gravity.START);
        textView.getPaint().setShader(linearGradient);
        // A new shader on the paint does not redraw the view by itself, so invalidate is needed to
        // show the gradient.
        textView.invalidate();
    }

}
