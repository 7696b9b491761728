/*
 * Click listener that dispatches on kind to one of eight branches, each acting on whatever object
 * target holds. The branches dismiss a login transfer error dialog, build and show the FAQ
 * follow-up dialog, go back in the coloring screen, dismiss a MaterialDialog, call c on a reward
 * dialog, open the coin purchase dialog, switch the crop view to the image's original ratio, or
 * hide a search view. Kinds 0 to 6 are explicit, and any other value falls to the SearchView
 * branch. target must have the type its kind expects, or the cast throws when clicked.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.search.SearchView;
import com.no.color.cn.R;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.databinding.DialogFaqLayoutBinding;
import com.melritor.ui.activity.FAQDetailActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.dialog.NotificationRewardDialog;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewPostActivity;
import com.melritor.ui.view.cutView.VnCropImageView;
import com.gardebex.ad_common.view.CustomTextView;

public final class Dismisser implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public Dismisser(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((LoginTransferErrorDialog) target).dismiss(-1, false);
                break;
            case 1:
                Object obj = target;
                int noValue = FAQDetailActivity.NO_VALUE;
                FAQDetailActivity fAQDetailActivity = (FAQDetailActivity) obj;
                fAQDetailActivity.getClass();
                // Logs faq_not_solved, then builds a dialog from the FAQ layout and background,
                // scaled to a width of 280.
                Analytics.logEvent("faq_not_solved");
                final MaterialDialog createWidthScaledDialog = DialogUtils.createWidthScaledDialog(fAQDetailActivity, LayoutResourceIds.dialog_faq_layout, R.drawable.explore_daily_circle_bg, 280.0f);
                // Touching outside will not close it, so the user has to pick cancel or go.
                createWidthScaledDialog.setCanceledOnTouchOutside(false);
                View customView = createWidthScaledDialog.getCustomView();
                // If the dialog has no custom view, no buttons are bound and the dialog is never
                // shown.
                if (customView != null) {
                    DialogFaqLayoutBinding bind = DialogFaqLayoutBinding.bind(customView);
                    // Cancel closes the dialog through DialogDismissListener with kind 0. Go is
                    // handled by ClickHandler3, which gets the activity and the dialog.
                    DialogDismissListener dismisser = new DialogDismissListener(createWidthScaledDialog, 0);
                    CustomTextView customTextView = bind.cancel;
                    fAQDetailActivity.setScaledClickListener(dismisser, customTextView);
                    fAQDetailActivity.setScaledClickListener(new ClickHandler3(0, fAQDetailActivity, createWidthScaledDialog), bind.go);
                    createWidthScaledDialog.show();
                    break;
                } else {
                    break;
                }
            case 2:
                Object obj2 = target;
                boolean z = NewColorActivity.firstClickHandled;
                NewColorActivity newColorActivity = (NewColorActivity) obj2;
                Intrinsics.checkNotNullParameter(newColorActivity, "this$0");
                // The clicked view is passed on to topBack.
                newColorActivity.topBack(view);
                break;
            case 3:
                int i = NewPostActivity.DEFAULT_CODE;
                ((MaterialDialog) target).dismiss();
                break;
            case 4:
                Object obj3 = target;
                int defaultReasonCode = NotificationRewardDialog.DEFAULT_REASON_CODE;
                NotificationRewardDialog notificationRewardDialog = (NotificationRewardDialog) obj3;
                Intrinsics.checkNotNullParameter(notificationRewardDialog, "this$0");
                notificationRewardDialog.c();
                break;
            case 5:
                Object obj4 = target;
                int defaultFlag = PackageDetailActivity.defaultFlag;
                ((PackageDetailActivity) obj4).showBuyCoinDialog(false);
                break;
            case 6:
                Object obj5 = target;
                int zeroCode = PreActivity.ZERO_CODE;
                PreActivity preActivity = (PreActivity) obj5;
                preActivity.getClass();
                // Clicking a tab that is already selected does nothing, so repeated taps do not
                // reapply the crop.
                if (!view.isSelected()) {
                    // The other tabs are cleared before original is marked selected.
                    preActivity.resetTabSelection();
                    preActivity.binding.original.setSelected(true);
                    Bitmap imageBitmap = preActivity.binding.cropIvPic.getImageBitmap();
                    if (imageBitmap != null) {
                        // With a bitmap, the crop ratio becomes the image's own width to height.
                        // For example, 1080 by 720 gives a custom ratio of 1080:720, which is 3:2,
                        // applied with the view's animation duration.
                        int width = imageBitmap.getWidth();
                        int height = imageBitmap.getHeight();
                        VnCropImageView vnCropImageView = preActivity.binding.cropIvPic;
                        int animationDuration = vnCropImageView.animationDuration;
                        // A zero width or height would give a degenerate ratio, so in that case
                        // the crop mode is left as it was.
                        if (!(width == 0 || height == 0)) {
                            vnCropImageView.cropMode = VnCropImageView.CropMode.CUSTOM;
                            vnCropImageView.customRatio = new PointF(width, height);
                            vnCropImageView.applyCropMode(animationDuration);
                        }
                    } else {
                        // Without a bitmap the crop is switched to free-form.
                        preActivity.binding.cropIvPic.setCropMode(VnCropImageView.CropMode.FREE);
                    }
                    // When DIY jigsaw creation is allowed, the max-size hint is hidden. The value
                    // 4 is View.INVISIBLE, so the hint still takes up layout space.
                    if (DiyJigsawArtWork.Companion.getCanCreateDiyJigsaw()) {
                        preActivity.binding.tvMaxSize.setVisibility(4);
                    }
                    preActivity.defaultOn = Boolean.FALSE;
                    break;
                }
                break;
            default:
                // material's own listener is private; the search view's back click hides it (assumed)
                ((SearchView) target).hide();
                break;
        }
    }
}
