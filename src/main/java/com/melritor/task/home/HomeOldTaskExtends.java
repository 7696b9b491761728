/*
 * Builds the returning-user daily task panel. setupViews binds the single day task, draws a
 * seven-slot cumulative strip from cumulativeDay and the finish state, and turns slots 3, 5 and 7
 * into treasure boxes once that day is passed. Claiming a box sets a claim flag on the shared
 * taskManager.mUserTask and saves it, then shows either the standard reward dialog or, for day 7
 * when a next picture exists, a picture reward dialog that records the picture and posts an event.
 * Two RxJava timers share the view's lifetime: layoutTimer resizes the task container once after
 * layout, and dismissTimer hides a tapped preview image after three seconds. onDestroyView
 * disposes both.
 */
package com.melritor.task.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.cn.R;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.bean.task_pic_data.TaskPicBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogTaskPicRewardLayoutBinding;
import com.melritor.task.subtask.OldUerCumulativeTask3;
import com.melritor.task.subtask.OldUerCumulativeTask5;
import com.melritor.task.subtask.OldUerCumulativeTask7;
import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AccountHelper;
import com.gardebex.free_diy.view.ActivityTracker;
import com.gardebex.free_diy.view.Analytics;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.BitmapTarget;
import com.gardebex.free_diy.view.CommonUtils;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.CumulativeRewardLogger;
import com.gardebex.free_diy.view.DialogUtils;
import com.melritor.task.TaskManager;
import com.gardebex.free_diy.view.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Daily-task variant for returning users; its state lives in taskManager.mUserTask, and the fields
 * below are filled only once setupViews has run.
 */
public class HomeOldTaskExtends extends IHomeDailyTask {
    /**
     * One-shot 30 ms layout timer started at the end of setupViews and disposed in onDestroyView
     * so its callback cannot touch a destroyed view.
     */
    public Disposable layoutTimer;
    /**
     * Ordered picture paths used to choose the day 7 reward; when it is null, getRewardPicPath
     * returns null and day 7 falls back to the standard reward dialog.
     */
    public final TaskPicBean taskPicBean;

    public HomeOldTaskExtends(TaskManager host, TaskPicBean taskPicBean) {
        super(host);
        this.taskPicBean = taskPicBean;
    }

    @Override
    public int getDailyLayoutRes() {
        return R.layout.daily_task_old_user_dialog;
    }

    @Override
    public int getDefaultTextRes() {
        return R.string.refresh_text;
    }

    /**
     * Preview images for slots 3, 5 and 7; they stay null until setupViews assigns them, which is
     * why every use is null-checked.
     */
    public ImageView cumulativeThreeImage;
    public ImageView cumulativeFiveImage;
    public ImageView cumulativeSevenImage;
    /**
     * The single pending preview-hide timer; scheduleImageHide cancels any earlier one first, so
     * at most one is active.
     */
    public Disposable dismissTimer;

    /**
     * Color.parseColor accepts strings like "#242424" and throws IllegalArgumentException on an
     * unparseable string.
     */
    public final void setTextColorFromHex(TextView textView, String hexColor) {
        int color = Color.parseColor(hexColor);
        textView.setTextColor(color);
    }

