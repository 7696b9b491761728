/*
 * Runs the DIY colouring screen. Once the view helper has loaded, onDiyInitData hands it to the
 * canvas views and wires up the bottom toolbar, palette, colour picker and header buttons. Tool
 * taps go through onToolClick, which sets the tool and colour on touchView. Palette and picker
 * changes edit the adapter's selectedColorBean and then push that colour to the canvas. Clearing
 * the canvas and leaving with unsaved strokes both ask first through showConfirmDialog, which
 * keeps one dialog in a field. Leaving always ends in exitActivity. View tags act as flags: an
 * animation is running, the colour bar has been seeded, or the banner layout listener has been
 * added.
 */
package com.melritor.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.bean.DiyColorBean;
import com.melritor.common.AnalyticsManager;
import com.melritor.databinding.ActivityDiyLayoutBinding;
import com.melritor.databinding.DiyHeadLayoutBinding;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.view.DiyFingerBombView;
import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.inter.ToolFunction;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppExecutors;
import com.gardebex.free_diy.view.BannerAdHolder;
import com.gardebex.free_diy.view.BannerLayoutListener;
import com.gardebex.free_diy.view.BaseView;
import com.gardebex.free_diy.view.ClearCanvasTask;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.DiyBoxData;
import com.gardebex.free_diy.view.DiyColorUtil;
import com.gardebex.free_diy.view.DiyInitCallback;
import com.gardebex.free_diy.view.DialogNoListener;
import com.gardebex.free_diy.view.DialogYesListener;
import com.gardebex.free_diy.view.FingerLongPressListener;
import com.gardebex.free_diy.view.FragmentRefreshHost;
import com.gardebex.free_diy.view.HeadBackListener;
import com.gardebex.free_diy.view.HeadRedoListener;
import com.gardebex.free_diy.view.HeadSaveListener;
import com.gardebex.free_diy.view.HeadUndoListener;
import com.gardebex.free_diy.view.SavePresenterTask;
import com.gardebex.free_diy.view.ShareCallback;
import com.gardebex.free_diy.view.Sticky;
import com.gardebex.free_diy.view.TraceMethod;

import java.util.ArrayList;
import java.util.List;

