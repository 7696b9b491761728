/*
 * Shows a full-screen guide dialog around one list row. It detaches the row's first child view,
 * moves it into a container placed at the same window position, overlays a Lottie guide animation
 * on it, and puts the child back into the row when the dialog is dismissed. A view can have only
 * one parent at a time, so each move removes the child from its current parent before adding it to
 * the next.
 */
package com.melritor.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.utils.UiUtils;
import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.common.AnalyticsManager2;
import com.gardebex.ad_common.utils.DialogUtils;
import com.obdatra.app.lib.listener.OnTouchScaleListener;

public class LongPressGuideUtils {

    public static void showLongPressGuide(BaseViewHolder viewHolder, Activity context){
        if(context == null){
            return;
        }
        MaterialDialog dialog = DialogUtils.getFullScreenMaterialDialog(context,
                R.layout.long_press_guide_layout, android.R.color.transparent);
        ViewGroup parent = (ViewGroup) viewHolder.itemView;

        View child = parent.getChildAt(0);
        int[] parentXY = new int[2];
        child.getLocationInWindow(parentXY);
        // Returning here leaves the child in its row; the dialog that was built is simply never
        // shown.
        if(parentXY[0] == 0){
            //获取坐标失败，则不弹框
            return;
        }
        parent.removeView(child);

        View dialogView = dialog.getCustomView();
        if(dialogView == null){
            return;
        }

        //全屏容器
        ConstraintLayout rootContainer = dialogView.findViewById(R.id.long_press_container);
        // Makes the container fill the screen, using sizes read through the application context.
        rootContainer.getLayoutParams().width = UiUtils.INSTANCE.getScreenWidth(MyApp.getContext());
        rootContainer.getLayoutParams().height = UiUtils.INSTANCE.getScreenHeight(MyApp.getContext());

        //作品占的空间,reset parent
        FrameLayout artworkContainer = dialogView.findViewById(R.id.long_press_artwork_container);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) artworkContainer.getLayoutParams();
        layoutParams.width = child.getMeasuredWidth();
        layoutParams.height = child.getMeasuredHeight();
        //向上偏移父布局高度的20%
        layoutParams.topMargin = (int) (parentXY[1] - parent.getMeasuredHeight() * 0.2f);
        layoutParams.leftMargin = parentXY[0];

        LottieAnimationView guideAnimation = dialogView.findViewById(R.id.long_press_guide_animation);
        ConstraintLayout.LayoutParams animationLayoutPamars
                = (ConstraintLayout.LayoutParams) guideAnimation.getLayoutParams();
        // Height feeds the top offset and width feeds the left offset.
        animationLayoutPamars.topMargin = layoutParams.topMargin + child.getHeight() / 3;
        animationLayoutPamars.leftMargin = layoutParams.leftMargin+ child.getWidth() / 3;

        // With the container at top 700 and left 40 and a 300×300 child, the animation starts at
        // top 800 and left 140, one third of the way into the item.
        guideAnimation.setLayoutParams(animationLayoutPamars);
        artworkContainer.setLayoutParams(layoutParams);

        // Safe only because the child was removed from the row earlier; from here the child
        // belongs to artworkContainer until the dialog is dismissed.
        artworkContainer.addView(child);

        View okBtn = dialogView.findViewById(R.id.long_press_guide_ok);
        okBtn.setOnClickListener(v -> {
            AnalyticsManager2.Like_OK_();
            dialog.dismiss();
        });
        okBtn.setOnTouchListener(new OnTouchScaleListener(0.96f));
        // Runs however the dialog closes, not only through the OK button. It detaches the child
        // from the dialog's container first, because addView throws if the view still has a
        // parent. The child is appended after the row's other children rather than put back at
        // index 0.
        dialog.setOnDismissListener(dialog1 -> {
            guideAnimation.cancelAnimation();
            if(child.getParent() != null){
                if( child.getParent() instanceof ViewGroup){
                    ((ViewGroup) child.getParent()).removeView(child);
                }
            }
            parent.addView(child);
        });
        dialog.show();

    }
}
