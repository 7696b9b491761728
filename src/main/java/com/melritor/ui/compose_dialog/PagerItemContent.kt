/*
 * Draws one pager item for a jigsaw artwork: a square box sized from a shared pixel width and
 * scaled by an animation, holding either a piece thumbnail or the whole-artwork thumbnail. Invoke
 * is called with a page number. When that page equals the item's fixed index the box animates to
 * full scale, and otherwise to 0.8, over 300 ms. The width state is read on every composition, so
 * a change to it redraws the box at the new size.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.utils.compse_utils.ArtworkThumb as artworkThumb
import com.melritor.utils.compse_utils.DiyJigsawArtworkBigThumb as diyJigsawArtworkBigThumb
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.free_diy.view.ConstraintModifier
import com.gardebex.free_diy.view.DisplayUtils

private class PagerItemContent(
  private val index: Int,
  private val context: Context,
  private val widthState: MutableIntState,
  private val artWork: DiyJigsawArtWork
) {

  @Composable
  operator fun invoke(pagerScope: PagerScope, page: Int) {
    // The selected page is shown at full size, the others shrunk
    val targetSize by animateFloatAsState(
      targetValue = if (index == page) 1f else 0.8f,
      animationSpec = tween(
        durationMillis = 300
      ),
      label = ""
    )

    // The box side is 57.8% of the stored width, converted from pixels to dp and rounded to the
    // nearest value. For example, 1080 px at density 3 gives 624.24 px, then 208.08 + 0.5, which
    // truncates to 208 dp.
    val imageWidthInPix = widthState.intValue * 0.578f
    val density = DisplayUtils.displayMetricsOf(context, "context").density
    val actualDP = (imageWidthInPix / density + 0.5f).toInt().dp
    Box(
      modifier = ConstraintModifier.frame(
        Modifier
          .scale(targetSize)
          .size(actualDP),
        10f
      ),
      contentAlignment = Alignment.TopStart
    ) {
      val path = artWork.path
      // Pages 1 to 4 show small-path thumbnails, with the page mapped to index page - 1 (0 to 3).
      // Page 0, and any page outside 1 to 4, shows the big thumbnail with the artwork's finished
      // flag.
      if (page in 1..4) {
        val smallPath = DiyJigsawArtWork.getSmallPathByBigPath(
          path, page - 1
        )
        artworkThumb(
          imgPath = smallPath,
          modifier = Modifier
            .fillMaxSize()
            .clip(shape = RoundedCornerShape(10.dp))
            .background(GlobalAppTheme.colors.thumbBackground)
        )
      } else {
        diyJigsawArtworkBigThumb(
          path,
          artWork.isFinished(),
          modifier = Modifier
            .fillMaxSize()
            .clip(shape = RoundedCornerShape(10.dp))
            .background(GlobalAppTheme.colors.thumbBackground),
          false
        )
      }
    }
  }

}
