/*
 * A Compose screen that makes a picture from a text prompt or from a photo, driven by
 * AiDesignViewModel state. Content reads the view model's page and flows (prompt, loading, network
 * error, result, store dialog) and shows either the prompt field with its generate button or the
 * camera and gallery buttons. Overlays for loading or result, the size step, the network error and
 * the store dialog are drawn on top. The photo path runs through launchers registered in initData,
 * and then through a cropped file that onResume picks up from cacheDir. The size step needs both
 * manualType true and the view model's content equal to 2, and its slider keeps its own progress
 * in step with picSize.
 */
package com.melritor.ui.compose_activity.ai_design

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Slider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.melritor.compoent.GlideImageWithPlaceholder
import com.melritor.dao.bean.DiyJigsawArtWork
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.ui.activity.PreActivity
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * AI design: a picture made from a text prompt (Page.TEXT) or from a photo (Page.IMAGE).
 */
class AiDesignActivity : IBaseViewModelComposeActivity<AiDesignViewModel>() {

    enum class Page {
        TEXT, IMAGE;

        companion object {
            /**
             * These are aliases, not extra values: Text and PAGE_ZERO are the TEXT constant itself
             * and PAGE_ONE is IMAGE, so page == Page.PAGE_ONE matches exactly when page ==
             * Page.IMAGE does.
             */
            val Text = TEXT
            val PAGE_ZERO = TEXT
            val PAGE_ONE = IMAGE
        }
    }

    /** Cells of the generated picture; the preview's "next" goes on to the size step when its labels' cell counts add up to it. */
    val mLabelId: MutableState<Int> = mutableStateOf(0)
    /** True when the picture is framed by hand rather than automatically. */
    val manualType: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Writing the state recomposes Content. A true value, together with the view model's content
     * being 2, lets SizeContent take the place of the loading or result overlay.
     */
    fun switchType(manual: Boolean) {
        manualType.value = manual
    }

    /** A tap on the style at index: selects and saves it and scrolls the style row to it. */
    fun onStyleItemClick(viewModel: AiDesignViewModel, index: Int, scope: CoroutineScope, listState: LazyListState, paddingPx: Float) {
        // The action object is built and invoked in one step, so each tap gets a new one bound to
        // that tap's index, scope and list state.
        TurnInfoStyleTapAction(this, viewModel, index, scope, listState, paddingPx)()
    }

    /** Scrolls the style row so the style at index starts paddingPx from the row's start. */
    suspend fun scrollToStyle(listState: LazyListState, index: Int, paddingPx: Float) {
        // The second argument is a pixel offset into the item, so the negative value leaves that
        // much of the row visible before the item. toInt truncates: 42.5f becomes -42.
        listState.animateScrollToItem(index, -paddingPx.toInt())
    }

