/*
 * Supplies one row of an explore list: a single bonus banner above three social-link tiles, drawn
 * with Compose inside a holder-based list item. initData must run first, because it picks the
 * bonus from the data bean and stores it in currentBonusBean. convert then binds a holder, sets
 * the head title from getText and passes the holder's ComposeView to initComposeView.
 * initComposeView sets content once per view, and only when a bonus was picked. Whether privacy
 * consent is accepted decides which link the banner button opens and the order and targets of the
 * tiles, while bonusIds is a separate list reloaded from MoreAdapter by refreshBonusIds.
 */
package com.melritor.bean.explore_more_data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.chad.library.adapter.base.BaseViewHolder
import com.melritor.adapter.MoreAdapter
import com.melritor.bean.DataBean
import com.melritor.bean.ExploreItem
import com.melritor.bean.bonus_data.BonusBean
import com.melritor.compoent.GlideImageWithPlaceholder
import com.melritor.lock_new.base.LockFunctionManager
import com.melritor.ui.activity.MoreDetailActivity
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme as MyComposeTheme
import com.gardebex.ad_common.compose_base.clickableWrap
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AnalyticsHelper
import com.telbelix.vick.integration.AppManager as AppActivityManager
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.ContextHolder
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.R
import com.gardebex.free_diy.view.AppFonts.buttonFont as buttonFontFamily
import com.gardebex.free_diy.view.roundCorner as clipCorner
import com.gardebex.free_diy.view.AppFonts.textFont as textFontFamily
import com.gardebex.free_diy.view.themeColors
import com.gardebex.free_diy.view.ExploreMoreClickListener
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ExploreMoreItem : ExploreItem() {
    /**
     * Set only by initData; it stays null when no bonus is accepted, and then initComposeView
     * draws nothing.
     */
    private var currentBonusBean: BonusBean? = null
    /**
     * Loaded from MoreAdapter on first access, keeping only String entries; NONE mode adds no
     * locking, so the first access and later refreshes are expected on one thread.
     */
    private val bonusIds: MutableList<String> by lazy(LazyThreadSafetyMode.NONE) { MoreAdapter.loadBonusIds().filterIsInstance<String>().toMutableList() }

    /**
     * Square tile that takes an equal weighted share of the row it sits in, so three tiles with
     * two 13dp gaps split the width evenly. The logo fills 47.1% of the tile width and the label
     * is followed by a 12dp mark. It extends RowScope because weight is only available there.
     */
    @Composable
    fun RowScope.MoreBounsItem(
        logoId: Int,
        textId: Int,
        onClick: () -> Unit
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f)
                .aspectRatio(1f)
                .clickableWrap { onClick() }
                .clipCorner(10.dp)
                .background(themeColors().themeColor1)
        ) {
            spacerHeight(12)
            Image(
                painterResource(id = logoId),
                null,
                modifier = Modifier.fillMaxWidth(0.471f).aspectRatio(1f)
            )
            spacerHeight(9)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val text = stringResource(textId)
                Text(
                    text,
                    fontSize = 13.sp, color = themeColors().themeColor2,
                    fontFamily = textFontFamily
                )
                spacerWidth(2)
                Image(
                    painterResource(R.drawable.explore_social_logo),
                    null,
                    modifier = Modifier.size(12.dp),
                )
            }
        }
    }

    // Returns the first bonus that MoreAdapter accepts into the list
    private fun getBonusWithBgNotNull(collection: Collection<BonusBean>): BonusBean? {
        val list = arrayListOf<BonusBean>()
        collection.forEach {
            try {
                MoreAdapter.addIfActive(list, it)
                // The list is fresh for each call, so its size reaching 1 means the bonus just
                // checked was the one accepted; for values A, B, C where only B passes, B is
                // returned and C is never checked.
                if (list.size == 1) {
                    return it
                }
            } catch (e: Exception) {
                // A bonus whose check throws is logged and skipped, and the scan moves on to the
                // next one.
                e.printStackTrace()
            }
        }
        // Null when no bonus was accepted, which includes an empty collection.
        return null
    }

    private fun initComposeView(composeView: ComposeView) {
        // Inside run, bg, title, url and ru_url come from the bonus captured here, so a bonus
        // picked by a later initData does not change content already set on this view.
        currentBonusBean?.run {
            // The tag marks a view whose content is already set, so binding the same recycled view
            // again does not call setContent again. The tag is only set when a bonus exists, so a
            // view bound while no bonus was picked still gets content on a later bind.
            if (composeView.tag == null) {
                composeView.tag = true
                composeView.setContent {
                    MyComposeTheme(false) {
                        Column(horizontalAlignment = Alignment.Start) {
                            // The banner box is 2.1 times as wide as it is tall, so a 300dp-wide
                            // box is about 142.9dp high.
                            Box(
                                Modifier.padding(14.dp, 8.dp, 14.dp, 14.dp)
                                    .fillMaxWidth()
                                    .aspectRatio(2.1f)
                                    .clipCorner(10.dp)
                            ) {
                                val drawable = AppCompatResources.getDrawable(LocalContext.current, R.drawable.more_defalut)
                                GlideImageWithPlaceholder(
                                    data = bg!!,
                                    modifier = Modifier.fillMaxWidth().clipCorner(10.dp),
                                    scale = ContentScale.FillWidth,
                                    placeholder = drawable,
                                    drawable = drawable
                                )
                                // The caption strip is aligned to the box bottom with aspect
                                // 6.917, so in the 300dp example it is about 43.4dp high, roughly
                                // 30% of the banner. Only its bottom corners are rounded, matching
                                // the banner's 10dp clip.
                                Row(
                                    Modifier.fillMaxWidth()
                                        .aspectRatio(6.917f)
                                        .clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp))
                                        .align(Alignment.BottomCenter)
                                        .background(themeColors().themeColor1),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    spacerWidth(12)
                                    Text(
                                        title!!,
                                        fontSize = 15.sp,
                                        color = themeColors().themeColor2,
                                        fontFamily = textFontFamily
                                    )
                                    // The weighted spacer pushes the button to the right end of
                                    // the strip, 9dp from the edge.
                                    rowSpacerWeight(1f)
                                    // clickableWrap comes before clip and padding in the chain, so
                                    // the whole padded pill responds to taps.
                                    Box(
                                        modifier = Modifier
                                            .wrapContentSize()
                                            .clickableWrap {
                                                // Consent is checked at tap time, not when composed:
                                                // if accepted, ru_url opens, otherwise url does.
                                                MoreAdapter.openLink(
                                                    if (CommonAdUmManager.getInstance().umAndUiService.isPrivacyAccepted()) {
                                                        ru_url
                                                    } else {
                                                        url
                                                    }
                                                )
                                            }
                                            .clip(CircleShape)
                                            .background(themeColors().backgroundColor)
                                            .padding(13.dp, 7.dp)

                                    ) {
                                        Text(
                                            stringResource(R.string.get_now),
                                            fontSize = 14.sp,
                                            color = themeColors().text,
                                            fontFamily = buttonFontFamily
                                        )
                                    }
                                    spacerWidth(9)
                                }
                            }
                            spacerHeight(8)
                            Row(
                                modifier = Modifier.padding(horizontal = 14.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Consent is read when this row is composed. If accepted, the
                                // tiles run Telegram channel, Telegram group, Facebook page;
                                // otherwise they run Facebook page, Facebook group, Telegram
                                // channel. Each tile logs explore_activity_click with its own
                                // label before opening its link.
                                if (CommonAdUmManager.getInstance().umAndUiService.isPrivacyAccepted()) {
                                    MoreBounsItem(
                                        R.drawable.explore_tel_logo,
                                        R.string.explore_Telegram,
                                    ) {
                                        AnalyticsHelper.logEvent("explore_activity_click", "TG")
                                        MoreAdapter.openLink("https://telegram.example/channel")
                                    }
                                    spacerWidth(13)
                                    MoreBounsItem(
                                        R.drawable.explore_fb_group_logo,
                                        R.string.tg_group
                                    ) {
                                        AnalyticsHelper.logEvent("explore_activity_click", "TGGroup")
                                        MoreAdapter.openLink("https://telegram.example/chat")
                                    }
                                    spacerWidth(13)
                                    MoreBounsItem(
                                        R.drawable.explore_fb_logo,
                                        R.string.explore_facebook
                                    ) {
                                        AnalyticsHelper.logEvent("explore_activity_click", "FB")
                                        MoreAdapter.openLink("https://facebook.example/page")
                                    }
                                } else {
                                    MoreBounsItem(
                                        R.drawable.explore_fb_logo,
                                        R.string.explore_facebook
                                    ) {
                                        AnalyticsHelper.logEvent("explore_activity_click", "FB")
                                        MoreAdapter.openLink("https://facebook.example/page")
                                    }
                                    spacerWidth(13)
                                    MoreBounsItem(
                                        R.drawable.explore_fb_group_logo,
                                        R.string.explore_facebook_group
                                    ) {
                                        AnalyticsHelper.logEvent("explore_activity_click", "FBgroup")
                                        MoreAdapter.openLink("https://facebook.example/group")
                                    }
                                    spacerWidth(13)
                                    MoreBounsItem(
                                        R.drawable.explore_tel_logo,
                                        R.string.explore_Telegram
                                    ) {
                                        AnalyticsHelper.logEvent("explore_activity_click", "TG")
                                        MoreAdapter.openLink("https://telegram.example/channel")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemType() = 5
    override fun getResLayoutId() = R.layout.explore_item_compose
    override fun getText(): String {
        // Uses PremiumState's context, so no view or holder is needed to build the title used by
        // both convert branches.
        return PremiumState.getContext().getString(R.string.diy_latest_activity)
    }

    override fun initData(
        dataBean: DataBean,
        cache: Cache<String, Any>,
        newLockFunction: LockFunctionManager
    ) {
        // The cache and lock manager are not read; only the bonus map's values are scanned, in the
        // map's iteration order.
        currentBonusBean = getBonusWithBgNotNull(dataBean.mBonusData.bonusBeans.values)
    }

    fun refreshBonusIds() {
        // Does nothing until convert has stored a non-null holder. If bonusIds has not been read
        // yet, clear triggers the lazy load first, and the following addAll then fills the list
        // from a second load.
        if (helper != null) {
            bonusIds.clear()
            bonusIds.addAll(MoreAdapter.loadBonusIds().filterIsInstance<String>())
        }
    }

    /**
     * Returns 0, like getSubResLayoutId, and the id-based convert returns null; this item's
     * content is built only by convert with a holder.
     */
    override fun getRecycleViewId(): Int {
        return 0
    }

    override fun convert(id: String, helper: BaseViewHolder): String? {
        return null
    }

    override fun getSubResLayoutId(): Int {
        return 0
    }

    override fun convert(helper: BaseViewHolder?) {
        // Stored before the null check, so a null holder also clears the field and turns
        // refreshBonusIds into a no-op.
        this.helper = helper
        helper ?: return
        val composeView = helper.getView<ComposeView>(R.id.rootCompose)
        // rootCompose is found when the item view already holds the compose layout; otherwise the
        // layout is inflated into the item view below.
        if (composeView != null) {
            helper.setText(R.id.explore_head_title, getText())
            initComposeView(composeView)
        } else {
            val itemIn = helper.itemView
            if (itemIn is ViewGroup) {
                // Existing children are removed first, so a repeated bind through this path does
                // not stack a second copy of the layout.
                itemIn.removeAllViews()
                // Inflated without attaching and then added explicitly, leaving the item view with
                // exactly this one child.
                val viewPager2 = LayoutInflater.from(helper.itemView.context)
                    .inflate(resLayoutId, itemIn, false)
                itemIn.addView(viewPager2)
                viewPager2.findViewById<TextView>(R.id.explore_head_title)?.text = getText()
                // Looked up again after the layout is added, because the first lookup ran before
                // rootCompose was inside the item view.
                val composeView = helper.getView<ComposeView>(R.id.rootCompose)
                composeView?.let {
                    initComposeView(it)
                }
                val exploreHead = viewPager2.findViewById<View?>(R.id.explore_head)
                // The head click listener is attached only on this inflation path; the branch
                // above leaves the head's listener as it was.
                exploreHead?.setOnClickListener(ExploreMoreClickListener())
            }
        }
    }

    override fun convert() {

    }

    override fun convertPayloads(path: String, helper: BaseViewHolder) {
    }

    companion object {
        /** The explore head's click (ExploreMoreClickListener): opens the more-detail page. */
        @JvmStatic
        fun handleClick(view: View) {
            // The clicked view is not read; the page opens through the activity manager's
            // instance.
            AppActivityManager.instance.startActivity(MoreDetailActivity::class.java)
        }
    }
}
