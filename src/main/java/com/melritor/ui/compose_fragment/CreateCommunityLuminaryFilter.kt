/*
 * Predicate that is true only when luminaryMap holds creatorId with userType equal to 1; a missing
 * entry or null userType gives false.
 */
package com.melritor.ui.compose_fragment

import com.melritor.viewModel.CreateViewModel

internal class CreateCommunityLuminaryFilter(
    private val viewModel: CreateViewModel,
) : (String) -> Boolean {
    override fun invoke(creatorId: String): Boolean {
        return viewModel.luminaryMap[creatorId]?.userType?.equals(1) ?: false
    }
}
