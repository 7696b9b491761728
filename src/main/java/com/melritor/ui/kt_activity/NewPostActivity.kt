/*
 * Runs the publish screen. initData fills the extras, copies any source tags into tags, loads the
 * preview and wires the buttons. tags is the single list that updateTags shows and that the
 * publish call sends. The publish button shows the loading layers and does the upload, the network
 * request and the database work on the IO dispatcher. It then switches to the main thread for
 * showPublishResult, which either finishes after a short success display or hides the layers and
 * reports the error.
 */
package com.melritor.ui.kt_activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.telbelix.vick.integration.EventBusManager
import com.melritor.R
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ActivityNewPostLayoutBinding
import com.melritor.mvp.kt_presenter.NewPostPresenter
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_dialog.showTextConfirmDialog
import com.melritor.ui.dialog.AddTagDialog
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.UploadFileType
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.ArtworkModel
import com.gardebex.free_diy.view.BitmapUtils
import com.melritor.tools.ImgDataFetcher
import com.gardebex.free_diy.view.DateParser
import com.gardebex.free_diy.view.LoadingView
import com.gardebex.free_diy.view.MiscUtils
import com.gardebex.free_diy.view.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Publishes a picture to the community with up to 3 tags (ActionType.Post), or changes the tags
 * of a published post (ActionType.Modify). Extras come through NewPostActivityAutoBundle.
 */
class NewPostActivity : BaseVbActivity<NewPostPresenter, ActivityNewPostLayoutBinding>(), LoadingView {

    enum class ActionType { Post, Modify }

    /**
     * These are public Java fields, so NewPostActivityAutoBundle.bindIntentData can fill them
     * straight from the intent.
     */
    @JvmField
    var path: String? = null
    @JvmField
    var postId: Long = 0L
    @JvmField
    var actionTypeNum: Int = 0
    @JvmField
    var sourceTagList: ArrayList<String>? = null

    val tags = ArrayList<String>()
    /**
     * Empty until an upload returns a URL. It is kept after a failed publish, so the next tap
     * skips uploading the file again.
     */
    var uploadUrl = ""
    /**
     * Any number outside the enum falls back to Post. For example, 0 gives Post, 1 gives Modify
     * and 5 gives Post.
     */
    val actionType: ActionType get() = ActionType.values().getOrElse(actionTypeNum) { ActionType.Post }
    val artworkId: Long get() = postId

    /**
     * Created on first use. Its callback sends the chosen list through updateTags.
     */
    private val addTagDialog by lazy { AddTagDialog(this, presenter) { list, dialog ->
        updateTags(list)
        dialog.c()
    } }

    /**
     * Empty when no path extra came in. This path drives the preview, the post type and the
     * database lookups.
     */
    fun getImagePath(): String = path ?: ""

