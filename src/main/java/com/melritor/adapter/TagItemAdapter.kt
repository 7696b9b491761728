package com.melritor.adapter

import com.telbelix.vick.base.java_databinding.BaseVbAdapter
import com.telbelix.vick.base.java_databinding.BaseVbHolder
import com.melritor.R
import com.melritor.dao.table.TagBean
import com.melritor.databinding.AdapterTagItemLayoutBinding

/**
 * Suggested tags: the name, and below it the number of posts, or "Create new tag" for a tag that
 * no post uses yet.
 */
class TagItemAdapter : BaseVbAdapter<TagBean, AdapterTagItemLayoutBinding>() {

    override fun convert(helper: BaseVbHolder<AdapterTagItemLayoutBinding>, item: TagBean) {
        val binding = helper.binding ?: return
        val context = binding.root.context
        binding.tagName.text = "# ${item.tagName}"
        binding.tagDes.text = if (item.usageCount <= 0L) {
            context.getString(R.string.create_new_tag)
        } else {
            "${item.usageCount} ${context.getString(R.string.posts)}"
        }
    }
}
