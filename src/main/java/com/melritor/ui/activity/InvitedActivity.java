/*
 * Runs the invite-friends screen: the user's invitation code, the three invite tasks with their
 * reward amounts, totals of rewards already claimed and still claimable, and a one-time guide
 * dialog. initData sizes the header, wires the buttons, fills the claimed totals from the local
 * database, then either uploads the profile through the presenter when logged in or calls
 * refreshTaskList directly. refreshTaskList reads invitee records, attaches the list parts on its
 * first successful call and replaces the rows on later ones, then has updateRewardCounts recompute
 * what is still claimable. The amounts 2, 5 and 500 appear in the setTaskText calls and again in
 * both counting methods, so they must change together.
 */
package com.melritor.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.InvitedTaskListAdapter;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.AchieveRewardItemToolLayoutBinding;
import com.melritor.databinding.AchieveRewardResultToastBinding;
import com.melritor.databinding.ActivityInvitedLayoutBinding;
import com.melritor.databinding.DialogInvitedGuideLayoutBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.InvitedPresenter;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.MyApp;
import com.telbelix.vick.mvp.IView;
import com.gardebex.free_diy.view.CoinIconProvider;
import com.gardebex.free_diy.view.ErrorResumeFunction;
import com.gardebex.free_diy.view.FragmentRefreshHost;
import com.gardebex.free_diy.view.GuideNextClickListener;
import com.gardebex.free_diy.view.ActivityBackClickListener;
import com.gardebex.free_diy.view.IconSpan;
import com.melritor.utils.VerifyUtil;
import com.gardebex.free_diy.view.ClickActionListener3;
import com.gardebex.free_diy.view.InviteDataConsumer;
import com.gardebex.free_diy.view.ShareErrorMapper;
import com.gardebex.free_diy.view.InviteReward;
import com.gardebex.free_diy.view.ClickActionListener;
import com.gardebex.free_diy.view.MultiClickListener;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.gardebex.free_diy.view.RefreshTaskSubscribe;
import com.gardebex.free_diy.view.MultiActionClickListener;
import com.gardebex.free_diy.view.Reward;
import com.gardebex.free_diy.view.LevelRules;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.StringUtils;
import com.melritor.mvp.model.IInvitedView;
import com.gardebex.free_diy.view.WandRewardItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvitedActivity extends BaseVbActivity<InvitedPresenter, ActivityInvitedLayoutBinding> implements IInvitedView, FragmentRefreshHost {
	public static final int ZERO_CONSTANT = 0;

	public InvitedTaskListAdapter taskListAdapter;
	/**
	 * When true the first-visit guide dialog is skipped; InvitedActivityAutoBundle.bindIntentData
	 * sets it from the "isShowGuide" extra, defaulting to false.
	 */
	public boolean showGuide;
	public GridLayoutManager layoutManager;
	public GridDividerItemDecoration itemDecoration;

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		if (binding == null) {
			return;
		}
		// The logo keeps a fixed ratio to the screen width: on a 1000 px wide screen it is set to
		// 1297 px tall, the fraction being cut off by the int cast.
		int width = getResources().getDisplayMetrics().widthPixels;
		((ActivityInvitedLayoutBinding) binding).logo.getLayoutParams().height = (int) (width * 1.2972223F);

		UserProfile userProfile = BaseLoginPresenter.getUserProfile();
		String prefix = getString(R.string.fission_invitation_code);
		String codeTitle = prefix + " ";
		// Logged out, the label ends with the bare space and no code.
		if (userProfile != null) {
			codeTitle += VerifyUtil.getInvitedCodeByUserId(userProfile.getUserServerId());
		}
		((ActivityInvitedLayoutBinding) binding).code.setText(codeTitle);

		setScaledClickListener(new MultiClickListener(2, userProfile, this), ((ActivityInvitedLayoutBinding) binding).now);
		setScaledClickListener(new ClickActionListener3(0, userProfile, this), ((ActivityInvitedLayoutBinding)binding).copy);
		setScaledClickListener(new MultiActionClickListener(2, binding, this), ((ActivityInvitedLayoutBinding)binding).claim);

		// Claimed totals come only from the database, so they show before any network result
		// arrives.
		updateClaimedRewards();

		((ActivityInvitedLayoutBinding) binding).guide.setOnClickListener(new ClickActionListener(this, 6));
		// The numbers shown here match the per-task increments in updateClaimedRewards and
		// updateRewardCounts.
		setTaskText(((ActivityInvitedLayoutBinding) binding).taskInfoMsg0, R.string.fission_task_download, 2, R.drawable.invited_invite);
		setTaskText(((ActivityInvitedLayoutBinding) binding).taskInfoMsg1, R.string.fission_task_complete_pic, 5, R.drawable.invited_wand);
		setTaskText(((ActivityInvitedLayoutBinding) binding).taskInfoMsg2, R.string.fission_task_login, 500, R.drawable.invited_coin);

		InvitedPresenter presenter = (InvitedPresenter) getPresenter();
		if (presenter != null) {
			// Loads the invite info when logged in, otherwise shows the locally stored task list
			UserProfile profile = BaseLoginPresenter.getUserProfile();
			// Both the profile and the presenter's view are needed for the upload; if the view is
			// null neither path runs, whether or not the user is logged in.
			if (profile != null && presenter.rootView != null) {
				// The upload runs on the io scheduler and its result is handled on the main
				// thread, bound to the view's lifecycle; errors are replaced by the fallback from
				// ErrorResumeFunction before reaching the subscribe() that has no error handler.
				BaseLoginPresenter.uploadUserProfile(profile, presenter.repositoryManager).flatMap(new ShareErrorMapper(presenter, 1))
						.compose(LifecycleTransformers.bindToLifecycle(presenter.rootView))
						.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
						.onErrorResumeNext(ErrorResumeFunction.INSTANCE)
						.doOnNext(new InviteDataConsumer(presenter)).subscribe();
			} else {
				IView rootView = presenter.rootView;
				if (rootView != null) {
					((IInvitedView) rootView).refreshTaskList();
				}
			}
		}

		// The preference is cleared before the dialog is built, so the guide is offered only once
		// even if its custom view turns out to be null.
		if (!showGuide && PreferenceUtils.getBoolean(this, "invited_guide_first", true)) {
			PreferenceUtils.putBoolean(this, "invited_guide_first", false);
			MaterialDialog dialog = AnalyticsManager.createCustomDialog(this,R.layout.dialog_invited_guide_layout,R.drawable.explore_daily_circle_bg,311);
			View customView = dialog.getCustomView();
			if (customView != null) {
				DialogInvitedGuideLayoutBinding viewBinding = DialogInvitedGuideLayoutBinding.bind(customView);
				// Tapping outside does not dismiss the dialog.
				dialog.setCanceledOnTouchOutside(false);
				viewBinding.invitedGuide.setImageResource(R.drawable.invited_guide_logo_1);
				// The dialog opens on step one of two, with its button labeled next.
				viewBinding.guideStep1.setSelected(true);
				viewBinding.guideStep2.setSelected(false);
				viewBinding.guideBtn.setText(R.string.next);
				setGuideText(R.string.invited_first_1,R.string.invited_first_2,viewBinding.guideMsg);
				setScaledClickListener(new GuideNextClickListener(this,viewBinding,dialog), viewBinding.guideBtn);
				dialog.show();
			}
		}

		((ActivityInvitedLayoutBinding)binding).back.setOnClickListener(new ActivityBackClickListener(this, 0));
	}

	/**
	 * Builds "<start text> [icon] <end text>" from two string resource ids; both text parts are
	 * dark gray and the six-character "[icon]" placeholder is drawn by an IconSpan. With a start
	 * text "Tap", end1 is 4 (the trailing space counts), end2 is 10, and the last color span
	 * starts at 10 and covers the leading space of the end text.
	 */
	public final void setGuideText(int start, int end, TextView textView) {
		String str = getString(start);
		str += " ";
		SpannableStringBuilder ssb = new SpannableStringBuilder(str);
		int end1 = ssb.length();
		ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#2D2D2D")), 0, end1, Spannable
				.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.append("[icon]");
		int end2 = ssb.length();
		ssb.setSpan(new IconSpan(MyApp.getContext(), R.drawable.invited_guide,15,13,3), end1, end2,
				Spannable
				.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.append(" " + getString(end));
		int end3 = ssb.length();
		ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#2D2D2D")), end2, end3, Spannable
				.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(ssb);
	}

	/**
	 * Builds "<task>   <num> [icon]": task text in black, the number and its trailing space in
	 * pink with its own type style, then the given drawable in place of "[icon]". For a task text
	 * of 6 characters, end1 is 9 after the three spaces, "500 " brings end2 to 13 and the icon
	 * covers 13 to 19.
	 */
	public final void setTaskText(CustomTextView textView, int task, int num, int coin) {
		String str = AnalyticsManager.getString(task, MyApp.getContext()) + "   ";
		SpannableStringBuilder ssb = new SpannableStringBuilder(str);
		int end1 = ssb.length();
		ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, end1, Spannable
				.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.append(String.valueOf(num)).append(" ");
		int end2 = ssb.length();
		ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FB557E")), end1, end2, Spannable
				.SPAN_EXCLUSIVE_EXCLUSIVE);
		// TypefaceSpan only takes a Typeface from API 28 on; older systems fall back to plain
		// bold.
		if (Build.VERSION.SDK_INT >= 28) {
			Typeface tf = AnalyticsManager.getTypeface(this);
			ssb.setSpan(new TypefaceSpan(tf), end1, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			ssb.setSpan(new StyleSpan(Typeface.BOLD),end1,end2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		ssb.append("[icon]");
		int end3 = ssb.length();
		IconSpan iconSpan = new IconSpan(MyApp.getContext(), coin);
		iconSpan.alignment = 3;
		ssb.setSpan(iconSpan, end2, end3, Spannable
				.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(ssb);
	}

	// Shows the rewards already claimed from all invitees
	public final void updateClaimedRewards() {
		if (binding == null) {
			return;
		}
		// Each invitee's claimed flags add fixed amounts: two invitees who both claimed task 1 and
		// one who claimed task 3 give invite 4, wand 0 and coin 500.
		int step11 = 0,step21 = 0,step31 = 0;
		UserInvitedTaskAndClaim claim = DataBaseManager.getInstance().getUserInvitedTaskClaim();
		if (claim != null && claim.claimData != null) {
			for (UserInvitedTaskAndClaim.InvitedTaskClaim item : claim.claimData) {
				if (item.task1Claimed) {
					step11 += 2;
				}
				if (item.task2Claimed) {
					step21 += 5;
				}
				if (item.task3Claimed) {
					step31 += 500;
				}
			}
		}
		((ActivityInvitedLayoutBinding) binding).rewardWandCount.setText(String.valueOf(step21));
		((ActivityInvitedLayoutBinding) binding).rewardInviteCount.setText(String.valueOf(step11));
		((ActivityInvitedLayoutBinding) binding).rewardCoinCount.setText(String.valueOf(step31));
	}

	/**
	 * Zero counts get no entry, and entries are added as wand, coin, invite regardless of
	 * parameter order.
	 */
	public final void showRewardToast(int wandCount, int inviteCount, int coinCount) {
		AchieveRewardResultToastBinding resultToastBinding = AchieveRewardResultToastBinding.inflate(LayoutInflater.from(MyApp.getContext()));
		AchieveRewardItemToolLayoutBinding rewardToolBinding = resultToastBinding.rewardItemToolLayout;
		ArrayList<Reward> items = new ArrayList<>();
		if (wandCount != 0) {
			items.add(new WandRewardItem(wandCount));
		}
		if (coinCount != 0) {
			items.add(new CoinIconProvider(coinCount));
		}
		if (inviteCount != 0) {
			items.add(new InviteReward(inviteCount));
		}
		LevelRules.fillRewardViews(rewardToolBinding,items);
		Toast toast = new Toast(MyApp.getContext());
		// The toast sits 72 dp above the bottom, rounded to pixels: at density 3 that is (int)
		// 216.5 = 216 px.
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, (int) (StringUtils.displayMetrics("context").density * 72F + 0.5F));
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(resultToastBinding.getRoot());
		toast.show();
	}

	// Shows the rewards of finished invitee tasks that are not claimed yet
	public final void updateRewardCounts(List<UserInvitedTaskInfo> infos) {
		if (binding == null) {
			return;
		}
		int step1 = 0,step2 = 0,step3 = 0;
		// Keys join the invitee id with a task code, e.g. id "a1" and the login task give
		// "a1THREE_DAYS_LOGIN_TASK", so each invitee and task pair looks up its own claimed flag.
		Map<String, Boolean> claimedData = new HashMap<>();
		UserInvitedTaskAndClaim claim = DataBaseManager.getInstance().getUserInvitedTaskClaim();
		if (claim != null && claim.claimData != null) {
			for (UserInvitedTaskAndClaim.InvitedTaskClaim item : claim.claimData) {
				String id = item.inviteesId;
				claimedData.put(id + "ENTER_INVITATION_CODE_TASK",
						item.task1Claimed);
				claimedData.put(id + "COMPLETE_A_PAINTING_TASK",
						item.task2Claimed);
				claimedData.put(id + "THREE_DAYS_LOGIN_TASK",
						item.task3Claimed);
			}
		}
		// infos must not be null, as it is iterated directly; refreshTaskList only passes a
		// non-empty list.
		for (UserInvitedTaskInfo it : infos) {
			if (it.taskCode != null) {
				String id = it.getInviteesId();
				for (String task : it.taskCode) {
					Boolean b = claimedData.get(id + task);
					// Only a pair recorded as claimed is skipped; an absent or false entry counts
					// as still claimable, and a task code outside the three cases adds nothing.
					if (b != null && b) {
						continue;
					}
					switch (task) {
						case "ENTER_INVITATION_CODE_TASK":
							step1 += 2;
							break;
						case "COMPLETE_A_PAINTING_TASK":
							step2 += 5;
							break;
						case "THREE_DAYS_LOGIN_TASK":
							step3 += 500;
					}
				}
			}
		}
		((ActivityInvitedLayoutBinding) binding).plusWandCount.setText(String.valueOf(step2));
		((ActivityInvitedLayoutBinding) binding).plusInviteCount.setText(String.valueOf(step1));
		((ActivityInvitedLayoutBinding) binding).plusCoinCount.setText(String.valueOf(step3));
	}

	@Override
	public boolean isFullScreen() {
		return true;
	}

	@RefreshTaskSubscribe
	@Override
	public void refreshTaskList() {
		if (binding == null) {
			return;
		}
		List<UserInvitedTaskInfo> infos = DataBaseManager.getInstance().getUserInvitedInfo();
		// A null or empty result changes nothing: the empty view, list and pending counts stay as
		// they were.
		if (infos != null && infos.size() > 0) {
			((ActivityInvitedLayoutBinding) binding).emptyTask.getRoot().setVisibility(View.GONE);
			((ActivityInvitedLayoutBinding) binding).taskBottom.setVisibility(View.VISIBLE);
			// With more than four invitees the list area is fixed at 220 dp (660 px at density 3,
			// since 660.5 is truncated); the height is not restored if a later refresh has four or
			// fewer.
			if (infos.size() > 4) {
				ViewGroup.LayoutParams paramsList = ((ActivityInvitedLayoutBinding) binding).taskRefresh.getLayoutParams();
				paramsList.height = (int) (getResources().getDisplayMetrics().density * 220F + 0.5F);
				((ActivityInvitedLayoutBinding) binding).taskRefresh.setLayoutParams(paramsList);
			}
			// The view tag marks that adapter, layout manager and divider are attached; without it
			// each refresh would add another decoration and stack the spacing.
			if (((ActivityInvitedLayoutBinding) binding).taskList.getTag() == null) {
				((ActivityInvitedLayoutBinding) binding).taskList.setAdapter(taskListAdapter);
				((ActivityInvitedLayoutBinding) binding).taskList.setLayoutManager(layoutManager);
				((ActivityInvitedLayoutBinding) binding).taskList.addItemDecoration(itemDecoration);
				taskListAdapter.setNewData(infos);
				((ActivityInvitedLayoutBinding) binding).taskList.setTag(true);
			} else {
				((ActivityInvitedLayoutBinding) binding).taskList.setTag(true);
				// The data is replaced in place, then the list is told to redraw its rows.
				taskListAdapter.getData().clear();
				taskListAdapter.getData().addAll(infos);
				taskListAdapter.notifyDataSetChanged();
			}
			// Pending counts are recomputed on every refresh against the current claim records.
			updateRewardCounts(infos);
		}
	}
}