    override fun initData(savedInstanceState: Bundle?) {
        NewPostActivityAutoBundle.bindIntentData(this, intent)
        sourceTagList?.let { tags.addAll(it) }
        val binding = binding ?: return
        // Glide neither reads from nor writes to its disk cache for this preview.
        Glide.with(binding.showPicImage).load(ArtworkModel().apply { path = getImagePath() }).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.showPicImage)
        binding.backImage.setOnClickListener { onBackPressed() }
        binding.addTagView.setOnClickListener { showAddTagDialog() }
        binding.tagTipLayout.setOnClickListener { showAddTagDialog() }
        binding.shareText.setOnClickListener { `onClick$$c62f8b11a42d81c7e7fae7fc21466604$$AndroidAOP`(it) }
        updateTags(tags)
    }

    private fun showAddTagDialog() {
        addTagDialog.setInitialTags(tags)
    }

    /** Shows the chosen tags in the three tag slots and the count out of 3. */
    fun updateTags(list: List<String>) {
        // Passing tags itself (as initData does) leaves the list alone, because clearing it first
        // would empty the source of addAll. Any other list is cut to its first three items.
        if (list !== tags) {
            tags.clear()
            tags.addAll(list.take(3))
        }
        val binding = binding ?: return
        val layouts = listOf(binding.tagOneLayout, binding.tagTwoLayout, binding.tagThreeLayout)
        val texts = listOf(binding.tagOneContentText, binding.tagTwoContentText, binding.tagThreeContentText)
        layouts.forEachIndexed { i, layout ->
            layout.visibility = if (i < tags.size) View.VISIBLE else View.GONE
            // Only visible slots get new text, and hidden slots keep their old text.
            if (i < tags.size) texts[i].text = "# ${tags[i]}"
        }
        binding.tagTipLayout.visibility = if (tags.isEmpty()) View.VISIBLE else View.GONE
        // For example, two tags give "2/3".
        binding.tagCountText.text = "${tags.size}/3"
    }

    fun showNetworkError() {
        Toast.makeText(this, getString(R.string.oops_network_error), Toast.LENGTH_SHORT).show()
    }

    /** The publish button: uploads the picture if it is not up yet, then posts or changes the tags. */
    fun `onClick$$c62f8b11a42d81c7e7fae7fc21466604$$AndroidAOP`(view: View?) {
        val presenter = presenter ?: return
        val binding = binding ?: return
        binding.maskLayout.visibility = View.VISIBLE
        binding.loadingLayout.visibility = View.VISIBLE
        binding.successText.visibility = View.INVISIBLE
        // The upload, the presenter calls and the database writes run off the main thread. Views
        // are touched again only inside withContext(Dispatchers.Main).
        lifecycleScope.launch(Dispatchers.IO) {
            var resultPostId = ""
            val code = when (actionType) {
                ActionType.Post -> {
                    if (uploadUrl.isEmpty()) {
                        // The upload uses the network date and the cached user's server id, or "0"
                        // without a profile. Any result that is not a String becomes "".
                        uploadUrl = CommonAdUmManager.getInstance().uploadFile(
                            File(postPicturePath()),
                            UploadFileType.Post,
                            DateParser.getYearAndMonthAndDay(TimeSource.getInstance().getNetTime()),
                            BaseLoginPresenter.getCachedProfile()?.userServerId ?: "0"
                        ) as? String ?: ""
                    }
                    // A blank URL counts as a network error, and publishPost is not called.
                    if (uploadUrl.isBlank()) {
                        NewPostPresenter.PostRequestCode.PostNetworkError
                    } else {
                        // A path containing "create" posts as type 2, and any other path as type
                        // 1.
                        val type = if (getImagePath().contains("create")) 2 else 1
                        val pair = presenter.publishPost(tags, uploadUrl, type, 0)
                        resultPostId = pair.second?.postId?.toString() ?: ""
                        pair.first
                    }
                }
                ActionType.Modify -> presenter.modifyPost(artworkId, tags)
            }
            // Only a successful Post with a returned id is recorded locally. Modify never sets
            // resultPostId.
            if (code == NewPostPresenter.PostRequestCode.PostSuccess && resultPostId.isNotEmpty()) {
                DataBaseManager.getInstance().insertPublishCommunityArtwork(getImagePath(), uploadUrl, resultPostId)
            }
            withContext(Dispatchers.Main) { showPublishResult(code) }
        }
    }

    /** The picture that goes up: a canvas (a work, not a file) is drawn into the cache folder first, as InitPostPicBitmapSuspend does. */
    private fun postPicturePath(): String {
        // A path with no DIY page is uploaded as it is. Otherwise the page is rendered and saved
        // as cacheDir/<last path segment>.png, for example cacheDir/abc.png for "/x/y/abc",
        // overwriting any earlier file with that name.
        val work = DataBaseManager.getInstance().queryDiyPageByPath(getImagePath()) ?: return getImagePath()
        val file = File(cacheDir, getImagePath().substringAfterLast("/") + ".png")
        BitmapUtils.saveToPath(ImgDataFetcher.getBitmap(work, null, false), file.path)
        return file.path
    }

    /**
     * The function is suspend because of delay. It is called on the main thread.
     */
    private suspend fun showPublishResult(code: NewPostPresenter.PostRequestCode) {
        val binding = binding ?: return
        binding.loadingLayout.visibility = View.INVISIBLE
        if (code == NewPostPresenter.PostRequestCode.PostSuccess) {
            Analytics.logEvent("com_publish_click_share", "success")
            val property = DataBaseManager.getInstance().userCommunityProperty
            // The daily post count goes up in memory and is then saved through DataBaseManager.
            ++property.dailyPublishPostCount
            DataBaseManager.getInstance().saveUserCommunityProperty()
            binding.successText.visibility = View.VISIBLE
            // The success text stays up for 500 ms before the event is posted and the screen
            // closes.
            delay(500)
            binding.maskLayout.visibility = View.GONE
            MiscUtils.postEvent("post_publish", null, EventBusManager.getInstance())
            finish()
            return
        }
        binding.maskLayout.visibility = View.GONE
        binding.successText.visibility = View.INVISIBLE
        // Only the tag and modify-chance codes get their own dialogs. Every other failure,
        // PostNetworkError included, shows the network toast.
        when (code) {
            NewPostPresenter.PostRequestCode.PostIllegalTag ->
                showTextConfirmDialog(getString(R.string.post_or_edit_tag_error), false) {}
            NewPostPresenter.PostRequestCode.ModifyChanceError ->
                showTextConfirmDialog(getString(R.string.post_modify_chance), false) {}
            else -> showNetworkError()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val INIT_FLAG = 0

        /** The leave-without-posting dialog's confirm button. */
        @JvmStatic
        fun K0(dialog: MaterialDialog, activity: NewPostActivity) {
            dialog.dismiss()
            activity.finish()
        }
    }
}
