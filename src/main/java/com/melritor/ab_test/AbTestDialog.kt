/*
 * Shows a full-screen popup with a white rounded card that lists seven AbTestType values as radio
 * rows, with the selection starting at ABVersion.current. Tapping a row only changes local Compose
 * state. Nothing is saved until one of the two buttons is pressed. The first button copies the
 * choice into ABVersion.abTestType and stores its code under the "DebugAbTestValue" preference.
 * The second stores "-2" under that key and leaves ABVersion untouched. Both buttons then call
 * c().
 */
package com.melritor.ab_test

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.ui.compose_activity.test.BtnItem
import com.melritor.ui.compose_dialog.FullScreenPopupComposeView
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.utils.AbTestType
import com.gardebex.free_diy.view.ABVersion
import com.gardebex.free_diy.view.DpConverter

class AbTestDialog(context: Context) : FullScreenPopupComposeView(context) {

    @Composable
    override fun content() {
        // The full-size Box centres the card, which takes 80% of the width and wraps its height.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        )
        {
            AbTestContent()
        }
    }

    @Composable
    fun AbTestContent() {
        Column(
            modifier = Modifier
                .background(
                    Color.White,
                    shape = DpConverter.roundedCornerShape(10f),
                )
                .fillMaxWidth(0.8f)
                .wrapContentSize()
                .padding(10f.dp.toRealDp()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember reads ABVersion.current only when this composition first runs, so later
            // changes to ABVersion.current do not reset a choice the user has already made.
            val selectedType = remember {
                mutableStateOf(ABVersion.current)
            }

            // The list order sets the row order; if ABVersion.current is not one of these seven
            // values, no radio shows as selected until a row is tapped.
            val types = arrayListOf(
                AbTestType.OldUser,
                AbTestType.Origin,
                AbTestType.NumSeq,
                AbTestType.LeaveRetain,
                AbTestType.Setting,
                AbTestType.DoubleClick,
                AbTestType.Music
            )

            Text(text = "请选择你的 AbTest 模式(仅展示一次，如需重置请清除缓存，可以在 Debug 页查看)",
                fontSize = 18.sp,
                modifier = Modifier.padding(horizontal = 10f.dp)
            )
            for (i in types) {
                // The click handler sits on the whole row, so tapping the label text also selects
                // the option.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 3.dp)
                        .onClick {
                            selectedType.value = i
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With onClick = null the RadioButton is display-only: its checked state comes
                    // from comparing each row's value with selectedType, and the row handles the
                    // tap.
                    RadioButton(
                        selected = selectedType.value == i,
                        onClick = null
                    )
                    Spacer(modifier = Modifier.width(10f.dp))
                    Text(text = i.name)
                }
            }
            Spacer(modifier = Modifier.width(10f.dp))

            BtnItem(text = "选择并继续启动页") {
                ABVersion.abTestType = selectedType.value
                // The code is written synchronously before c() runs, so the stored value is
                // already in place when the next step starts.
                CoroutinePrefHelper.putValueSync(activity, "DebugAbTestValue", selectedType.value.code)
                c()
            }
            BtnItem(text = "不主动设置 ABTest 值并继续启动页") {
                // Writes the literal "-2" under the same key in place of a type code, leaving
                // ABVersion.abTestType as it was.
                CoroutinePrefHelper.putValueSync(activity, "DebugAbTestValue", "-2")
                c()
            }
        }
    }
}
