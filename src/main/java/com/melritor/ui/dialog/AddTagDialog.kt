/*
 * Full-screen popup where the user picks up to three tags for a new post, from history tags or
 * from search results that follow the typed text. On show, history tags load on the IO dispatcher
 * and the first ten fill the suggestion list. Typing starts a delayed search that replaces the
 * list, with a spinning loader while isLoading is true. The chosen tags sit in
 * AddTagAdapter.tagList, with a "#" input slot kept while fewer than three are chosen. The done
 * button sends them to the presenter, then either shows the illegal words or hands the result to
 * onTagsChanged and posts an "edit_tag" event.
 */
package com.melritor.ui.dialog

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.impl.FullScreenPopupView
import com.telbelix.vick.integration.EventBusManager
import com.melritor.R
import com.melritor.adapter.AddTagAdapter
import com.melritor.adapter.TagItemAdapter
import com.melritor.dao.table.TagBean
import com.melritor.databinding.DialogAddTagBinding
import com.melritor.mvp.kt_presenter.NewPostPresenter
import com.melritor.ui.compose_dialog.showTextConfirmDialog
import com.melritor.ui.kt_activity.NewPostActivity
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.NamedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onTagsChanged receives the tag list the presenter returns after a successful add with no illegal
 * words, together with this dialog instance.
 */
