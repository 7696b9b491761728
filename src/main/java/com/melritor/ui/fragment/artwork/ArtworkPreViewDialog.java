/*
 * Preview for a saved artwork that binds a layout with delete, paint, reset and share buttons and
 * loads the artwork image. Button visibility and the share state depend on the delegate type and
 * on whether the work is finished or is a mystery one. onViewClicked dispatches on the view id.
 * Delete and reset open confirmations and log through the delegate, and share starts the
 * NewColorPresenter screen with mIsGotoShare set. Paint either calls openColorPage or, for a
 * locked VIP work and a non-subscriber, opens an unlock flow. The hosting fragment must set
 * activity and dialog before initViews runs, because image loading uses the activity.
 */
package com.melritor.ui.fragment.artwork;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentMyWorkDitailEditorBinding;
import com.melritor.log.annotation.LogViewEvent;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ArtworkDeleteCallback;
import com.gardebex.free_diy.view.ArtworkResetCallback;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.FileUtils;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.PixelSaver;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.ViewClickHandler2;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.VipPackageUnlockCallback;
import com.gardebex.free_diy.view.GlideRequestManager;

public class ArtworkPreViewDialog extends ArtWorkPreviewBase {
    public FragmentMyWorkDitailEditorBinding binding;

    public ArtworkPreViewDialog(String path, IAnalytics analytics) {
        super(path, analytics);
    }

