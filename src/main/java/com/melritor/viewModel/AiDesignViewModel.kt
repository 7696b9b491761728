package com.melritor.viewModel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melritor.base.BaseViewModel
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import androidx.lifecycle.viewModelScope
import com.melritor.MyApp
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.model.AiDesignModel
import com.melritor.http.SseClientManager
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.UploadFileType
import com.melritor.ui.activity.CreamExtends
import com.melritor.ui.activity.JigsawShareActivityAutoBundle
import com.melritor.ui.compose_activity.ai_design.AiDesignActivity
import com.melritor.ui.compose_activity.ai_design.OpenPremiumAction
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper
import com.gardebex.free_diy.view.AiDesignPrefs
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.PixelConfig
import com.gardebex.free_diy.view.StringResources
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.PrismProduct
import com.gardebex.free_diy.view.SseListener
import com.gardebex.free_diy.view.UserTaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import okhttp3.sse.EventSource
import java.io.File

/**
 * State of the AI design screen: the page (text prompt or photo), the prompt and its recent
 * history, the picture size, and the generation request with its loading and error dialogs.
 */
class AiDesignViewModel : BaseViewModel() {

    /** One AI style the user can turn the picture into: its sample picture and its name. */
    class StyleItem(val imageRes: Int, val titleRes: Int)

    /** What a generation request sends besides the prompt or picture. */
    class Request(val style: String)

    @JvmField
    var model: AiDesignModel? = null
    @JvmField
    var creamExtends: CreamExtends? = null
    @JvmField
    var cache: Cache<String, Any>? = null
    @JvmField
    var userTaskManager: UserTaskManager? = null

    val mCreamExtends: CreamExtends get() = creamExtends ?: CreamExtends().also { creamExtends = it }
    val mCache: Cache<String, Any> get() = cache!!

    val currentPage: MutableState<AiDesignActivity.Page> = mutableStateOf(AiDesignActivity.Page.TEXT)
    val picSize: MutableState<Int> = mutableStateOf(lastSize(AiDesignActivity.Page.TEXT))
    val prompt = MutableStateFlow("")
    /** Index in [styleItems] of the chosen style; -1 when none was chosen. */
    val selectedStyleIndex: MutableState<Int> = mutableStateOf(AiDesignPrefs.getLastStyleIndex(AiDesignActivity.Page.TEXT))
    val recentPrompts = MutableStateFlow(loadRecentPrompts())
    val showPrismStoreDialog = MutableStateFlow(false)
    /** The prism packs the store dialog offers (with their billing prices once known). */
    val prismStatusFlow = MutableStateFlow<List<PrismProduct>>(emptyList())
    /** Prisms the user bought or earned: the prism count of the user's tools. */
    val adCountFlow = MutableStateFlow(DataBaseManager.getInstance().tools?.prism ?: 0)
    /** The VIP's free requests of the day. */
    val freeCountFlow = MutableStateFlow(if (MyApp.isUserVip()) VIP_DAILY_FREE else 0)
    val vipFlow = MutableStateFlow(MyApp.isUserVip())
    /** Read from Java (PurchaseListener) as isPurchasing(). */
    val isPurchasing = MutableStateFlow(false)

    val loadingVisible = MutableStateFlow(false)
    val cancelDialogVisible = MutableStateFlow(false)
    val networkErrorVisible = MutableStateFlow(false)
    val violating = MutableStateFlow(false)
    val shouldShow = MutableStateFlow(true)
    /** Set once the user taps the title bar (which also hides the keyboard). */
    val titleClicked: MutableState<Boolean> = mutableStateOf(false)
    val showUserError = MutableStateFlow(false)
    val showRetryUserError = MutableStateFlow(false)
    val showServerError = MutableStateFlow(false)
    val showGeneratedNetworkError = MutableStateFlow(false)
    val showNoGeneratedNetworkError = MutableStateFlow(false)
    /** The result dialog (the generated picture's preview) is shown while this is true. */
    val showResultDialog = MutableStateFlow(false)
    /** Local path of the generated picture that the result dialog shows. */
    var previewImagePath: String = ""
    /** Cell count of each colour label of the generated picture; null until it is split. */
    var mLabelCount: List<Int>? = null
    /** Cells of the generated picture (its width times its height), counted with [mLabelCount]. */
    var previewCellCount = 0
    /** Progress status of the AI design (95: the picture is split and ready to colour). */
    val aiStatus: MutableState<Int> = mutableStateOf(0)
    /** Which content of the result flow is shown. */
    val content: MutableState<Int> = mutableStateOf(0)
    /** The manual-frame dialog item waiting to be shown after the preview. */
    var fillManualFrameDialogItem: Any? = null
    /** The manual-frame dialog item now shown; null hides it. */
    val mFrameDialogItem: MutableState<Any?> = mutableStateOf(null)

