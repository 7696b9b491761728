/*
 * Post predicate: turns creatorId into a string, looks it up in luminaryMap, and passes only when
 * that entry's userType equals 1, otherwise false.
 */
package com.melritor.ui.compose_fragment

import com.melritor.dao.table.PostBean
import com.melritor.viewModel.CreateViewModel

internal class CreateCommunityTopUserFilter(
    private val viewModel: CreateViewModel,
) : (PostBean) -> Boolean {
    override fun invoke(bean: PostBean): Boolean {
        return viewModel.luminaryMap[bean.creatorId.toString()]?.userType?.equals(1) ?: false
    }
}
