/*
 * Wraps suspending load actions in one shared pattern that logs the outcome and records it in a
 * Compose state of DataLoadStatus. Most wrappers are extensions on MutableState<DataLoadStatus>.
 * They run only when forced, or when the state is still UN_INIT and the shared loading flag is
 * clear, and then set SUCCESS or NET_ERROR. The login variants first fetch the cached profile from
 * BaseLoginPresenter and pass it to the action. The toast variants can turn a connection failure
 * into a short toast, and after a forced run that returned true they raise toastVisible for two
 * seconds.
 */
package com.melritor.base

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.melritor.bean.upload_data.UserProfile
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.viewModel.DataLoadStatus
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.StringResources
import java.net.ConnectException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

open class BaseViewModel : ViewModel() {

    /**
     * One flag is shared by every wrapper below, whichever state it targets, so a run on one state
     * holder blocks unforced runs on any other state that is still UN_INIT.
     */
    val loading = mutableStateOf(false)

    fun getLoading(): Boolean {
        return loading.value
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    // Set for two seconds after a forced load whose action reported true
    val toastVisible = mutableStateOf(false)

    /**
     * Runs the action only while the state is UN_INIT and nothing is loading. It reads the loading
     * flag but never sets or clears it.
     */
    suspend fun MutableState<DataLoadStatus>.runCatchingAction(
        errorTag: Int,
        action: suspend () -> Unit
    ) {
        if (this.value == DataLoadStatus.UN_INIT && !this@BaseViewModel.getLoading()) {
            val result =
                runCatching { action() }
            // Coroutine cancellation is rethrown; any other failure caught by runCatching is recorded
            // as NET_ERROR.
            result.exceptionOrNull()?.let {
                if (it is CancellationException) throw it
                AppLogger.error("zjx", "$errorTag runCatchingAction", it)
                this.value = DataLoadStatus.NET_ERROR
            }
            if (result.isSuccess) {
                AppLogger.info("zjx", "$errorTag runCatchingAction onSuccess")
                this.value = DataLoadStatus.SUCCESS
            }
        }
    }

    suspend fun runCatchingActionWithLogin(
        errorTag: Int,
        action: suspend (UserProfile) -> Unit
    ) {
        // With no cached profile the action is skipped and nothing is logged. Failures here are
        // only logged and change no state.
        BaseLoginPresenter.getCachedProfile()?.let {
            val result = runCatching { action(it) }
            result.exceptionOrNull()?.let {
                AppLogger.info("zjx","$errorTag runCatchingActionWithShowToast $it")
            }
            if (result.isSuccess) {
                AppLogger.info("zjx", "$errorTag runCatchingActionWithShowToast onSuccess")
            }
        }
    }

    suspend fun runCatchingActionWithNoLogin(
        errorTag: Int,
        action: suspend (UserProfile?) -> Unit
    ) {
        // This uses a plain let rather than ?.let, so the action still runs when the cached
        // profile is null and receives null.
        BaseLoginPresenter.getCachedProfile().let {
            val result = runCatching { action(it) }
            result.exceptionOrNull()?.let {
                AppLogger.info("zjx","$errorTag runCatchingActionWithShowToast $it")
            }
            if (result.isSuccess) {
                AppLogger.info("zjx", "$errorTag runCatchingActionWithShowToast onSuccess")
            }
        }
    }
    suspend fun MutableState<DataLoadStatus>.runCatchingActionWithLogin(
        errorTag: Int,
        toastId: Int,
        forceLoad: Boolean,
        action: suspend (UserProfile) -> Boolean
    ) {
        // Example: with value SUCCESS and forceLoad false, nothing runs. With forceLoad true, it
        // runs even while another load holds the flag.
        if (forceLoad || (this.value == DataLoadStatus.UN_INIT && !this@BaseViewModel.getLoading())) {
            // This return comes before setLoading(true), so a missing profile leaves both the flag
            // and the state unchanged.
            val storage = BaseLoginPresenter.getCachedProfile() ?: return
            setLoading(true)
            val result = runCatching { action(storage) }
            result.exceptionOrNull()?.let {
                AppLogger.error("zjx", "$errorTag runCatchingActionWithLoginShowToast ", it)
                // Only a ConnectException with a positive toastId shows the toast and counts as
                // SUCCESS. For example, toastId 0 or any other exception gives NET_ERROR. The
                // toast text is the same string whatever toastId holds.
                this.value = if (toastId > 0 && it is ConnectException) {
                    Toast.makeText(
                        MyApp.getContext(),
                        StringResources.jigsaw_ad_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                    DataLoadStatus.SUCCESS
                } else {
                    DataLoadStatus.NET_ERROR
                }
            }
            if (result.isSuccess) {
                AppLogger.info("zjx", "$errorTag runCatchingActionWithLoginShowToast onSuccess")
                this.value = DataLoadStatus.SUCCESS
            }
            // The flag is cleared after either outcome, because runCatching captures the action's
            // exceptions.
            setLoading(false)
        }
    }

    /**
     * Follows the same flow as the extension above, plus a two-second toastVisible pulse at the
     * end.
     */
    suspend fun MutableState<DataLoadStatus>.runCatchingActionWithLoginShowToast(
        errorTag: Int,
        toastId: Int,
        forceLoad: Boolean,
        action: suspend (UserProfile) -> Boolean
    ) {
        if (forceLoad || (this.value == DataLoadStatus.UN_INIT && !this@BaseViewModel.getLoading())) {
            val storage =
                BaseLoginPresenter.getCachedProfile() ?: return
            setLoading(true)
            val result =
                runCatching { action(storage) }
            result.exceptionOrNull()?.let {
                AppLogger.error("zjx", "$errorTag runCatchingActionWithLoginShowToast ", it)
                this.value = if (toastId > 0 && it is ConnectException) {
                    Toast.makeText(
                        MyApp.getContext(),
                        StringResources.jigsaw_ad_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                    DataLoadStatus.SUCCESS
                } else {
                    DataLoadStatus.NET_ERROR
                }
            }
            if (result.isSuccess) {
                AppLogger.info("zjx", "$errorTag runCatchingActionWithLoginShowToast onSuccess")
                this.value = DataLoadStatus.SUCCESS
            }
            setLoading(false)

            // getOrDefault(false) yields false when the action threw, so the pulse needs forceLoad
            // and an action that completed returning true. Both sides of and are always evaluated.
            if (forceLoad and result.getOrDefault(false)) {
                toastVisible.value = true
                // Suspends the caller for the whole two seconds, after the loading flag has
                // already been cleared.
                delay(2_000L)
                toastVisible.value = false
            }
        }
    }

    suspend fun MutableState<DataLoadStatus>.runCatchingActionWithNoLogin(
        errorTag: Int,
        forceLoad: Boolean,
        action: suspend (UserProfile?) -> Unit
    ) {
        if (forceLoad || (this.value == DataLoadStatus.UN_INIT && !this@BaseViewModel.getLoading())) {
            // A null profile is passed through to the action rather than stopping the run.
            val storage = BaseLoginPresenter.getCachedProfile()
            setLoading(true)
            val result = runCatching { action(storage) }
            result.exceptionOrNull()?.let {
                AppLogger.error("zjx", "$errorTag runCatchingActionWithLogin", it)
                this.value = DataLoadStatus.NET_ERROR
            }
            if (result.isSuccess) {
                AppLogger.info("zjx", "$errorTag runCatchingActionWithLogin onSuccess")
                this.value = DataLoadStatus.SUCCESS
            }
            setLoading(false)
        }
    }

    /**
     * Works like the login toast variant but never returns early, since the action accepts a null
     * profile.
     */
    suspend fun MutableState<DataLoadStatus>.runCatchingActionWithShowToast(
        errorTag: Int,
        toastId: Int,
        forceLoad: Boolean,
        action: suspend (UserProfile?) -> Boolean
    ) {
        if (forceLoad || (this.value == DataLoadStatus.UN_INIT && !this@BaseViewModel.getLoading())) {
            val storage = BaseLoginPresenter.getCachedProfile()
            setLoading(true)
            val result = runCatching { action(storage) }
            result.exceptionOrNull()?.let {
                AppLogger.error("zjx", "$errorTag runCatchingActionWithShowToast ", it)
                this.value = if (toastId > 0 && it is ConnectException) {
                    Toast.makeText(
                        MyApp.getContext(),
                        StringResources.jigsaw_ad_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                    DataLoadStatus.SUCCESS
                } else {
                    DataLoadStatus.NET_ERROR
                }
            }
            if (result.isSuccess) {
                AppLogger.info("zjx", "$errorTag runCatchingActionWithShowToast onSuccess")
                this.value = DataLoadStatus.SUCCESS
            }
            setLoading(false)

            if (forceLoad and result.getOrDefault(false)) {
                toastVisible.value = true
                delay(2_000L)
                toastVisible.value = false
            }
        }
    }
}
