/*
 * Shows a reward dialog for a colouring tool, and the tag given to show picks its content by
 * hiding the bucket or bomb section and setting the count text. onCreateView builds and wires the
 * views, and onStart makes the window full-width, transparent and not closable by outside taps.
 * onDestroyView stops the two rotating images and releases the immersion bar before the binding is
 * dropped. The static isShowing flag is raised in show and lowered in dismiss and onCancel.
 */
package com.melritor.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.melritor.base.BaseDialogFragment;
import com.melritor.databinding.FragmentColorToolRewardBinding;
import com.no.color.cn.R;
import com.gardebex.free_diy.view.ClickListenerAdapter;
import com.gardebex.free_diy.view.Logger;
import com.gardebex.free_diy.view.StringBuilderUtils;
import com.gardebex.free_diy.view.TouchEffects;

public class ColorToolRewardFragment extends BaseDialogFragment {
    public FragmentColorToolRewardBinding binding;

    /**
     * Static, so every instance shares it and it can be read without a reference to the dialog.
     */
    public static boolean isShowing;

    public ColorToolRewardFragment() {
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Set up the immersion bar for this dialog fragment
        // Both checks run before any bar setup, so a missing activity or dialog fails here with a
        // clear message rather than later.
        if (getActivity() == null) {
            throw new NullPointerException("fragment.getActivity() is null");
        }
        if (getDialog() == null) {
            throw new NullPointerException("fragment.getDialog() is null");
        }
        // ImmersionBar keeps one bar fragment per dialog instance (tag ".tag.notOnly."), released
        // in onDestroyView.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.init();

        View view = inflater.inflate(R.layout.fragment_color_tool_reward, container, false);
        binding = FragmentColorToolRewardBinding.bind(view);
        // The base's touch-dismiss flag, off as in the other reward dialogs (outside taps don't close it).
        cancelable = false;
        TouchEffects.ScaleTouchConfig touchConfig = new TouchEffects.ScaleTouchConfig();
        touchConfig.scale = 0.96F;
        binding.tvCollect.setOnTouchListener(touchConfig);
        // Collect only dismisses, and dismiss also clears isShowing.
        binding.tvCollect.setOnClickListener(new ClickListenerAdapter(v -> {
            dismiss();
        }));

        Logger.log("dev", "ColorToolRewardFragment initViews = " + getTag());
        // Click tags award 3 and bonus tags 2. For example, show(manager, "SHOW_BONUS_BOMB") hides
        // the bucket and extra sections and sets the bomb count to "2". Any other tag, including
        // null, leaves every section as inflated.
        if (TextUtils.equals(getTag(), "SHOW_CLICK_BUCKET")) {
            binding.layoutBomb.setVisibility(View.GONE);
            binding.achvExtra.setVisibility(View.GONE);
            binding.tvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            binding.tvBucketCount.setText(String.valueOf(3));
        } else if (TextUtils.equals(getTag(), "SHOW_CLICK_BOMB")) {
            binding.layoutBucket.setVisibility(View.GONE);
            binding.achvExtra.setVisibility(View.GONE);
            binding.tvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            binding.tvBombCount.setText(String.valueOf(3));
        } else if (TextUtils.equals(getTag(), "SHOW_BONUS_BUCKET")) {
            binding.layoutBomb.setVisibility(View.GONE);
            binding.achvExtra.setVisibility(View.GONE);
            binding.tvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            binding.tvBucketCount.setText(String.valueOf(2));
        } else if (TextUtils.equals(getTag(), "SHOW_BONUS_BOMB")) {
            binding.layoutBucket.setVisibility(View.GONE);
            binding.achvExtra.setVisibility(View.GONE);
            binding.tvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            binding.tvBombCount.setText(String.valueOf(2));
        } else if (TextUtils.equals(getTag(), "SHOW_BONUS_WAND") || TextUtils.equals(getTag(), "SHOW_CLICK_WAND")) {
            binding.layoutBucket.setVisibility(View.GONE);
            binding.achvExtra.setVisibility(View.GONE);
            binding.ivBomb.setImageResource(R.drawable.ic_dialog_achv_reap_wand);
            binding.tvCollect.setBackgroundResource(R.drawable.bg_dialog_button_collect);
            binding.tvBombCount.setText(String.valueOf(1));
        }
        // The posted action runs on a later pass of the main loop, after this method has returned
        // the view.
        view.post(() -> binding.getRoot().setVisibility(View.VISIBLE));
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Release the immersion bar fragment created in onCreateView
        ImmersionBar.destroy(this, false);
        // The animations are stopped while the binding is still set, because it is nulled below.
        binding.ivRotateBomb.stopAnimation();
        binding.ivRotateBucket.stopAnimation();
        super.onDestroyView();
        // Any use of binding after this point throws, so later callbacks must check that the view
        // still exists.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Full screen width with height following the content; the transparent background
                // leaves only the layout's own drawing visible.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // getIdentifier returns 0 when no such id exists, and findViewById then yields null,
            // which the check below handles.
            int dividerId = getContext().getResources().getIdentifier(
                    "android:id/titleDivider", null, null);
            View divider = dialog.findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // The flag is set after super.show returns, and that call only schedules the fragment
        // transaction, so the flag can be true before the dialog is on screen.
        isShowing = true;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        isShowing = false;
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel does not pass through dismiss, so the flag is cleared here as well.
        isShowing = false;
    }
}
