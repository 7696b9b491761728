/*
 * A suspend function object that, when invoked with a scope, calls saveUserCommunityProperty on
 * the DataBaseManager instance.
 */
package com.melritor.ui.compose_fragment

import com.melritor.dao.data.DataBaseManager

import kotlinx.coroutines.CoroutineScope

internal class NewCreateFragmentOnResume : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataBaseManager.getInstance().saveUserCommunityProperty()
    }
}
