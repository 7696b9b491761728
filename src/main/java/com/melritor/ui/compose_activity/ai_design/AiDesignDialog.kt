/*
 * Builds the Compose overlays of the AI design screen, each drawn as a full-screen layer on top of
 * the activity content. Data comes from AiDesignViewModel flows collected as state, so each
 * overlay recomposes when the view model publishes new values. User choices leave through plain
 * callbacks such as dismiss, onClose and onBackUp, or through view model calls such as
 * cancelGenerate. Dismissable overlays share one layout pattern: a full-screen backdrop whose tap
 * closes the overlay, and a card with an empty onClick so taps on the card never reach the
 * backdrop. Sizes go through the toRealDp/toRealSp or appdp/appsp scaling helpers rather than raw
 * dp and sp.
 */
@file:JvmName("AiDesignDialogKt")

package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.getScreenHeightDp
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.free_diy.view.PrismProduct
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources
import kotlin.math.roundToInt
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.gardebex.free_diy.view.DrawableIds
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.gardebex.ad_common.compose_base.appdp
import com.gardebex.ad_common.compose_base.appsp
import com.gardebex.ad_common.compose_base.clickableScale
import kotlinx.coroutines.delay
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.math.sqrt

/**
 * Bottom sheet of recent prompts that can be closed by dragging its handle down, by tapping the
 * backdrop, or by whatever recentPromptsList does with dismiss. Dragging works through an
 * AnchoredDraggableState whose anchors are known only after the sheet has been measured, so the
 * sheet draws at offset 0 until then.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun RecentPromptsDialog(
    aiDesignViewModel: AiDesignViewModel,
    dismiss: () -> Unit,
) {
    // Collected from the view model's flow, so the list below recomposes whenever the stored
    // prompts change.
    val prompts by aiDesignViewModel.recentPrompts.collectAsState()
    val density = LocalDensity.current
    // Holds the sheet's measured height in pixels. It stays 0 until the first onSizeChanged
    // callback, and the anchor effect ignores that value.
    var sheetHeightPx by remember { mutableStateOf(0f) }
    // Remembered with no keys, so it is created once and keeps its drag position across
    // recompositions. A release settles on Collapsed once the drag passes half the anchor
    // distance, or when the fling is faster than 120 dp per second downward. For example, on a 600
    // px sheet, a slow release at 310 px snaps to Collapsed and a slow release at 250 px snaps
    // back to Expanded.
    val sheetState = remember {
        AnchoredDraggableState(
            initialValue = BottomSheetValue.Expanded,
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { with(density) { 120.dp.toPx() } },
            snapAnimationSpec = tween(durationMillis = 300),
            decayAnimationSpec = exponentialDecay(),
            confirmValueChange = { true },
        )
    }
    // Gates the offset modifier. Before updateAnchors has run, the state's offset is not a usable
    // number, so the sheet must not read it.
    var anchorsReady by remember { mutableStateOf(false) }
    LaunchedEffect(sheetHeightPx) {
        // Skips the effect before the first measurement, because a zero height would put both
        // anchors at 0 and leave no drag range.
        if (sheetHeightPx <= 0f) return@LaunchedEffect
        // Offsets grow downward. With a 600 px tall sheet, Expanded sits at 0 (fully visible) and
        // Collapsed at 600 (pushed its own height down, which is just off the bottom edge because
        // the sheet is bottom-aligned). The effect re-runs whenever the measured height changes,
        // for example when the prompt list grows.
        sheetState.updateAnchors(
            DraggableAnchors {
                BottomSheetValue.Expanded at 0f
                BottomSheetValue.Collapsed at sheetHeightPx
            }
        )
        anchorsReady = true
    }

    // Keyed on settledValue, so the check runs only after a drag or fling has fully settled.
    // Landing on Collapsed closes the dialog, so the caller sees a swipe-down the same way as a
    // backdrop tap.
    LaunchedEffect(sheetState.settledValue) {
        if (sheetState.settledValue == BottomSheetValue.Collapsed) {
            dismiss.invoke()
        }
    }

    // The backdrop covers the whole screen, and any tap that reaches it dismisses the dialog.
    Box(modifier = Modifier.fillMaxSize().onClick {
        dismiss.invoke()
    }, contentAlignment = Alignment.TopStart) {
        // Modifier order matters here. onSizeChanged comes before offset, so it reports the
        // laid-out height, which the drag does not change. The height is capped at 492/640 of the
        // screen height (for example, 492 dp on a 640 dp screen or 615 dp on an 800 dp screen),
        // and the empty onClick at the end stops taps on the sheet from reaching the backdrop.
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { sheetHeightPx = it.height.toFloat() }
                .offset {
                    // AnchoredDraggableState reports NaN for offset until anchors exist, and
                    // roundToInt throws on NaN. Falling back to 0 shows the sheet fully expanded
                    // during the first frame.
                    val offsetY = if (anchorsReady) sheetState.offset else 0f
                    IntOffset(x = 0, y = offsetY.roundToInt())
                }
                .background(
                    color = AppTheme.current.sheetBackground,
                    shape = RoundedCornerShape(
                        topStart = 14.dp.toRealDp(),
                        topEnd = 14.dp.toRealDp()
                    )
                )
                .heightIn(max = (getScreenHeightDp() * 492).dp / 640f)
                .fillMaxWidth()
                .onClick {
                    //block
                }) {
            // Only this 20 dp strip carries anchoredDraggable. Vertical drags on the list below
            // therefore scroll the list and never move the sheet.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp.toRealDp())
                    .anchoredDraggable(
                        state = sheetState,
                        orientation = Orientation.Vertical,
                    )
            ) {
                Spacer(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(60.dp.toRealDp())
                        .height(3.dp.toRealDp())
                        .background(
                            color = AppTheme.current.handleColor,
                            shape = RoundedCornerShape(4.dp.toRealDp()),
                        )
                )
            }
            //标题
            Spacer(modifier = Modifier.height(11.dp.toRealDp()))
            Text(
                text = stringResource(StringResources.recent_prompts),
                style = TextStyle(
                    color = AppTheme.typography.primaryText,
                    fontSize = 18.sp.toRealSp(),
                    fontFamily = AppFonts.titleFont,
                    textAlign = TextAlign.Center,
                )
            )
            Spacer(modifier = Modifier.height(10.dp.toRealDp()))
            // Providing null for the overscroll configuration turns off the stretch or glow effect
            // at the ends of the prompt list.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                LazyColumn(modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // Receives dismiss as well as the view model, so whatever recentPromptsList
                    // emits can close this sheet.
                    recentPromptsList(prompts, aiDesignViewModel, dismiss)
                }
            }
        }
    }
}

/**
 * Centered card showing three sample images with their size labels. It closes through the backdrop
 * or the close icon, and both call onClose.
 */
