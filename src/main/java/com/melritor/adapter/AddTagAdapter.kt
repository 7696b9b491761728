/*
 * setNewData keeps tags in step with the shown list minus the INPUT_SLOT entry. convert binds
 * either a disabled tag row with a remove button (TagRemoveClickListener) or the editable slot,
 * whose text lives in currentText and is pushed to inputListener on each change.
 */
package com.melritor.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.telbelix.vick.base.java_databinding.BaseVbAdapter
import com.telbelix.vick.base.java_databinding.BaseVbHolder
import com.melritor.databinding.AdapterAddTagItemLayoutBinding
import com.gardebex.free_diy.view.TagRemoveClickListener

/**
 * The chosen tags, each with a delete button, followed by a "#" item that is the input field for
 * the next tag.
 */
class AddTagAdapter : BaseVbAdapter<String, AdapterAddTagItemLayoutBinding>() {

    interface InputListener {
        fun onInput(text: String)
    }

    @JvmField
    val tags = ArrayList<String>()
    val tagList: MutableList<String> get() = tags
    var currentText = ""
    var inputListener: InputListener? = null

    override fun setNewData(data: List<String>?) {
        tags.clear()
        // A list of ["a", "#"] leaves tags as ["a"]; a null list just empties tags.
        data?.filter { it != INPUT_SLOT }?.let { tags.addAll(it) }
        super.setNewData(data?.toMutableList())
    }

    override fun convert(helper: BaseVbHolder<AdapterAddTagItemLayoutBinding>, item: String) {
        val binding = helper.binding ?: return
        val editText = binding.etTagTipContent
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        if (item == INPUT_SLOT) {
            editText.isEnabled = true
            editText.setText(currentText)
            editText.setSelection(currentText.length)
            binding.ivDelete.visibility = View.GONE
            binding.viewDelete.visibility = View.GONE
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    currentText = s?.toString() ?: ""
                    inputListener?.onInput(currentText)
                }
            }
            // The view's tag keeps the watcher so the next bind of this view can find and remove
            // it.
            editText.tag = watcher
            editText.addTextChangedListener(watcher)
        } else {
            // Clearing the tag marks that no watcher is attached to a tag row.
            editText.tag = null
            editText.isEnabled = false
            editText.setText(item)
            binding.ivDelete.visibility = View.VISIBLE
            binding.viewDelete.visibility = View.VISIBLE
            binding.viewDelete.setOnClickListener(TagRemoveClickListener(this, helper))
        }
    }

    companion object {
        const val INPUT_SLOT = "#"
    }
}
