/*
 * Base activity for a share screen that builds a video through its presenter, shows progress in a
 * dialog, and then saves, shares or hands out the result. The three video entry points each start
 * the presenter's video once and reset the progress dialog. Each then installs a finish listener
 * that decides what happens when the video is ready, and calls showProgressDialog.
 * showProgressDialog either shows the dialog or, when progress is already at 100, fires that
 * listener at once. updateProgress and finishProgress drive the same dialog from outside, so
 * initViews must create it before any entry point runs, and onDestroy clears it so later progress
 * calls do nothing.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.no.color.cn.R;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.databinding.ActivityColorShareBinding;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.gardebex.free_diy.view.CancelTextUpdater;
import com.gardebex.free_diy.view.DiyParamsHost;
import com.gardebex.free_diy.view.DiyParamsHostDefaults;
import com.gardebex.free_diy.view.FragmentRefreshHost;
import kotlin.jvm.functions.Function1;
import com.gardebex.free_diy.view.GenerateVideoFinishListener;
import com.gardebex.free_diy.view.HomeClickCallback;
import com.gardebex.free_diy.view.JoinPointFactory;
import com.gardebex.free_diy.view.MoreClickListener;
import com.gardebex.free_diy.view.MoreVideoFinishListener;
import com.gardebex.free_diy.view.NewColorModel;
import com.gardebex.free_diy.view.ProgressCancelListener;
import com.gardebex.free_diy.view.ProgressTextUpdater;
import com.gardebex.free_diy.view.SaveClickListener;
import com.gardebex.free_diy.view.SaveSuccessRunnable;
import com.gardebex.free_diy.view.SaveVideoFinishListener;
import com.gardebex.free_diy.view.ShareCallback;
import com.gardebex.free_diy.view.ShareVideoCallBack;
import com.gardebex.free_diy.view.TabDataProvider;
import com.gardebex.free_diy.view.TraceManager;
import com.gardebex.free_diy.view.TraceSpan;
import com.gardebex.free_diy.view.Traced;
import com.gardebex.free_diy.view.Unit;
import com.gardebex.free_diy.view.VideoPathConsumer;
import com.gardebex.free_diy.view.VideoProgressDialog;

import java.io.File;
import java.util.HashMap;

public abstract class BaseColorShareActivity<P extends BaseSharePresenter<? extends NewColorModel>, V extends ViewBinding> extends BaseVbActivity<P, V> implements DiyParamsHost, FragmentRefreshHost {

    /**
     * Created in initViews and nulled in onDestroy. Each video entry point overwrites its
     * finishListener, so only the last requested action runs when the video completes.
     */
    public VideoProgressDialog progressDialog;
    /**
     * One static trace descriptor per traced method, built once in the static block and passed
     * with this to JoinPointFactory at the start of that method.
     */
    public static final TraceSpan.JoinPointStaticPart doSaveVideoClickPoint;
    public static final TraceSpan.JoinPointStaticPart doVideoGeneratePoint;
    public static final TraceSpan.JoinPointStaticPart doMoreVideoClickPoint;

    // Join point metadata for the traced click handlers.
    static {
        // The method names and parameter types below are plain strings, so they must be kept in
        // step with the real method signatures further down.
        JoinPointFactory factory = new JoinPointFactory("BaseColorShareActivity.java", BaseColorShareActivity.class);
        doSaveVideoClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doSaveVideoClick", "com.melritor.ui.activity.BaseColorShareActivity", "", "", "", "void"), 193);
        doVideoGeneratePoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doVideoGenerate", "com.melritor.ui.activity.BaseColorShareActivity", "kotlin.jvm.functions.Function1", "method", "", "void"), 218);
        doMoreVideoClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doMoreVideoClick", "com.melritor.ui.activity.BaseColorShareActivity", "", "", "", "void"), 237);
    }

    @Override
    public void scanMediaFile(File file) {
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
    }

    @Override
    public void finishProgress() {
        // Fires the current finish listener without touching the bar. It does nothing after
        // onDestroy, because the dialog is null by then.
        if (progressDialog != null) {
            VideoProgressDialog.OnFinishListener finishListener = progressDialog.finishListener;
            if (finishListener != null) {
                finishListener.onFinish();
            }
        }
    }

    @Override
    public void updateProgress(int progress) {
        if (progressDialog != null) {
            // The bar is set on the calling thread. The text updates below go through
            // runOnUiThread, and only when the dialog's context is an Activity.
            progressDialog.progressBar.setProgress(progress);
            Context context = progressDialog.context;
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new ProgressTextUpdater(progressDialog, progress));
            }
            // Checks the bar's stored value: progress 100 dismisses the dialog, while 99 refreshes
            // the cancel label and keeps the dialog modal.
            if (progressDialog.progressBar.getProgress() >= 100) {
                progressDialog.dismiss();
            } else {
                String cancelText = getResources().getString(R.string.cancel);
                Context dialogContext = progressDialog.context;
                if (dialogContext instanceof Activity) {
                    ((Activity) dialogContext).runOnUiThread(new CancelTextUpdater(progressDialog, cancelText));
                }
                // Re-applied on every update below 100, so neither a touch outside nor the back
                // key can close the dialog before it is done.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
            }
        }
    }

    public void back(View view) {
        finish();
        // Zero animation ids, applied after finish, drop the exit transition.
        overridePendingTransition(0,0);
    }

    /**
     * Starts empty rather than null, so onShareSuccess can call contains on it before any path is
     * set.
     */
    public String picPath = "";

    @Traced
    public void doSaveVideoClick() {
        TraceSpan joinPoint = JoinPointFactory.makeJP(doSaveVideoClickPoint, this, this);
        TraceManager.aspectOf().onTracedMethod(joinPoint);
        // Skips everything, analytics included, when no presenter is attached.
        if (mPresenter == null) {
            return;
        }

        AnalyticsManager.logEvent("analytics_sh21");
        AnalyticsManager.logUserEvent("analytics_sh45");

        // Starts the video only once, and the progress reset happens only with that first start,
        // so a repeat tap keeps the current progress.
        if (!mPresenter.isVideoStarted()) {
            mPresenter.startVideo();
            progressDialog.resetProgress();
        }
        // Replaces any earlier listener, so saving is what runs when the video completes.
        progressDialog.finishListener = new SaveVideoFinishListener(this);
        // If the video is already at 100, the listener runs at once instead of the dialog
        // appearing.
        showProgressDialog();
    }

    @Traced
    public void doVideoGenerate(@NonNull final Function1<? super String, Unit> callback) {
        // Same flow as the click handlers but without analytics; the callback is handed to
        // GenerateVideoFinishListener, which becomes the finish action.
        TraceSpan joinPoint = JoinPointFactory.makeJPWithArg(doVideoGeneratePoint, this, this, callback);
        TraceManager.aspectOf().onTracedMethod(joinPoint);
        if (mPresenter == null) {
            return;
        }
        if (!mPresenter.isVideoStarted()) {
            mPresenter.startVideo();
            progressDialog.resetProgress();
        }
        progressDialog.finishListener = new GenerateVideoFinishListener(this, callback);
        showProgressDialog();
    }

    @Traced
    public void doMoreVideoClick() {
        TraceSpan joinPoint = JoinPointFactory.makeJP(doMoreVideoClickPoint, this, this);
        TraceManager.aspectOf().onTracedMethod(joinPoint);
        if (mPresenter == null) {
            return;
        }

        AnalyticsManager.logEvent("analytics_sh30");
        AnalyticsManager.logUserEvent("analytics_sh48");

        if (!mPresenter.isVideoStarted()) {
            mPresenter.startVideo();
            progressDialog.resetProgress();
        }
        progressDialog.finishListener = new MoreVideoFinishListener(this);
        // Reports a share and refreshes tasks right at the tap, before the video is ready or the
        // dialog is shown.
        onShareSuccess();
        showProgressDialog();
    }

    public void home(View view) {
        if (mPresenter != null) {
            // Does nothing without a presenter; otherwise the presenter decides what follows,
            // through HomeClickCallback.
            AnalyticsManager.logDebug("zjx", "home should show cp");
            mPresenter.onHomeClick(new HomeClickCallback(this));
        }
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            return;
        }

        // Below 100 the dialog is sized and shown; at 100 or more the video is done, so the finish
        // listener runs right away and no dialog appears.
        if (progressDialog.progressBar.getProgress() < 100) {
            final Window dialogWindow = progressDialog.getWindow();
            final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            final DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Two thirds of the screen width in integer math; for example, 1080 px gives 1080*2/3
            // = 720 px.
            lp.width = metrics.widthPixels * 2 / 3;
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setAttributes(lp);
            progressDialog.getWindow().getDecorView().setBackgroundResource(R.drawable.shape_progress_dialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            VideoProgressDialog.OnFinishListener finishListener = progressDialog.finishListener;
            if (finishListener != null) {
                finishListener.onFinish();
            }
        }
    }

    public void initViews(ActivityColorShareBinding binding) {
        // Must run before any video entry point, since those methods use progressDialog without a
        // null check.
        progressDialog = new VideoProgressDialog(this, 0);
        progressDialog.cancelListener = new ProgressCancelListener(this);
        binding.ivSaveToAlbum.setOnClickListener(new SaveClickListener(this));
        binding.ivShareToMore.setOnClickListener(new MoreClickListener(this));

        // The ad delegate's share layout asks for a video path through onGenerate. Inside this
        // anonymous class, this refers to the callback object, not the activity.
        CommonAdUmManager.Companion.getInstance().adDelegate.bindShareLayout(this, binding.root, new ShareVideoCallBack() {
            @Override
            public void onGenerate(Function1<? super String, Unit> callback) {
                if (mPresenter == null) {
                    return;
                }
                // On the first request the share file is built asynchronously and
                // VideoPathConsumer delivers the path. Once the file exists, the path goes
                // straight to the callback and the share is counted here.
                if (!mPresenter.isShareFileReady()) {
                    mPresenter.createShareFile().doOnNext(new VideoPathConsumer(this, callback)).subscribe();
                } else {
                    callback.invoke(mPresenter.getShareFile().getAbsolutePath());
                    onShareSuccess();
                }
            }
        });
    }

    public final void onShareSuccess() {
        // Logs the picture's category and name joined by an underscore; jigsaw paths also log the
        // jigsaw name with its number.
        AnalyticsEvents.onEvent("pic_share", AnalyticsManager.getPathCategory(picPath) + "_" + AnalyticsManager.getPathName(picPath));
        if (picPath.contains("jigsaw")) {
            AnalyticsManager.logEventValue("analytics_ji37", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(picPath));
        }

        // This class never assigns shareHelper or taskManager, so both must be set before any
        // share is reported.
        shareHelper.onShared(1);
        taskManager.refreshTasks();
    }

    public ShareCallback taskManager;
    public TabDataProvider shareHelper;

    public final void saveAndNotify() {
        // Task saves and the toast run only on the main thread; other threads post
        // SaveSuccessRunnable to the main looper instead.
        if (CommonDataBase.isMainThread()) {
            UserTask userTask = taskManager.userTask;
            // Each daily task saves itself against the shared user task; a null user task or an
            // empty list skips the loop.
            if (userTask != null && AnalyticsManager.isNotEmpty(userTask.mDayTasks)) {
                for (ITask task : taskManager.userTask.mDayTasks) {
                    task.taskSave(taskManager.userTask);
                }
            }
            Toast.makeText(this, getString(R.string.save_success), Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new SaveSuccessRunnable(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            // Clearing both listeners before dismissing keeps the dialog from calling into this
            // activity, and nulling the field turns later progress calls into no-ops.
            progressDialog.cancelListener = null;
            progressDialog.finishListener = null;
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    /**
     * The three DiyParamsHost methods pass this activity to the shared default implementations.
     */
    @Override
    public HashMap getDiyParams() {
        return DiyParamsHostDefaults.getDiyParams(this);
    }

    @Override
    public void fillDiyParams(DiyViewHelper helper, boolean flag, HashMap map) {
        DiyParamsHostDefaults.fillDiyParams(this, helper, flag, map);
    }

    // Hook for subclasses; does nothing by default.
    public void initExtraViews() {}

    // Hook for subclasses; does nothing by default.
    public void initExtraData() {}

    @Override
    public void applyDiyParams(HashMap map) {
        DiyParamsHostDefaults.applyDiyParams(this, map);
    }
}