class AddTagDialog(
    val mActivity: NewPostActivity,
    val mPresenter: NewPostPresenter?,
    private val onTagsChanged: ((List<String>, AddTagDialog) -> Unit)? = null
) : FullScreenPopupView(mActivity) {


    /**
     * Bound to popupImplView on first access; the same binding is reused after that.
     */
    private val mViewBinding by lazy {
        DialogAddTagBinding.bind(popupImplView)
    }
    private var lastUpdateTime = 0L

    private val mAddTagAdapter by lazy { AddTagAdapter() }
    private val mTagAdapter by lazy { TagItemAdapter() }
    /**
     * Text that started the most recent search; sending the same text again does not start another
     * one, and cancelSearch does not reset it.
     */
    private var lastInputText = ""
    /**
     * At most one pending search is tracked; each new input cancels and replaces it.
     */
    private var searchJob: Job? = null
    /**
     * True from the moment the spinner is shown until results arrive or the search is cancelled;
     * search() polls it to wait for an earlier request.
     */
    private var isLoading: Boolean = false
    /**
     * Full history list; only its first ten entries are shown, and the list goes back to them
     * after each tag pick.
     */
    private val historyTags = ArrayList<TagBean>()

    /**
     * Linear interpolation gives a constant spin of one turn every 2 s, repeating without end; it
     * is paused rather than ended, so start() can run it again.
     */
    private val mSearchAni by lazy {
        ObjectAnimator.ofFloat(mViewBinding.loading, View.ROTATION, 0f, 360f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Panels start hidden, and the history list shows only when the presenter reports Success with
     * a non-empty list; otherwise it stays hidden.
     */
    override fun beforeShow() {
        mViewBinding.tagListLayout.visibility = View.GONE
        mViewBinding.searchTip.visibility = View.GONE
        mViewBinding.networkErrorTip.visibility = View.GONE
        lifecycleScope.launch(Dispatchers.IO) {
            // 加载历史tag
            mPresenter?.let {
                val historyTagListPair = mPresenter.loadHistoryTags()
                if (historyTagListPair.first == NewPostPresenter.RequestCode.Success &&
                        historyTagListPair.second.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        mViewBinding.tagListLayout.visibility = View.VISIBLE
                        mViewBinding.tagList.visibility = View.VISIBLE
                        historyTags.clear()
                        historyTags.addAll(historyTagListPair.second)
                        mTagAdapter.setNewData(historyTags.take(10))
                    }
                }
            }
        }
    }

    /**
     * Pauses the spinner and hides the tip, error and list panels; tagList becomes INVISIBLE while
     * its container is GONE.
     */
    override fun d() {
        super.d()

        mSearchAni.pause()
        mViewBinding.searchTip.visibility = View.GONE
        mViewBinding.tagList.visibility = View.INVISIBLE
        mViewBinding.tagListLayout.visibility = View.GONE
        mViewBinding.networkErrorTip.visibility = View.GONE
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_tag
    }

    override fun l() {
        // Row direction with wrapping lets chosen tag chips flow onto new lines.
        mViewBinding.addTagList.layoutManager = FlexboxLayoutManager(mActivity).apply {
            this.flexDirection = FlexDirection.ROW
            this.flexWrap = FlexWrap.WRAP
        }

        mViewBinding.addTagList.adapter = mAddTagAdapter
        mViewBinding.tagList.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mViewBinding.tagList.adapter = mTagAdapter

        mTagAdapter.setOnItemClickListener { _, view, position ->
            // 最多3个tag
            if (mAddTagAdapter.tagList.size < 3) {
                val item = mTagAdapter.getItem(position)
                //  是否已经在列表内，不允许重复
                if(item != null && !mAddTagAdapter.tagList.contains(item.tagName)) {
                    val addList = mAddTagAdapter.tagList + item.tagName
                    lastUpdateTime = System.currentTimeMillis()
                    // A row counts as a new tag only when its tvTagDes text equals create_new_tag;
                    // a row without that view logs as a plain "tagList" pick.
                    val isNewTag = (view.findViewById<TextView>(R.id.tvTagDes))?.text == mActivity.getString(R.string.create_new_tag)
                    if(isNewTag) {
                        Analytics.logEventWithValue("publish_addTag_success", "tagList_new")
                    } else {
                        Analytics.logEventWithValue("publish_addTag_success", "tagList")
                    }
                    // With one tag already chosen, addList has two and gets a "#" slot so typing
                    // can go on; with two chosen, addList reaches three and gets no slot. Either
                    // way the list returns to history, dropping any search results.
                    if(addList.size <= 2) {
                        mAddTagAdapter.setNewData(addList + "#")
                        mTagAdapter.setNewData(historyTags.take(10))
                    } else {
                        mAddTagAdapter.setNewData(addList)
                        mTagAdapter.setNewData(historyTags.take(10))
                    }
                }
            }
        }
        mAddTagAdapter.inputListener = object : AddTagAdapter.InputListener {
            override fun onInput(text: String) {

                // Blank input or input of only '#' and spaces cancels a pending search but leaves
                // the list as it is.
                if(text.isBlank() || HashTagUtils.isBlankOrHashes(text)) {
                    cancelSearch()
                } else if(lastInputText != text) {
                    lastInputText = text
                    cancelSearch()
                    searchJob = lifecycleScope.launch(Dispatchers.IO) {
                        search(text)
                    }
                }
            }
        }
        mViewBinding.done.setOnClickListener() {
            // 已经选择3个tag
            if(mAddTagAdapter.tagList.size == 3) {
                addTag(mAddTagAdapter.tagList)
            } else {
                // 一个也没选，但是输入框为空，提示用户
                if(mAddTagAdapter.tagList.size == 0 && HashTagUtils.isBlankOrHashes(mAddTagAdapter.currentText)) {
                    Toast.makeText(context, context.getString(R.string.make_sure_there_are_characters_after_the), Toast.LENGTH_SHORT).show()
                } else if(mAddTagAdapter.tagList.contains(mAddTagAdapter.currentText)){
                    Toast.makeText(context, context.getString(R.string.tag_cannot_be_repeated), Toast.LENGTH_SHORT).show()
                } else {
                    //输入框为空，直接添加
                    if(HashTagUtils.isBlankOrHashes(mAddTagAdapter.currentText)) {
                        // Blank or hash-only input sends just the chosen tags; otherwise the typed
                        // text is appended, so ["a","b"] with "c" typed goes out as ["a","b","c"].
                        addTag(mAddTagAdapter.tagList)
                    } else {
                        //当前tag也添加进去
                        addTag(mAddTagAdapter.tagList + mAddTagAdapter.currentText)
                    }
                }
            }
        }
        mViewBinding.back.setOnClickListener { dismiss() }
    }

    /**
     * A job cancelled during its delays just stops; one cancelled after the spinner appeared runs
     * search's finally block, which clears isLoading and pauses the spinner.
     */
    private fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
    }
    override fun n() {
        Analytics.logEvent("publish_addTag")
    }

    /**
     * Does nothing without a presenter. The triple from addTags carries the result code, the
     * resulting tag list and any illegal words; it is handled back on the main thread.
     */
    private fun addTag(tagList: List<String>) {
        mPresenter?.let {
            it.showLoading(true)
            lifecycleScope.launch(Dispatchers.IO){
                val addTagResultTriple = mPresenter.addTags(tagList)
                withContext(Dispatchers.Main) {
                    it.hideLoading()
                    when(addTagResultTriple.first) {
                        NewPostPresenter.RequestCode.Success -> {
                            // 是否存在非法词汇
                            if (addTagResultTriple.third.isNotEmpty()) {
                                // For illegal words ["x","y"] this builds "# x, # y" for the
                                // multiple-word message; a single word "x" uses "# x" in
                                // single_tag_illegal.
                                var tips = ""
                                addTagResultTriple.third.forEachIndexed { index, it ->
                                    tips += if (index == 0) "# $it" else ", # $it"
                                }
                                tips = if (addTagResultTriple.third.size > 1) {
                                    mActivity.getString(R.string.multiple_tag_illegal).replace("%s", tips)
                                } else {
                                    mActivity.getString(R.string.single_tag_illegal).replace("%s", "# ${addTagResultTriple.third[0]}")
                                }
                                mActivity.showTextConfirmDialog(tips, false) {}
                                // The chosen list becomes the presenter's returned list plus a "#"
                                // slot, whatever its size.
                                mAddTagAdapter.setNewData(addTagResultTriple.second + "#")
                                mTagAdapter.setNewData(historyTags.take(10))
                            } else {
                                Analytics.logEventWithValue("publish_addTag_success", "done")
                                onTagsChanged?.invoke(addTagResultTriple.second, this@AddTagDialog)
                            }
                            // Posted on every Success, whether or not illegal words were found.
                            EventBusManager.instance.post(NamedValue("edit_tag", addTagResultTriple.second))
                        }
                        // Network errors go to the activity; any other code is ignored.
                        NewPostPresenter.RequestCode.NetworkError -> {
                            mActivity.showNetworkError()
                        }
                        else -> {}
                    }
                }
            }
        }
    }



    /**
     * The 1 s delay means rapid typing cancels earlier jobs before they send anything; after it,
     * this polls every 500 ms while an earlier search is still flagged as loading.
     */
    private suspend fun search(currentText: String) {
        // 等待输入稳定后再搜索
        delay(1000)

        // 等待上一次搜索结束
        while (isLoading) {
            delay(500)
        }
        mPresenter?.let {
            try {
                withContext(Dispatchers.Main) {
                    showSearchResult(true, emptyList(), NewPostPresenter.RequestCode.Success)
                }
                val searchTagListPair = mPresenter.searchTags(currentText)

                withContext(Dispatchers.Main) {
                    showSearchResult(false, searchTagListPair.second, searchTagListPair.first)
                }
            } finally {
                // NonCancellable lets this cleanup run on Main even after cancellation; it acts
                // only if results were never shown, since showSearchResult(false) already cleared
                // the flag.
                withContext(NonCancellable + Dispatchers.Main) {
                    if (isLoading) {
                        isLoading = false
                        mSearchAni.pause()
                    }
                }
            }
        }
    }

    /**
     * searching = true shows the spinner and tip. Otherwise, Success replaces the list with the
     * results even when they are empty, NetworkError shows the error tip, and any other code only
     * stops the spinner.
     */
    private fun showSearchResult(searching:Boolean, result:List<TagBean>, searchStatus: NewPostPresenter.RequestCode) {
        mViewBinding.tagListLayout.visibility = View.VISIBLE
        if (searching) {
            isLoading = true
            mSearchAni.start()
            mViewBinding.tagList.visibility = View.INVISIBLE
            mViewBinding.searchTip.visibility = View.VISIBLE
            mViewBinding.networkErrorTip.visibility = View.GONE
        } else {
            isLoading = false
            mSearchAni.pause()
            when(searchStatus) {
                NewPostPresenter.RequestCode.Success -> {
                    mTagAdapter.setNewData(result)
                    mViewBinding.searchTip.visibility = View.GONE
                    mViewBinding.tagList.visibility = View.VISIBLE
                }
                NewPostPresenter.RequestCode.NetworkError -> {
                    mViewBinding.searchTip.visibility = View.GONE
                    mViewBinding.tagList.visibility = View.GONE
                    mViewBinding.networkErrorTip.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * Clears the chosen list and typed text first. Null gives just the "#" slot, ["a","b"] becomes
     * ["a","b","#"], and three or more are shown as given.
     */
    fun setInitialTags(list:List<String>?){
        lastUpdateTime = System.currentTimeMillis()
        mAddTagAdapter.tagList.clear()
        mAddTagAdapter.currentText = ""
        if(list == null){
            mAddTagAdapter.setNewData(mutableListOf("#"))
        } else if(list.size < 3) {
            mAddTagAdapter.setNewData(list + "#")
        } else {
            mAddTagAdapter.setNewData(list)
        }
        p()
    }

    fun setContainerHeight(keyboardH: Int, isCommentOpen: Boolean) {
        val params =  mViewBinding.bottomSpace.layoutParams
        // The spacer takes the keyboard height only when isCommentOpen is true, otherwise zero.
        params.height = if(isCommentOpen) keyboardH else 0
        mViewBinding.bottomSpace.setLayoutParams(params)
    }

    companion object {
        /** The done button's click: adds the chosen tags (and the one being typed). */
        @JvmStatic
        fun onConfirmClick(dialog: AddTagDialog) {
            // Runs the listener set in l(); performClick fires nothing before that listener
            // exists.
            dialog.mViewBinding.done.performClick()
        }
    }

    object HashTagUtils {
        // 正则表达式：
        // ^        表示匹配字符串的开始
        // [        表示字符集合的开始
        // #        表示要匹配的字符 #
        // (空格)   表示要匹配的空格字符
        // ]        表示字符集合的结束
        // +        表示匹配前面的字符集合一次或多次
        // $        表示匹配字符串的结束
        fun isBlankOrHashes(text: String): Boolean {
            // Trimming catches all-whitespace input, so "  " returns true. The regex then runs on
            // the untrimmed text: " # #" returns true and "#a" returns false.
            val trimmedText = text.trim()

            // 检查是否全为空格
            if (trimmedText.isEmpty()) return true

            // 检查是否全为 #（#前面可能会有空格）
            val regex = Regex("^[# ]+$")
            if (regex.matches(text)) return true

            return false
        }
    }
}
