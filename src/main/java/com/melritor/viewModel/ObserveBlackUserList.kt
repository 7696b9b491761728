/*
 * Once readyFlow reports true, each change in blackUserSnapshot's size triggers a pass that copies
 * toList's user ids into that snapshot. The same pass then removes those users from toList and
 * serveList.
 */
package com.melritor.viewModel

import androidx.compose.runtime.snapshotFlow
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.WrappedFlow
import kotlinx.coroutines.flow.a_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter

suspend fun CreateViewModel.observeBlackUserList(){
    a_2.d(WrappedFlow(snapshotFlow { blackUserSnapshot.size }))
    .combine(readyFlow) { size, dataReady ->
        dataReady to size
    }
    .filter { it.first }
    .collect {
        AndroidLogger.i("dev", "observeBlackUserList:usersObserveSystem  $isSpecialUser ${it.first} ${toList.value.size} ${it.second}")
        // An empty toList ends the pass. A user who is not special, in a production app, also
        // skips the pruning.
        if (toList.value.isEmpty() || (!isSpecialUser && isProductionApp())) {
            return@collect
        }
        val toListsDelete = ArrayList(toList.value)
        toListsDelete.removeIf {list->
            blackUserSnapshot.contains(list.userId.toString())
        }
        // After these adds every toList id is in the snapshot, so the next removeIf empties
        // toList. The size change emits again, and the empty check above then ends that pass.
        toListsDelete.forEach {backUser->
            blackUserSnapshot.add(backUser.userId.toString())
        }
        toList.removeIf {
            blackUserSnapshot.contains(it.userId.toString())
        }
        serveList.removeIf {
            blackUserSnapshot.contains(it.userId.toString())
        }
    }
}
