/*
 * Shows an achievement reward dialog whose layout depends on the tag passed to show. The tag
 * decides which of the bucket and bomb slots stay visible, what count each shows, and whether the
 * extra bonus button is offered. Pressing collect calls dismissed. When a data argument is
 * present, dismissed saves it, grants tools through DataBaseManager, logs analytics and posts a
 * REAP_NEW_REWARDS event, and then dismisses the dialog. The static dialogShowing flag is raised
 * by show and lowered by dismiss, onCancel and dismissed, and the cancel and collect paths ask
 * AchievementManager to re-check its popup queue.
 */
package com.melritor.ui.fragment;

import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.MiscUtils;
import com.telbelix.vick.integration.EventBusManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.base.BaseDialogFragment;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.view.AchievementManager;
import com.melritor.ui.view.ArtWorkTouchListener;
import io.reactivex.disposables.Disposable;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.RotateImageView;

public class AchvReapFragment extends BaseDialogFragment {
    /**
     * Static, so every instance shares it and it reflects the latest show or dismissal of any of
     * them rather than per-dialog state.
     */
    public static boolean dialogShowing;
    public ViewGroup mLayoutBucket;
    public RotateImageView mIvRotateBucket;
    public TextView mTvBucketCount;
    public ViewGroup mLayoutBomb;
    public RotateImageView mIvRotateBomb;
    public TextView mTvBombCount;
    public TextView mTvCollect;
    public ImageView mIvBomb;
    public TextView mCollectPlus;
    public RelativeLayout mAchvExtra;
    /**
     * Taken from the "data" argument; when it is null or empty, dismissed skips the save, the tool
     * grant and the reward event.
     */
    public String data;
    public Disposable disposable;
    public Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_achv_reap, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("data");
        }
        isDismissed = false;
        mTvCollect.setOnTouchListener(new ArtWorkTouchListener());
        String logMessage = "AchvReapFragment initViews = " + getTag();
        // getTag() returns the tag given to show, so the caller's tag selects a layout here; an
        // unknown tag leaves every view as inflated. For example, "SHOW_CLICK_BUCKET" hides the
        // bomb slot and the extra button and sets the bucket count to 3.
        if (TextUtils.equals(getTag(), "SHOW_CLICK_BUCKET")) {
            mLayoutBomb.setVisibility(View.GONE);
            mAchvExtra.setVisibility(View.GONE);
            mTvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            mTvBucketCount.setText(String.valueOf(3));
        } else if (TextUtils.equals(getTag(), "SHOW_CLICK_BOMB")) {
            mLayoutBucket.setVisibility(View.GONE);
            mAchvExtra.setVisibility(View.GONE);
            mTvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            mTvBombCount.setText(String.valueOf(3));
        } else if (TextUtils.equals(getTag(), "SHOW_BONUS_BUCKET")) {
            mLayoutBomb.setVisibility(View.GONE);
            mAchvExtra.setVisibility(View.GONE);
            mTvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            mTvBucketCount.setText(String.valueOf(2));
        } else if (TextUtils.equals(getTag(), "SHOW_BONUS_BOMB")) {
            mLayoutBucket.setVisibility(View.GONE);
            mAchvExtra.setVisibility(View.GONE);
            mTvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            mTvBombCount.setText(String.valueOf(2));
        } else if (TextUtils.equals(getTag(), "SHOW_BONUS_WAND") ||
                TextUtils.equals(getTag(), "SHOW_CLICK_WAND")) {
            mLayoutBucket.setVisibility(View.GONE);
            mAchvExtra.setVisibility(View.GONE);
            mIvBomb.setImageResource(R.drawable.ic_dialog_achv_reap_wand);
            mTvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            mTvBombCount.setText(String.valueOf(1));
        } else if (TextUtils.equals(getTag(), "SHOW_ALL")) {
            // Only SHOW_ALL keeps the extra button. Tapping it posts a NamedValue that carries
            // this fragment.
            mAchvExtra.setOnTouchListener(new ArtWorkTouchListener());
            mTvBombCount.setText(String.valueOf(2));
            mTvBucketCount.setText(String.valueOf(2));
            // Appends to the layout's default text, so a text T becomes "T x2"; the view is
            // freshly inflated on each onCreateView, so the suffix is added only once.
            String s = mCollectPlus.getText().toString();
            mCollectPlus.setText(s + " x2");
            mAchvExtra.setOnClickListener(v -> {
                ImageLoader.logEvent("analytics_ac7");
                EventBusManager.Companion.getInstance().post(new NamedValue("bonus_extra_tool", this));
            });
        } else if (TextUtils.equals(getTag(), "SHOW_ALL_PLUS")) {
            mAchvExtra.setVisibility(View.GONE);
            mTvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            mTvBombCount.setText(String.valueOf(4));
            mTvBucketCount.setText(String.valueOf(4));
        }
        // Posting defers stopping both rotations until the view is attached and the current
        // message has finished, rather than doing it inside onCreateView.
        view.post(this::stopRotateImages);
        return view;
    }

    public final void stopRotateImages(){
        if(mIvRotateBucket != null)
        mIvRotateBucket.stopRotate();
        if(mIvRotateBomb != null)
        mIvRotateBomb.stopRotate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel does not pass through the dismiss override, so the flag and the popup queue are
        // updated here as well.
        dialogShowing = false;
        AchievementManager.checkToUpdatePopupQueue();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Taps outside the dialog do not cancel it.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // A full-width, content-height window on a transparent background leaves only the
                // layout's own drawables visible.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // The title divider has no public id constant, so it is looked up by name; if it is
            // not found, the null check leaves the dialog unchanged.
            int dividerId = getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = dialog.findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dialogShowing = false;
    }

    /**
     * Example: with tag SHOW_ALL_PLUS and non-empty data, this logs analytics_ac10, saves data
     * with true, sets type to 4 and calls toolPlus(4, 4, Integer.MAX_VALUE). SHOW_ALL gives type 2
     * and every other tag gives 0. Whether or not data is set, the method then resets the flag,
     * logs analytics_ac5, re-checks the popup queue and dismisses while tolerating saved state.
     */
    public void dismissed() {
        if (!TextUtils.isEmpty(this.data)) {
            if (TextUtils.equals(getTag(), "SHOW_ALL_PLUS")) {
                ImageLoader.logEvent("analytics_ac10");
            }
            ImageLoader.saveData(MyApp.instance, data, true);
            int type = 0;
            if (TextUtils.equals(getTag(), "SHOW_ALL")) {
                type = 2;
            } else if (TextUtils.equals(getTag(), "SHOW_ALL_PLUS")) {
                type = 4;
            }
            DataBaseManager.getInstance().toolPlus(type, type, Integer.MAX_VALUE);
            ImageLoader.logEvent("analytics_ac6");
            MiscUtils.postEvent("REAP_NEW_REWARDS", null, EventBusManager.Companion.getInstance());
        }
        dialogShowing = false;
        ImageLoader.logEvent("analytics_ac5");
        AchievementManager.checkToUpdatePopupQueue();
        dismissAllowingStateLoss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        super.show(manager, tag);
        dialogShowing = true;
    }
}
