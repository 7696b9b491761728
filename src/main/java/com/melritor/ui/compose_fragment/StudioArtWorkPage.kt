/*
 * Shows the in-progress artworks as a two-column grid whose cells are classic Android views hosted
 * in Compose. Each cell picks a four-piece jigsaw layout or a single-image layout from the
 * artwork's runtime type. The page creates two MutableStates, selectWork and removeItemState, and
 * passes them to every cell; cells write to them and the page reads them to drive the
 * remove-confirm dialog and the thumbnail dialog. Both states start and are reset to emptyArtWork,
 * whose empty path the page treats as "nothing chosen". The dialog callbacks forward to
 * CreateViewModel with the composition context and !isFullMode.
 */
package com.melritor.ui.compose_fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.databinding.MineCompeleteArtworkBBinding
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_dialog.ArtworkThumbDialog
import com.melritor.ui.compose_dialog.TextConfirmContent
import com.melritor.utils.LongPressUtils
import com.melritor.viewModel.CreateViewModel
import com.gardebex.free_diy.view.ActionClickListener3
import com.gardebex.free_diy.view.BitmapUtils
import com.gardebex.free_diy.view.ClickActionListener3
import com.gardebex.free_diy.view.ScreenUtils
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.GlideRequestManager
import com.gardebex.free_diy.view.LayoutResourceIds
import com.gardebex.free_diy.view.MultiActionClickListener
import com.gardebex.free_diy.view.MultiActionClickListener2
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.ThemeUtils
import com.gardebex.free_diy.view.ViewClickDispatcher
import com.gardebex.free_diy.view.ViewIds

/**
 * One shared instance serves as the reset value for both page states, so every reset assigns this
 * same object.
 */
val emptyArtWork = ArtWork().apply { path = "" }

