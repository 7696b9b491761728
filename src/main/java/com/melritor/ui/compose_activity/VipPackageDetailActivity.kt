/*
 * Shows a package of artwork paths as a header, a done/total progress row and a two-column grid,
 * with access gated by the unlocked state. initData sets vipPackage, the progress count and the
 * unlocked flag before anything is drawn, and Content shows nothing while vipPackage is null. When
 * the package is locked, tapping a tile or the bottom bar opens a dialog that either spends the
 * invited count to unlock or opens the premium screen. Before leaving for the editor or the
 * premium screen, a marker is written into savedState, and onResume removes each marker to refresh
 * progress or the unlock state.
 */
package com.melritor.ui.compose_activity

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.lifecycleScope
import com.melritor.base.BaseViewModel
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.bean.vip_data.VipData
import com.melritor.compoent.GlideImageWithPlaceholder
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import com.melritor.ui.compose_dialog.showInvitedBuyContent
import com.melritor.ui.compose_dialog.showInvitedNotEnoughDialog
import com.melritor.utils.compse_utils.ArtworkThumb
import com.melritor.viewModel.CreateViewModel
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.adaptiveDp
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.ActionRunnable
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.roundCorner
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipPackageDetailActivity : IBaseViewModelComposeActivity<BaseViewModel>(), AchieveView {


  /**
   * Only a VipData.VipPackage value here fills vipPackage in initData. Any other type leaves the
   * screen blank, and reading this before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var data: Serializable

  private var vipPackage: VipData.VipPackage? = null
  /**
   * Carries the marker keys across leaving and returning to this screen; when it is null, the puts
   * and removes are skipped and onResume refreshes nothing.
   */
  var savedState: Cache<String, Any>? = null
  /**
   * Compose state, so changing it recomposes the grid padding, the bottom buy bar and what a tile
   * tap does; the code only ever sets it to true.
   */
  private val unlocked = mutableStateOf(false)
  private val changePathKey = "modify_change_path"
  private val changeVipKey = "modify_change_vip"
  /**
   * Number of package paths reported finished, shown against mData.size in the progress row.
   */
  private val finishCount = mutableIntStateOf(0)

  override fun shouldAutoBindIntentData() = true

  @Composable
  override fun Content() {
    // The status bar height comes back in pixels and is divided by density to get dp, e.g. 72 px
    // at density 3 gives 24.dp; it offsets the header, the title and the back button.
    val statusH = (ResourceUtil.getDimen(LocalContext.current, "status_bar_height") / LocalDensity.current.density).dp
    val vipPackage = vipPackage ?: return
    val showDialog = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart){
      Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // Header height is the adaptive 180.dp plus the status bar, so the image also fills the
        // area behind the status bar.
        Box(
          modifier = Modifier.fillMaxWidth().height(adaptiveDp(180.dp) + statusH),
          contentAlignment = Alignment.TopStart
        ) {
          // The non-null assertion throws if the package has no bg_content; the same holds for
          // bg_title below.
          GlideImageWithPlaceholder(
            data = vipPackage.bg_content!!, modifier = Modifier.matchParentSize(),
            scale = ContentScale.Crop,
          )

          // The title sits 2 adaptive dp below a 56.dp band under the status bar, e.g. 24.dp
          // status gives a top padding of about 82.dp.
          Box(
            modifier = Modifier
              .align(Alignment.TopCenter)
              .padding(top = adaptiveDp(2.dp) + (56.dp + statusH))
              .size(adaptiveDp(308.dp), adaptiveDp(104.dp)),
            contentAlignment = Alignment.TopStart
          ) {
            GlideImageWithPlaceholder(
              data = vipPackage.bg_title!!,
              modifier = Modifier.matchParentSize(),
              scale = ContentScale.FillBounds,
            )
          }
        }

        Row(
          modifier = Modifier
            .height(60.dp)
            .background(AppTheme.colors().pageBackground),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start
        ) {
          spacerWidth(20)
          Text(
            modifier = Modifier,
            text = vipPackage.name,
            color = AppTheme.typography().titleText,
            fontSize = 18.sp,
            fontFamily = AppFonts.medium
          )
          rowSpacerWeight(1f)
          Text(
            modifier = Modifier,
            text = "${finishCount.intValue}/${vipPackage.mData.size}",
            color = AppTheme.typography().subtitleText,
            fontSize = 14.sp,
            fontFamily = AppFonts.regular
          )
          spacerWidth(20)
        }
        // The 80.dp bottom padding while locked lets the last row scroll clear of the buy bar
        // overlaid at the bottom; once unlocked, 10.dp is enough.
        LazyVerticalGrid(
          columns = GridCells.Fixed(2),
          modifier = Modifier.background(AppTheme.colors().pageBackground),
          contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, if (unlocked.value) 10.dp else 80.dp)
        ) {
          itemsIndexed(
            items = vipPackage.mData,
            key = {index, item -> item + index}) { index, path ->
              val modifier = if(index % 2 == 0) {
                Modifier.padding(start = 14.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
              } else {
                Modifier.padding(start = 4.dp, top = 4.dp, end = 14.dp, bottom = 4.dp)
              }
                  Box(
                    modifier = modifier
                      .fillMaxWidth()
                      .aspectRatio(1f)
                      .clip(RoundedCornerShape(10.dp))
                      .background(GlobalAppTheme.colors.itemBackground)
                      .padding(2.dp),
                    contentAlignment = Alignment.TopStart
                  ) {
                    ArtworkThumb(
                      imgPath = CreateViewModel.getOrCreateState(path!!).value,
                      modifier =  Modifier
                        .fillMaxSize()
                        .roundCorner(cornerRadius = 8)
                        .onClick{
                          // When unlocked, the path is recorded under changePathKey before the
                          // editor opens, so onResume can recount progress on return; when locked,
                          // the tap only opens the purchase dialog.
                          if(unlocked.value){
                            savedState?.put(changePathKey, path)
                            NewColorPresenterAutoBundle().apply { this.path = path }
                              .startActivity(this@VipPackageDetailActivity)
                          }else {
                            showDialog.value = true
                          }
                        })
                  }
            }
        }
      }
      // Drawn last inside the outer Box, the back button overlays the header, pushed down by the
      // status bar height.
      Image(
        painter = painterResource(DrawableIds.vip_package_back),
        contentDescription = null,
        modifier = Modifier.padding(start = 12.dp, top = 4.dp + statusH)
          .size(48.dp)
          .onClick{finish()}
      )
      if (!unlocked.value) {
        Box(
          modifier = Modifier.fillMaxWidth()
            .aspectRatio(3.9130435f)
            .align(Alignment.BottomCenter)
            .onClick{
              showDialog.value = true
            },
          contentAlignment = Alignment.Center
        ) {
          Image(
            painter = painterResource(DrawableIds.img_package_btn_mask),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
            )
          Box(
            modifier = Modifier.fillMaxWidth(0.72962964f)
              .aspectRatio(4.6904764f),
            contentAlignment = Alignment.TopStart
          ) {
            Image(
              painter = painterResource(DrawableIds.img_package_buy_btn),
              contentDescription = null,
              modifier = Modifier.fillMaxSize(),
              contentScale = ContentScale.FillBounds,
            )
            Row(
              modifier = Modifier.fillMaxSize(),
              verticalAlignment = Alignment.CenterVertically,
              horizontalArrangement = Arrangement.Start
            ) {
              // Equal weights on both sides center the lock icon and the label inside the button.
              rowSpacerWeight(1f)
              Image(
                painter = painterResource(DrawableIds.vip_package_lock),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
              )
              spacerWidth(6)
              Text(
                modifier = Modifier,
                text = stringResource(id = StringResources.invited_unlock_msg),
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                fontFamily = AppFonts.medium
              )
              rowSpacerWeight(1f)
            }
          }
        }
      }

      if (showDialog.value) {
        // A tap outside does not dismiss the dialog, and the dialog is not limited to the platform
        // default width, so the content controls its own size.
        Dialog(
          onDismissRequest = { showDialog.value = false },
          DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
          )
        ) {
          val vp = vipPackage
          // The current invited count and the package's gem value are passed in as the balance and
          // the price.
          showInvitedBuyContent(DataBaseManager.getInstance().invitedCount, vp.gem, StringResources.vip_purchase_pack, isFree = false, showGradient = true,
            onVipGo = {
              Analytics.logEvent("new_premium_enter", "vipPack")
              savedState?.apply {
                // The marker makes onResume check the premium subscription again when the user
                // returns from the premium screen.
                put(changeVipKey, true)
              }
              PremiumActivityAutoBundle().apply { simpleVip = true }.startActivity(this@VipPackageDetailActivity)
            },
            onDismiss = {showDialog.value = false},
            onDismissClick = {
              val invitedNumber = DataBaseManager.getInstance().invitedCount
              if (invitedNumber >= vp.gem) {
                Analytics.logEvent("vipPack_unlock", vp.path)
                Analytics.logEvent("gem_use", "vipPack")
                // ActionRunnable(vp, 4) runs on the database executor, while unlocked is set right
                // away without waiting for that work.
                DataBaseManager.getInstance().executors.execute(
                  ActionRunnable(vp, 4))
                unlocked.value = true
              }else{
                Analytics.logEvent("gew_usedUp_popup", "vipPack")
                // The only action offered is to earn gems, which opens the gems screen with
                // goToLoginActivity set.
                this@VipPackageDetailActivity.showInvitedNotEnoughDialog(onCancel = {},
                  onEarnGems = {
                    PixGemsActivityAutoBundle().apply {
                      goToLoginActivity = true
                    }.startActivity(this@VipPackageDetailActivity)
                  })
              }
            })
        }
      }

    }
  }

  /**
   * Premium subscription is checked first, and the stored invite unlock is consulted only when
   * that fails. Finishing every path also unlocks, and super.initData runs only after this state
   * is set.
   */
  override fun initData( bundle: Bundle?) {
    unlocked.value = PremiumState.isPremiumSubscriber()
    if (data is VipData.VipPackage) {
      vipPackage = data as VipData.VipPackage
      vipPackage?.let { vp ->
        if(!unlocked.value) {
          if (DataBaseManager.getInstance().userInvitedUnlock.isVipPackageUnlock(vp.path)) {
            unlocked.value = true
          }
        }
        // Counts how many package paths are finished, e.g. 5 of 5 equals mData.size and unlocks
        // the package.
        finishCount.intValue = DataBaseManager.getInstance().getVipFinishCount(vp.mData)
        if(finishCount.intValue == vp.mData.size){
          unlocked.value = true
        }
      }
    }
    super.initData(bundle)
  }

  /**
   * 页面恢复：刷新完成进度与解锁状态
   */
  override fun onResume() {
    super.onResume()
    // remove both reads and clears the marker, so each return from the editor is processed once.
    val key1 = savedState?.remove(changePathKey)
    AndroidLogger.i("dev", "modify_change_path - remove = ${key1}")
    if (key1 is String) {
      lifecycleScope.launch{
        // Runs in lifecycleScope, so the coroutine is cancelled if the activity is destroyed
        // during the 500 ms wait before the path is marked changed and progress recounted.
        delay(500)
        CreateViewModel.markPathChanged(key1)
        vipPackage?.let { vp ->
          finishCount.intValue = DataBaseManager.getInstance().getVipFinishCount(vp.mData)
          if(finishCount.intValue == vp.mData.size){
            // The completion event is logged whenever a recount after an edit equals the package
            // size.
            Analytics.logEvent("vipPack_whole_comp", vp.path)
          }
        }
      }
    }
    val key2 = savedState?.remove(changeVipKey)
    AndroidLogger.i("dev", "modify_change_vip - remove = ${key2}")
    // Any marker that is present triggers the premium check, and it can only switch unlocked to
    // true, never back.
    if (key2 != null) {
      if (PremiumState.isPremiumSubscriber()) {
        unlocked.value = true
      }
    }
  }
}
