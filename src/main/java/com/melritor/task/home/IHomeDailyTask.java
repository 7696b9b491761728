/*
 * Drives the home screen's daily-task entry and the two dialogs opened from it: a daily task list
 * dialog and a reward dialog. attachFragment must run first; it stores the fragment and its
 * activity as context, registers for lifecycle events and draws the entry through
 * refreshTaskLayout, which reads the shared TaskManager's mUserTask.mDayTasks. Claiming a task,
 * either from the home chest or from a list row, sets isClaim, saves through TaskManager and opens
 * showRewardDialog. Closing the reward dialog redraws the entry and may reopen the list.
 * Subclasses supply the list layout and its row binding through the abstract hooks.
 */
package com.melritor.task.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.melritor.databinding.FragmentHomeBinding;
import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeFragment;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.TimeSource;
import com.gardebex.free_diy.view.DailyTaskLoader;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.ThemeUtils;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.CommonUtils;
import com.gardebex.free_diy.view.ConsumeTouchListener;
import com.gardebex.free_diy.view.DialogUtils;
import androidx.fragment.app.Fragment;
import com.gardebex.free_diy.view.DisplayUtils;
import com.melritor.task.TaskManager;
import com.gardebex.free_diy.view.MethodTrace;
import com.gardebex.free_diy.view.TraceManager;
import com.gardebex.free_diy.view.TraceSpan;
import com.gardebex.free_diy.view.JoinPoint;
import com.gardebex.free_diy.view.JoinPointFactory;
import com.gardebex.free_diy.view.ClickListenerAdapter;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Only one daily dialog and one reward dialog are held at a time; opening either first dismisses
 * the one already stored.
 */
public abstract class IHomeDailyTask implements LifecycleObserver {
    /**
     * Static join point descriptors for the two traced dialog methods, built once and handed to
     * TraceManager each time those methods run.
     */
    public static final JoinPoint.StaticPart SHOW_DAILY_DIALOG_JP;
    public static final JoinPoint.StaticPart SHOW_REWARD_DIALOG_JP;
    public Context context;
    public MaterialDialog dailyDialog;
    public HomeFragment homeFragment;
    public MaterialDialog rewardDialog;
    public TaskManager taskManager;
    /**
     * Read once per instance from the application context's display metrics; the dialog widths
     * below are fractions of it.
     */
    public int screenWidth = DisplayUtils.displayMetricsOf(MyApp.appContext, "context").widthPixels;
    /**
     * Guards the Old_Quest analytics event so each instance logs it at most once.
     */
    public boolean oldQuestReported = false;

