/*
 * Routes clicks from several screens through one listener class. The constructor fixes clickType
 * and target, and onClick switches on clickType and casts target to the type that branch expects.
 * A target of the wrong type therefore fails with ClassCastException at click time. Types 0 to 6
 * each map to one screen action, and any other value falls to the default branch, which opens the
 * gems screen. The only state is these two final fields, so one instance can handle repeated
 * clicks.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.no.color.cn.R;
import com.melritor.adapter.ChallengeYearSelectAdapter;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityChallengeMonthListLayoutBinding;
import com.melritor.databinding.DialogChallengeYearSelectLayoutBinding;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.LimitBonusActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.compose_activity.PixGemsActivityAutoBundle;
import com.melritor.ui.dialog.AddTagDialog;
import com.melritor.ui.fragment.artwork.IAnalytics;
import com.melritor.ui.fragment.artwork.JigsawArtWorkPreview;
import com.melritor.ui.activity.JigsawShareActivityAutoBundle;
import com.melritor.utils.Utils;
import com.gardebex.ad_common.view.CustomTextView;

import java.util.ArrayList;
import java.util.Set;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    /**
     * The object comes before the type, and the two must agree because onClick casts target by
     * clickType; for example, type 5 needs a LimitBonusActivity.
     */
    public ClickDispatcher3(Object obj, int i) {
        this.clickType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                BasePopupView popupView = (AddTagDialog) this.target;
                Intrinsics.checkNotNullParameter(popupView, "this$0");
                popupView.c();
                break;
            }
            case 1: {
                ChallengeMonthListActivity activity = (ChallengeMonthListActivity) this.target;
                // Builds the year picker dialog from its layout and background resources. When the
                // dialog has no custom view, this branch binds and shows nothing.
                MaterialDialog dialog = DialogUtils.createWidthScaledDialog(activity, R.layout.dialog_challenge_year_select_layout,
                        R.drawable.explore_daily_circle_bg, 280.0F);
                View customView = dialog.getCustomView();
                if (customView != null) {
                    DialogChallengeYearSelectLayoutBinding binding = DialogChallengeYearSelectLayoutBinding.bind(customView);
                    Set years = activity.mYearChallengeMap.keySet();
                    // Copies the map's keys into a list in the map's iteration order, which
                    // becomes the adapter's row order.
                    ArrayList yearList = new ArrayList<>(years);
                    // The current selection is read back from the title text, so the title must
                    // hold either a year or the localized R.string.all label that is checked
                    // below.
                    String selectedYear = ((ActivityChallengeMonthListLayoutBinding) activity.binding).challengeYearTitle.getText().toString();
                    ChallengeYearSelectAdapter adapter = new ChallengeYearSelectAdapter(selectedYear, yearList);
                    binding.yearRecycleView.setAdapter(adapter);
                    LinearLayoutManager manager = new LinearLayoutManager(activity, 1, false);
                    binding.yearRecycleView.setLayoutManager(manager);
                    // The "all" row is styled apart from the adapter rows. When the title equals
                    // R.string.all it gets the year text color on the tinted background; otherwise
                    // it gets the logout text color on white.
                    boolean allSelected = selectedYear.equals(activity.getString(R.string.all));
                    CustomTextView allYearView = binding.yearAll;
                    if (allSelected) {
                        allYearView.setTextColor(ContextCompat.getColor(MyApp.getContext(), ColorResources.challenge_list_year_text_color));
                        allYearView.setBackgroundColor(Color.parseColor("#1A6B8CFF"));
                    } else {
                        allYearView.setTextColor(ContextCompat.getColor(MyApp.getContext(),
                                ColorResources.dialog_setting_log_out_text_color));
                        allYearView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    }
                    // Both listeners get the activity and the dialog, and they are attached before
                    // show() so they are in place when the dialog appears.
                    allYearView.setOnClickListener(new YearDialogClickListener(0, activity, dialog));
                    adapter.setOnItemClickListener(new ChallengeYearClickListener(activity, adapter, dialog));
                    dialog.show();
                }
                break;
            }
            case 2:
                ((JigsawArtworkPreviewDialog) this.target).delete(view);
                break;
            case 3:
                ((ExploreDailyItem) this.target).lottieShowClick(view);
                break;
            case 4:
                JigsawArtWorkPreview jigsawArtWorkPreview = (JigsawArtWorkPreview) this.target;
                // getClass() dereferences the target, so a null target throws NullPointerException
                // here before any other work.
                jigsawArtWorkPreview.getClass();
                // Acts only when the view is selected and ActivityStack reports a top activity to
                // start the next screen from; otherwise the click does nothing.
                if (view.isSelected()) {
                    Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
                    if (topActivity != null) {
                        // An open preview dialog is dismissed before either screen is started.
                        DialogFragment dialogFragment = jigsawArtWorkPreview.dialog;
                        if (dialogFragment != null) {
                            dialogFragment.dismiss();
                        }
                        // Page 0 logs analytics_ji25 and opens the share screen with the first
                        // preview path. Any other page opens the NewColorPresenter screen for that
                        // page's path instead.
                        if (jigsawArtWorkPreview.currentPage == 0) {
                            Analytics.trackJigsawEvent("analytics_ji25");
                            JigsawShareActivityAutoBundle jigsawShareActivityAutoBundle = new JigsawShareActivityAutoBundle();
                            jigsawShareActivityAutoBundle.fileName = (String) jigsawArtWorkPreview.previewImagePaths.get(jigsawArtWorkPreview.currentPage);
                            jigsawShareActivityAutoBundle.startActivity(topActivity);
                        } else {
                            String str = (String) jigsawArtWorkPreview.previewImagePaths.get(jigsawArtWorkPreview.currentPage);
                            // One event is logged per click. A finished artwork logs
                            // analytics_ji21 when analytics is an InprogressDelegate and
                            // analytics_ji28 otherwise; an unfinished one logs analytics_ji19.
                            if (DataBaseManager.getInstance().isArtworkFinished(str)) {
                                if (jigsawArtWorkPreview.analytics instanceof IAnalytics.InprogressDelegate) {
                                    Analytics.trackJigsawEvent("analytics_ji21");
                                } else {
                                    Analytics.trackJigsawEvent("analytics_ji28");
                                }
                            } else {
                                Analytics.trackJigsawEvent("analytics_ji19");
                            }
                            NewColorPresenterAutoBundle newColorPresenterAutoBundle = new NewColorPresenterAutoBundle();
                            newColorPresenterAutoBundle.artworkPath = str;
                            newColorPresenterAutoBundle.fromPreview = true;
                            newColorPresenterAutoBundle.startActivity(topActivity);
                        }
                    }
                }
                break;
            case 5:
                ((LimitBonusActivity) this.target).finish();
                break;
            case 6:
                ((LoginTransferActivity) this.target).logout(view);
                break;
            // Any clickType outside 0 to 6 lands here, and target must then be a FragmentActivity.
            // The gemPage_enter event is logged and the gems screen opens with goToLoginActivity
            // set, but only when Utils.isDoubleClick(1000L, view) returns true.
            default:
                Object obj = this.target;
                if (Utils.isDoubleClick(1000L, view)) {
                    Analytics.logEvent("gemPage_enter", "artwork");
                    PixGemsActivityAutoBundle pixGemsActivityAutoBundle = new PixGemsActivityAutoBundle();
                    pixGemsActivityAutoBundle.goToLoginActivity = true;
                    pixGemsActivityAutoBundle.startActivity((FragmentActivity) obj);
                    break;
                }
                break;
        }
    }
}