    @Override
    public void setupViews(View layout) {
        // Starts true, so when mDayTasks is null or holds other than exactly one task, the strip
        // is drawn as if everything were finished: progress is day - 1 and no next slot is
        // highlighted.
        boolean flag = true;
        if (taskManager.mUserTask.mDayTasks != null && taskManager.mUserTask.mDayTasks.size() == 1){
            flag = taskManager.mUserTask.isAllFinish();
            ITask task = taskManager.mUserTask.mDayTasks.get(0);
            // A task that is finished but not yet claimed is bound through taskManager.copyTask's
            // result rather than the stored object.
            if (task.isFinish && !task.isClaim) {
                task = taskManager.copyTask(task);
            }
            bindTaskProgress(task, (TextView) layout.findViewById(R.id.old_task_title), (ProgressBar) layout.findViewById(R.id.old_task_progress), "#242424");
            bindTaskButton(task, (CustomTextView) layout.findViewById(R.id.old_task_go), (ImageView) layout.findViewById(R.id.old_finish), (LottieAnimationView) layout.findViewById(R.id.old_lottie_finish));
        }

        // Assigned before any listener below can fire, so hideCumulativeImages and the slot
        // listeners see the real views.
        cumulativeThreeImage = layout.findViewById(R.id.cumulative_three);
        cumulativeFiveImage = layout.findViewById(R.id.cumulative_five);
        cumulativeSevenImage = layout.findViewById(R.id.cumulative_seven);

        // find text
        TextView taskDayTitle1 = layout.findViewById(R.id.task_day_title_1);
        TextView taskDayTitle2 = layout.findViewById(R.id.task_day_title_2);
        TextView taskDayTitle4 = layout.findViewById(R.id.task_day_title_4);
        TextView taskDayTitle6 = layout.findViewById(R.id.task_day_title_6);

        TextView taskDayTitle3 = layout.findViewById(R.id.task_day_title_3);
        TextView taskDayTitle5 = layout.findViewById(R.id.task_day_title_5);
        TextView taskDayTitle7 = layout.findViewById(R.id.task_day_title_7);

        LottieAnimationView lottieDay3 = layout.findViewById(R.id.lottie_task_day_title_3);
        LottieAnimationView lottieDay5 = layout.findViewById(R.id.lottie_task_day_title_5);
        LottieAnimationView lottieDay7 = layout.findViewById(R.id.lottie_task_day_title_7);

        TextView taskDayBottomTitle1 = layout.findViewById(R.id.task_day_bottom_title_1);
        TextView taskDayBottomTitle2 = layout.findViewById(R.id.task_day_bottom_title_2);
        TextView taskDayBottomTitle3 = layout.findViewById(R.id.task_day_bottom_title_3);
        TextView taskDayBottomTitle4 = layout.findViewById(R.id.task_day_bottom_title_4);
        TextView taskDayBottomTitle5 = layout.findViewById(R.id.task_day_bottom_title_5);
        TextView taskDayBottomTitle6 = layout.findViewById(R.id.task_day_bottom_title_6);
        TextView taskDayBottomTitle7 = layout.findViewById(R.id.task_day_bottom_title_7);

        // Tapping slot 3 hides every preview, shows the 3-day image and restarts the three-second
        // hide timer. setupCumulativeBox later sets this title's listener to null, so the preview
        // works only while the slot is not yet a box.
        taskDayTitle3.setOnClickListener(v -> {
            hideCumulativeImages();
            if (cumulativeThreeImage != null) {
                cumulativeThreeImage.setVisibility(View.VISIBLE);
                scheduleImageHide(cumulativeThreeImage);
            }
        });

        taskDayTitle5.setOnClickListener(v -> {
            hideCumulativeImages();
            if (cumulativeFiveImage != null) {
                cumulativeFiveImage.setVisibility(View.VISIBLE);
                scheduleImageHide(cumulativeFiveImage);
            }
        });

        // Same preview flow for slot 7; getRewardPicPath reads the database on each tap.
        taskDayTitle7.setOnClickListener(v -> {
            hideCumulativeImages();
            if (cumulativeSevenImage != null) {
                cumulativeSevenImage.setVisibility(View.VISIBLE);
                String path = getRewardPicPath();
                if (path != null) {
                    cumulativeSevenImage.setImageResource(R.drawable.cumulative_seven_pic);
                }
                scheduleImageHide(cumulativeSevenImage);
            }
        });

        // Disposing the pending hide timer on dismissal keeps its callback from running against a
        // dialog that is gone. If dailyDialog is null, no listener is attached.
        if (dailyDialog != null) {
            dailyDialog.setOnDismissListener(dialog -> {
                cancelDismissTimer();
            });
        }

        ProgressBar progress = layout.findViewById(R.id.task_cumulative_progress);
        // Seven slots give six gaps, so the progress runs 0 to 6. Example: cumulativeDay 3 draws 2
        // when flag is true and 3 otherwise. At day 0 with flag true, the value is -1, which
        // ProgressBar clamps to 0.
        progress.setMax(6);
        int day = taskManager.mUserTask.cumulativeDay;
        if (flag) {
            // 全部完成时进度显示为天数-1
            progress.setProgress(day - 1);
        } else {
            progress.setProgress(day);
        }
        // day is the zero-based count of completed days: 0 highlights slot 1 and 7 shows every
        // slot done. Box slots 3, 5 and 7 become boxes one step after their day, for example day 3
        // builds the slot 3 box. Values outside 0..7 match no branch and leave every slot at its
        // layout default.
        if (day == 0) {
            // Day 1: 第1天高亮
            taskDayTitle1.setText("1");
            setTextColorFromHex(taskDayTitle1, "#ffffff");
            taskDayTitle1.setBackgroundResource(R.drawable.old_task_current);
            setTextColorFromHex(taskDayBottomTitle1, "#242424");
        } else if (day == 1) {
            // Day 2: 第1天完成，未全部完成时第2天高亮
            taskDayTitle1.setText("");
            taskDayTitle1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            if (flag) {
                setTextColorFromHex(taskDayBottomTitle1, "#242424");
            } else {
                // The current slot is highlighted only while today's task is unfinished; once it
                // is finished, the strip shows no current slot.
                taskDayTitle2.setText("2");
                setTextColorFromHex(taskDayTitle2, "#ffffff");
                taskDayTitle2.setBackgroundResource(R.drawable.old_task_current);
                setTextColorFromHex(taskDayBottomTitle1, "#242424");
                setTextColorFromHex(taskDayBottomTitle2, "#242424");
            }
        } else if (day == 2) {
            // Day 3: 第1、2天完成
            taskDayTitle1.setText("");
            taskDayTitle1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            taskDayTitle2.setText("");
            taskDayTitle2.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            setTextColorFromHex(taskDayBottomTitle1, "#242424");
            setTextColorFromHex(taskDayBottomTitle2, "#242424");
            // Slot 3 is a box slot, so as the current slot it gets only its bottom label colored
            // and no white number highlight. The same holds for slots 5 and 7 on days 4 and 6.
            if (!flag) {
                setTextColorFromHex(taskDayBottomTitle3, "#242424");
            }
        } else if (day == 3) {
            // Day 4: 第1、2天完成，第3天宝箱，未全部完成时第4天高亮
            taskDayTitle1.setText("");
            taskDayTitle1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            taskDayTitle2.setText("");
            taskDayTitle2.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            // A new OldUerCumulativeTask3 instance is passed only so setupCumulativeBox can tell
            // from its type which claim flag to set and which reward to show.
            setupCumulativeBox(taskDayTitle3, lottieDay3, taskManager.mUserTask.cumulativeClaim3, new OldUerCumulativeTask3());
            setTextColorFromHex(taskDayBottomTitle1, "#242424");
            setTextColorFromHex(taskDayBottomTitle2, "#242424");
            setTextColorFromHex(taskDayBottomTitle3, "#242424");
            if (!flag) {
                taskDayTitle4.setText("4");
                setTextColorFromHex(taskDayTitle4, "#ffffff");
                taskDayTitle4.setBackgroundResource(R.drawable.old_task_current);
                setTextColorFromHex(taskDayBottomTitle4, "#242424");
            }
        } else if (day == 4) {
            // Day 5: 第1、2、4天完成，第3天宝箱
            taskDayTitle1.setText("");
            taskDayTitle1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            taskDayTitle2.setText("");
            taskDayTitle2.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            taskDayTitle4.setText("");
            taskDayTitle4.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            setupCumulativeBox(taskDayTitle3, lottieDay3, taskManager.mUserTask.cumulativeClaim3, new OldUerCumulativeTask3());
            setTextColorFromHex(taskDayBottomTitle1, "#242424");
            setTextColorFromHex(taskDayBottomTitle2, "#242424");
            setTextColorFromHex(taskDayBottomTitle3, "#242424");
            setTextColorFromHex(taskDayBottomTitle4, "#242424");
            if (!flag) {
                setTextColorFromHex(taskDayBottomTitle5, "#242424");
            }
        } else if (day == 5) {
            // Day 6: 第1、2、4天完成，第3、5天宝箱，未全部完成时第6天高亮
            taskDayTitle1.setText("");
            taskDayTitle1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            taskDayTitle2.setText("");
            taskDayTitle2.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            taskDayTitle4.setText("");
            taskDayTitle4.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            setupCumulativeBox(taskDayTitle3, lottieDay3, taskManager.mUserTask.cumulativeClaim3, new OldUerCumulativeTask3());
            setupCumulativeBox(taskDayTitle5, lottieDay5, taskManager.mUserTask.cumulativeClaim5, new OldUerCumulativeTask5());
            setTextColorFromHex(taskDayBottomTitle1, "#242424");
            setTextColorFromHex(taskDayBottomTitle2, "#242424");
            setTextColorFromHex(taskDayBottomTitle3, "#242424");
            setTextColorFromHex(taskDayBottomTitle4, "#242424");
            setTextColorFromHex(taskDayBottomTitle5, "#242424");
            if (!flag) {
                taskDayTitle6.setText("6");
                setTextColorFromHex(taskDayTitle6, "#ffffff");
                taskDayTitle6.setBackgroundResource(R.drawable.old_task_current);
                setTextColorFromHex(taskDayBottomTitle6, "#242424");
            }
        } else if (day == 6) {
            // Day 7: 第1、2、4、6天完成，第3、5天宝箱
            taskDayTitle1.setText("");
            taskDayTitle1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            taskDayTitle2.setText("");
            taskDayTitle2.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            taskDayTitle4.setText("");
            taskDayTitle4.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            taskDayTitle6.setText("");
            taskDayTitle6.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            setupCumulativeBox(taskDayTitle3, lottieDay3, taskManager.mUserTask.cumulativeClaim3, new OldUerCumulativeTask3());
            setupCumulativeBox(taskDayTitle5, lottieDay5, taskManager.mUserTask.cumulativeClaim5, new OldUerCumulativeTask5());
            setTextColorFromHex(taskDayBottomTitle1, "#242424");
            setTextColorFromHex(taskDayBottomTitle2, "#242424");
            setTextColorFromHex(taskDayBottomTitle3, "#242424");
            setTextColorFromHex(taskDayBottomTitle4, "#242424");
            setTextColorFromHex(taskDayBottomTitle5, "#242424");
            setTextColorFromHex(taskDayBottomTitle6, "#242424");
            if (!flag) {
                setTextColorFromHex(taskDayBottomTitle7, "#242424");
            }
        } else if (day == 7) {
            // Day 8: 第1、2、4、6天完成，第3、5、7天宝箱
            taskDayTitle1.setText("");
            taskDayTitle1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            taskDayTitle2.setText("");
            taskDayTitle2.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            taskDayTitle4.setText("");
            taskDayTitle4.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            taskDayTitle6.setText("");
            taskDayTitle6.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            setupCumulativeBox(taskDayTitle3, lottieDay3, taskManager.mUserTask.cumulativeClaim3, new OldUerCumulativeTask3());
            setupCumulativeBox(taskDayTitle5, lottieDay5, taskManager.mUserTask.cumulativeClaim5, new OldUerCumulativeTask5());
            setupCumulativeBox(taskDayTitle7, lottieDay7, taskManager.mUserTask.cumulativeClaim7, new OldUerCumulativeTask7());

            setTextColorFromHex(taskDayBottomTitle1, "#242424");
            setTextColorFromHex(taskDayBottomTitle2, "#242424");
            setTextColorFromHex(taskDayBottomTitle3, "#242424");
            setTextColorFromHex(taskDayBottomTitle4, "#242424");
            setTextColorFromHex(taskDayBottomTitle5, "#242424");
            setTextColorFromHex(taskDayBottomTitle6, "#242424");
            setTextColorFromHex(taskDayBottomTitle7, "#242424");
        }
        // Timer emits once and then completes, so doOnComplete runs once on the main thread about
        // 30 ms later, after the layout pass has had a chance to measure old_task.
        layoutTimer = Observable.timer(30, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            // 在 View 已完成测量后获取 old_task 的高度
            View oldTask = layout.findViewById(R.id.old_task);
            if (oldTask == null) return;

            // 获取 old_task 的实际高度（测量高度无效时使用默认值）
            int oldTaskHeight = oldTask.getMeasuredHeight();
            if (oldTaskHeight <= 0) {
                // 如果测量高度无效，使用默认值 80dp
                oldTaskHeight = (int) (DisplayUtils.displayMetricsOf(context, "context").density * 80 + 0.5f);
            }

            // 获取 old_task 的 margin
            LinearLayout.LayoutParams oldTaskLayoutParams = (LinearLayout.LayoutParams) oldTask.getLayoutParams();
            // The container is made exactly as tall as old_task plus its vertical margins.
            // Example: margins 8 and 12 around a 240 px height give 260.
            int oldTaskMargin = oldTaskLayoutParams.topMargin + oldTaskHeight + oldTaskLayoutParams.bottomMargin;

            LinearLayout task = layout.findViewById(R.id.task);
            if (task != null) {
                ViewGroup.LayoutParams taskLayoutParams = task.getLayoutParams();
                taskLayoutParams.height = oldTaskMargin;
                task.setLayoutParams(taskLayoutParams);
                // The background is applied only when the task container exists, in step with the
                // resize.
                oldTask.setBackgroundResource(R.drawable.daily_old_task_bg);
            }
        }).subscribe();
    }

    /**
     * An unclaimed box shows a playing animation, with its title INVISIBLE so it keeps its space,
     * and claims on tap. A claimed box shows the open-box drawable. Both paths end in the same
     * opened state and remove the title's preview listener.
     */
    public final void setupCumulativeBox(TextView textView, LottieAnimationView lottieAnimationView, boolean isClaimed, ITask task) {
        if (!isClaimed) {
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            lottieAnimationView.setOnClickListener(v -> {
                // Guards against a tap arriving after the task state has been cleared.
                if (taskManager == null || taskManager.mUserTask == null) return;
                String path = null;
                // Only the runtime type of task is checked. Days 3 and 5 leave path null, so only
                // day 7 can lead to the picture dialog.
                if (task instanceof OldUerCumulativeTask3) {
                    taskManager.mUserTask.cumulativeClaim3 = true;
                    CumulativeRewardLogger.logClaim(3);
                } else if (task instanceof OldUerCumulativeTask5) {
                    taskManager.mUserTask.cumulativeClaim5 = true;
                    CumulativeRewardLogger.logClaim(5);
                } else if (task instanceof OldUerCumulativeTask7) {
                    taskManager.mUserTask.cumulativeClaim7 = true;
                    CumulativeRewardLogger.logClaim(7);
                    path = getRewardPicPath();
                }

                // The claim flag is saved before any dialog is shown, so the box stays open even
                // if the dialog flow is interrupted.
                taskManager.saveUserTask();

                // The standard reward dialog covers days 3 and 5, and also day 7 when
                // getRewardPicPath finds no next picture.
                if (path == null) {
                    showRewardDialog(task, false);
                } else {
                    // 关闭每日宝箱弹框
                    dismissDailyDialog();
                    DialogUtils.logDebug("devlog", "showTaskPicRewardDialog path : " + path);
                    MaterialDialog dialog = DialogUtils.createCustomDialog(context, R.layout.dialog_task_pic_reward_layout,
                            R.drawable.explore_daily_circle_bg, 311.0F);
                    View customView = dialog.getCustomView();
                    if (customView != null) {
                        DialogTaskPicRewardLayoutBinding binding = DialogTaskPicRewardLayoutBinding.bind(customView);
                        // A dark-mode or light loading GIF fills rewardImage first. The picture at
                        // path is then loaded as a bitmap into a BitmapTarget built from this
                        // object and the binding.
                        int loadingRes = DialogUtils.isDarkMode(MyApp.appContext) ? R.drawable.dark_loading : R.drawable.loading;
                        ImageLoader.with(context).asGif().load(loadingRes).into(binding.rewardImage);
                        BitmapTarget bitmapTarget = new BitmapTarget(this, binding);
                        ImageLoader.with(context).asBitmap().load(path).into(bitmapTarget);
                        BaseLoginActivity.setupTextView(context, binding.rewardTitle);
                        BaseLoginActivity.setupTextView(context, binding.rewardMessage);
                        // path is assigned inside a branch, so it is not effectively final; the
                        // lambda below needs this final copy.
                        String rewardPath = path;
                        // Opens NewColorActivity with the picture path as mOriginalPath, then
                        // dismisses the dialog, which also fires the dismiss toast.
                        binding.colorButton.setOnClickListener(button -> {
                            Intent intent = new Intent(context, NewColorActivity.class);
                            Bundle bundle = new Bundle();
                            intent.putExtra("mOriginalPath", rewardPath);
                            intent.putExtra("mIsGotoEdit", false);
                            intent.putExtra("mIsGotoShare", false);
                            intent.putExtra("isGlobalNotify", true);
                            intent.putExtra("bundle", bundle);
                            context.startActivity(intent);
                            dialog.dismiss();
                        });
                        // The toast goes to whichever activity is on top at dismissal; if none is
                        // tracked, nothing is shown.
                        dialog.setOnDismissListener(dialogInterface -> {
                            Activity activity = ActivityTracker.Holder.instance.getTopActivity();
                            if (activity != null) {
                                Toast.makeText(activity, R.string.task_pic_under_toast, Toast.LENGTH_LONG).show();
                            }
                        });
                        dialog.show();
                    }
                    // 记录已领取的图片
                    int lastIndexOf = path.lastIndexOf("/");
                    String fileName = lastIndexOf != -1 ? path.substring(lastIndexOf + 1) : path;
                    String taskPicPath = CommonUtils.appendToString(CommonUtils.newStringBuilder("task"), File.separator, fileName);
                    DataBaseManager.getInstance().updateTaskPic(taskPicPath, AccountHelper.getInstance().getUserId());
                    // Posts an event through EventBusManager after the picture has been recorded.
                    CommonUtils.postEvent("sheme", null, EventBusManager.getInstance());
                }

                // The tap handler is removed, so a second tap cannot claim the same box again.
                lottieAnimationView.setVisibility(View.GONE);
                lottieAnimationView.setOnClickListener(null);

                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundResource(R.drawable.old_task_cumulative_box_open);
                textView.setOnClickListener(null);
            });
            // INVISIBLE rather than GONE keeps the slot's width, so the strip does not shift while
            // the animation stands in for the title.
            textView.setVisibility(View.INVISIBLE);
        } else {
            lottieAnimationView.setVisibility(View.GONE);
            lottieAnimationView.setOnClickListener(null);

            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.old_task_cumulative_box_open);
            textView.setOnClickListener(null);
        }
    }

    /**
     * Returns the picture after the most recently stored TaskPic in taskPicBean.path, or the first
     * path when none is stored. The first entry whose text contains the stored path wins, unless
     * that entry is the last one. Example: paths [x/p1, x/p2, x/p3] with last stored "p1" gives
     * "x/p2"; with "p3", the only match is last, so the result is null.
     */
    public final String getRewardPicPath() {
        try {
            if (taskPicBean != null) {
                List<TaskPic> pics = DataBaseManager.getInstance().getTaskPic();
                if (pics.size() > 0) {
                    // Only the last element of the database list is treated as the latest claimed
                    // picture.
                    TaskPic pic = pics.get(pics.size() - 1);
                    if (taskPicBean.path != null) {
                        for (int i = 0; i < taskPicBean.path.size(); i++) {
                            String path = taskPicBean.path.get(i);
                            if (path.contains(pic.path) && i != (taskPicBean.path.size() - 1)) {
                                return taskPicBean.path.get(i + 1);
                            }
                        }
                    }
                } else if (taskPicBean.path != null && taskPicBean.path.size() > 0) {
                    return taskPicBean.path.get(0);
                }
            }

        } catch (Exception e) {
            DialogUtils.logError("devlog", "getTaskRewardPic error ", e);
        }
       return null;
    }

    /**
     * Hides all three previews so that at most one is visible after any tap.
     */
    public void hideCumulativeImages() {
        if (cumulativeThreeImage != null) {
            cumulativeThreeImage.setVisibility(View.GONE);
        }
        if (cumulativeFiveImage != null) {
            cumulativeFiveImage.setVisibility(View.GONE);
        }
        if (cumulativeSevenImage != null) {
            cumulativeSevenImage.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any pending hide with a new three-second one. The timer emits 0L once on the main
     * thread, hides the image and clears the field so cancelDismissTimer sees nothing pending.
     */
    public final void scheduleImageHide(ImageView imageView) {
        cancelDismissTimer();

        dismissTimer = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    DialogUtils.logDebug("devlog", "cumulativeDismissDelay");
                    dismissTimer = null;
                }).subscribe();
    }

    /**
     * Disposing prevents the pending hide from firing. A disposed or null timer is left unchanged.
     */
    public final void cancelDismissTimer() {
        if (dismissTimer != null && !dismissTimer.isDisposed()) {
            dismissTimer.dispose();
            dismissTimer = null;
        }
    }

    @Override
    public void onDailyEntryClick() {
        Analytics.logEvent("QuestEnter", "old");
        // currentTaskIndex is zero-based, so index 0 is logged as day "1".
        Analytics.logEvent("Old_QuestDay", String.valueOf(taskManager.mUserTask.currentTaskIndex + 1));
    }

    @Override
    public void onDestroyView(LifecycleOwner owner) {
        // Base teardown runs first, then both timers are disposed so neither callback can run
        // against views that are gone.
        super.onDestroyView(owner);
        cancelDismissTimer();
        if (layoutTimer != null && !layoutTimer.isDisposed()) {
            layoutTimer.dispose();
            layoutTimer = null;
        }
    }
}
