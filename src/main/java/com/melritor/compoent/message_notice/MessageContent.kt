/*
 * Shows either an empty-state placeholder or a grouped list of notification entries. When isEmpty
 * is true, an image and caption are drawn and msgDataList is ignored. Otherwise each entry is laid
 * out in a LazyColumn, with a header inserted where its time group begins. Tapping an entry stores
 * it in the shared view model's chooseMessageData before onDone runs, so onDone can read the
 * selection. Each entry also passes its index to the content callback when it enters composition.
 */
package com.melritor.compoent.message_notice

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melritor.base.LocalViewModelFactory
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel
import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.CommonSmallView
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.free_diy.view.Fonts
import kotlinx.coroutines.launch

@Composable
fun MessageContent(
    isEmpty: Boolean = false,
    msgDataList: List<NotificationData>,
    onDone: (() -> Unit)? = null,
    content: (suspend (index: Int) -> Unit)? = null,
    viewModel: MessageNoticeViewModel = viewModel(factory = LocalViewModelFactory.current),
) {
    if (isEmpty) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            val (noMessageImage, noMessageText) = createRefs()
            // The image's top sits at this fraction of the layout height, measured from the top.
            val guideline = createGuidelineFromTop(0.26678059f)
            Image(
                painter = painterResource(R.drawable.img_message_notice_no_message),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.6944444f)
                    .constrainAs(noMessageImage) {
                        top.linkTo(guideline)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            // Padding is applied after constrainAs, so it adds a 10dp gap below the image rather
            // than shifting the constraint.
            Text(
                text = stringResource(R.string.nothing_new_yet),
                modifier = Modifier
                    .constrainAs(noMessageText) {
                        top.linkTo(noMessageImage.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(top = 10.dp),
                color = Color(0xFFAEB4BF),
                fontSize = 14.sp,
                fontFamily = Fonts.regular
            )
        }
    }else {
        // Coroutines launched here are cancelled when MessageContent leaves composition, not when
        // a single row scrolls away.
        val scope = rememberCoroutineScope()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            itemsIndexed(msgDataList) { index, data ->
                // A section header goes before the first item of each time group
                if (data.timeType == NotificationMsgData.TimeType.New && index == 0) {
                    Text(
                        text = stringResource(id = R.string.new_string),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                        color = GlobalAppTheme.colors.titleText,
                        fontSize = 16.sp,
                        fontFamily = Fonts.medium,
                    )
                } else if (data.timeType == NotificationMsgData.TimeType.Recent &&
                    (index == 0 || msgDataList[index - 1].timeType == NotificationMsgData.TimeType.New)
                ) {
                    Text(
                        text = stringResource(id = R.string.recent),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 20.dp, bottom = 10.dp),
                        color = GlobalAppTheme.colors.titleText,
                        fontSize = 16.sp,
                        fontFamily = Fonts.medium,
                    )
                } else if (data.timeType == NotificationMsgData.TimeType.Earlier &&
                    (index == 0 || msgDataList[index - 1].timeType != NotificationMsgData.TimeType.Earlier)
                ) {
                    CommonSmallView(10)
                    Text(
                        text = stringResource(id = R.string.earlier),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 20.dp, bottom = 10.dp),
                        color = GlobalAppTheme.colors.titleText,
                        fontSize = 16.sp,
                        fontFamily = Fonts.medium,
                    )
                }
                MessageItem(data) {
                    // Unknown data is replaced by a fixed placeholder object, so the view model
                    // never holds the raw entry. The assignment comes before onDone so the
                    // listener sees the new selection.
                    if (NotificationMsgData.INSTANCE.isUnknownNotificationData(data)) {
                        viewModel.chooseMessageData = NotificationMsgData.INSTANCE.getUNKNOWN_NOTIFICATION_DATA()
                    } else {
                        viewModel.chooseMessageData = data
                    }
                    onDone?.invoke()
                }
                // Keyed on Unit, this runs each time the row enters composition. Since LazyColumn
                // disposes rows that scroll off screen, scrolling back invokes content again for
                // that index.
                LaunchedEffect(Unit) {
                    scope.launch {
                        content?.invoke(index)
                    }
                }
            }
        }
    }
}