@Composable
fun SizePreviewDialog(
    onClose: () -> Unit
) {
    // Each pair holds a drawable id and the caption shown under it. The device SDK level (Android
    // Q and above versus older) chooses which caption set is used with the same three images.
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

    // A tap anywhere outside the card lands on this full-screen box and calls onClose.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onClick { onClose() },
        contentAlignment = Alignment.Center
    ) {

        // The card is a Box rather than a Column so the close icon, declared after the Column, is
        // stacked over its top-end corner. The empty onClick keeps taps on the card from closing
        // the dialog.
        Box(
            modifier = Modifier
                .width(280.dp.toRealDp())
                .background(AppTheme.colors().dialogBackground, RoundedCornerShape(10f.dp.toRealDp()))
                .onClick {
                    //block
                }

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
                    // The row fits exactly. The card is 280 dp wide with 10 dp padding on each
                    // side, leaving 260 dp, which is three 80 dp columns plus two 10 dp spacers.
                    // The spacer is skipped before index 0 so no gap appears on the left.
                    sizeData.forEachIndexed { index, pair ->
                        if (index != 0) {
                            Spacer(Modifier.width(10.dp.toRealDp()))
                        }
                        Column(
                            modifier = Modifier.width(80.dp.toRealDp()),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The 80 dp rounded tile frames a 66 dp image, leaving a 7 dp margin
                            // on every side. The image is stretched with FillBounds, so artwork
                            // that is not square will be distorted.
                            Box(
                                modifier = Modifier
                                    .size(80.dp.toRealDp())
                                    .clip(RoundedCornerShape(10f.dp.toRealDp()))
                                    .background(AppTheme.extendedColors().imageBackground),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(pair.first),
                                    contentDescription = null,
                                    modifier = Modifier.size(66.dp.toRealDp()),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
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

/**
 * Centered message card with a single confirm button. Its only exit is onBackUp.
 */
@Composable
fun SplitDialog(
    onBackUp: () -> Unit,
){
    // Unlike the other dialogs, this backdrop has no click handler. A tap outside the card does
    // nothing, so the button is the only way out.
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
            // RoundedCornerShape(100) means 100 percent corners, which gives a pill shape at any
            // height. clickableScale wraps the onBackUp call.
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
 * Declared on BoxScope so it can align itself to the center of the caller's Box. It shows a
 * looping animation, a rotating title and description pair, and a cancel button wired to the view
 * model.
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
        // The page picks which set of three title and description resource pairs is cycled. The
        // entries are looked up by curIndex further down.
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
        // Remembered, so the current tip survives recomposition. It restarts at 0 only when
        // LoadingContent leaves the composition and is added again.
        val curIndex = remember {
            mutableStateOf(0)
        }
        // Keyed on Unit, so the loop starts once when the content appears and is cancelled along
        // with the composition. It moves the index every 2.5 seconds, going 0, 1, 2, then back to
        // 0 after 7.5 seconds.
        LaunchedEffect(key1 = Unit, block = {
            while (true){
                delay(2500)
                // both tip lists hold three entries
                curIndex.value = (curIndex.value + 1) % 3
            }
        })
        // The composition loads asynchronously from assets, and its value stays null until loading
        // finishes, so nothing is drawn in the 70 dp slot at first. Once loaded, it plays forever.
        LottieAnimation(
            composition = rememberLottieComposition(spec = LottieCompositionSpec.Asset("lottie/ai/loading/data.json"), imageAssetsFolder = "lottie/ai/loading/images").value,
            modifier = Modifier.size(70.appdp),
            isPlaying = true,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillBounds,
        )
        Spacer(modifier = Modifier.height(12.appdp))
        // Both texts read the same curIndex, so the title and its description always change
        // together.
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
                    // The only action here is asking the view model to cancel. Removing this
                    // content is left to whatever observes the view model's state.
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

/**
 * Prism store popup. It shows the user's total prism count, an optional breakdown tip, a premium
 * card for non-VIP users, the product list, and a close button below the card. Counts and products
 * come from four view model flows, so the popup stays current while it is open.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PrismStoreDialog(
    aiDesignViewModel: AiDesignViewModel,
    aiDesignActivity: AiDesignActivity,
    onDismiss: () -> Unit
){
    // Local toggle for the count breakdown tip. It is not remembered across the dialog being
    // removed, so the tip is hidden every time the dialog opens.
    var infoVisible by remember { mutableStateOf(false) }
    val prismStatus by aiDesignViewModel.prismStatusFlow.collectAsState()
    val adCount by aiDesignViewModel.adCountFlow.collectAsState()
    val freeCount by aiDesignViewModel.freeCountFlow.collectAsState()
    val isVip by aiDesignViewModel.vipFlow.collectAsState()
    // ConstraintLayout is used so the close button can be linked to the bottom of the content card
    // whatever height the card ends up with. Tapping the free area dismisses the dialog.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .onClick { onDismiss.invoke() }
    ){
        val (contentRef, closeRef) = createRefs()
        // The card is centered in the parent and capped at 512/640 of the screen height, for
        // example 512 dp on a 640 dp screen. The empty onClick keeps taps inside from reaching the
        // dismiss handler.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = (getScreenHeightDp() * 512).dp / 640f)
                .onClick { }
                .constrainAs(contentRef) { centerTo(parent) }
        ){
            Image(
                painter = painterResource(DrawableIds.img_prism_store_title_icon),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.align(Alignment.TopEnd)
                    .padding(end = 8.dp.toRealDp())
                    .size(width = 112.dp.toRealDp(), height = 95.dp.toRealDp())
            )
            // matchParentSize does not take part in measuring the Box, so the card's height comes
            // from the foreground Column. This background then stretches to fit it: the top image
            // keeps a 1.8 aspect ratio and the bottom image takes whatever height remains.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.matchParentSize()
            ) {
                Image(
                    painter = painterResource(DrawableIds.img_prism_store_bg_top),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                        .aspectRatio(1.8f),
                    contentScale = ContentScale.FillBounds,
                )
                Image(
                    painter = painterResource(DrawableIds.img_prism_store_bg_bottom),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                        .weight(1f),
                    contentScale = ContentScale.FillBounds,
                )
            }

            // Foreground content, drawn over the background images and the title icon because it
            // is declared after them in the Box.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 14.dp.toRealDp())
            ){
                Spacer(modifier = Modifier.height(42.dp.toRealDp()))
                Row(
                    modifier = Modifier.height(30.dp.toRealDp()),
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    Text(
                        text = stringResource(StringResources.prism_store),
                        style = TextStyle(
                            fontFamily = AppFonts.titleFont,
                            fontSize = 20.sp.toRealSp(),
                            color = AppTheme.colors.titleText,
                        ),
                        modifier = Modifier.widthIn(max = 180.dp.toRealDp()),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.width(6.dp.toRealDp()))
                    Image(
                        painter = painterResource(DrawableIds.img_prism_store_title_star),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier.size(size = 14.dp.toRealDp())
                    )
                }
                Row(
                    modifier = Modifier.height(50.dp.toRealDp()).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    Text(
                        text = stringResource(StringResources.your_prism) + " :",
                        style = TextStyle(
                            fontSize = 16.sp.toRealSp(),
                            color = AppTheme.colors.labelText,
                            fontFamily = AppFonts.labelFont,
                        ),
                    )
                    Spacer(modifier = Modifier.width(8.dp.toRealDp()))
                    // The displayed balance is the sum of purchased and free prisms. For example,
                    // 2 from ads or purchases plus 3 free shows 5.
                    Text(
                        text = (adCount + freeCount).toString(),
                        style = TextStyle(
                            fontSize = 16.sp.toRealSp(),
                            color = AppTheme.colors.valueText,
                            fontFamily = AppFonts.labelFont,
                        ),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The info icon appears only when the balance is positive, and tapping it
                    // toggles the breakdown tip.
                    if (adCount + freeCount > 0){
                        Image(
                            painter = painterResource(DrawableIds.img_prism_store_info),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier.size(22.dp.toRealDp()).onClick { infoVisible = !infoVisible }
                        )
                    }
                }
                // Non-VIP users see PremiumCard above the product list. VIP users see no upsell.
                if (!isVip){
                    PremiumCard(aiDesignActivity, aiDesignViewModel)
                }
                Spacer(modifier = Modifier.height(9.dp.toRealDp()))
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    // Overscroll effects are turned off for the product list, the same as in the
                    // recent prompts sheet.
                    prismContent(prismStatus, aiDesignViewModel, aiDesignActivity)
                }
            }

            // The overlay covers the whole card. Tapping anywhere on it, including the tip itself,
            // hides the tip again, and while it is shown it takes taps meant for the content
            // underneath.
            if (infoVisible){
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.matchParentSize().onClick { infoVisible = false }
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.align(Alignment.TopEnd)
                            .padding(top = 110.dp.toRealDp(), end = 14.dp.toRealDp())
                            .background(AppTheme.colors.tipBackground, RoundedCornerShape(10.dp.toRealDp()))
                            .padding(10.dp.toRealDp())
                    ){
                        // The free-count line appears only for VIP users. The purchased count
                        // below is always shown. Each count is passed as a format argument to its
                        // string resource.
                        if (isVip){
                            Text(
                                text = stringResource(StringResources.vip_daily_3_resets_at_24_00, freeCount),
                                style = TextStyle(
                                    color = Color(0xffffffff),
                                    fontSize = 13.sp.toRealSp(),
                                    fontFamily = AppFonts.tipFont,
                                    lineHeight = 18.sp.toRealSp(),
                                ),
                            )
                            Spacer(modifier = Modifier.height(3.dp.toRealDp()))
                        }
                        Text(
                            text = stringResource(StringResources.purchased_with_count, adCount),
                            style = TextStyle(
                                color = Color(0xffffffff),
                                fontSize = 13.sp.toRealSp(),
                                fontFamily = AppFonts.tipFont,
                                lineHeight = 18.sp.toRealSp(),
                            ),
                        )
                    }
                }
            }
        }
        // Placed outside the card. It is linked under the card's bottom edge and centered
        // horizontally, and it calls the same onDismiss as a tap on the free area.
        Image(
            painter = painterResource(DrawableIds.rank_helper_close),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .size(48.dp.toRealDp()).onClick{
                    onDismiss.invoke()
                }
                .constrainAs(closeRef) {
                    top.linkTo(contentRef.bottom)
                    centerHorizontallyTo(parent)
                }
        )
    }
}

/**
 * Full black layer with a transparent circle in the middle that grows from nothing until the whole
 * layer is clear. It runs once, when it first enters the composition.
 */
@Composable
fun RadialMaskAnimation(
    durationMs: Int = 600,
    collapseDurationMs: Int = 330,
    modifier: Modifier
) {
    val animRadius = remember { Animatable(0f) }

    // Runs as two sequential phases in one coroutine. First a linear growth to 0.85 over
    // durationMs, then an eased growth to 1.15 over collapseDurationMs, for about 930 ms with the
    // defaults. Values are fractions of r, the center-to-corner distance computed in the draw
    // block.
    LaunchedEffect(Unit) {
        // 阶段一：展开
        animRadius.animateTo(0.85f, tween(durationMs, easing = LinearEasing))
        // 阶段二：继续扩大，完全露出
        animRadius.animateTo(1.15f, tween(collapseDurationMs, easing = FastOutSlowInEasing))
    }

    // Offscreen compositing makes BlendMode.Clear erase only this layer's own black fill. Without
    // it, the circle would not reliably reveal the content underneath.
    Canvas(
        modifier = modifier.graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    ) {
        val cx = size.width / 2f
        val cy = size.height / 2f
        // Using the half-diagonal lets the hole reach every corner. On a 400 by 300 canvas, r is
        // 250, so 0.85 gives a 212.5 px hole that still leaves the corners black, and 1.15 gives
        // 287.5 px, which clears everything.
        val r  = sqrt(cx * cx + cy * cy)          // 中心到角的距离
        drawRect(Color.Black)                   // 黑膜

        // The color is ignored in practice. BlendMode.Clear zeroes the pixels inside the circle,
        // which turns the black fill there fully transparent.
        drawCircle(                               // 中间空洞
            color = Color.Transparent,
            radius = animRadius.value * r,
            center = Offset(cx, cy),
            blendMode = BlendMode.Clear
        )
    }
}

/**
 * The prism store's list: one row per prism pack, 9 apart, each buying its pack through billing
 * (see PrismStoreDialogListContent and PrismStoreLazyItem, the compiled form of this list).
 */
@Composable
fun prismContent(products: List<PrismProduct>, viewModel: AiDesignViewModel, activity: AiDesignActivity) {
    // All products are emitted inside one item block, so every row is composed together as a
    // single lazy item rather than one item per product.
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        item {
            products.forEachIndexed { index, product ->
                if (index != 0) {
                    Spacer(modifier = Modifier.height(9.dp.toRealDp()))
                }
                // Each row gets the product's image resource, its count and the current price
                // value. The click behavior is passed as a BuyPrismAction built from the view
                // model, the product and the activity.
                PrismItem(product.toolImgRes, product.toolCount, product.price.value, BuyPrismAction(viewModel, product, activity))
            }
            Spacer(modifier = Modifier.height(16.dp.toRealDp()))
        }
    }
}
