/*
 * Lets the user choose a pixel cell size and a color count for an image, passes each choice to
 * PixelPresenter for pixelation, and shows the result with a difficulty label. Seek bar callbacks
 * write cellSize and blockSize into the presenter and start pixelation when the thumb is released;
 * the presenter reports back through onPixelSuccess, onDiySaveSuccess or failedSave. initData sets
 * the static PixelConfig.SIZE_MATCH_ANDROID_11 before deriving the size bar's maximum from it.
 * pixelSize holds the last chosen size, and at 160 or more it turns on the jigsaw lines, the extra
 * label text and a saved preference flag.
 */
package com.melritor.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.lock_new.base.LockFunctionManager;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.databinding.ActivityPixelBinding;
import com.melritor.log.annotation.LogAfterEvent;
import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.gardebex.free_diy.view.ActionBarHelper;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.PixelView;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.IndexedClickListener;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.ColorResources;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.ActivityClickListener;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.PixelConfig;

public class PixelActivity
    extends BaseVbActivity<PixelPresenter, ActivityPixelBinding>
    implements PixelView {

  /**
   * Last size from the size bar; it stays 0 until the user first moves that bar, even though the
   * label starts at 70.
   */
  public int pixelSize = 0;
  /** Filled by PixelActivity_MembersInjector. */
  public LockFunctionManager mNewLockFunction;

  /**
   * Picks text, color and background from the presenter's cellSize in four bands: 130 and up, 100
   * to 129, 70 to 99, and below 70. For example, 120 falls in the second band and is shown as
   * hard.
   */
  public void updateLevelLabel() {
    if (binding == null || getPresenter() == null) {
      return;
    }
    int cellSize = getPresenter().cellSize;
    if (cellSize >= 130) {
      // The challenge band gets the extra divided text only from 160, so sizes 130 to 150 show the
      // plain challenge text.
      if (pixelSize >= 160) {
        binding.pixelLevel.setText(
            getString(StringResources.create_challenge)
                + " "
                + getString(StringResources.will_be_divided)
        );
      } else {
        binding.pixelLevel.setText(StringResources.create_challenge);
      }
      binding.pixelLevel.setTextColor(
          ContextCompat.getColor(this, ColorResources.pixel_challenge_color)
      );
      binding.pixelLevel.setBackgroundResource(DrawableIds.pixel_sizel_level_4);
    } else if (cellSize >= 100) {
      binding.pixelLevel.setText(StringResources.create_hard);
      binding.pixelLevel.setTextColor(
          ContextCompat.getColor(this, ColorResources.pixel_hard_color)
      );
      binding.pixelLevel.setBackgroundResource(DrawableIds.pixel_sizel_level_3);
    } else if (cellSize >= 70) {
      binding.pixelLevel.setText(StringResources.create_medium);
      binding.pixelLevel.setTextColor(
          ContextCompat.getColor(this, ColorResources.pixel_medium_color)
      );
      binding.pixelLevel.setBackgroundResource(DrawableIds.pixel_sizel_level_2);
    } else {
      binding.pixelLevel.setText(StringResources.create_easy);
      binding.pixelLevel.setTextColor(
          ContextCompat.getColor(this, ColorResources.pixel_easy_color)
      );
      binding.pixelLevel.setBackgroundResource(DrawableIds.pixel_sizel_level_1);
    }
  }

  /**
   * Closes this screen, then posts a plain finish event and the saved path on the event bus.
   */
  @LogAfterEvent
  @Override
  public void onDiySaveSuccess(String path) {
    finish();
    EventBusManager.Companion.getInstance().post("finish");
    EventBusManager.Companion
        .getInstance()
        .post(new NamedValue("CREATE_FROM_DEVICE", path));
    // Records the preference only for sizes of 160 or more, the same limit that shows the jigsaw
    // lines.
    if (pixelSize >= 160) {
      SharedPrefs.putBoolean(PremiumState.getContext(), "IsCreateDiyJigsaw", true);
    }
  }

  @LogAfterEvent
  @Override
  public void failedSave() {
    Toast.makeText(this, "save failed,please try again", Toast.LENGTH_LONG)
        .show();
  }

  /**
   * Only delegates to failedSave.
   */
  public void failedSave$$f710f235bed17b9566668cde6d70a80d$$AndroidAOP() {
    failedSave();
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void initData(@Nullable Bundle bundle) {
    // Without a binding none of the views below exist, so nothing is set up.
    if (null == binding) {
      return;
    }
    if (getPresenter() != null) {
      // The guide marker is used only for square images when jigsaw creation is allowed; otherwise
      // the smaller limit is used and the marker stays hidden.
      if (!(getPresenter().isSquare && DiyJigsawArtWork.Companion.getCanCreateDiyJigsaw())) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          PixelConfig.SIZE_MATCH_ANDROID_11 = 15;
        } else {
          PixelConfig.SIZE_MATCH_ANDROID_11 = 14;
        }
        binding.ivSbSizeJigsawGuide.setVisibility(View.INVISIBLE);
      } else {
        // Sets the larger limit as a side effect; it must run before setMax reads it.
        ConstraintLayout.LayoutParams params = initSizeJigsawStart();
        binding.ivSbSizeJigsawGuide.setLayoutParams(params);
      }
    }
    binding.ivCancel.setOnClickListener(new ActivityClickListener(this, 0));
    // The confirm listener is attached only when this check returns true.
    if (Utils.isDoubleClick(1000L, binding.ivConfirm)) {
      binding.ivConfirm.setOnClickListener(new IndexedClickListener(this, 1));
    }
    // Progress p maps to size (p + 4) * 10 at the low end, so a limit of 15 gives max 11, and 11
    // maps to 150.
    binding.sbSize.setMax(PixelConfig.SIZE_MATCH_ANDROID_11 - 4);
    // Progress 3 shows size 70; the listener is not yet attached, so neither pixelSize nor the
    // presenter changes here.
    binding.sbSize.setProgress(3);
    binding.tvSize.setText(
        "" + (binding.sbSize.getProgress() + 4) * 10
    );
    // Color counts run from 16 to 128 because progress 0 to 112 is offset by 16; the start value
    // of 16 shows 32.
    binding.sbColor.setMax(112);
    binding.sbColor.setProgress(16);
    binding.tvColor.setText("" + (binding.sbColor.getProgress() + 16));
    binding.sbSize.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(
              SeekBar seekBar,
              int progress,
              boolean b
          ) {
            // Steps of 10 up to the threshold, steps of 20 above it
            int size;
            // On Q and later, progress 12 gives 160 and 13 gives 180; with max 19 the top is 160 +
            // 7 * 20 = 300. Below Q, progress 10 gives 140, 11 gives 160, and max 17 reaches 280.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              if (progress + 4 > 16) {
                size = (160 + (progress - 12) * 20);
              } else {
                size = (progress + 4) * 10;
              }
            } else {
              if (progress + 4 > 14) {
                size = 140 + (progress - 10) * 20;
              } else {
                size = (progress + 4) * 10;
              }
            }
            // Stored before the binding check so that the label and the save flag see the new size
            // even if the views are gone.
            pixelSize = size;
            if (binding == null) return;
            if (getPresenter() != null) {
              getPresenter().cellSize = size;
              if (
                  getPresenter().isSquare && DiyJigsawArtWork.Companion.getCanCreateDiyJigsaw()
              ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  // The marker sits at exactly 150 on Q and later, or at 140 before Q, so it hides
                  // when the thumb covers it and shows as selected once the size reaches it.
                  if (pixelSize == 150) {
                    binding.ivSbSizeJigsawGuide.setVisibility(View.INVISIBLE);
                  } else {
                    binding.ivSbSizeJigsawGuide.setVisibility(View.VISIBLE);
                  }
                  binding.ivSbSizeJigsawGuide.setSelected(pixelSize >= 150);
                } else {
                  if (pixelSize == 140) {
                    binding.ivSbSizeJigsawGuide.setVisibility(View.INVISIBLE);
                  } else {
                    binding.ivSbSizeJigsawGuide.setVisibility(View.VISIBLE);
                  }
                  binding.ivSbSizeJigsawGuide.setSelected(pixelSize >= 140);
                }
              }
            }
            binding.tvSize.setText("" + pixelSize);
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {
          }

          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {
            // Pixelation runs only on release, not on every step, using the image view's current
            // width.
            if (getPresenter() != null && binding != null) {
              binding.dragHint.setVisibility(View.GONE);
              getPresenter().startPixelation(binding.ivPixelPic.getWidth());
            }
            // Refreshed after pixelation starts, using the cellSize that onProgressChanged stored.
            updateLevelLabel();
          }
        }
    );
    binding.sbColor.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(
              SeekBar seekBar,
              int progress,
              boolean b
          ) {
            if (null == binding) {
              return;
            }
            if (getPresenter() != null) {
              // Same offset of 16 as the label, so the presenter receives the displayed value.
              getPresenter().blockSize = progress + 16;
            }
            binding.tvColor.setText(
                "" + (binding.sbColor.getProgress() + 16)
            );
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {
          }

          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {
            if (getPresenter() != null) {
              if (binding != null) {
                // As with the size bar, a new image is made only when the thumb is released.
                getPresenter().startPixelation(binding.ivPixelPic.getWidth());
              }
            }
          }
        }
    );
    // Posting delays the first pixelation until the view runs its queue, so getWidth is read after
    // layout and not inside initData.
    binding.ivPixelPic.post(
        () -> {
          assert getPresenter() != null;
          getPresenter().startPixelation(binding.ivPixelPic.getWidth());
        }
    );
    updateLevelLabel();
    // Runs once and then removes itself, so the container can shrink at most one time.
    binding.getRoot()
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                if (binding == null) {
                  return;
                }
                binding.getRoot()
                    .getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this);
                int height = binding.getRoot().getHeight();
                int tempSheight =
                    DisplayUtils.defaultDisplayMetrics("context").heightPixels;
                // When the root is taller than the display, the container becomes a square of 90
                // percent of its measured width, so 1000 becomes 900 by 900.
                if (height > tempSheight) {
                  ViewGroup.LayoutParams layoutParams =
                      binding.ivPixelContainer.getLayoutParams();
                  int wh =
                      (int) (binding.ivPixelContainer.getMeasuredWidth() *
                          0.9);
                  AndroidLogger.i("zjx", "wh = " + wh);
                  layoutParams.width = wh;
                  layoutParams.height = wh;
                  binding.ivPixelContainer.setLayoutParams(layoutParams);
                }
                AndroidLogger.i(
                    "zjx",
                    "height = " +
                        height +
                        " --- " +
                        PixelActivity.this.getResources().getDisplayMetrics()
                            .heightPixels
                );
              }
            }
        );
  }

  /**
   * Widens the limit to 23 on Q and later, or 21 before Q, giving maximums of 19 and 17. The bias
   * puts the marker at progress 11 of 19, which is 11/19 and size 150, or at 10 of 17, which is
   * 10/17 and size 140.
   */
  private ConstraintLayout.LayoutParams initSizeJigsawStart() {
    ConstraintLayout.LayoutParams params =
        (ConstraintLayout.LayoutParams) binding.ivSbSizeJigsawGuide.getLayoutParams();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      PixelConfig.SIZE_MATCH_ANDROID_11 = 23;
      params.horizontalBias = 0.57894737f;
    } else {
      PixelConfig.SIZE_MATCH_ANDROID_11 = 21;
      params.horizontalBias = 0.5882353f;
    }
    return params;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    ActionBarHelper.apply(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onEvent(this, "create_adjust_enter");
  }

  @Override
  public void onPause() {
    super.onPause();
    // Cached images are deleted only when the screen is really closing; a pause that returns keeps
    // them.
    if (isFinishing()) {
      if (getPresenter() != null) {
        getPresenter().deleteCachedImages();
      }
    }
  }

  @Override
  public void onDestroy() {
    // Also called on destroy, so the delete can run twice when onPause already removed the images.
    if (getPresenter() != null) {
      getPresenter().deleteCachedImages();
    }
    super.onDestroy();
  }

  @LogAfterEvent
  @Override
  public void onPixelSuccess(Bitmap bitmap) {
    if (binding == null) {
      return;
    }
    binding.ivPixelPic.setImageBitmap(bitmap);
    // Uses the same 160 limit as the label and the save flag to show the jigsaw lines.
    if (pixelSize >= 160) {
      binding.jigsawLine1.setVisibility(View.VISIBLE);
      binding.jigsawLine2.setVisibility(View.VISIBLE);
    } else {
      binding.jigsawLine1.setVisibility(View.INVISIBLE);
      binding.jigsawLine2.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Only delegates to onPixelSuccess with the same bitmap.
   */
  public void onPixelSuccess$$9c121eaaeb68958a1d014191d79bc1f2$$AndroidAOP(Bitmap bitmap) {
    onPixelSuccess(bitmap);
  }
}
