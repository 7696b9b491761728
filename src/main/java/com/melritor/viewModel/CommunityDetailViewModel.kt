/*
 * ViewModel for a community post detail screen, driven by the lateinit postBean, which must be set
 * before any method runs. It checks whether the post's picture is already finished locally and
 * fetches "more like this" posts. allPosts keeps every fetched batch unfiltered, and postList is
 * the displayed copy that fillerMoreLikeBlackList rebuilds without black-listed creators. Report
 * and delete send signed requests through CommunityService after a login check, and delete also
 * removes the local record and posts an event. colorDiyJigsaw reuses or creates a four-piece
 * jigsaw from the post image before opening the coloring or share screen.
 */
package com.melritor.viewModel

import android.accounts.NetworkErrorException
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.telbelix.vick.integration.EventBusManager
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.PostBean
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.activity.JigsawShareActivityAutoBundle
import com.melritor.ui.kt_activity.NewPostActivity
import com.melritor.ui.kt_activity.NewPostActivityAutoBundle
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.DownloadPaths
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.ZipAndNetworkHelper
import com.gardebex.free_diy.view.CommunityService
import com.gardebex.free_diy.view.postEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.SortedMap
import com.melritor.http.SignedRequestBuilder

class CommunityDetailViewModel : BaseFollowViewModel() {

    /**
     * Read by every method here; accessing any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postBean: PostBean
    lateinit var likeOrUnLike: PostLikeOrUnLike

    val tagList = mutableStateListOf<String>()

    /**
     * postList is what the screen shows; allPosts keeps every batch loaded so far, including posts
     * by black-listed creators, so it can be filtered again later.
     */
    val postList = mutableStateListOf<PostBean>()
    val allPosts = arrayListOf<PostBean>()

    /**
     * Starts as true; each emission from this flow makes fillerMoreLikeBlackList rebuild postList.
     */
    val loadingState = MutableStateFlow(true)

    val picFinished = mutableStateOf(false)
    var loadPicJob : Job? = null

    fun loadPicIsFinished(){
        // The check is null-safe: no job yet (null) or a completed job starts a new check. A job
        // still running gives false, so repeated calls are ignored until it finishes.
        if(loadPicJob?.isCompleted!= false){
            loadPicJob = viewModelScope.launch(Dispatchers.IO) {
                // All '#' characters are stripped from the stored path before it is used as a
                // lookup key.
                var picPath = CreateViewModel.getOrCreateState(postBean.postUrl).value.replace("#", "")
                if(DownloadPaths.isUrlAvailable(picPath)){
                    picPath = DownloadPaths.convertNetUrlToLocalPath(picPath)
                }
                // Jigsaw progress is stored under the path with a "_DiyJigsaw" suffix, added only
                // once; e.g. "x/a.png" becomes "x/a.png_DiyJigsaw", while "x/a.png_DiyJigsaw"
                // stays as it is.
                if(DiyJigsawArtWork.netUrlPicLocalIsDiyJigsaw(postBean.postUrl)){
                    val jigsawPath = if(!picPath.contains("_DiyJigsaw")) picPath + "_DiyJigsaw" else picPath
                    picFinished.value = DataBaseManager.getInstance().isJigsawFinished(jigsawPath)
                }else {
                    picFinished.value = DataBaseManager.getInstance().isArtworkFinished(picPath)
                }

            }
        }
    }

    /**
     * Suspends for as long as the calling coroutine lives, because collect on this combined flow
     * does not complete by itself. It must be launched in a scope that is cancelled with the
     * screen.
     */
    suspend fun fillerMoreLikeBlackList(){
        // re-filter whenever the black list size or the loading state changes
        snapshotFlow { mBlackUserModel.blackUserList.size }
            .distinctUntilChanged()
            .combine(loadingState) { _, loading -> loading }
            .collect {
                // Black-list keys are strings, so creatorId is compared through toString(); a
                // creatorId of 42 matches the key "42".
                val likeBlackIds = mBlackUserModel.blackUserMap.keys
                val notBlackPosts = allPosts.filter { !likeBlackIds.contains(it.creatorId.toString()) }
                // Clearing and then refilling keeps postList the same object the UI observes.
                postList.clear()
                postList.addAll(notBlackPosts)
            }
    }