@Composable
fun CreateProgressItemDiyJigsaw(
    isFullMode: Boolean,
    item: ArtWork,
    selectWork: MutableState<ArtWork>,
    viewModel: CreateViewModel,
    removeItemState: MutableState<ArtWork>
) {
    // The factory runs once per created view and wires the listeners with the item captured at
    // that moment. Because the grid keys each cell by path plus hashCode, a different artwork gets
    // a new cell and a fresh factory run instead of reusing this view.
    AndroidView(
        factory = { ctx ->
            val binding = MineCompeleteArtworkBBinding.inflate(LayoutInflater.from(ctx))
            val spaceLine3 = binding.spaceLine3
            val spaceLine2 = binding.spaceLine2
            val spaceLine1 = binding.spaceLine1
            if (isFullMode) {
                spaceLine1.isGone =  true
                spaceLine2.isGone = true
                spaceLine3.isGone =  true
            } else {
                spaceLine1.isGone =  false
                spaceLine2.isGone = false
                spaceLine3.isGone =  false
            }
            binding.root.apply {
                // The touch listener gets a scale of 0.96; the click listener gets the item and
                // the shared selectWork state.
                setOnTouchListener(ScreenUtils.PressScaleListener().apply { scale = 0.96f })
                setOnClickListener(
                    MultiActionClickListener2(
                        ClickActionListener3(2, item, selectWork),
                        5,
                    ),
                )
                // The AI watermark is shown only when item.isAi() returns true.
                binding.aiWatermarkImage.isVisible = item.isAi()
                // The remove control is revealed only when the path maps to a community artwork
                // whose postId is a key in postStates. Otherwise it keeps the visibility set in
                // the layout and gets no click listener.
                viewModel.communityArtworks[item.path]?.let {
                    if (viewModel.postStates.containsKey(it.postId)) {
                        binding.communityRemoveLayout.apply {
                            isVisible = true
                            setOnClickListener(
                                MultiActionClickListener(3, removeItemState, item),
                            )
                        }
                    }
                }
            }
        },
        update = {
            val binding = MineCompeleteArtworkBBinding.bind(it)

            val changeResId = if (ThemeUtils.isDarkMode(PremiumState.getContext())) {
                // Dark mode is checked on PremiumState.getContext(), not on the view's context.
                // The chosen GIF is loaded into all four loading images. The pieces load from
                // item.path plus an index suffix, so a path "a" gives "a_index_0" for the first
                // image through "a_index_3" for the fourth.
                DrawableIds.dark_loading
            } else {
                DrawableIds.loading
            }
            (Glide.with(it.context) as GlideRequestManager).asGifTyped().loadResource(changeResId).into(binding.itemLoading1Image)
            (Glide.with(it.context) as GlideRequestManager).asGifTyped().loadResource(changeResId).into(binding.itemLoading2Image)
            (Glide.with(it.context) as GlideRequestManager).asGifTyped().loadResource(changeResId).into(binding.itemLoading3Image)
            (Glide.with(it.context) as GlideRequestManager).asGifTyped().loadResource(changeResId).into(binding.itemLoading4Image)
            BitmapUtils.loadImage("${item.path}_index_0", binding.firstImage, binding.itemLoading1Image)
            BitmapUtils.loadImage("${item.path}_index_1", binding.secondImage, binding.itemLoading2Image)
            BitmapUtils.loadImage("${item.path}_index_2", binding.thirdImage, binding.itemLoading3Image)
            BitmapUtils.loadImage("${item.path}_index_3", binding.fourthImage, binding.itemLoading4Image)
        },
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Single-image cell for artworks that are not DiyJigsawArtWork. It looks up its views by id, and
 * each !! throws if the inflated layout lacks that id.
 */
@Composable
fun CreteProgressItemCommon(
    item: ArtWork,
    selectWork: MutableState<ArtWork>,
    viewModel: CreateViewModel,
    removeItemState: MutableState<ArtWork>
) {
    // The layout is inflated with no parent, and the inflated root is the view that AndroidView
    // hosts.
    AndroidView(
        factory = { context ->
            val inflater = LayoutInflater.from(context).inflate(LayoutResourceIds.item_artwork, null)
            inflater.findViewById<View>(ViewIds.item_container)!!.apply {
                setOnTouchListener(ScreenUtils.PressScaleListener().apply { scale = 0.96f })
                setOnClickListener(
                    MultiActionClickListener2(
                        ActionClickListener3(2, item, selectWork),
                        5,
                    ),
                )
            }
            inflater.findViewById<View>(ViewIds.ivAiWatermark)!!.apply {
                isVisible = item.isAi()
            }
            val removeLayout = inflater.findViewById<View>(ViewIds.community_remove)!!
            viewModel.communityArtworks[item.path]?.let {
                // The remove control follows the same rule as in the jigsaw cell: a community
                // entry for the path whose postId is present in postStates.
                if (viewModel.postStates.containsKey(it.postId)) {
                    removeLayout.apply {
                        isVisible = true
                        setOnClickListener(ViewClickDispatcher(1, removeItemState, item))
                    }
                }
            }
            inflater
        },
        update = {view ->
            val changeResId = if (ThemeUtils.isDarkMode(PremiumState.getContext())) {
                // The loading GIF follows the same dark-mode choice as the jigsaw cell. The image
                // is cleared and made visible before loadArtwork, so an earlier bitmap in this
                // view is not left on screen while the new one loads. The container is passed
                // twice, once as a View and once cast to ViewGroup; the cast throws if that view
                // is not a ViewGroup.
                DrawableIds.dark_loading
            } else {
                DrawableIds.loading
            }
            val loadingView = view.findViewById<ImageView>(ViewIds.item_loading)!!
            (Glide.with(view.context) as GlideRequestManager).asGifTyped().loadResource(changeResId).into(loadingView)

            val imageView = view.findViewById<ImageView>(ViewIds.item_artwork)!!
            imageView.setImageDrawable(null)
            imageView.isVisible = true
            BitmapUtils.loadArtwork(item.path, imageView, loadingView)
            val loveView = view.findViewById<View>(ViewIds.collect_love)!!
            val container = view.findViewById<View>(ViewIds.item_container)!!
            LongPressUtils.bindLongPress(
                loveView,
                container,
                container as ViewGroup,
                item.path,
                false,
                false,
                true,
            )
        },
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Chooses the cell by runtime type: a DiyJigsawArtWork gets the four-piece layout and isFullMode,
 * and any other ArtWork gets the common layout.
 */
@Composable
fun CreateProgressItem(
    isFullMode: Boolean,
    item: ArtWork,
    selectWork: MutableState<ArtWork>,
    viewModel: CreateViewModel,
    removeItemState: MutableState<ArtWork>
) {
    if (item is DiyJigsawArtWork) {
        CreateProgressItemDiyJigsaw(isFullMode = isFullMode, item, selectWork, viewModel, removeItemState)
    } else {
        CreteProgressItemCommon(item, selectWork, viewModel, removeItemState)
    }

}

@Composable
fun createInProgressPage(
    data: SnapshotStateList<ArtWork>,
    isFullMode: Boolean,
    viewModel: CreateViewModel,
    state: LazyGridState
) {
    // remember keeps both states across recompositions, so a selection or removal request made in
    // a cell survives until a dialog resets it.
    val selectWork = remember { mutableStateOf(emptyArtWork) }
    val removeItemState = remember { mutableStateOf(emptyArtWork) }
    val context = LocalContext.current
    // Two fixed columns with 9 dp gaps.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(start = 9.dp, top = 8.dp, end = 9.dp, bottom = 11.5f.dp),
        verticalArrangement = Arrangement.spacedBy(9.dp), // 垂直间距
        horizontalArrangement = Arrangement.spacedBy(9.dp)
    ) {
        // The key is the path concatenated with the hash code, so path "p" with hash 42 gives
        // "p42". Lazy grid keys must be unique, so two items producing the same string would
        // clash.
        itemsIndexed(
            items = data, key = {_, item -> item.path + item.hashCode()} // 使用 path + hashCode 作为 key
        ) { _, item ->
            CreateProgressItem(
                isFullMode = isFullMode,
                item = item,
                selectWork = selectWork,
                viewModel = viewModel,
                removeItemState = removeItemState
            )
        }
    }
    // This dialog cannot be dismissed by back or an outside tap, and its dismiss callback does
    // nothing. It closes only when the confirm action resets removeItemState.
    if(removeItemState.value.path.isNotEmpty()) {
        Dialog(
            onDismissRequest = {
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            TextConfirmContent(stringResource(StringResources.remove_msg)) {
                // The delete reads removeItemState before the reset, so it acts on the chosen
                // artwork. The reset to emptyArtWork then makes the path empty and removes the
                // dialog on the next composition.
                viewModel.diyColorDelete(removeItemState.value, !isFullMode, context)
                removeItemState.value = emptyArtWork
            }
        }
    }
    // Composed on every pass with the current selectWork value; onDismiss returns the selection to
    // emptyArtWork. onColor passes true only when the community entry for the path exists and has
    // type 1; a missing entry gives false.
    ArtworkThumbDialog(
        artWork = selectWork.value,
        onDismiss = {
            selectWork.value = emptyArtWork
        },
        onColor = {
            viewModel.diyColorPaint(
                it,
                viewModel.communityArtworks[it.path]?.type == 1,
                !isFullMode,
                context
            )
        },
        onShare = {
            val isCommunity = if (it is DiyJigsawArtWork) {
                // A jigsaw is shared as community only when it has no community entry yet, a
                // cached profile exists and the page is in full mode. If any check fails, as with
                // an already posted path, isCommunity is false.
                !viewModel.communityArtworks.containsKey(it.path)
                        && BaseLoginPresenter.getCachedProfile() != null
                        && isFullMode
            } else {
                // Other artworks depend on full mode alone, so in full mode isCommunity is true
                // even without a cached profile.
                isFullMode
            }
            viewModel.diyColorShare(it, context, isCommunity, viewModel.communityArtworks[it.path]?.type == 1)
        },
        onReset = {
            viewModel.diyColorReset(it, context, !isFullMode)
        },
        onDelete = {
            viewModel.diyColorDelete(it, !isFullMode, context)
        },
        showCommunityShare = viewModel.communityArtworks.containsKey(selectWork.value.path).not()
                && BaseLoginPresenter.getCachedProfile() != null
                && isFullMode
    )
}
