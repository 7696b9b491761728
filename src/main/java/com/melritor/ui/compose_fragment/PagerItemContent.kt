/*
 * Draws a single page of the create pager. Page 0 shows the community content and page 1 shows the
 * studio content. A toast-style text may be drawn over either page, depending on the fragment's
 * CreateViewModel. The toast's vertical position follows the topOffset given by PagerContent.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.viewModel.CreateViewModel
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.StringResources

class PagerItemContent(
    private val fragment: NewCreateFragment,
    private val topOffset: Float
) : @Composable PagerScope.(page: Int) -> Unit {
    @Composable
    override fun invoke(p1: PagerScope, page: Int) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Any other page index draws no page content, though the toast overlay below can still
            // appear.
            when (page) {
                0 -> CreateCommunityContent()
                1 -> CreateStudioContent()
            }
            // The overlay comes after the page content inside the same Box, so it is drawn on top
            // of it. It is skipped when the view model is not a CreateViewModel.
            val vm = fragment.viewModel
            if (vm is CreateViewModel && vm.toastVisible.value) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The text sits 34dp below the given top offset. For example, topOffset 24f
                    // gives a 58dp spacer.
                    Spacer(modifier = Modifier.height(34.dp + topOffset.dp))
                    // The text is a semi-transparent black pill with white text, wrapped to its
                    // content and centred horizontally by the Column.
                    Text(
                        text = stringResource(StringResources.new_pics_toast),
                        modifier = Modifier
                            .wrapContentSize()
                            .clip(CircleShape)
                            .background(Color(0xCC000000L))
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                        color = Color(0xFFFFFFFFL),
                        fontSize = 14.sp,
                        fontFamily = AppFonts.regular
                    )
                }
            }
        }
    }
}