    static {
        JoinPointFactory factory = new JoinPointFactory("IHomeDailyTask.java", IHomeDailyTask.class);
        SHOW_DAILY_DIALOG_JP = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("4", "showDailyDialog", "com.melritor.task.home.IHomeDailyTask", "", "", "", "void"), 272);
        SHOW_REWARD_DIALOG_JP = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "showRewardDialog", "com.melritor.task.home.IHomeDailyTask",
                "com.melritor.task.subtask.common.ITask:boolean", "task:isShowTaskDialog", "", "void"), 286);
    }

    /**
     * Layout resource that showDailyDialog inflates as the daily dialog's custom view.
     */
    public abstract int getDailyLayoutRes();

    /**
     * Text resource for the refresh label when the next day start does not fall at or after the
     * current time.
     */
    public abstract int getDefaultTextRes();

    /**
     * Runs just before showDailyDialog when the entry is tapped while some task is still pending;
     * the all-complete entry skips it.
     */
    public abstract void onDailyEntryClick();

    /**
     * Receives the daily dialog's custom view after the title, close button and refresh label are
     * set and before the dialog is shown.
     */
    public abstract void setupViews(View view);

    public IHomeDailyTask(TaskManager taskManager) {
        this.taskManager = taskManager;
    }

    /**
     * Any fragment that is not a HomeFragment is ignored, which leaves context null, so neither
     * dialog can be shown.
     */
    public void attachFragment(Fragment fragment) {
        if (fragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) fragment;
            this.homeFragment = homeFragment;
            this.context = homeFragment.getActivity();
            // Registering lets onDestroyView run on ON_DESTROY and drop the fragment reference.
            this.homeFragment.getLifecycle().addObserver(this);
            refreshTaskLayout();
            AndroidLogger.i("zjx", "homeFragmentExtends onCreate");
        }
    }

    /**
     * Picks the day task to show. The first task that is finished but unclaimed comes first;
     * otherwise the first unfinished task; otherwise none. Example: [A finished and claimed, B
     * finished, C unfinished] picks B; [A finished and claimed, C unfinished] picks C; all claimed
     * picks none and shows the all-complete state.
     */
    @SuppressLint("SetTextI18n")
    public void refreshTaskLayout() {
        boolean isFinishType;
        ITask currenTask;
        // With no manager, no user task or an empty day list, the whole entry is hidden at the end
        // of the method.
        if (this.taskManager != null && this.taskManager.mUserTask != null && CommonUtils.isNotEmpty(this.taskManager.mUserTask.mDayTasks)) {
            // A list holding exactly one day task triggers the Old_Quest event, once per instance.
            if (!this.oldQuestReported && this.taskManager.mUserTask.mDayTasks.size() == 1) {
                this.oldQuestReported = true;
                Analytics.logEvent("Old_Quest");
            }
            Iterator<ITask> it = this.taskManager.mUserTask.mDayTasks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    currenTask = null;
                    break;
                }
                currenTask = it.next();
                if (currenTask.isFinish && !currenTask.isClaim) {
                    break;
                }
            }
            if (currenTask == null) {
                Iterator<ITask> it2 = this.taskManager.mUserTask.mDayTasks.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    ITask task = it2.next();
                    if (!task.isFinish) {
                        currenTask = task;
                        break;
                    }
                }
            }
            AndroidLogger.i("zjx", "initTaskLayout = " + currenTask);
            // Without a live fragment binding there are no views to update, for example after
            // onDestroyView has cleared homeFragment.
            if (this.homeFragment == null || this.homeFragment.binding == null) {
                return;
            }
            ((FragmentHomeBinding) this.homeFragment.binding).getRoot().findViewById(R.id.home_task).setVisibility(View.VISIBLE);
            LottieAnimationView chest = ((FragmentHomeBinding) this.homeFragment.binding).getRoot().findViewById(R.id.home_daily_task_box);
            TextView text = ((FragmentHomeBinding) this.homeFragment.binding).getRoot().findViewById(R.id.task_title);
            ProgressBar progress = ((FragmentHomeBinding) this.homeFragment.binding).getRoot().findViewById(R.id.task_progress);
            ViewGroup container = ((FragmentHomeBinding) this.homeFragment.binding).getRoot().findViewById(R.id.home_daily_next);
            ImageView homeBox = ((FragmentHomeBinding) this.homeFragment.binding).getRoot().findViewById(R.id.home_daily_task_logo);
            if (currenTask != null) {
                // Night mode picks a different highlight colour, which getTaskShowTitle receives
                // as a string.
                bindTaskProgress(currenTask, text, progress, ThemeUtils.isNightMode(MyApp.appContext) ? "#6D82C7" : "#778ED8");
                isFinishType = currenTask.isFinish && !currenTask.isClaim;
                if (isFinishType) {
                    // The chest's tag holds the task to claim, so its click listener reads
                    // whichever task was bound most recently.
                    chest.setTag(currenTask);
                    // The listener is attached and the animation started only when the chest moves
                    // from GONE to visible, so repeated refreshes do not restart it.
                    if (chest.getVisibility() == View.GONE) {
                        chest.setOnClickListener(v -> {
                            Object tag = v.getTag();
                            if (tag instanceof ITask) {
                                ITask finishTask = (ITask) tag;
                                finishTask.isClaim = true;
                                ITask target = null;
                                if (this.taskManager != null) {
                                    this.taskManager.saveUserTask();
                                    // The reward dialog gets a copy made by TaskManager and is
                                    // told to reopen the daily list after it closes; with no
                                    // manager the target stays null and showRewardDialog shows
                                    // nothing.
                                    target = this.taskManager.copyTask(finishTask);
                                }
                                showRewardDialog(target, true);
                            }
                        });
                        chest.setVisibility(View.VISIBLE);
                        homeBox.setVisibility(View.INVISIBLE);
                        chest.playAnimation();
                    }
                } else {
                    chest.setOnClickListener(null);
                    if (chest.getVisibility() == View.VISIBLE) {
                        chest.cancelAnimation();
                        chest.setVisibility(View.GONE);
                        homeBox.setVisibility(View.VISIBLE);
                    }
                }
                container.setOnClickListener(v -> {
                    onDailyEntryClick();
                    showDailyDialog();
                });
                return;
            }
            // No task is pending, so the progress bar and chest are hidden, the completion text is
            // shown and a tap opens the list directly.
            homeBox.setVisibility(View.VISIBLE);
            chest.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            text.setTextColor(Color.parseColor("#778ED8"));
            text.setText(R.string.all_task_complete);
            container.setOnClickListener(v -> showDailyDialog());
            return;
        }
        HomeFragment homeFragment = this.homeFragment;
        if (!(homeFragment == null || homeFragment.binding == null)) {
            ((FragmentHomeBinding) this.homeFragment.binding).getRoot().findViewById(R.id.home_task).setVisibility(View.GONE);
        }
    }

    /**
     * Called when the home screen resumes. If the day from TimeSource differs from the device's
     * day, a network time sync is started and the layout refresh is skipped; otherwise the layout
     * is redrawn from the current data.
     */
    public void reloadDailyTask() {
        AndroidLogger.i("zjx", "IHomeDailyTask resume reLoadDailyTask");
        TaskManager taskManager = this.taskManager;
        if (taskManager != null) {
            // Both times are reduced to day starts, so only a change of calendar day counts, not
            // the time of day.
            long localDay = DateParser.getDayStart(TimeSource.getInstance().getCurrentTime());
            long systemDay = DateParser.getDayStart(System.currentTimeMillis());
            boolean isRefreshing;
            if (localDay != systemDay) {
                if (taskManager.mUserTask != null) {
                    AndroidLogger.i("zjx", "localCurrentTime = " + localDay + " mUserTask.currentTime  = " + taskManager.mUserTask.currentTime
                            + " systemCurrentTime = " + systemDay + "isRequest = " + taskManager.isRequestTime);
                }
                isRefreshing = true;
                // isRequestTime stays true while a sync is in flight, so repeated resumes do not
                // start a second one.
                if (!taskManager.isRequestTime) {
                    taskManager.isRequestTime = true;
                    // the day has changed, so the task list is loaded again
                    TimeSource.syncNetworkTime(new DailyTaskLoader(taskManager));
                }
            } else {
                isRefreshing = false;
            }
            if (!isRefreshing) {
                AndroidLogger.i("zjx", "resume refresh task data");
                refreshTaskLayout();
            }
        }
    }

    /**
     * Clearing homeFragment stops refreshTaskLayout from touching views of a destroyed fragment,
     * and removing the observer ends lifecycle callbacks.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        this.homeFragment = null;
        owner.getLifecycle().removeObserver(this);
        AndroidLogger.i("zjx", "homeFragmentExtends onDestroy");
    }

    @MethodTrace
    public void showDailyDialog() {
        JoinPoint qj = JoinPointFactory.makeCall(SHOW_DAILY_DIALOG_JP, this, this);
        TraceManager.aspectOf().beforeMethod((TraceSpan) qj);
        boolean isIntercept = false;
        // Any daily dialog already stored is dismissed, so only one is held in dailyDialog.
        dismissDailyDialog();
        if (this.context != null) {
            // Width is 86.9% of the screen; on a 1080 px screen that is (int) 938.52 = 938 px, and
            // the title below gets (int) 605.88 = 605 px.
            this.dailyDialog = DialogUtils.createDialogWithWidth(this.context, getDailyLayoutRes(), R.drawable.daily_task_cirecle_bg, (int) (((float) this.screenWidth) * 0.869f));
            View dailyView = this.dailyDialog.getCustomView();
            if (dailyView != null) {
                ((CustomTextView) dailyView.findViewById(R.id.daily_task_title)).getLayoutParams().width = (int) (((float) this.screenWidth) * 0.561f);
                dailyView.findViewById(R.id.daily_task_close).setOnClickListener(v -> dismissDailyDialog());
                TextView refresh = dailyView.findViewById(R.id.refresh);
                long netWorkTime = Calendar.getInstance().getTime().getTime();
                AndroidLogger.i("zjx", "netWorkTime = " + netWorkTime);
                // The next day starts 86,400,000 ms (24 hours) after today's day start.
                long nextDayStartTime = 86400000 + DateParser.getDayStart(netWorkTime);
                if (nextDayStartTime >= netWorkTime) {
                    Resources res = MyApp.appContext.getResources();
                    String resfresh = res.getString(R.string.daily_quest);
                    long timeleft = nextDayStartTime - netWorkTime;
                    // The time left is split into whole hours and remaining minutes. Example:
                    // 5,430,000 ms gives 5,430,000 / 60 / 60000 = 1 hour and (5,430,000 −
                    // 3,600,000) / 60000 = 30 minutes.
                    int hours = (int) ((timeleft / 60) / 60000);
                    refresh.setText(resfresh + String.format(res.getString(R.string.daily_lef), String.valueOf(hours), String.valueOf((int) (((timeleft - ((((long) hours) * 60) * 60) * 1000)) / 60000))));
                } else {
                    refresh.setText(getDefaultTextRes());
                }
                setupViews(dailyView);
                this.dailyDialog.setCanceledOnTouchOutside(false);
                isIntercept = true;
            }
        }
        // The dialog is shown only when context was set and the custom view existed.
        if (isIntercept) {
            this.dailyDialog.show();
        }
    }

    @MethodTrace
    public void showRewardDialog(final ITask task, final boolean isShowTaskDialog) {
        boolean isIntercept = false;
        JoinPoint qj = JoinPointFactory.makeCall(SHOW_REWARD_DIALOG_JP, this, this, task, Boolean.valueOf(isShowTaskDialog));
        TraceManager.aspectOf().beforeMethod((TraceSpan) qj);
        // Any previous reward dialog is dismissed first, which also runs its dismiss listener.
        MaterialDialog materialDialog = this.rewardDialog;
        if (materialDialog != null) {
            materialDialog.dismiss();
            this.rewardDialog = null;
        }
        if (this.context != null && task != null) {
            this.rewardDialog = DialogUtils.createFullScreenDialog(this.context, R.layout.daily_task_reward_layout, android.R.color.transparent);
            View rewardView = this.rewardDialog.getCustomView();
            if (rewardView != null) {
                // The close action dismisses the dialog and clears the field; dismissing fires the
                // listener below.
                bindRewardView(rewardView, task, di -> {
                    MaterialDialog materialDialog1 = this.rewardDialog;
                    if (materialDialog1 != null) {
                        materialDialog1.dismiss();
                        this.rewardDialog = null;
                    }
                });
                // On close the home entry is redrawn, clear is called on each day task, and the
                // list is reopened when requested. The chest path requests it; the list row path
                // does not.
                this.rewardDialog.setOnDismissListener(dialog -> {
                    refreshTaskLayout();
                    TaskManager homeTaskHost = this.taskManager;
                    if (homeTaskHost != null) {
                        UserTask userTask = homeTaskHost.mUserTask;
                        if (userTask != null) {
                            List<ITask> dayTasks = userTask.mDayTasks;
                            if (dayTasks != null) {
                                for (ITask t : dayTasks) {
                                    t.clear();
                                }
                            }
                        }
                    }
                    if (isShowTaskDialog) {
                        showDailyDialog();
                    }
                });
                isIntercept = true;
            }
        }
        if (isIntercept) {
            this.rewardDialog.show();
        }
    }

    /**
     * Safe to call repeatedly; the field is nulled after the first dismiss.
     */
    public void dismissDailyDialog() {
        MaterialDialog materialDialog = this.dailyDialog;
        if (materialDialog != null) {
            materialDialog.dismiss();
            this.dailyDialog = null;
        }
    }

    /**
     * The bar's max is the task's count and its progress the current count, so a task at 3 of 5
     * fills 60%.
     */
    public void bindTaskProgress(ITask task, TextView taskTitle, ProgressBar taskProgress, String colorStr) {
        taskTitle.setText(task.getTaskShowTitle(colorStr));
        taskProgress.setMax(task.count);
        taskProgress.setProgress(task.current);
    }

    /**
     * Shows one of three row states. Claimed shows the done image; finished but unclaimed shows
     * the playing chest animation; unfinished shows the action button.
     */
    public void bindTaskButton(final ITask task, CustomTextView taskAction, final ImageView taskDone, final LottieAnimationView taskProgress) {
        if (task.isFinish) {
            taskAction.setVisibility(View.GONE);
            if (task.isClaim) {
                taskProgress.setVisibility(View.GONE);
                taskDone.setVisibility(View.VISIBLE);
                taskDone.setImageResource(R.drawable.daily_task_complete_box);
                return;
            }
            taskProgress.setVisibility(View.VISIBLE);
            taskDone.setVisibility(View.GONE);
            taskProgress.playAnimation();
            // Tapping the animated chest switches the row to the done image, then claims and shows
            // the reward.
            taskProgress.setOnClickListener(v -> {
                taskProgress.cancelAnimation();
                taskProgress.setVisibility(View.GONE);
                taskProgress.setVisibility(View.GONE);
                taskDone.setVisibility(View.VISIBLE);
                taskDone.setImageResource(R.drawable.daily_task_complete_box);
                TaskManager taskManager = this.taskManager;
                if (taskManager != null && task != null) {
                    // mark the matching day task as claimed and save it
                    for (ITask dayTask : taskManager.mUserTask.mDayTasks) {
                        // The matching day task is found by currentClass equality; only the first
                        // match is marked claimed and saved.
                        if (dayTask.currentClass.equals(task.currentClass)) {
                            dayTask.isClaim = true;
                            taskManager.saveUserTask();
                            break;
                        }
                    }
                }
                // false keeps the daily list from being reopened when the reward dialog closes.
                showRewardDialog(task, false);
            });
            return;
        }
        taskProgress.setVisibility(View.GONE);
        taskDone.setVisibility(View.GONE);
        // The action hands this instance to the task's go method; the touch listener is built with
        // 0.96f.
        View.OnClickListener listener = v -> task.go(IHomeDailyTask.this);
        taskAction.setOnTouchListener(new ConsumeTouchListener(0.96f));
        taskAction.setOnClickListener(new ClickListenerAdapter(listener));
    }

    /**
     * Fills the shared reward layout. IOldUserCumulative tasks get "Congratulation!" and their own
     * subtitle when it is non-empty; every other task gets "Awesome!" and the default reward
     * string. The task then loads its own reward views.
     */
    public static void bindRewardView(View view, ITask task, DialogInterface.OnDismissListener listener) {
        TextView rewardTitle = (TextView) view.findViewById(R.id.reward_title);
        TextView rewardSubTitle = (TextView) view.findViewById(R.id.reward_sub_title);
        if (task instanceof IOldUserCumulative) {
            rewardTitle.setText("Congratulation!");
            IOldUserCumulative oldUserCumulative = (IOldUserCumulative) task;
            if (!TextUtils.isEmpty(oldUserCumulative.getSubTitle())) {
                rewardSubTitle.setText(oldUserCumulative.getSubTitle());
            }
        } else {
            rewardTitle.setText("Awesome!");
            rewardSubTitle.setText(R.string.daily_reward);
        }
        // The gradient spans text size times character count. At a 60 px size, "Awesome!" (8
        // characters) spans 480 px: the first colour at 0, the second from 65% on, and the ends
        // are clamped.
        rewardTitle.getPaint().setShader(new LinearGradient(0.0f, 0.0f, rewardTitle.getPaint().getTextSize() * ((float) rewardTitle.getText().length()), 0.0f, new int[]{Color.parseColor("#FF1EB2"), Color.parseColor("#440EDE")}, new float[]{0.0f, 0.65f}, Shader.TileMode.CLAMP));
        rewardTitle.invalidate();
        // The close button calls the listener with a null dialog; a null listener makes the button
        // do nothing.
        view.findViewById(R.id.reward_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDismiss(null);
            }
        });
        task.loadRewardViews(view);
    }
}