    private var generateJob: Job? = null
    /** Set when the user cancels; the running task stream is then dropped. */
    @Volatile
    private var streamCancelled = false
    /** Gives back the running task's charge; null once the task ended. */
    private var refundStream: (() -> Unit)? = null

    fun selectPage(page: AiDesignActivity.Page) {
        currentPage.value = page
        picSize.value = lastSize(page)
    }

    /** The page's last size on the size step's slider; none yet (0) is the smallest size that splits. */
    private fun lastSize(page: AiDesignActivity.Page) = AiDesignPrefs.getLastSize(page).takeIf { it >= MIN_SIZE } ?: SPLIT_SIZE

    /** The picture size (in pixels a side) that a generation asks for, as the size slider set it. */
    fun realPicSize(): Int = picSize.value

    fun updatePrompt(text: String) {
        prompt.value = text
    }

    fun selectPrompt(text: String) {
        updatePrompt(text)
        selectPage(AiDesignActivity.Page.TEXT)
    }

    fun setLoadingVisible(visible: Boolean) { loadingVisible.value = visible }
    fun setCancelDialogVisible(visible: Boolean) { cancelDialogVisible.value = visible }
    fun setNetworkErrorVisible(visible: Boolean) { networkErrorVisible.value = visible }
    fun setViolatingVisible(visible: Boolean) { violating.value = visible }
    fun setViolating(visible: Boolean) { violating.value = visible }
    fun setShouldShow(shouldShow: Boolean) { this.shouldShow.value = shouldShow }
    fun setShowUserError(showUserError: Boolean) { this.showUserError.value = showUserError }
    fun setShowRetryUserError(showRetryUserError: Boolean) { this.showRetryUserError.value = showRetryUserError }
    fun setShowServerError(showServerError: Boolean) { this.showServerError.value = showServerError }
    fun setShowGeneratedNetworkError(shouldShow: Boolean) { showGeneratedNetworkError.value = shouldShow }
    fun updateAiStatus(status: Int) { aiStatus.value = status }
    fun switchContent(index: Int) { content.value = index }
    fun setShowNoGeneratedNetworkError(showNoUserError: Boolean) { showNoGeneratedNetworkError.value = showNoUserError }

    /**
     * Sends the prompt of the text page. A request the server does not take shows the "not
     * generated" network error; the prompt goes to the front of the recent prompts.
     */
    fun generate(context: Context, userRequest: Boolean) {
        val text = prompt.value.trim()
        val model = model ?: return
        if (currentPage.value != AiDesignActivity.Page.TEXT || text.isEmpty()) return
        submit(userRequest, AiDesignActivity.Page.TEXT, { style -> model.text2image(text, Request(style)) }, { addRecentPrompt(text) })
    }

    /**
     * Sends the photo of the image page that the crop screen left: it goes up to the upload bucket and its
     * address to the generator. The photo is used once (deleted), whether it is sent or not.
     */
    fun generateFromPhoto(photo: File) {
        val model = model ?: return
        val sent = submit(true, AiDesignActivity.Page.IMAGE, { style ->
            val url = try {
                CommonAdUmManager.getInstance().uploadFile(photo, UploadFileType.Post, "ai",
                    BaseLoginPresenter.getCachedProfile()?.userServerId ?: "0") as? String ?: ""
            } finally {
                photo.delete()
            }
            // img2img lets signing and network failures through; they count as a request not taken
            if (url.isEmpty()) null else runCatching { model.img2img(url, Request(style)) }.getOrNull()
        }, {})
        if (!sent) photo.delete()
    }