public class DiyActivity extends BaseVbActivity<DiyPresenter, ActivityDiyLayoutBinding>
		implements FragmentRefreshHost, DiyInitCallback {
	/**
	 * Divider, layout manager and adapter used for the palette RecyclerView; onDiyInitData
	 * attaches all three.
	 */
	public GridDividerItemDecoration gridDecoration;
	public LinearLayoutManager layoutManager;
	public DiySelectColorAdapter colorAdapter;
	public MaterialDialog dialog;
	/**
	 * Read when the user agrees to save on back: its userTask's day tasks get taskCanvasCreate
	 * before the activity exits.
	 */
	public ShareCallback taskManager;
	/**
	 * Holds the paint, erase and bucket buttons, filled in onDiyInitData. onToolClick deselects
	 * all of them before selecting the tapped one. The pick button is left out, so that loop never
	 * touches it; setToolBarVisibility sets its selected state instead.
	 */
	public final List<ImageView> toolViews = new ArrayList<>();

	@Override
	public boolean isFullScreen() {
		return true;
	}

	/**
	 * Called once the view helper has loaded. If init is false, loading failed, so the screen logs
	 * the error and closes.
	 */
	@Override
	public void onDiyInitData(DiyViewHelper viewHelper, Boolean init) {
		if (mBinding == null) {
			return;
		}

		if (!init) {
			AnalyticsManager.logMessage("zjx", "diyActivity initData error finish ");
			finish();
			return;
		}

		// Binds the helper into every BaseView directly under diyContainer. When the finger-bomb
		// flag is on, the DiyFingerBombView child also gets the helper and is registered as a
		// touch listener. In card style, BaseViews one level inside a CardView are bound too.
		for (int i = 0; i < mBinding.diyContainer.getChildCount(); i++) {
			View childView = mBinding.diyContainer.getChildAt(i);
			if (childView instanceof BaseView) {
				((BaseView) childView).bindViewHelper(viewHelper);
			}
			if (AnalyticsManager.isFingerBombOpen(this)
					&& childView instanceof DiyFingerBombView) {
				((DiyFingerBombView) childView).viewHelper = viewHelper;
				viewHelper.touchListeners.add((DiyFingerBombView) childView);
			}
			if (AnalyticsManager.isCardStyle(this)
					&& childView instanceof CardView) {
				CardView cardView = (CardView) childView;
				for (int j = 0; j < cardView.getChildCount(); j++) {
					View childChild = cardView.getChildAt(j);
					if (childChild instanceof BaseView) {
						((BaseView) childChild).bindViewHelper(viewHelper);
					}
				}
			}
		}

		// Starts in paint mode. This has an effect only if touchView already returns a view
		// helper, because onToolClick returns early otherwise.
		onToolClick(mBinding.bottomLayout.diyPaint);

		// The first palette entry becomes the starting colour, so the adapter must hold at least
		// one item here.
		int newColor = colorAdapter.getData().get(0).getColor();
		mBinding.touchView.setSelectColor(newColor);

		mBinding.touchView.setMFingerLongPressStartFun(new FingerLongPressListener(this));

		mBinding.bottomLayout.selectColorRecycler.setLayoutManager(layoutManager);
		mBinding.bottomLayout.selectColorRecycler.setAdapter(colorAdapter);
		mBinding.bottomLayout.selectColorRecycler.addItemDecoration(gridDecoration);

		mBinding.bottomLayout.colorExpand.setOnClickListener((v) -> expandColorPick());
		// Pick goes through onToolClick like the tools, but it toggles instead of joining the
		// exclusive paint/erase/bucket selection.
		mBinding.bottomLayout.diyPick.setOnClickListener((v) -> onToolClick(v));
		mBinding.bottomLayout.diyReset.setOnClickListener((v) -> onResetClick(v));
		mBinding.bottomLayout.diyDelete.setOnClickListener((v) -> onDeleteClick(v));

		toolViews.add(mBinding.bottomLayout.diyPaint);
		toolViews.add(mBinding.bottomLayout.diyErase);
		toolViews.add(mBinding.bottomLayout.diyBucket);
		for (ImageView itemView : toolViews) {
			itemView.setOnClickListener((v) -> onToolClick(v));
		}

		mBinding.bottomLayout.colorBar.setColorChange(mBinding.bottomLayout.colorPickerView);
		// The picker overwrites the selected palette entry's colour in place and refreshes only
		// that row, passing a payload. Leaving the eraser for paint keeps the new colour from
		// being ignored while the eraser colour is active.
		mBinding.bottomLayout.colorPickerView.setColorListener(color -> {
			colorAdapter.selectedColorBean.setColor(color);

			colorAdapter.notifyItemChanged(
					colorAdapter.selectedColorBean.getIndex(), "notify");

			mBinding.touchView.setSelectColor(color);
			if (mBinding.touchView.getMTool() == ToolFunction.Eraser) {
				onToolClick(mBinding.bottomLayout.diyPaint);
			}
		});

		// When eraser or pick is active, a palette tap returns to paint; that path ends in
		// selectTool, which also applies the palette colour. For any other tool only the colour is
		// refreshed.
		colorAdapter.setOnItemClickListener((adapter, view, position) -> {
			if (mBinding.touchView.getMTool() == ToolFunction.Eraser
					|| mBinding.touchView.getMTool() == ToolFunction.Pick) {
				onToolClick(mBinding.bottomLayout.diyPaint);
			} else {
				refreshSelectedColor();
			}
		});

		DiyHeadLayoutBinding headBinding =
				DiyHeadLayoutBinding.bind(mBinding.diyContainer);
		headBinding.diyBack.setOnClickListener(new HeadBackListener(this));
		headBinding.diySave.setOnClickListener(new HeadSaveListener(this));

		// Undo and redo start disabled before the helper's first refresh.
		headBinding.diyUndo.setEnabled(false);
		headBinding.diyRedo.setEnabled(false);

		// Every tool change from the helper hides the pick overlay and logs an event. Ordinals
		// above 2 match no case, so for them nothing else happens.
		viewHelper.toolChangeListener = new DiyViewHelper.ToolChangeListener() {

			@Override
			public void onToolChanged(ToolFunction toolFunction) {
				if (mBinding == null) {
					return;
				}

				setToolBarVisibility(View.GONE, true);

				AnalyticsEvents.logEvent("canvas_toning");

				// the first three tools map to the paint, erase and bucket buttons
				switch (toolFunction.ordinal()) {
					case 0:
						DiyActivity.this.onToolClick(mBinding.bottomLayout.diyPaint);
						break;
					case 1:
						DiyActivity.this.onToolClick(mBinding.bottomLayout.diyErase);
						break;
					case 2:
						DiyActivity.this.onToolClick(mBinding.bottomLayout.diyBucket);
						break;
				}
			}
		};

		headBinding.diyUndo.setOnClickListener(new HeadUndoListener(this, viewHelper));
		headBinding.diyRedo.setOnClickListener(new HeadRedoListener(this, viewHelper));

		// Refreshes last, after toolChangeListener and the undo/redo listeners are in place.
		viewHelper.refresh();
	}

	/**
	 * Copies the selected palette colour to both the canvas and the colour bar, so the two always
	 * agree.
	 */
	public final void refreshSelectedColor() {
		if (mBinding == null) {
			return;
		}

		final int color = colorAdapter.selectedColorBean.getColor();
		mBinding.touchView.setSelectColor(color);
		mBinding.bottomLayout.colorBar.setCurrentColor(color);
	}

	/**
	 * Toggles the colour panel by sliding bottomContainer over 600 ms. A non-null tag on
	 * bottomContainer means a slide is running, and taps are ignored until onAnimationEnd clears
	 * the tag.
	 */
	@TraceMethod
	private void expandColorPick() {
		if (mBinding == null) {
			return;
		}

		if (mBinding.bottomLayout.bottomContainer.getTag() != null) {
			return;
		}

		if (mBinding.bottomLayout.colorChooseLayout.getVisibility() == View.VISIBLE) {
			mBinding.bottomLayout.bottomContainer.setTag(true);

			// Collapsing moves the container down by the panel's measured height; a 300 px panel
			// moves it 300 px. The chooser is made INVISIBLE, not GONE, only after the slide ends.
			final float end = mBinding.bottomLayout.diyColorPanel.getMeasuredHeight() * 1f;
			ObjectAnimator animator =
					ObjectAnimator.ofFloat(mBinding.bottomLayout.bottomContainer, "translationY", end);
			animator.setDuration(600);
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					if (mBinding == null) {
						return;
					}

					mBinding.bottomLayout.colorChooseLayout.setVisibility(View.INVISIBLE);
					mBinding.bottomLayout.bottomContainer.setTag(null);
				}
			});
			animator.start();
		} else {
			// The colorBar tag records that the bar was seeded with the first palette colour, so
			// this seeding happens on the first expand only.
			if (mBinding.bottomLayout.colorBar.getTag() == null) {
				mBinding.bottomLayout.colorBar.setTag(true);
				mBinding.bottomLayout.colorBar.setCurrentColor(colorAdapter.getData().get(0).getColor());
			}// for lazy handle

			mBinding.bottomLayout.colorChooseLayout.setVisibility(View.VISIBLE);
			mBinding.bottomLayout.bottomContainer.setTag(true);

			ObjectAnimator animator =
					ObjectAnimator.ofFloat(mBinding.bottomLayout.bottomContainer, "translationY", 0f);
			animator.setDuration(600);
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					if (mBinding == null) {
						return;
					}

					mBinding.bottomLayout.bottomContainer.setTag(null);
				}
			});
			animator.start();
		}
	}

	/**
	 * Restores the selected entry to the default colour at the same index; for example, index 3
	 * takes getDefaultColors().get(3). If the lookup fails, the error is logged and the row is
	 * still notified and the colour applied again.
	 */
	@TraceMethod
	private void onResetClick(View view) {
		List<DiyColorBean> beans = DiyColorUtil.getDefaultColors();

		final DiySelectColorAdapter adapter = colorAdapter;
		if (adapter != null) {
			try {
				DiyColorBean selected = adapter.selectedColorBean;
				int index = selected.getIndex();
				selected.setColor(beans.get(index).getColor());
			} catch (Exception e) {
				AnalyticsManager.logError("zjx", "onResetClick error ", e);
			}

			adapter.notifyItemChanged(adapter.selectedColorBean.getIndex());

			refreshSelectedColor();
		}

		AnalyticsEvents.logParamEvent("canvas_colorBtnUse", "huanYuan");
	}

	/**
	 * Paint uses the Finger tool. Erase sets ERASER_COLOR directly instead of calling selectTool,
	 * so the palette colour is not applied. Pick toggles: a second tap goes back to Finger and
	 * highlights paint; otherwise Pick is chosen and the overlay is shown. Because all three tool
	 * buttons are deselected first, choosing pick leaves none of them highlighted.
	 */
	@TraceMethod
	private void onToolClick(View v) {
		final ToolFunction mTool = ToolFunction.Finger;
		if (mBinding == null || colorAdapter == null
				|| mBinding.touchView.getMViewHelper() == null) {
			return;
		}
		// Hides the overlay first, so a later branch must show it again to keep it visible.
		setToolBarVisibility(View.GONE, true);

		for (ImageView imageView : toolViews) {
			imageView.setSelected(false);
		}
		int id = v.getId();
		if (id == R.id.diy_paint) {
			AnalyticsEvents.logParamEvent("canvas_click", "pen");
			v.setSelected(true);
			selectTool(mTool);
		} else if (id == R.id.diy_erase) {
			AnalyticsEvents.logParamEvent("canvas_click", "erase");
			v.setSelected(true);
			mBinding.touchView.setSelectColor(DiyDataHelper.ERASER_COLOR);
			mBinding.touchView.setToolFunction(ToolFunction.Eraser);

		} else if (id == R.id.diy_bucket) {
			AnalyticsEvents.logParamEvent("canvas_click", "bucket");
			v.setSelected(true);
			selectTool(ToolFunction.Bucket);

		} else if (id == R.id.diy_pick) {
			if (mBinding.touchView.getMTool() == ToolFunction.Pick) {
				mBinding.bottomLayout.diyPaint.setSelected(true);
				selectTool(mTool);
			} else {
				AnalyticsEvents.logParamEvent("canvas_colorBtnUse", "xise");
				mBinding.touchView.setToolFunction(ToolFunction.Pick);
				setToolBarVisibility(View.VISIBLE, false);
			}
		}
	}

	/**
	 * Applying the palette colour after the tool change replaces any eraser colour left from
	 * before.
	 */
	public final void selectTool(ToolFunction function) {
		if (mBinding == null) {
			return;
		}

		mBinding.touchView.setToolFunction(function);
		refreshSelectedColor();
	}

	/**
	 * The field is cleared even when no dialog exists.
	 */
	public final void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
		dialog = null;
	}

	/**
	 * Callers pass GONE with true and VISIBLE with false, so the pick button is selected exactly
	 * while the pick overlay shows.
	 */
	public final void setToolBarVisibility(int visibility, boolean show) {
		if (mBinding == null) {
			return;
		}

		mBinding.pickCover.setVisibility(visibility);
		mBinding.bottomLayout.diyPick.setSelected(!show);
	}

	/**
	 * Only one dialog exists at a time; any earlier one is dismissed and replaced. If the custom
	 * view is missing, the new dialog stays in the field but is never shown. When save is true,
	 * the buttons read discard and save. A resId of -1 keeps the layout's own title.
	 */
	public void showConfirmDialog(final ConfirmListener listener, boolean save, int resId) {
		if (dialog != null) {
			dismissDialog();
		}
		dialog = AnalyticsManager.createCustomDialog(this, R.layout.color_change_reset_layout,
				R.drawable.color_yes_no_bg, 280);
		View customView = dialog.getCustomView();
		if (customView == null) {
			return;
		}

		TextView no = customView.findViewById(R.id.color_change_no);
		setSingleClick(no, new DialogNoListener(this, listener));

		TextView yes = customView.findViewById(R.id.color_change_yes);
		setSingleClick(yes, new DialogYesListener(this, listener));

		if (save) {
			no.setText(R.string.canvas_discard);
			yes.setText(R.string.share_save);
		}

		if (resId != -1) {
			TextView title = customView.findViewById(R.id.title);
			title.setText(resId);
		}

		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * On confirm, every box's currentColor goes back to originalColor and the undo, redo and draw
	 * lists are emptied. Emptying undo stops an undo from bringing cleared colours back. The
	 * helper is then refreshed, and clearing the data at the presenter's path runs on the io
	 * executor.
	 */
	@TraceMethod
	private void onDeleteClick(View v) {
		AnalyticsEvents.logParamEvent("canvas_click", "clear");
		showConfirmDialog(new ConfirmListener() {
			@Override
			public void onConfirm() {
				AnalyticsEvents.logParamEvent("canvas_clear", "no");
				if (mBinding == null) {
					return;
				}
				DiyViewHelper dataHelper =
						mBinding.touchView.getMViewHelper();
				if (dataHelper == null) {
					return;
				}
				DiyDataHelper diyDataHelper = dataHelper.diyDataHelper;
				for (DiyBoxData itemData : diyDataHelper.mDiyBoxList.values()) {
					itemData.currentColor = itemData.originalColor;
				}
				diyDataHelper.getUndoList().clear();
				diyDataHelper.getRedoList().clear();
				diyDataHelper.getDrawList().clear();
				dataHelper.refresh();

				if (mPresenter != null) {
					AppExecutors.getInstance().ioExecutor
							.execute(new ClearCanvasTask(((DiyPresenter) mPresenter).path));
				}
			}

			@Override
			public void onCancel() {
				AnalyticsEvents.logParamEvent("canvas_clear", "yes");
			}
		}, false, R.string.diy_clear_canvas);
	}

	/**
	 * Marks the presenter as exiting. With shouldSave, saveData(true) is called directly;
	 * otherwise SavePresenterTask runs on the io executor. finish() always runs, even with no
	 * presenter.
	 */
	public final void exitActivity(boolean shouldSave) {
		if (mPresenter != null) {
			((DiyPresenter) mPresenter).exiting = true;
			if (shouldSave) {
				((DiyPresenter) mPresenter).saveData(true);
			} else {
				AppExecutors.getInstance().ioExecutor
						.execute(new SavePresenterTask((DiyPresenter) mPresenter));
			}
		}

		finish();
	}

	/**
	 * Counts as modified only when the presenter has a view helper and the recorder holds at least
	 * one record. In that case the user chooses between saving and discarding; any other case
	 * exits with saving.
	 */
	@Override
	public void onBackPressed() {
		if (mPresenter != null) {
			boolean modified = ((DiyPresenter) mPresenter).viewHelper != null
					&& ((DiyPresenter) mPresenter).diyModel.recorder.getRecords().size() > 0;

			if (modified) {
				showConfirmDialog(new ConfirmListener() {
					@Override
					public void onConfirm() {
						AnalyticsEvents.logParamEvent("canvas_save", "yes");
						ShareCallback manager = taskManager;
						UserTask userTask = manager.userTask;
						// Day tasks are notified only when a user task exists and its day-task
						// list is not empty.
						if (userTask != null && AnalyticsManager.isNotEmpty(userTask.mDayTasks)) {
							for (ITask task : manager.userTask.mDayTasks) {
								task.taskCanvasCreate(manager.userTask);
							}
						}
						exitActivity(true);
					}

					@Override
					public void onCancel() {
						AnalyticsEvents.logParamEvent("canvas_save", "no");
						exitActivity(false);
					}
				}, true, R.string.diy_save_drawn);
			} else {
				exitActivity(true);
			}
		} else {
			exitActivity(true);
		}
	}

	/**
	 * Detaches toolChangeListener and empties the banner before super.onDestroy(). Clearing the
	 * dialog's cancel and dismiss listeners before dismissing means no confirm callback runs
	 * during teardown.
	 */
	@Override
	public void onDestroy() {
		if (mBinding != null) {
			DiyViewHelper dataHelper =
					mBinding.touchView.getMViewHelper();
			if (dataHelper != null) {
				dataHelper.toolChangeListener = null;
			}
			mBinding.bannerContainer.removeAllViews();
		}
		super.onDestroy();
		toolViews.clear();

		if (dialog != null) {
			dialog.setOnCancelListener(null);
			dialog.setOnDismissListener(null);
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * Dispatches posted events by name; unknown names are ignored. "share_home_back" exits with
	 * saving. A loaded banner is skipped for VIP users; otherwise it replaces the container's
	 * content. The container's tag makes sure the layout listener is added only once.
	 */
	@Sticky
	public void onMsgReceiver(NamedValue event) {
		if (mBinding == null) {
			return;
		}

		switch (event.name) {
			case "share_home_back":
				exitActivity(true);
				break;
			case "BANNER_LOADED_SUCCESS":
				if (MyApp.isUserVip()) {
					return;
				}

				if (event.value instanceof BannerAdHolder) {
					BannerAdHolder holder =
							(BannerAdHolder) (event.value);
					mBinding.bannerContainer.removeAllViews();
					mBinding.bannerContainer.addView(holder.adView);

					if (mBinding.bannerContainer.getTag() == null) {
						mBinding.bannerContainer.setTag(true);

						mBinding.bannerContainer.getViewTreeObserver()
								.addOnGlobalLayoutListener(new BannerLayoutListener(this));
					}
					mBinding.bannerContainer.setBackgroundColor(Color.WHITE);

					mBinding.bannerContainer.setVisibility(View.VISIBLE);
				}
				break;
		}
	}

	/**
	 * Callbacks for the two buttons of showConfirmDialog; the same listener is given to both the
	 * yes and the no click handlers.
	 */
	public interface ConfirmListener {

		void onConfirm();

		void onCancel();
	}
}
