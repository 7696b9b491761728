package com.melritor.mvp.kt_presenter

import com.melritor.base.BaseLoadingPresenter
import com.melritor.bean.new_post_data.ResponseMsgAddTagData
import com.melritor.bean.new_post_data.ResponseMsgPublishPostData
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.TagBean
import com.melritor.mvp.kt_model.NewPostModel
import com.melritor.ui.kt_activity.NewPostActivity

/**
 * Tags and publishing for the new-post screen: the tag library is fetched into the database,
 * search runs over it locally, and the tags a post gets are kept as the user's history.
 */
class NewPostPresenter(model: NewPostModel) : BaseLoadingPresenter<NewPostModel, NewPostActivity>(model) {

    enum class RequestCode { Success, NetworkError }

    enum class PostRequestCode {
        PostSuccess, PostNetworkError, PostIllegalTag, ModifyChanceError;

        companion object {
            // The server's codes for a rejected post and for too many posts.
            @JvmField
            val PostIllegal = PostIllegalTag
            @JvmField
            val PostExceededNumber = ModifyChanceError
        }
    }

    fun hideLoading() = dismissLoading()

    /** Refreshes the tag library, then gives the user's history tags, most used first. */
    suspend fun loadHistoryTags(): Pair<RequestCode, List<TagBean>> {
        val library = model?.getLocalTagLibrary() ?: return Pair(RequestCode.NetworkError, emptyList())
        if (library.first != RequestCode.Success) {
            return Pair(library.first, emptyList())
        }
        val history = DataBaseManager.getInstance().getTagBeanHistoryAll() ?: mutableListOf()
        return Pair(RequestCode.Success, history.sortedByDescending { it.usageCount })
    }

    /**
     * Library tags whose name holds the text (without its leading "#"s), most used first; when no
     * tag has exactly that name, a new tag of that name (no posts yet) heads the list.
     */
    suspend fun searchTags(text: String): Pair<RequestCode, List<TagBean>> {
        val key = text.trim().trimStart('#').trim()
        var library = DataBaseManager.getInstance().getTagBeanNetworkAll() ?: mutableListOf()
        if (library.isEmpty()) {
            val result = model?.getLocalTagLibrary() ?: return Pair(RequestCode.NetworkError, emptyList())
            if (result.first != RequestCode.Success) {
                return Pair(result.first, emptyList())
            }
            library = DataBaseManager.getInstance().getTagBeanNetworkAll() ?: mutableListOf()
        }
        val found = library.filter { it.tagName.contains(key, true) }.sortedByDescending { it.usageCount }
        if (key.isEmpty() || found.any { it.tagName.equals(key, true) }) {
            return Pair(RequestCode.Success, found)
        }
        return Pair(RequestCode.Success, listOf(TagBean.createNetworkTagBean(key, 0L)) + found)
    }

    /**
     * Sends the tags. Gives the accepted tags and the rejected words; accepted tags go into the
     * user's history.
     */
    suspend fun addTags(tags: List<String>): Triple<RequestCode, List<String>, List<String>> {
        val names = tags.map { it.trim().trimStart('#').trim() }.filter { it.isNotEmpty() }.distinct()
        val result = model?.addTag(names) ?: return Triple(RequestCode.NetworkError, names, emptyList())
        if (result.first != RequestCode.Success) {
            return Triple(result.first, names, emptyList())
        }
        val illegal = (result.second as? List<*>)?.mapNotNull { (it as? ResponseMsgAddTagData)?.tagName } ?: emptyList()
        val accepted = names.filter { it !in illegal }
        val library = DataBaseManager.getInstance().getTagBeanNetworkAll() ?: mutableListOf()
        accepted.forEach { name ->
            val usage = library.firstOrNull { it.tagName == name }?.usageCount ?: 0L
            DataBaseManager.getInstance().insertOrReplaceTagBeanHistory(TagBean.createHistoryTagBean(name, usage))
        }
        return Triple(RequestCode.Success, accepted, illegal)
    }

    suspend fun publishPost(tags: List<String>, fileId: String, imageType: Int, imageSize: Int): Pair<PostRequestCode, ResponseMsgPublishPostData?> {
        val result = model?.publishPost(tags, fileId, imageType, imageSize) ?: return Pair(PostRequestCode.PostNetworkError, null)
        return Pair(result.first, result.second as? ResponseMsgPublishPostData)
    }

    suspend fun modifyPost(postId: Long, tags: List<String>): PostRequestCode {
        return model?.modifyPostTags(postId, tags) ?: PostRequestCode.PostNetworkError
    }
}
