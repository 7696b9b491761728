/*
 * Adapts a single untyped target to many callback interfaces, one role per instance. Most methods
 * cast target to the type their role needs, so a method whose type does not match the instance's
 * target throws ClassCastException. The roles are: starting a drag on an ItemTouchHelper, opening
 * a challenge month's detail screen, passing page selection to a preview dialog, linking a
 * navigation bar to a NavController, mapping doubles through a Kotlin function, building a
 * heartbeat controller, and marking a reward image in the picture-download table before emitting.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.melritor.adapter.BaseDragAdapter;
import com.melritor.adapter.CoverFlowAdapter;
import com.melritor.adapter.DragContentItemAdapter;
import com.melritor.bean.RewardBean;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeMonthEntity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.PictureDownload;
import com.melritor.mvp.presenter.ChallengeDetailPresenterAutoBundle;
import com.melritor.ui.activity.ChallengeMonthListActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.Executor;

public final class MultiCallbackHandler2 implements ObservableOnSubscribe, BaseQuickAdapter.OnItemClickListener, ContainerComponentFactory, CoverFlowAdapter.PageSelectListener, BaseDragAdapter.DragListener, NavigationBarView.OnItemSelectedListener, DoubleFunction {
    public final Object target;

    public MultiCallbackHandler2(Object obj) {
        this.target = obj;
    }

    /**
     * Starts the drag on the ItemTouchHelper target, then vibrates for 40 ms as touch feedback,
     * using the Vibrator from the dragged item view's context.
     */
    @Override
    public final void onItemDragStart(BaseViewHolder baseViewHolder) {
        int i = DragContentItemAdapter.dividerSize;
        ((ItemTouchHelper) this.target).startDrag(baseViewHolder);
        ((Vibrator) baseViewHolder.itemView.getContext().getSystemService("vibrator")).vibrate(40L);
    }

    @Override
    public final Object create(ComponentContext componentContext) {
        // Target must be the QualifiedKey naming the executor for the heartbeat controller. The
        // controller's constructor is private to Firebase; its own component factory builds it
        // from the same container with that background-executor key.
        return DefaultHeartBeatController.component().getFactory().create(componentContext);
    }

    /**
     * Only rows whose adapter item is a ChallengeMonthEntity respond; clicks on any other item
     * type do nothing.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ChallengeMonthListActivity challengeMonthListActivity = (ChallengeMonthListActivity) this.target;
        MultiItemEntity multiItemEntity = (MultiItemEntity) challengeMonthListActivity.mAdapter.getItem(i);
        if (multiItemEntity instanceof ChallengeMonthEntity) {
            ChallengeBean.ChallengeMonthBean month = ((ChallengeMonthEntity) multiItemEntity).getMonth();
            // The clicked entry's month and year go into the bundle, which then starts the detail
            // screen from the list activity.
            ChallengeDetailPresenterAutoBundle challengeDetailPresenterAutoBundle = new ChallengeDetailPresenterAutoBundle();
            challengeDetailPresenterAutoBundle.month = month.month;
            challengeDetailPresenterAutoBundle.year = month.year;
            challengeDetailPresenterAutoBundle.startActivity(challengeMonthListActivity);
        }
    }

    /**
     * Passes the selected cover-flow page index straight to the preview dialog target.
     */
    @Override
    public final void onSelect(int i) {
        ((JigsawArtworkPreviewDialog) this.target).selectPage(i);
    }

    /**
     * Nothing happens when a drag ends, and the position is ignored.
     */
    public final void onItemDragEnd(int i) {
    }

    /**
     * Lets a Kotlin Function1 act as the colour space's DoubleFunction. Each call boxes the
     * argument and unboxes the result, so a null result throws NullPointerException.
     */
    @Override
    public final double invoke(double d) {
        return ((kotlin.jvm.functions.Function1<Double, Double>) this.target).invoke(d);
    }

    /**
     * NavigationUI navigates the target NavController to the menu item's destination and returns
     * whether it did, and that becomes the selection result.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.target);
    }

    /**
     * Builds the reward's image name as the banner id, a slash and finalHeadBg. It makes sure the
     * download table has a record for that name with start time -1, then emits 1.
     */
    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        RewardBean rewardBean = (RewardBean) this.target;
        // Guess: the reward images' record names start with the banner id folder, as ResponseMapper3
        // names the reward head image.
        StringBuilder append = new StringBuilder().append(DownloadPaths.bannerId).append("/");
        String imgName = append.append(rewardBean.finalHeadBg).toString();
        AndroidLogger.i("zjx", "not exist imgName = " + imgName);
        PictureDownload pictureDownload = DataBaseManager.getInstance().findPictureDownByImgName(imgName);
        // A record is written only when none exists or its start time is not -1. A record already
        // at -1 is left as it is.
        if (pictureDownload == null || pictureDownload.getStartTime() != -1) {
            DataBaseManager.getInstance().insertOrUpdatePictureDownload(new PictureDownload(imgName, -1L));
        }
        // Emits a single item and never calls onComplete.
        observableEmitter.onNext(1);
    }
}
