/*
 * Shows a list of VIP packages as a two-column scrolling grid of cards and reports taps and
 * per-package progress back to the caller. Each card stacks a square thumbnail, the package name
 * and a progress row whose bar and "done/total" label come from the count state that countProvider
 * returns for that package. Because the card reads that state's value while composing, a change to
 * the count redraws the card. Tapping anywhere on a card passes its package to onClick.
 */
package com.melritor.ui.compose_activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.bean.vip_data.VipData
import com.melritor.compoent.CustomLinearProgressBar
import com.melritor.compoent.GlideImageWithPlaceholder
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.columnSpacerWeight
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.roundCorner

@Composable
fun VipPackageContent(
    data: List<VipData.VipPackage>,
    onClick: (VipData.VipPackage)->Unit,
    countProvider: (VipData.VipPackage) -> MutableIntState,
){
    // The grid state is remembered across recompositions, so the scroll position survives when the
    // data or the counts change.
    val state = rememberLazyGridState()
    GlobalAppTheme(false) {
        val colors = GlobalAppTheme.colors3
        // The nested scroll interop connection forwards this grid's scrolling to an enclosing
        // Android View nested-scroll parent, so the host layout can react to it.
        Box(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .fillMaxSize()
                .background(colors.background),
            contentAlignment = Alignment.TopStart,
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                state = state,
                contentPadding = PaddingValues(14.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement =  Arrangement.spacedBy(8.dp),
            ) {
                // Adding the index to the path keeps keys distinct when two packages share a path,
                // because LazyVerticalGrid rejects duplicate keys. A null content type puts all
                // cards in one reuse pool.
                itemsIndexed(
                    data,
                    key = { index, item -> item.path + index },
                    contentType = { index, item -> null },
                ) { index, item ->
                    Column(
                        modifier = Modifier.fillMaxWidth().aspectRatio(0.757f)
                            .background(AppTheme.colors.border, RoundedCornerShape(10.dp))
                            .onClick {
                                onClick(item)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The thumbnail box is square and spans the card width minus 3dp of
                        // padding on each side, so it takes most of the card's height.
                        Box(
                            modifier = Modifier
                                .padding(3.dp)
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .roundCorner(7f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            GlideImageWithPlaceholder(
                                item.thumb,
                                modifier=Modifier.fillMaxSize().roundCorner(7f)
                            )
                        }
                        columnSpacerWeight(7f)
                        // The non-null assertion throws a NullPointerException if a package has no
                        // name.
                        Text(text = item.name!!,
                            modifier = Modifier.padding(start = 6.dp),
                            color = AppTheme.colors.textPrimary,
                            fontSize = 13.sp, fontFamily = AppFonts.regular,)
                        columnSpacerWeight(6f)
                        // Reading value here subscribes this card to the state, so an update from
                        // countProvider recomposes only the cards that read it.
                        val process = countProvider(item).value
                        Row (
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            spacerWidth(6)
                            Box(modifier = Modifier.weight(1f),
                                ) {
                                val barColor = Color(0xFF24BE7E)
                                val holder = Color(0x4DBBC1C8)
                                // The fraction is the count over the package's mData size; 3 of 8
                                // gives 0.375. With an empty mData, the float division yields NaN
                                // or Infinity rather than throwing.
                                CustomLinearProgressBar((process * 1f / item.mData.size),
                                    barColor, holder,
                                    )
                            }
                            spacerWidth(10)
                            // The label pairs the raw count with the total, for example "3/8", and
                            // it matches the bar fraction.
                            Text(
                                process.toString() + "/" + item.mData.size, color = AppTheme.colors.textSecondary,
                                fontSize = 12.sp,
                                fontFamily = AppFonts.medium,
                            )
                            spacerWidth(8)
                        }
                        columnSpacerWeight(10f)
                    }
                }
            }
        }
    }
}
