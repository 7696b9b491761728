/*
 * RxJava Function whose branch is picked by the kind given at construction. Kind 0 takes a login
 * response, signs a download request with the returned salt and user id, and returns the
 * presenter's retrofit download call. Kind 1 ignores its input and emits a DataBean filled on the
 * calling thread. Any other kind works on the TownActivity held as target: it either reuses or
 * renders an MP4 replay of the finished drawing, then emits the completion-time text paired with
 * the video path.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Pair;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.DataBean;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UploadUserRequest;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.di.module.TownActivityModule;
import com.melritor.http.SignedRequestBuilder;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.LoginTransferPresenter;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.mvp.presenter.TownModel;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.TownActivity;
import com.gardebex.ad_common.CommonAdUmManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;
import com.no.color.cn.R;

public final class ResultsToObservable implements Function {
    /**
     * 0 and 1 select the first two branches of apply; every other value selects the video branch.
     */
    public final int kind;
    public final Object target;

    /**
     * target must match the kind: a LoginTransferPresenter for 0, anything for 1, a TownActivity
     * otherwise.
     */
    public ResultsToObservable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws InterruptedException {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0: {
                ResponseMsg responseMsg = (ResponseMsg) obj;
                LoginTransferPresenter loginTransferPresenter = (LoginTransferPresenter) obj2;
                AndroidLogger.logTagged("zjx", "downloadUserData - uploadLogin " + responseMsg);
                // responseMsg.data must be an UploadResponseMsg; the returned Pair carries the
                // RequestBody in first and a Map in second, and both are fed to downloadFile.
                Pair c = SignedRequestBuilder.buildRequest(2, new UploadUserRequest.EmptyClass(), ((UploadResponseMsg) responseMsg.data).getSalt(), ((UploadResponseMsg) responseMsg.data).getUserId());
                return loginTransferPresenter.repositoryManager.obtainRetrofitService(DownloadRequest.class).downloadFile((RequestBody) c.first, (Map) c.second);
            }
            case 1: {
                AndroidLogger.logTagged("zjx1", "detail loaded local main data in " + Thread.currentThread());
                DataBean dataBean = new DataBean();
                // The bean is filled on whichever thread runs apply, which is why the thread is
                // logged above.
                DataBeanCallback.fill(dataBean);
                return Observable.just(dataBean);
            }
            default: {
                Pair pair = (Pair) obj;
                TownActivity townActivity = (TownActivity) obj2;
                String ts;
                String saveFile;
                // Without a presenter the branch does not fail; it emits an empty path and the
                // time text "00:00:00".
                if (townActivity.presenter != null) {
                    ts = TownPresenter.formatConsumeTime(townActivity.drawModel);
                    // Blocks this thread for two seconds; an interrupt surfaces as
                    // InterruptedException, which apply declares.
                    Thread.sleep(2000L);
                    BasePresenter townPresenter2 = (TownPresenter) townActivity.presenter;
                    PaintingInfo townData2 = townActivity.drawModel;
                    // A missing model or drawModel ends the step here, and RxJava delivers the
                    // exception downstream as an error.
                    if (townPresenter2.model == null || townData2 == null) {
                        throw new NullPointerException(" model or townDrawModel is null");
                    }
                    File filesDir = MyApp.getContext().getFilesDir();
                    // Videos live in the app's files/video directory; the mkdirs result is only
                    // logged.
                    File file = new File(filesDir, "video");
                    if (!file.exists()) {
                        boolean mkdirs = file.mkdirs();
                        AndroidLogger.logTagged("zjx", "generateVideo file " + file + " create " + mkdirs);
                    }
                    // The file name is built from the drawing's uuid and ".mp4", so each drawing
                    // maps to one video file.
                    File file2 = new File(file, FinishedArtworkChecker.concat(new StringBuilder(), townData2.uuid, ".mp4"));
                    // An existing file is reused only when getFileSize(..., 1) reports more than
                    // zero; a zero-size file is rendered again.
                    if (file2.exists() && UtilityDispatcher.getFileSize(new File(file2.getAbsolutePath()), 1) > 0.0d) {
                        saveFile = file2.getAbsolutePath();
                    } else {
                        TownModel townModel = (TownModel) townPresenter2.model;
                        String userTownHead = DataBaseManager.getInstance().getUserTownHead();
                        // The current user's head id must be present in userHeadMap; otherwise
                        // IllegalArgumentException ends the step before any drawing.
                        TownUserHead townUserHead = (TownUserHead) TownActivityModule.userHeadMap.get(userTownHead);
                        if (townUserHead == null) {
                            String message = "townUserHead " + userTownHead + " is null";
                            AndroidLogger.logTagged("zjx", message);
                            throw new IllegalArgumentException(message);
                        }
                        float f = townData2.width;
                        float f2 = townData2.bigBgWidth;
                        AndroidLogger.logTagged("zjx", "oneScreenWidth = " + f + " bigBgWidth = " + f2);
                        // f3 is how far the big background reaches past one screen width, e.g.
                        // 3000 - 1080 = 1920; it goes to the drawer.
                        float f3 = f2 - f;
                        RectF rectF = new RectF();
                        RectF rectF2 = new RectF();
                        RectF rectF3 = new RectF();
                        RectF rectF4 = new RectF();
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        Context context = MyApp.getContext();
                        int l0 = CommonAdUmManager.holder.getInstance().config.getBackgroundRes();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeResource(context.getResources(), l0, options);
                        // Two-pass decode: the first pass reads only the dimensions, then the
                        // sample size is width / 720 in integer division. For example, 2160 px
                        // gives 3, which the decoder rounds down to a power of two, and widths
                        // under 1440 give 0 or 1, meaning no scaling.
                        options.inSampleSize = options.outWidth / 720;
                        options.inJustDecodeBounds = false;
                        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), l0, options);
                        ArrayList list = townData2.runFrames;
                        ArrayList list2 = townData2.jumpFrames;
                        ArrayList list3 = townData2.finishFrames;
                        // Frames are loaded when any of the three frame lists is null or empty.
                        if (list == null || list.size() == 0 || list2 == null || list2.size() == 0 || list3 == null || list3.size() == 0) {
                            townData2.loadFrames();
                        }
                        TownPicBean findRolePic = townData2.findRolePic();
                        // Without a role picture, rectF2 and rectF3 stay all-zero rectangles, yet
                        // they are still shifted below.
                        if (findRolePic != null) {
                            float bigX = findRolePic.getBigX();
                            float bigY = findRolePic.getBigY();
                            float right = findRolePic.getBigWidth() + findRolePic.getBigX();
                            rectF2.set(bigX, bigY, right, findRolePic.getBigHeight() + findRolePic.getBigY());
                            rectF3.set(rectF2);
                            // rectF3 is rectF2 extended upward by six times scaleX.
                            rectF3.top -= townData2.scaleX * 6.0f;
                        }
                        // rectF4 covers one screen, from 0,0 to width f and oneScreenHeight.
                        rectF4.set(0.0f, 0.0f, f, townData2.oneScreenHeight);
                        // The model state is reset before rendering: scales are zeroed, loadState
                        // is 0 and there is no selection (-1).
                        townModel.scaleX = 0.0f;
                        townModel.scaleY = 0.0f;
                        townModel.loadState = 0;
                        townModel.selectedIndex = -1;
                        int b = DensityUtil.dp2px(MyApp.getContext(), 60.0f);
                        int b2 = DensityUtil.dp2px(MyApp.getContext(), 8.0f);
                        // Every rectangle moves down by 60dp + 8dp; e.g. if these convert to 180
                        // and 24 px, the offset is 204.
                        int i2 = b + b2;
                        float offset = i2;
                        rectF2.top += offset;
                        rectF2.bottom += offset;
                        rectF3.top += offset;
                        rectF3.bottom += offset;
                        rectF4.top += offset;
                        rectF4.bottom += offset;
                        Paint paint2 = new Paint();
                        paint2.setAntiAlias(true);
                        paint2.setTextSize(DensityUtil.sp2px(MyApp.getContext(), 14.0f));
                        paint2.setColor(Color.parseColor("#FF3C3C3C"));
                        UserProfile userProfile = BaseLoginPresenter.getUserProfile();
                        String str = MyApp.getContext().getString(R.string.town_complete_time) + ts;
                        String str2;
                        Bitmap bitmap2;
                        // The user's name and avatar are passed only when a profile exists and the
                        // SIGN_SHARE preference, default true, is on; otherwise both are null.
                        if (userProfile != null && PrefUtils.getBoolean(MyApp.getContext(), "SIGN_SHARE", true)) {
                            str2 = BaseLoginActivity.getUserName2();
                            bitmap2 = BaseSharePresenter.getUserHeadBitmap(DataBaseManager.getInstance().getUserHead());
                        } else {
                            bitmap2 = null;
                            str2 = null;
                        }
                        Bitmap logo = BitmapFactory.decodeResource(MyApp.getContext().getResources(), DrawableIds.town_share_logo);
                        Paint paint3 = new Paint();
                        paint3.setAntiAlias(true);
                        paint3.setTextSize(DensityUtil.sp2px(MyApp.getContext(), 14.0f));
                        paint3.setColor(Color.parseColor("#FF8F8F8F"));
                        // f6, a 9dp spacing, goes to the drawer along with the grey paint3 and the
                        // logo.
                        float f6 = DensityUtil.dp2px(MyApp.getContext(), 9.0f);
                        (townModel.townInfo = new TownInfo(new TownVideoDrawer(townModel, file2, townData2, rectF2, rectF3, rectF4, f, rectF, i2, decodeResource, paint, bitmap2, str, b2, paint2, str2, f6, paint3, logo, f3, townUserHead)))
                                .start(14.0f, (int) f, (int) townData2.oneScreenHeight + b + b2, file2.getAbsolutePath());
                        // The drawer is started with text size 14, width f and height
                        // oneScreenHeight plus the 68dp offset, e.g. 1920 + 204 = 2124; the
                        // TownInfo is kept on townModel.
                        saveFile = file2.getAbsolutePath();
                    }
                } else {
                    saveFile = "";
                    ts = "00:00:00";
                }
                // The path is empty only in the no-presenter case; both other routes return
                // file2's absolute path.
                return Observable.just(new Pair(ts, saveFile));
            }
        }
    }
}
