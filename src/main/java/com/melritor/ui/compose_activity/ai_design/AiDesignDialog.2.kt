package com.melritor.ui.compose_activity.ai_design

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

@Composable
fun SizePreviewDialog(
    onClose: () -> Unit
) {
    // The labels depend on the API level: from Android Q (API 29) the second and third samples are
    // labelled 150x150 and 300x300, below it 140x140 and 280x280. The first entry is the same on
    // both, and the drawables are the same, so only the text differs.
    val sizeData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listOf(
            DrawableIds.img_ai_sample_70 to "100*100",
            DrawableIds.img_ai_sample_140 to "150x150",
            DrawableIds.img_ai_sample_200 to "300x300"
        )
    } else {
        listOf(
            DrawableIds.img_ai_sample_70 to "100*100",
            DrawableIds.img_ai_sample_140 to "140x140",
            DrawableIds.img_ai_sample_200 to "280x280"
        )
    }

    // The full-screen layer closes the dialog on any tap, including taps on the card itself unless
    // the card consumes them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onClick { onClose() },
        contentAlignment = Alignment.Center
    ) {

        // Fixed width of 280dp. The row below is sized to fill it exactly.
        Box(
            modifier = Modifier
                .width(280.dp.toRealDp())
                .background(AppTheme.colors().dialogBackground, RoundedCornerShape(10f.dp.toRealDp()))

        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 标题
                Spacer(Modifier.height(20.dp.toRealDp()))
                Text(
                    text = stringResource(StringResources.size_preview),
                    modifier = Modifier.width(200.dp.toRealDp()),
                    style = TextStyle(
                        color = AppTheme.colors().titleText,
                        fontSize = 16.sp.toRealSp(),
                        fontFamily = AppFonts.textFont,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp.toRealSp()
                    )
                )

                // Spacing between title and images
                Spacer(Modifier.height(20.dp.toRealDp()))

                // 3 张图片
                Row(
                    modifier = Modifier
                        .padding(horizontal = 10f.dp.toRealDp())
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each pair is (drawable id, label); the order of the list is the
                    // left-to-right order of the cells.
                    sizeData.forEachIndexed { index, pair ->
                        if (index != 0) {
                            // The gap goes only between cells, never before the first. With three
                            // cells the content takes 3*80 + 2*10 = 260dp, which is exactly the
                            // 280dp card minus 10dp padding on each side, so a fourth entry or
                            // wider cells would overflow the row.
                            Spacer(Modifier.width(10.dp.toRealDp()))
                        }
                        Column(
                            modifier = Modifier.width(80.dp.toRealDp()),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The clip comes before the background so the fill takes the rounded
                            // shape. The 80dp tile leaves a 7dp margin on each side of the 66dp
                            // image.
                            Box(
                                modifier = Modifier
                                    .size(80.dp.toRealDp())
                                    .clip(RoundedCornerShape(10f.dp.toRealDp()))
                                    .background(AppTheme.extendedColors().imageBackground),
                                contentAlignment = Alignment.Center
                            ) {
                                // FillBounds stretches each sample to 66x66 whatever its real
                                // size, so the tiles show the same visual size. The label under
                                // each tile is what tells the sizes apart.
                                Image(
                                    painter = painterResource(pair.first),
                                    contentDescription = null,
                                    modifier = Modifier.size(66.dp.toRealDp()),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                            // The height of the label text is not fixed, so cells can differ in
                            // height if a label wraps. The row centres them vertically.
                            Spacer(Modifier.height(6.dp.toRealDp()))
                            Text(
                                text = pair.second,
                                style = TextStyle(
                                    color = AppTheme.extendedColors().secondaryText,
                                    fontSize = 13.sp.toRealSp(),
                                    fontFamily = AppFonts.textFont,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                    }
                }

                Spacer(Modifier.height(20.dp.toRealDp()))
            }

            // 关闭按钮
            Image(
                painter = painterResource(DrawableIds.create_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(40.dp.toRealDp())
                    .onClick { onClose() },
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
