/*
 * Click listener whose behaviour is chosen by an integer mode passed at construction, with three
 * untyped references cast per mode. Mode 0 dismisses a dialog and opens the gallery for head
 * editing when modification is allowed. Otherwise it shows a toast. Every other mode builds and
 * shows a coin-unlock dialog for a daily-picture group in ExploreDailyActivity. That dialog is
 * restyled for ad-free or premium users.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;
import com.melritor.databinding.DialogDailyCoinUnlockLayoutBinding;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.common.AnalyticsManager;
import com.melritor.utils.Utils;
import com.melritor.viewModel.CreateXmlFunViewModel;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.ad_common.Source;

import java.util.List;

public final class DialogClickListener7 implements View.OnClickListener {
    /**
     * In mode 0 this holds the MaterialDialog; in other modes it holds the
     * RecyclerDailyNewAdapter.
     */
    public final Object ownerRef;
    /**
     * In mode 0 this holds the CreateXmlFunViewModel; in other modes it holds the
     * DailyNewHeadEntity clicked.
     */
    public final Object dataRef;
    /**
     * In mode 0 this holds the FragmentActivity; in other modes it holds the BaseViewHolder, used
     * for the adapter position.
     */
    public final Object extraRef;
    public final int mode;

    public DialogClickListener7(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.ownerRef = obj;
        this.dataRef = obj2;
        this.extraRef = obj3;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        Object obj = this.extraRef;
        Object obj2 = this.dataRef;
        Object obj3 = this.ownerRef;
        switch (i) {
            case 0:
                CreateXmlFunViewModel createXmlFunViewModel = (CreateXmlFunViewModel) obj2;
                Intrinsics.f(createXmlFunViewModel, "this$0");
                FragmentActivity fragmentActivity = (FragmentActivity) obj;
                Intrinsics.f(fragmentActivity, "$activity");
                AndroidLogger.logTagged("zjx", "openGallery click");
                ((MaterialDialog) obj3).dismiss();
                if (CreateXmlFunViewModel.ModifyPermission.canModifyUserHead()) {
                    AnalyticsEvents.logEventValue("personal_head_choose", "gallery");
                    CreamExtends creamExtends = createXmlFunViewModel.getCreamExtends();
                    Source source = Source.OPEN_CAMERA_FROM_HEAD;
                    creamExtends.targetActivityClass = HeadEditActivity.class;
                    // The target activity class is set on CreamExtends before openGallery is
                    // called, with request code 3 and the head-camera source.
                    creamExtends.openGallery(fragmentActivity, 3, source);
                    break;
                } else {
                    Toast.makeText(PremiumState.getContext(), StringResources.modifier_change, Toast.LENGTH_LONG).show();
                    break;
                }
            default:
                RecyclerDailyNewAdapter recyclerDailyNewAdapter = (RecyclerDailyNewAdapter) obj3;
                recyclerDailyNewAdapter.getClass();
                // Continues only when Utils.isDoubleClick returns true for this view within the
                // 1000 ms window.
                if (Utils.isDoubleClick(1000L, v)) {
                    ResultCallbackWrapper selectListener = recyclerDailyNewAdapter.selectListener;
                    // Without a select listener on the adapter, the click does nothing.
                    if (selectListener != null) {
                        int adapterPosition = ((BaseViewHolder) obj).getAdapterPosition();
                        int activityMode = ExploreDailyActivity.mode;
                        ExploreDailyActivity activity = (ExploreDailyActivity) selectListener.target;
                        activity.getClass();
                        Analytics.logEvent("old_daily_click");
                        MaterialDialog dialog = AnalyticsManager.createCustomDialog(activity, LayoutResourceIds.dialog_daily_coin_unlock_layout,
                                android.R.color.transparent, 312.0F);
                        View customView = dialog.getCustomView();
                        // If the dialog has no custom view, nothing is bound or shown.
                        if (customView != null) {
                            // Touching outside does not close the dialog; only the close button or
                            // the actions do.
                            dialog.setCanceledOnTouchOutside(false);
                            DialogDailyCoinUnlockLayoutBinding binding = DialogDailyCoinUnlockLayoutBinding.bind(customView);
                            binding.townBuyCloseButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                            // The unlock price is fixed at 300 coins and displayed as the text
                            // "300".
                            String price = String.valueOf(300);
                            TextView coinText = binding.coinCount;
                            coinText.setText(price);
                            DailyNewHeadEntity dailyNewHeadEntity;
                            // The unlock listener receives the activity, the dialog, the group and
                            // the adapter position of the clicked row.
                            UnlockDailyClickListener unlockListener = new UnlockDailyClickListener(activity, dialog, dailyNewHeadEntity = (DailyNewHeadEntity) obj2, adapterPosition);
                            View coinButton = binding.coinContainer;
                            activity.setScaledClickListener(unlockListener, coinButton);
                            List<DailyNewEntity> subItems = dailyNewHeadEntity.getSubItems();
                            // An empty group skips image loading, so SdkVersionLabeler.getFromEnd
                            // is never called on an empty list.
                            if (!subItems.isEmpty()) {
                                BitmapUtils.loadImage(((DailyNewEntity) SdkVersionLabeler.getFromEnd(1, subItems)).imgPath, binding.thumbImage, binding.loadImage);
                            }
                            CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
                            boolean hasRemovedAds = companion.getInstance().isAdFree();
                            View watchAdButton = binding.vipAllContainer;
                            // Any one of these three checks hides the watch-ad option and restyles
                            // the coin button and icon with the white variants.
                            if (hasRemovedAds || companion.getInstance().getUserState().isPremium() || PremiumState.isPremiumSubscriber()) {
                                // GONE rather than INVISIBLE, so the hidden button takes no space.
                                watchAdButton.setVisibility(View.GONE);
                                coinButton.setBackgroundResource(DrawableIds.dialog_challenge_detail_coin_bg);
                                binding.coinIcon.setImageResource(DrawableIds.img_common_coin_white);
                                coinText.setTextColor(ContextCompat.getColor(activity, ColorResources.dialog_watch_button_text_color));
                            }
                            // The watch-ad listener is attached even when the button is hidden.
                            activity.setScaledClickListener(new ActivityDialogAction(1, activity, dialog), watchAdButton);
                            // The dialog is shown only after all bindings and listeners are in
                            // place.
                            dialog.show();
                        }
                    }
                }
                break;
        }
    }
}
