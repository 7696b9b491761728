package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.appdp
import com.gardebex.ad_common.compose_base.appsp
import com.gardebex.ad_common.compose_base.clickableScale
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.delay

/**
 * This is a centred, fixed-width card with one confirm button. It offers no separate dismiss
 * action, so onBackUp is the only way out that this dialog provides.
 */
@Composable
fun SplitDialog(
    onBackUp: () -> Unit,
){
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ){
        Column(
            modifier = Modifier
                .width(280.appdp)
                .background(
                    color = AppTheme.colors.bgB,
                    shape = RoundedCornerShape(10.appdp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Spacer(modifier = Modifier.height(20.appdp))
            Text(
                modifier = Modifier
                    .width(240.appdp),
                text = stringResource(id = StringResources.pixel_jigsaw_create_msg),
                style = TextStyle(
                    fontSize = 14.appsp,
                    color = AppTheme.colors.t2,
                    textAlign = TextAlign.Center,
                    lineHeight = 19.6.appsp,
                    letterSpacing = 0.19.appsp,
                    fontFamily = AppFonts.bodyFont,
                )
            )
            Spacer(modifier = Modifier.height(20.appdp))
            Box(
                modifier = Modifier
                    .size(width = 240.appdp, height = 40.appdp)
                    .background(
                        color = AppTheme.colors.primary,
                        shape = RoundedCornerShape(100)
                    )
                    .clickableScale { onBackUp() }
                ,
                contentAlignment = Alignment.Center
            ){
                Text(
                    text = stringResource(id = StringResources.backup_confirm),
                    style = TextStyle(
                        fontSize = 14.appsp,
                        color = AppTheme.colors.t1,
                        fontFamily = AppFonts.titleFont,
                    )
                )
            }
            Spacer(modifier = Modifier.height(20.appdp))
        }
    }
}

/**
 * This is the loading overlay shown while a generation runs. It is meant to sit inside a Box,
 * since it centres itself with align, and its white text relies on a dark backdrop behind it.
 */
@Composable
fun BoxScope.LoadingContent(page: AiDesignActivity.Page, viewModel: AiDesignViewModel) {
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .width(280.appdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // Both lists must keep the same length as the modulus below. The picture list reuses the
        // text titles for entries 2 and 3, and it reuses the text description for entry 3, so only
        // the first title and the first two descriptions differ between pages.
        val content = if (page == AiDesignActivity.Page.Text){
            listOf(
                StringResources.ai_text_generate_title_1 to StringResources.ai_text_generate_desc_1,
                StringResources.ai_text_generate_title_2 to StringResources.ai_text_generate_desc_2,
                StringResources.ai_text_generate_title_3 to StringResources.ai_text_generate_desc_3,
            )
        }else{
            listOf(
                StringResources.ai_pic_generate_title_1 to StringResources.ai_pic_generate_desc_1,
                StringResources.ai_text_generate_title_2 to StringResources.ai_pic_generate_desc_2,
                StringResources.ai_text_generate_title_3 to StringResources.ai_text_generate_desc_3,
            )
        }
        // The index is remembered here rather than held in the view model, so it restarts at 0
        // whenever this content re-enters composition. It is not keyed on page either, which means
        // a page change keeps the current position in the new list.
        val curIndex = remember {
            mutableStateOf(0)
        }
        // Runs once for as long as LoadingContent stays in composition, because the key never
        // changes, and is cancelled when it leaves. Every 2.5 s the tip advances, so index 0 → 1 →
        // 2 → 0 repeats, and the whole cycle takes 7.5 s. The modulus is a literal 3, so adding a
        // fourth pair to either list would never show it, and removing one would make
        // content[curIndex.value] throw.
        LaunchedEffect(key1 = Unit, block = {
            while (true){
                delay(2500)
                // both tip lists hold three entries
                curIndex.value = (curIndex.value + 1) % 3
            }
        })
        // The composition loads asynchronously and is null until it is ready. Until then the 70 dp
        // slot stays empty, but it still holds its size, so the text below does not shift.
        LottieAnimation(
            composition = rememberLottieComposition(spec = LottieCompositionSpec.Asset("lottie/ai/loading/data.json"), imageAssetsFolder = "lottie/ai/loading/images").value,
            modifier = Modifier.size(70.appdp),
            isPlaying = true,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillBounds,
        )
        Spacer(modifier = Modifier.height(12.appdp))
        Text(
            text = stringResource(id = content[curIndex.value].first),
            style = TextStyle(
                fontSize = 15.appsp,
                color = Color(0xFFFFFFFF),
                textAlign = TextAlign.Center,
                letterSpacing = 0.12.appsp,
                fontFamily = AppFonts.titleFont,
            )
        )
        Spacer(modifier = Modifier.height(2.appdp))
        Text(
            text = stringResource(id = content[curIndex.value].second),
            style = TextStyle(
                fontSize = 13.appsp,
                color = Color(0xCCFFFFFF),
                textAlign = TextAlign.Center,
                letterSpacing = 0.12.appsp,
                fontFamily = AppFonts.bodyFont,
            )
        )
        Spacer(modifier = Modifier.height(30.appdp))
        Box(
            modifier = Modifier
                .height(40.appdp)
                .widthIn(min = 160.appdp)
                .border(width = 1.appdp, color = Color(0xFFFFFFFF), shape = RoundedCornerShape(100))
                .clickableScale {
                    // This only asks the view model to cancel. Hiding this loading content is left
                    // to whatever state the view model exposes in response.
                    viewModel.cancelGenerate()
                },
            contentAlignment = Alignment.Center
        ){
            Text(
                text = stringResource(id = StringResources.cancel),
                style = TextStyle(
                    fontSize = 15.appsp,
                    color = Color(0xFFFFFFFF),
                    textAlign = TextAlign.Center,
                    fontFamily = AppFonts.titleFont,
                )
            )
        }
    }
}