    /**
     * Any failure, including a server error thrown below, is swallowed by runCatching, so postList
     * is simply left unchanged.
     */
    fun loadMorePicsData(){
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val profile = BaseLoginPresenter.getCachedProfile()
                val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
                val payload = mutableMapOf<String, Any?>(
                    "userId" to (if (profile == null) "0" else profile.userServerId),
                    "postId" to postBean.postId,
                    "maxImageSize" to 300
                )

                val gson = Gson()
                val jsonToMap = gson.toJson(payload)
                // The signed parameters are built from the JSON taken before "tags" is added. The
                // body actually sent at the next step therefore carries one more key than the JSON
                // passed here.
                val rb2 = SignedRequestBuilder.createSignedParams(
                    2,
                    jsonToMap,
                    ZipAndNetworkHelper.readPixFromAssets(MyApp.getContext()),
                    if (profile == null) "0" else profile.userServerId
                )

                payload["tags"] = postBean.tagName
                val newPayloadBody = gson.toJson(payload).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                // Writes userId into the signed parameter map, with "0" when there is no cached
                // profile, as in the payload.
                rb2["userId"] = if (profile != null) profile.userServerId else "0"

                val msg = service.morePicsLikeThis(newPayloadBody, rb2)
                // The call counts as successful only when the success flag is true and the code
                // equals "1"; anything else throws and ends the block.
                if (!msg.success || msg.code != "1") {
                    throw NetworkErrorException("morePicsLikeThis error ${msg.code}:${msg.message}")
                }
                // An empty server result falls back to up to 50 local for-you posts from offset 0,
                // excluding black-listed ids. Both sources are sorted by favoritesCount, highest
                // first.
                val resData = if (msg.data.isEmpty()) {
                    // nothing from the server: fall back to the local for-you data
                    DataBaseManager.getInstance().loadDailyForYouData(50, 0, mBlackUserModel.blackUserMap.keys.toList())!!.sortedByDescending { it.favoritesCount }
                } else {
                    msg.data.sortedByDescending { it.favoritesCount }
                }

                // allPosts is appended to, not replaced, so a second call adds its batch after the
                // first. postList then shows the whole accumulated list unfiltered until
                // fillerMoreLikeBlackList runs again.
                postList.clear()
                allPosts.addAll(resData)
                postList.addAll(allPosts)
            }
        }
    }


    /**
     * Opens the post screen in modify mode on this post with its current tags, then closes the
     * sheet.
     */
    fun editPostTags(context: Context, onDismiss: () -> Unit) {
        NewPostActivityAutoBundle().apply {
            path = postBean.postUrl
            postId = postBean.postId
            actionTypeNum = NewPostActivity.ActionType.Modify.ordinal
            sourceTagList = ArrayList(tagList)
        }.startActivity(context)
        onDismiss()
    }

    /**
     * Runs on IO and returns true only when the action block reaches its last line. If the login
     * check fails or the request throws, the result stays false.
     */
    suspend fun reportPost() : Boolean{
        return withContext(Dispatchers.IO) {
            setLoading(true)
            var isSuccess = false
            runCatchingActionWithLogin(14){ profile ->
                val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
                val payload = mutableMapOf<String, Any?>(
                    "userId" to profile.userServerId,
                    "postId" to postBean.postId
                )
                val params = SignedRequestBuilder.buildSignedRequest(
                    2,
                    payload,
                    profile.salt,
                    profile.userServerId
                )
                // buildSignedRequest returns a pair of the request body and the sorted query map;
                // both are cast here before use.
                val mp = params.first as RequestBody
                val me = params.second as SortedMap<String, Any>
                me["userId"] = profile.userServerId
                val msg = service.reportPost(mp, me)
                if(!msg.success || msg.code != "1"){
                    throw NetworkErrorException("morePicsLikeThis error ${msg.code}:${msg.message}")
                }
                isSuccess = true
            }
            setLoading(false)
            isSuccess
        }
    }

    /**
     * Unlike reportPost, this does not switch dispatchers, so the network call runs on the
     * caller's context. The caller must invoke it off the main thread.
     */
    suspend fun delPost() : Boolean{
        setLoading(true)
        var isSuccess = false
        runCatchingActionWithLogin(15){ profile ->
            val service = retrofitManager.obtainRetrofitService(CommunityService::class.java)
            val payload = mutableMapOf<String, Any?>(
                "userId" to profile.userServerId,
                "postId" to postBean.postId
            )
            val params = SignedRequestBuilder.buildSignedRequest(
                2,
                payload,
                profile.salt,
                profile.userServerId
            )
            val mp = params.first as RequestBody
            val me = params.second as SortedMap<String, Any>
            me["userId"] = profile.userServerId
            val msg = service.deletePost(mp, me)
            if(!msg.success || msg.code != "1"){
                throw NetworkErrorException("morePicsLikeThis error ${msg.code}:${msg.message}")
            }
            // The local published record is removed and "post_publish" is posted only after the
            // server confirms the deletion, so a failed request leaves local data intact.
            DataBaseManager.getInstance().deletePublishCommunityArtWork(postBean.postId.toString())
            postEvent("post_publish", null, EventBusManager.instance)
            isSuccess = true
        }
        setLoading(false)
        return isSuccess
    }


    /**
     * Has two branches. If the big image and its pieces already exist on disk, it resumes the
     * first unfinished piece, or opens the share screen when every piece is finished. Otherwise it
     * splits the downloaded image into four pieces, saves them, and starts coloring at the first
     * piece.
     */
    suspend fun colorDiyJigsaw(imageType: Int, postId: Long, postUrl: String, activity: Context){
        withContext(Dispatchers.IO){
            val localPath = DownloadPaths.convertNetUrlToLocalPath( postUrl)
            // The !! throws when the post URL cannot be converted to a local path.
            val s = DiyJigsawArtWork.getLocalBigPath(localPath!!)
            val commBigPath = if(!s.contains("_DiyJigsaw")) s + "_DiyJigsaw" else s
            val smallPaths = DiyJigsawArtWork.getAllSmallPathByBigPath(commBigPath)
            if (DiyJigsawArtWork.localFileAllExists(commBigPath)) {

                // An empty string marks that every piece is finished, which selects the share
                // screen below.
                val local = smallPaths.firstOrNull { !DataBaseManager.getInstance().isArtworkFinished(it) } ?: ""
                SharedPrefsHelper.putBoolean(MyApp.getContext(), "IsCommunityCreateDiyJigsaw", true)
                withContext(Dispatchers.Main){
                    if (local != ""){
                        val bundle = NewColorPresenterAutoBundle()
                        bundle.isDiyImage = true
                        bundle.artType = imageType
                        bundle.artId = postId.toString()
                        bundle.postUrl = postUrl
                        bundle.artPath = local
                        bundle.startActivity(activity)
                    }else {
                        val jigsawBudle = JigsawShareActivityAutoBundle()
                        jigsawBudle.fileName = commBigPath
                        jigsawBudle.diyJigsaw = true
                        jigsawBudle.startActivity(activity)
                    }
                }
            } else {
                setLoading(true)
                // The !! throws when the downloaded file is missing or cannot be decoded, and
                // loading then stays true.
                val diyBitmap = BitmapFactory.decodeFile(localPath)!!
                val smallScreenBitmaps: ArrayList<Bitmap>? = DiyJigsawArtWork.splitBitmapIntoFour(diyBitmap)

                var saveSuccess = false
                if (smallScreenBitmaps != null) {
                    DiyJigsawArtWork.saveBitmapToFile(diyBitmap, commBigPath)
                    // Relies on splitBitmapIntoFour returning four bitmaps that match smallPaths
                    // by index 0 to 3.
                    for (i in 0 .. 3) {
                        DiyJigsawArtWork.saveBitmapToFile(smallScreenBitmaps[i], smallPaths[i])
                    }
                    // Saved files are checked on disk again; only if every file exists does
                    // saveSuccess become true.
                    if (!DiyJigsawArtWork.localFileAllExists(commBigPath)) {
                        AppLogger.i("dev", "colorDiyJigsaw Save Diy Image Error")
                    } else {
                        saveSuccess = true
                    }

                    // Pieces are recycled once written, since only the files are used from here
                    // on.
                    for (bitmap in smallScreenBitmaps) {
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    }
                } else {
                    AppLogger.i("dev", "colorDiyJigsaw Save Diy Image Error")
                }
                if (!diyBitmap.isRecycled) {
                    diyBitmap.recycle()
                }
                setLoading(false)
                // For image type 3, each saved piece path is also passed to AiDesignViewModel.add.
                if (saveSuccess && imageType == 3) {
                    smallPaths.forEach { AiDesignViewModel.add(it) }
                }
                withContext(Dispatchers.Main) {
                    if (saveSuccess) {
                        SharedPrefsHelper.putBoolean(MyApp.getContext(), "IsCommunityCreateDiyJigsaw", true)
                        val bundle = NewColorPresenterAutoBundle()
                        bundle.isDiyImage = true
                        bundle.artType = imageType
                        bundle.artId = postId.toString()
                        bundle.postUrl = postUrl
                        // A freshly created jigsaw has no finished pieces, so coloring always
                        // starts at the first one.
                        bundle.artPath = smallPaths[0]
                        bundle.startActivity(activity)
                    } else {
                        AppLogger.i("dev", "colorDiyJigsaw Save Diy Image Error")
                    }
                }
            }
        }
    }


}