    /**
     * A request costs one prism (the VIP's free ones first); without any the prism store opens instead and false is
     * returned.
     */
    private fun submit(userRequest: Boolean, page: AiDesignActivity.Page, request: suspend (String) -> String?,
                       onAccepted: () -> Unit): Boolean {
        if (freeCountFlow.value + adCountFlow.value <= 0) {
            showPrismStoreDialog.value = true
            return false
        }
        generateJob?.cancel()
        setLoadingVisible(true)
        generateJob = viewModelScope.launch(Dispatchers.IO) {
            val promptId = request(AiDesignPrefs.getLastStyleIndex(page).toString())
            withContext(Dispatchers.Main) {
                if (promptId == null) {
                    setLoadingVisible(false)
                    setShowNoGeneratedNetworkError(true)
                    setShowUserError(userRequest)
                } else {
                    onAccepted()
                    val free = freeCountFlow.value > 0
                    if (free) freeCountFlow.value-- else addPrism(-1, false)
                    refundStream = { if (free) freeCountFlow.value++ else addPrism(1, false) }
                    streamCancelled = false
                    AiDesignModel.startTaskStream(promptId, streamListener)
                }
            }
        }
        return true
    }

    /** The task's event stream: a failure shows the "generated" network error, the end hides the loading. */
    private val streamListener = object : SseListener {
        override fun onOpen(eventSource: EventSource, response: Response) {
            if (streamCancelled) eventSource.cancel()
        }
        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            if (streamCancelled) return eventSource.cancel()
            // The event that carries the picture's address: the picture is kept in the app's files and shown.
            val url = org.json.JSONObject(data).optString("imgUrl")
            if (url.isEmpty()) return
            val file = java.io.File(MyApp.getContext().filesDir, "ai_design/" + url.substringAfterLast('/'))
            file.parentFile?.mkdirs()
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return onFailure()
                file.writeBytes(response.body!!.bytes())
            }
            val picture = android.graphics.BitmapFactory.decodeFile(file.absolutePath)
            if (picture == null) {
                file.delete()
                return onFailure()
            }
            add(file.absolutePath)
            val pixels = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
            viewModelScope.launch(Dispatchers.Main) {
                if (streamCancelled) return@launch
                refundStream = null
                previewImagePath = file.absolutePath
                // the cells of each colour (a label), transparent ones unlabelled
                mLabelCount = pixels.filter { it ushr 24 != 0 }.groupingBy { it }.eachCount().values.toList()
                previewCellCount = pixels.size
                showResultDialog.value = true
            }
        }
        override fun onClosed(eventSource: EventSource) {
            viewModelScope.launch(Dispatchers.Main) {
                refundStream = null
                setLoadingVisible(false)
            }
        }
        override fun onHeartbeatTimeout(eventSource: EventSource) = onFailure()
        override fun onFailure() {
            if (streamCancelled) return
            viewModelScope.launch(Dispatchers.Main) {
                refundStream = null
                setLoadingVisible(false)
                setShowGeneratedNetworkError(true)
            }
        }
    }

    /**
     * The size step's next: the picture at the chosen size is kept with the user's creations (the create folder, where
     * photo to pixel keeps its pictures and which the Create tab's Studio lists) and coloured. From SPLIT_SIZE it is
     * kept as photo to pixel keeps a large picture, the whole as <name>_DiyJigsaw and its quarters as its parts
     * _index_0 to _index_3, and its first unfinished part is coloured (every part finished: its jigsaw share screen,
     * as the community's DIY jigsaw, CommunityDetailViewModel.colorDiyJigsaw).
     */
    fun colorPicture(activity: AiDesignActivity) {
        if (aiStatus.value != 95) return
        val size = realPicSize()
        val split = size >= SPLIT_SIZE
        val local = PixelConfig.createDirPrefix + File(previewImagePath).nameWithoutExtension + "_" + size + if (split) DiyJigsawArtWork.DIY_JIGSAW else ""
        viewModelScope.launch(Dispatchers.IO) {
            val kept = if (split) DiyJigsawArtWork.localFileAllExists(local) else File(local).exists()
            if (!kept && File(local).parentFile!!.let { it.isDirectory || it.mkdirs() }) {
                val picture = android.graphics.Bitmap.createScaledBitmap(android.graphics.BitmapFactory.decodeFile(previewImagePath), size, size, false)
                DiyJigsawArtWork.saveBitmapToFile(picture, local)
                if (split) DiyJigsawArtWork.splitBitmapIntoFour(picture)?.forEachIndexed { i, part ->
                    DiyJigsawArtWork.saveBitmapToFile(part, DiyJigsawArtWork.getSmallPathByBigPath(local, i).also { add(it) })
                }
            }
            val path = if (split) DiyJigsawArtWork.getUnfinishedSmallPicPath(local) else local
            withContext(Dispatchers.Main) {
                if (split && path == local) JigsawShareActivityAutoBundle().apply { fileName = local; diyJigsaw = true }.startActivity(activity)
                else NewColorPresenterAutoBundle().apply { isDiyImage = true; artType = 3; artPath = path }.startActivity(activity)
            }
        }
    }

    /** Adds bought prisms to the user's tools. */
    fun addPrism(count: Int, purchased: Boolean) {
        DataBaseManager.getInstance().prismPlus(count)
        adCountFlow.value = DataBaseManager.getInstance().tools?.prism ?: 0
    }

    /** Opens the premium screen from the AI design card. */
    fun toPremium(activity: AiDesignActivity) = OpenPremiumAction(this, activity)()

    fun cancelGenerate() {
        generateJob?.cancel()
        generateJob = null
        streamCancelled = true
        SseClientManager.disconnect()
        refundStream?.invoke()
        refundStream = null
        setLoadingVisible(false)
        setCancelDialogVisible(false)
    }

    private fun addRecentPrompt(text: String) {
        val list = (listOf(text) + recentPrompts.value.filter { it != text }).take(MAX_RECENT)
        recentPrompts.value = list
        CoroutinePrefHelper.setString(MyApp.getContext(), "aiRecentPrompts", list.joinToString(SEPARATOR))
    }

    private fun loadRecentPrompts(): List<String> =
        CoroutinePrefHelper.getString(MyApp.getContext(), "aiRecentPrompts", "").split(SEPARATOR).filter { it.isNotEmpty() }

    companion object {
        const val MAX_LENGTH = 500
        private const val MAX_RECENT = 10
        /** Free requests a VIP gets each day (the store's tip: "VIP daily 3, resets at 24:00"). */
        private const val VIP_DAILY_FREE = 3
        private const val SEPARATOR = "\n"
        /** The size step's sizes (cells a side); from SPLIT_SIZE the picture is coloured in four parts. */
        const val MIN_SIZE = 100
        const val SPLIT_SIZE = 160

        /** The styles offered, in the order of the style row (a request sends the chosen index). */
        @JvmField
        val styleItems: List<StyleItem> = listOf(
            StyleItem(DrawableIds.img_ai_type_anime, StringResources.anime),
            StyleItem(DrawableIds.img_ai_type_cartoon, StringResources.cartoon),
            StyleItem(DrawableIds.img_ai_type_comics, StringResources.comics),
            StyleItem(DrawableIds.img_ai_type_cyberpunk, StringResources.cyberpunk),
            StyleItem(DrawableIds.img_ai_type_ghibli, StringResources.ghibli),
        )

        /** Set when a picture is opened from the AI design screen; the crop screen reads and clears it. */
        @JvmField
        var fromAiDesign = false

        /** The photo buttons' name for [fromAiDesign]: set as the camera or the gallery opens for the crop screen. */
        var isPickingPhoto: Boolean
            get() = fromAiDesign
            set(value) { fromAiDesign = value }

        /** Paths of pictures made by AI design. */
        @JvmField
        val aiPicPaths: MutableSet<String> = LinkedHashSet()

        @JvmStatic
        fun add(path: String) {
            aiPicPaths.add(path)
        }
    }
}
