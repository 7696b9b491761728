/*
 * Builds the content of a lazy list as one item holding a feedback form: five toggleable options
 * in three rows, plus a multi-line text field that appears while the "others" option is on. Each
 * option's selection lives in a MutableState supplied by the caller, and its click callback flips
 * that state, so the caller reads the user's choices from the same objects it passed in. The
 * dialog's feedbackOption extension draws each option, called with the enclosing Row as its
 * receiver. Whenever the text field lays out its text, it scrolls the shared LazyListState to the
 * index held in selectedIndex.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.StringResources

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Because it implements Function1<LazyListScope, Unit>, an instance has the same type as a
 * LazyListScope.() -> Unit lambda and can be passed wherever list content of that type is
 * expected.
 */
class FeedBackLazyColumn(
    private val columnScope: ColumnScope,
    private val dialog: ShareRateDialog,
    private val showTooManyAds: MutableState<Boolean>,
    private val showCrashesBugs: MutableState<Boolean>,
    private val showColoringLag: MutableState<Boolean>,
    private val showNoFavorite: MutableState<Boolean>,
    private val showOthers: MutableState<Boolean>,
    private val feedbackText: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val selectedIndex: MutableIntState,
    private val listState: LazyListState
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The whole form is added as a single item, so it takes up only one index in listState.
        lazyListScope.item {
            //---------start--to many ads---crashes bugs-----------
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The spacer weights 14, 10 and 14 divide the row's spare width among the left
                // margin, the gap between the two options and the right margin in the ratio
                // 14:10:14.
                Spacer(modifier = Modifier.weight(14f))
                with(dialog) {
                    // with(dialog) supplies the dispatch receiver for feedbackOption, and this@Row
                    // supplies the Row scope as the extension receiver.
                    this@Row.feedbackOption(
                        StringResources.to_many_ads,
                        showTooManyAds.value,
                        { showTooManyAds.value = !showTooManyAds.value }
                    )
                }
                Spacer(modifier = Modifier.weight(10f))
                with(dialog) {
                    this@Row.feedbackOption(
                        StringResources.crashes_bugs,
                        showCrashesBugs.value,
                        { showCrashesBugs.value = !showCrashesBugs.value }
                    )
                }
                Spacer(modifier = Modifier.weight(14f))
            }
            //---------end--to many ads---crashes bugs-----------
            spacerHeight(10)

            //---------start--coloring lag---No favorite pics-----------
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.weight(14f))
                with(dialog) {
                    this@Row.feedbackOption(
                        StringResources.coloring_lag,
                        showColoringLag.value,
                        { showColoringLag.value = !showColoringLag.value }
                    )
                }
                Spacer(modifier = Modifier.weight(10f))
                with(dialog) {
                    this@Row.feedbackOption(
                        StringResources.no_favorite_pics,
                        showNoFavorite.value,
                        { showNoFavorite.value = !showNoFavorite.value }
                    )
                }
                Spacer(modifier = Modifier.weight(14f))
            }
            //---------end--coloring lag---No favorite pics-----------

            spacerHeight(10)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.weight(14f))
                with(dialog) {
                    this@Row.feedbackOption(
                        StringResources.others,
                        showOthers.value,
                        { showOthers.value = !showOthers.value }
                    )
                }
                Spacer(modifier = Modifier.weight(10f))
                // This 151-weight spacer fills the place of a second option, so the last row keeps
                // the same spacer pattern as the two rows above.
                Spacer(modifier = Modifier.weight(151f))
                Spacer(modifier = Modifier.weight(14f))
            }

            // This calls the ColumnScope overload of AnimatedVisibility on the outer column's
            // scope, which gives the vertical expand and shrink animations. Hiding the field does
            // not clear feedbackText, so text typed earlier comes back when Others is switched on
            // again.
            columnScope.AnimatedVisibility(visible = showOthers.value) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    spacerHeight(10)
                    // Modifier order matters here. The first padding adds a 14dp outer margin, the
                    // border is drawn inside that margin, and the second padding keeps the text
                    // 10dp clear of the 10dp border. heightIn sets only a 120dp minimum, so the
                    // field grows as the text gets longer.
                    BasicTextField(
                        value = feedbackText.value,
                        onValueChange = { feedbackText.value = it },
                        modifier = Modifier
                            .padding(horizontal = 14.dp)
                            .fillMaxWidth()
                            .heightIn(120.dp)
                            .border(10.dp, color = Color(0x33A9B3C7))
                            .padding(10.dp),
                        textStyle = TextStyle(
                            color = Color(0xFF3C3C3C),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_medium)),
                            lineHeight = 18.sp
                        ),
                        cursorBrush = SolidColor(Color(0xFFFB4C6F)),
                        onTextLayout = {
                            // keep the list scrolled to the selected entry while typing
                            coroutineScope.launch {
                                // onTextLayout runs after every text layout, and each run launches
                                // a new coroutine that animates the list to the position held in
                                // selectedIndex.intValue.
                                listState.animateScrollToItem(selectedIndex.intValue)
                            }
                        },
                        decorationBox = { innerTextField -> innerTextField() },
                    )
                }
            }
        }
    }
}