    @Override
    public final int getDialogHeight(FragmentActivity activity) {
        // A fixed 288 dp is converted with the system density and rounded; at density 2.75 this
        // gives 792 + 0.5, which truncates to 792 pixels. The activity argument is not used.
        return (int) (288.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public final int getLayoutId() {
        return LayoutResourceIds.fragment_my_work_ditail_editor;
    }

    @Override
    public void initViews(View contentView) {
        // With no path nothing is bound and binding stays null.
        if (editorPath == null) {
            return;
        }
        binding = FragmentMyWorkDitailEditorBinding.bind(contentView);
        // Each button gets its own ViewClickHandler2, built from this preview and 0.
        binding.editorDelete.setOnClickListener(new ViewClickHandler2(this, 0));
        binding.editorPaint.setOnClickListener(new ViewClickHandler2(this, 0));
        binding.editorReset.setOnClickListener(new ViewClickHandler2(this, 0));
        binding.editorShare.setOnClickListener(new ViewClickHandler2(this, 0));

        // In-progress work always has share disabled and dimmed. For mystery paths the picture,
        // the first spacer and the share button are also hidden and the mystery view is shown.
        if (analytics instanceof IAnalytics.InprogressDelegate) {
            if (editorPath.contains("mystery")) {
                binding.mystery.setVisibility(View.VISIBLE);
                binding.workPic.setVisibility(View.GONE);
                binding.spaceOne.setVisibility(View.GONE);
                binding.editorShare.setVisibility(View.GONE);
            }
            binding.editorShare.setEnabled(false);
            binding.editorShare.setSelected(false);
            binding.editorShare.setAlpha(0.5f);
        } else if (analytics instanceof IAnalytics.LikeDelegate) {
            boolean isFinished = DataBaseManager.getInstance().isArtworkFinished(editorPath);
            binding.spaceThree.setVisibility(View.GONE);
            binding.editorDelete.setVisibility(View.GONE);
            if (editorPath.contains("mystery")) {
                if (isFinished) {
                    binding.mystery.setVisibility(View.GONE);
                } else {
                    binding.mystery.setVisibility(View.VISIBLE);
                }
            }
            if (!isFinished) {
                binding.editorShare.setEnabled(false);
                binding.editorShare.setSelected(false);
                binding.editorShare.setAlpha(0.5f);
            }
        }

        String fileName = DataBaseManager.getInstance().getSavedArtworkName(editorPath);
        // A saved file with content in the app's files directory is loaded through Glide with
        // memory and disk caching both off, so a file rewritten under the same name is read again
        // instead of served from cache. Otherwise the artwork is loaded from editorPath.
        if (FileUtils.hasFileContent(activity, fileName)) {
            ((GlideRequestManager) Glide.with((Context) activity))
                    .load(activity.getFilesDir().getAbsolutePath() + "/" + fileName)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.workPic);
        } else {
            BitmapUtils.loadArtwork(editorPath, binding.workPic, null);
        }
    }

    @LogViewEvent
    public void onViewClicked(View view) {
        // The host clears both references in onDestroyView, so clicks after that do nothing.
        if (this.dialog == null || this.activity == null) {
            return;
        }
        int id = view.getId();
        IAnalytics delegate = this.analytics;
        int myWorkEditorDelete = ViewIds.myWorkEditorDelete;
        if (id == myWorkEditorDelete) {
            // The analytics call runs as soon as the confirmation is shown, not after the user
            // confirms; reset below follows the same order.
            this.showDeleteConfirm(new ArtworkDeleteCallback(this));
            if (delegate != null) {
                delegate.delete();
            }
        } else {
            int myWorkEditorReset = ViewIds.myWorkEditorReset;
            if (id == myWorkEditorReset) {
                this.showResetConfirm(new ArtworkResetCallback(this));
                if (delegate != null) {
                    delegate.reset();
                }
            } else {
                int myWorkEditorShare = ViewIds.myWorkEditorShare;
                String editorPath = this.editorPath;
                if (id == myWorkEditorShare) {
                    // The dialog is dismissed even when no top activity is found, and in that case
                    // onShare is not logged.
                    this.dialog.dismiss();
                    Activity top = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
                    if (top != null) {
                        NewColorPresenterAutoBundle presenterBuilder = new NewColorPresenterAutoBundle();
                        presenterBuilder.mOriginalPath = editorPath;
                        presenterBuilder.mIsGotoShare = true;
                        presenterBuilder.startActivity(top);
                        if (delegate != null) {
                            delegate.onShare();
                        }
                    }
                } else {
                    int myWorkEditorPaint = ViewIds.myWorkEditorPaint;
                    if (id == myWorkEditorPaint) {
                        // Only VIP paths opened by non-subscribers are checked; everything else
                        // falls through to openColorPage.
                        if (editorPath != null && editorPath.contains("vip") && !PremiumState.isPremiumSubscriber()) {
                            String subPath = Analytics.extractParentDir(editorPath);
                            AndroidLogger.i("dev", "isVipTimeOut  " + subPath);

                            // When the parent directory is exactly vip and the path is not in the
                            // VIP list, the single-picture unlock opens with a PixelSaver callback
                            // and the method returns without opening the page, even if the top
                            // activity is not a FragmentActivity.
                            if (!DataBaseManager.getInstance().vipJsonContain(editorPath) && subPath.equals("vip")) {
                                this.dialog.dismissAllowingStateLoss();
                                Activity actV = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
                                if (actV instanceof FragmentActivity) {
                                    FragmentActivity kt = (FragmentActivity) actV;
                                    VipCategoryFragment.Companion.vipSingleClick(kt, new PixelSaver(this), editorPath);
                                }
                                Analytics.logEvent("novip_colorPic", "color");
                                return;
                            }

                            // Any other parent directory is treated as a package: if the path is
                            // not in the package list, the unlock for that directory opens
                            // instead.
                            if (!DataBaseManager.getInstance().vipPackageJsonContain(editorPath) && !subPath.equals("vip")) {
                                AndroidLogger.i("dev", "subPath = " + subPath);
                                this.dialog.dismissAllowingStateLoss();
                                Activity actV = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
                                if (actV instanceof FragmentActivity) {
                                    FragmentActivity kt = (FragmentActivity) actV;
                                    VipCategoryFragment.Companion.vipPackageClick(kt, new VipPackageUnlockCallback(this), subPath);
                                }
                                Analytics.logEvent("novip_colorPic", "color");
                                return;
                            }
                        }
                        // Reached by non-VIP paths, by subscribers, and by VIP paths already
                        // listed for their directory kind.
                        openColorPage(editorPath);
                    }
                }
            }
        }
    }
}
