/*
 * Handles clicks from several screens in one listener class. The mode set at construction picks
 * the action and how target and payload are cast. The modes cover a log-out confirmation dialog,
 * removing a picture from a feedback adapter, sharing an invite code, forwarding a bucket click,
 * and dismissing a dialog to show an image. A target or payload of the wrong type for its mode
 * throws ClassCastException.
 */
package com.gardebex.free_diy.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.no.color.cn.R;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.ui.activity.InvitedActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import com.gardebex.ad_cn.AdDisplayHelper;
import com.gardebex.ad_cn.databinding.DialogLogOutLayoutBinding;

import java.util.Arrays;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public MultiClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object obj2 = this.payload;

        switch (this.mode) {
            case 0:
                LinearLayout container = (LinearLayout) target;
                NoArgFunction action = (NoArgFunction) obj2;
                // The dialog is built with a width value of 311 and stays open when the user
                // touches outside it.
                MaterialDialog dialog = DialogUtils.createWidthScaledDialog(container.getContext(), R.layout.dialog_log_out_layout, R.drawable.explore_daily_circle_bg, 311.0f);
                dialog.setCanceledOnTouchOutside(false);
                View customView = dialog.getCustomView();
                // If there is no custom view, nothing is bound and the dialog is never shown.
                if (customView != null) {
                    DialogLogOutLayoutBinding binding = DialogLogOutLayoutBinding.bind(customView);
                    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
                    ClickRouter cancelClick = new ClickRouter(dialog, 1);
                    binding.cancel.setOnClickListener(cancelClick);
                    // The confirm handler receives both the dialog and the caller's action, while
                    // the cancel handler receives only the dialog.
                    MultiActionClickListener confirmClick = new MultiActionClickListener(0, dialog, action);
                    binding.confirm.setOnClickListener(confirmClick);
                    dialog.show();
                }
                break;
            case 1:
                FeedbackUsagePictureAdapter adapter = (FeedbackUsagePictureAdapter) target;
                adapter.getClass();
                // A negative position means the holder is no longer bound to an item, so the click
                // is ignored.
                int adapterPosition = ((BaseVbHolder) obj2).getAdapterPosition();
                if (adapterPosition < 0) {
                    break;
                }
                adapter.getData().remove(adapterPosition);
                adapter.notifyItemRemoved(adapterPosition);
                // Rebinding every remaining item keeps position-dependent views correct after the
                // shift. For example, removing index 2 of 5 rebinds indices 0 to 3.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                break;
            case 2:
                int i = InvitedActivity.ZERO_CONSTANT;
                // In this mode the payload is the activity and the target is the profile, the
                // reverse of mode 3.
                InvitedActivity activity = (InvitedActivity) obj2;
                Intrinsics.checkParameterNotNull(activity, "this$0");
                // The event is logged even when the profile is null and nothing is shared.
                Analytics.logEvent("invite_now");
                UserProfile userProfile = (UserProfile) target;
                if (userProfile != null) {
                    String inviteCode = ZipAndNetworkHelper.getInvitedCodeByUserId(userProfile.getUserServerId());
                    Intrinsics.checkNotNullExpressionValue(inviteCode, "getInvitedCodeByUserId(...)");
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(StringResources.app_name));
                        // trimIndent drops the blank first and last lines and the shared
                        // indentation around the first share string.
                        String header = kotlin.text.StringsKt.trimIndent("\n                \n                " + activity.getString(StringResources.fission_share_go_1) + "\n                \n                ");
                        String body = activity.getString(StringResources.fission_share_go_2);
                        Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
                        // The body format string takes the invite code as its only argument. The
                        // header and the body are joined with a newline and a space.
                        String content = header + "\n " + String.format(body, Arrays.copyOf(new Object[]{inviteCode}, 1)) + "\n ";
                        String linkPrefix = activity.getString(StringResources.fission_share_go_3);
                        String linkTemplate = activity.getString(StringResources.share_link);
                        Intrinsics.checkNotNullExpressionValue(linkTemplate, "getString(...)");
                        // The share link template is also filled with the invite code and appended
                        // after the link prefix.
                        String formattedLink = linkPrefix + String.format(linkTemplate, Arrays.copyOf(new Object[]{inviteCode}, 1)) + " \n";
                        intent.putExtra("android.intent.extra.TEXT", content + formattedLink);
                        activity.startActivity(Intent.createChooser(intent, "Share to"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
                boolean z = NewColorActivity.firstClickHandled;
                NewColorActivity activity2 = (NewColorActivity) target;
                Intrinsics.checkParameterNotNull(activity2, "this$0");
                ActivityNewColorBinding binding2 = (ActivityNewColorBinding) obj2;
                Intrinsics.checkParameterNotNull(binding2, "$this_run");
                // Delegates to the activity's bucket handler, passing the bucket view from the
                // bottom bar binding.
                activity2.onBucketClick(binding2.bottom.ivBucket);
                break;
            default:
                // Here the target is the dialog, and it is dismissed before the image is shown.
                SettingActivity settingActivity = (SettingActivity) obj2;
                ((MaterialDialog) target).dismiss();
                AdDisplayHelper.showImage(0, R.drawable.we_chat_qr, settingActivity);
                break;
        }
    }
}