    /**
     * The "turn into style" section: its title over the row of styles, which opens scrolled to the
     * chosen style.
     */
    @Composable
    fun TurnInfoStyleContent(viewModel: AiDesignViewModel) {
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // This is 16dp in pixels for the current density, for example 42f at density 2.625. It
        // must match the row's horizontal contentPadding for a scrolled style to line up with the
        // padding edge.
        val spacing = with(LocalDensity.current) { 16.dp.toPx() }
        // Keyed on Unit, so this first scroll runs once when the section enters composition. It
        // does not run again when selectedStyleIndex changes later.
        LaunchedEffect(Unit) {
            scrollToCurrentStyle(this@AiDesignActivity, listState, spacing, viewModel.selectedStyleIndex)
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(StringResources.turn_into_style))
            // If this padding is changed, the spacing value above must change with it, or the
            // scroll offset no longer lines up with the first visible style.
            LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                content = TurnInfoStyleLazyRow(viewModel.selectedStyleIndex, this@AiDesignActivity, viewModel, scope, listState, spacing)
            )
        }
    }

    /**
     * The size step (content 2) after the result card: the picture's size in cells on a slider, kept per page; from
     * SPLIT_SIZE its split lines show and it is coloured in four parts.
     */
    @Composable
    fun SizeContent(viewModel: AiDesignViewModel) {
        // remember has no key, so realPicSize seeds the slider only once. After that, only the
        // effect below and the slider's own handlers change the progress.
        val sliderProgress = remember { mutableFloatStateOf(viewModel.realPicSize().toFloat()) }
        // The effect restarts whenever picSize's value changes, and passes the new state to
        // syncSliderProgress. This keeps the slider in step with size changes that come from
        // outside the slider.
        LaunchedEffect(viewModel.picSize.value) { syncSliderProgress(viewModel.picSize, sliderProgress) }
        val size = SizeContentRealPicSizeLambda(viewModel)()
        Column(
            modifier = Modifier.fillMaxSize().background(Color.White).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Both sides of the label show the same number; for example, a size of 48 reads "48 x
            // 48".
            Text("$size x $size")
            // FillBounds stretches the preview to fill this fixed 160dp square. The two centred
            // 2dp bars below are drawn after the image, so they cross on top of it and cut it into
            // four equal quarters.
            Box(modifier = Modifier.size(160.dp)) {
                GlideImageWithPlaceholder(viewModel.previewImagePath, modifier = Modifier.matchParentSize(), scale = ContentScale.FillBounds)
                if (SizeContentSplitLineLambda(AiDesignViewModel.SPLIT_SIZE, viewModel.picSize)()) {
                    Box(Modifier.align(Alignment.Center).width(2.dp).fillMaxHeight().background(Color.White))
                    Box(Modifier.align(Alignment.Center).height(2.dp).fillMaxWidth().background(Color.White))
                }
            }
            // Each slider change goes to the size handler first and then to the threshold handler,
            // with the same float value.
            val onSize = SizeSliderChangeHandler(viewModel, sliderProgress)
            val onSplit = SizeSliderThresholdHandler(this@AiDesignActivity, AiDesignViewModel.SPLIT_SIZE)
            // No steps are set, so the value moves continuously from MIN_SIZE to MAX_IMAGE_SIZE,
            // and fractional values reach both handlers.
            Slider(value = sliderProgress.floatValue, onValueChange = { onSize(it); onSplit(it) },
                valueRange = AiDesignViewModel.MIN_SIZE.toFloat()..DiyJigsawArtWork.MAX_IMAGE_SIZE.toFloat())
            TextButton(onClick = SizeContentPreviewAction(this@AiDesignActivity)) { Text(stringResource(StringResources.size_preview)) }
            // No slider value is passed here, so the size that colorPicture uses has to come from
            // the view model's own state.
            Button(onClick = { viewModel.colorPicture(this@AiDesignActivity) }) { Text(stringResource(StringResources.next)) }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // viewModel is read only after super.initData returns. If viewModel or mCreamExtends is
        // null, no launchers are registered and no error is raised.
        super.initData(savedInstanceState)
        // The photo buttons open the camera or the gallery through these launchers, then the crop screen
        viewModel?.mCreamExtends?.registerActivityCallBack(this, PreActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // The crop screen, opened from the photo buttons in AI mode, leaves its picture here as it returns
        val crop = File(cacheDir, "ai_pre_ok.jpg")
        // This runs on every resume, including the first one. Any file at that path, whatever left
        // it there, starts generateFromPhoto.
        if (crop.exists()) viewModel?.generateFromPhoto(crop)
    }

    @Composable
    override fun Content() {
        // Without a view model, nothing is drawn in this composition.
        val viewModel = viewModel ?: return
        val page = viewModel.currentPage.value
        val prompt by viewModel.prompt.collectAsState()
        val loading by viewModel.loadingVisible.collectAsState()
        val networkError by viewModel.showNoGeneratedNetworkError.collectAsState()
        val result by viewModel.showResultDialog.collectAsState()
        val prismStore by viewModel.showPrismStoreDialog.collectAsState()
        // The effect restarts each time the result flag changes. mLabelId is set to
        // previewCellCount only when the flag is true, so closing the dialog keeps the last count.
        LaunchedEffect(result) {
            if (result) mLabelId.value = viewModel.previewCellCount
        }
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                AiDesignText()
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    // The image tab's label reuses the gallery string. Both tabs hand their page
                    // to the same helper.
                    TextButton(onClick = TabContentSelectPageLambda(viewModel, Page.TEXT)) {
                        Text(stringResource(StringResources.ai_text_desc_hint))
                    }
                    TextButton(onClick = TabContentSelectPageLambda(viewModel, Page.IMAGE)) {
                        Text(stringResource(StringResources.gallery))
                    }
                }
                // The style row is drawn on both pages, above the page-specific controls.
                TurnInfoStyleContentWrapper(this@AiDesignActivity, viewModel)()
                // Any page other than TEXT falls to the photo buttons.
                if (page == Page.TEXT) {
                    TextField(
                        value = prompt,
                        onValueChange = TextContentInputLambda(this@AiDesignActivity, viewModel),
                        placeholder = { Text(stringResource(StringResources.ai_text_desc_hint)) },
                        modifier = Modifier.fillMaxWidth()
                    )
                    // prompt.isNotBlank() is evaluated at composition and passed into the handler,
                    // so a prompt of only spaces passes false. The button itself is not disabled.
                    Button(onClick = GenerateContentOnConfirm(prompt.isNotBlank(), viewModel, this@AiDesignActivity)) {
                        Text(stringResource(StringResources.generate))
                    }
                } else {
                    Button(onClick = PhotoContentCameraAction(viewModel, this@AiDesignActivity)) {
                        Text(stringResource(StringResources.camera))
                    }
                    Button(onClick = PhotoContentGalleryAction(viewModel, this@AiDesignActivity)) {
                        Text(stringResource(StringResources.gallery))
                    }
                }
            }
            // The loading content while generating, then the result card (AiLoadingDialog); its next leads on to the size step
            if (manualType.value && viewModel.content.value == 2) {
                // This branch wins over the one below: in manual mode with content 2, the loading
                // or result overlay is not drawn even when loading or result is true.
                SizeContent(viewModel)
            } else if (loading || result) {
                AiLoadingDialogContent(this@AiDesignActivity, viewModel)()
            }
            // The error and store overlays are separate ifs rather than else branches, so they
            // draw over whatever the block above showed; the store dialog is drawn last and sits
            // on top.
            if (networkError) {
                // isGenerating is passed as false at this call.
                AiDesignNetworkError(
                    isGenerating = false,
                    onRetry = NoGeneratedNetworkErrorRetryAction(viewModel, this@AiDesignActivity),
                    onGiveUp = NoGeneratedNetworkErrorDismissAction(viewModel)
                )
            }
            if (prismStore) {
                PrismStoreDialogContent(viewModel, this@AiDesignActivity)()
            }
        }
    }

    companion object {
        const val ENTER_TYPE = "enterType"

        /** enterType tells where the screen was opened from. */
        @JvmStatic
        fun startActivity(activity: FragmentActivity, enterType: Int) {
            // The start uses the caller's activity context, so the new screen opens in the
            // caller's task without needing a NEW_TASK flag.
            activity.startActivity(Intent(activity, AiDesignActivity::class.java).putExtra(ENTER_TYPE, enterType))
        }
    }
}
