/*
 * Shows a full-screen reward dialog for one DiyReward. It paints the title with a horizontal
 * gradient and collects the tools whose count is nonzero. It then inflates a one-, two- or
 * three-slot layout and fills each slot with that tool's icon and count, starting its rotation and
 * animation. A 3-second Rx timer dismisses the dialog, and its Disposable is handed with the
 * dialog to the close button's listener.
 */
package com.melritor.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;
import com.melritor.databinding.DailyTaskRewardLayoutBinding;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.ui.view.StokeTextViewPlus;
import com.melritor.ui.view.TaskRotateImageView;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.DialogClickListener2;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ProfileUploadConsumer;
import com.gardebex.free_diy.view.RotateViewsDismissListener;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ViewIds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DiyRewardDialogUtil {
    public static void showDiyRewardDialog(Activity activity, DiyReward diyReward) {
        MaterialDialog dialog = DialogUtils.createFullScreenDialog(activity,
                LayoutResourceIds.daily_task_reward_layout, R.color.reward_bg_color);
        // All binding and view work below happens only when the dialog has a custom view; without
        // one the dialog is shown bare and no timer starts.
        View customView = dialog.getCustomView();
        if (customView != null) {
            DailyTaskRewardLayoutBinding binding = DailyTaskRewardLayoutBinding.bind(customView);
            // title
            StokeTextViewPlus title = binding.title;
            title.setText("Congratulation!");
            binding.subTitle.setText(StringResources.tiger_lucky_reward);

            // Width is estimated as text size times character count: "Congratulation!" has 15
            // characters, so a 40 px text size gives 600 px, with the second colour reached at
            // 0.65 × 600 = 390 px and held by CLAMP from there to the edge.
            float width = title.getPaint().getTextSize() * title.getText().length();
            LinearGradient linearGradient
                    = new LinearGradient(0, 0, width, 0,
                    new int[]{
                            Color.parseColor("#FF1EB2"),
                            Color.parseColor("#440EDE")
                    }, new float[]{0, 0.65f}, Shader.TileMode.CLAMP);
            title.getPaint().setShader(linearGradient);
            // Changing the paint's shader does not redraw the view by itself, so the view is
            // invalidated.
            title.invalidate();
            // Pairs are (count, drawable id) and are added in wand, bomb, bucket order, not the
            // constructor's bomb, wand, bucket order. A zero count drops that tool, so the list
            // has no gaps: DiyReward_4 (bomb 1, wand 0, bucket 3) yields [bomb 1, bucket 3].
            List<Pair<Integer, Integer>> tools = new ArrayList<>();
            if(diyReward.wandReward.first != 0) {
                tools.add(diyReward.wandReward);
            }
            if(diyReward.bombReward.first != 0) {
                tools.add(diyReward.bombReward);
            }
            if(diyReward.bucketReward.first != 0) {
                tools.add(diyReward.bucketReward);
            }
            // -1 means no layout: with zero tools nothing is inflated and no dismiss listener is
            // set, though the timer below still runs. Each enum entry shown has one to three
            // nonzero counts, matching the three layouts.
            int layoutId = -1;
            if(tools.size() == 1) {
                layoutId = LayoutResourceIds.task_reward_one_tool_layout;
            } else if(tools.size() == 2) {
                layoutId = LayoutResourceIds.task_reward_two_tool_layout;
            } else if(tools.size() == 3){
                layoutId = LayoutResourceIds.task_reward_three_tool_layout;
            }
            if(layoutId != -1) {
                LayoutInflater.from(MyApp.getContext()).inflate(layoutId, binding.contentLayout, true);
                // Every slot view is touched only if found, so when a slot id is absent from the
                // inflated layout its tools.get index is never evaluated. For DiyReward_4, slot
                // one shows the bomb with "1" and slot two the bucket with "3".
                TaskRotateImageView bgTool1 = customView.findViewById(ViewIds.task_bg_circle_one);
                if (bgTool1 != null) {
                    bgTool1.startRotate();
                }
                ImageView tool1 = customView.findViewById(ViewIds.task_tool_one);
                if (tool1 != null) {
                    tool1.setImageResource(tools.get(0).second);
                }
                TextView countTool1 = customView.findViewById(ViewIds.task_tool_count_one);
                if (countTool1 != null) {
                    countTool1.setText(String.valueOf(tools.get(0).first));
                }
                View view1 = customView.findViewById(ViewIds.task_reward_one);
                if (view1 != null) {
                    OneRewardSubTask.getAnimatorSet(view1).start();
                }

                TaskRotateImageView bgTool2 = customView.findViewById(ViewIds.task_bg_circle_two);
                if (bgTool2 != null) {
                    bgTool2.startRotate();
                }
                ImageView tool2 = customView.findViewById(ViewIds.task_tool_two);
                if (tool2 != null) {
                    tool2.setImageResource(tools.get(1).second);
                }
                TextView countTool2 = customView.findViewById(ViewIds.task_tool_count_two);
                if (countTool2 != null) {
                    countTool2.setText(String.valueOf(tools.get(1).first));
                }
                View view2 = customView.findViewById(ViewIds.task_reward_two);
                if (view2 != null) {
                    OneRewardSubTask.getAnimatorSet(view2).start();
                }

                TaskRotateImageView bgTool3 = customView.findViewById(ViewIds.task_bg_circle_three);
                if (bgTool3 != null) {
                    bgTool3.startRotate();
                }
                ImageView tool3 = customView.findViewById(ViewIds.task_tool_three);
                if (tool3 != null) {
                    tool3.setImageResource(tools.get(2).second);
                }
                TextView countTool3 = customView.findViewById(ViewIds.task_tool_count_three);
                if (countTool3 != null) {
                    countTool3.setText(String.valueOf(tools.get(2).first));
                }
                View view3 = customView.findViewById(ViewIds.task_reward_three);
                if (view3 != null) {
                    OneRewardSubTask.getAnimatorSet(view3).start();
                }

                // The dismiss listener receives all three rotating backgrounds, including any
                // lookup that came back null.
                dialog.setOnDismissListener(new RotateViewsDismissListener(bgTool1, bgTool2, bgTool3, activity));
            }
            // Emits once after 3000 ms and dismisses on the main thread; the timer starts before
            // show is called.
            Disposable disposable = Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> dialog.dismiss()).subscribe();

            DialogClickListener2 listener = new DialogClickListener2(0, disposable, dialog);
            binding.closeButton.setOnClickListener(listener);
        }
        dialog.show();
    }


    /**
     * Constructor arguments are bomb, wand and bucket counts followed by a priority value.
     */
    public enum DiyReward {
        DiyReward_1(2, 0, 0, 5),
        DiyReward_2(0, 0, 2, 4),
        DiyReward_3(0, 2, 0, 3),
        DiyReward_4(1, 0, 3, 2),
        DiyReward_5(3, 0, 1, 1),
        DiyReward_6(2, 1, 2, 0),
        DiyReward_7(1, 0, 1, 0),
        DiyReward_8(2, 0, 2, 0),
        DiyReward_9(2, 1, 2, 0),
        ;
        public final Pair<Integer, Integer> bombReward;
        public final Pair<Integer, Integer> wandReward;
        public final Pair<Integer, Integer> bucketReward;
        public final int priority;

        /**
         * Each count is paired with its fixed tool drawable; first is tested against 0 when the
         * dialog builds its list, second becomes the slot image.
         */
        DiyReward(int bombCount, int wandCount, int bucketCount, int priority) {
            this.bombReward = new Pair<>(bombCount, DrawableIds.achieve_reward_bomb_new);
            this.wandReward = new Pair<>(wandCount, DrawableIds.achieve_reward_wand_new);
            this.bucketReward = new Pair<>(bucketCount, DrawableIds.achieve_reward_bucket_new);
            this.priority = priority;
        }
    }

}
