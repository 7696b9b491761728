/*
 * Turns an activity into a Compose screen tied to a view model. In initData it resolves the view
 * model class through getTypeFromThis and gets an instance from ViewModelProvider using the
 * injected factory. It then sets content that wraps the subclass's Content in the app theme,
 * provides the factory through LocalViewModelFactory, and shows a loading dialog while the view
 * model reports loading. viewModelFactory must be assigned before initData runs.
 */
package com.melritor.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.melritor.compoent.DialogPixLoading
import com.gardebex.ad_common.compose_base.GlobalAppTheme

abstract class  IBaseViewModelComposeActivity<VM: BaseViewModel> : com.telbelix.vick.base.IBaseComposeActivity() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and initData
     * reads it both for the provider and for the composition local.
     */
    lateinit var viewModelFactory: MyViewModelFactory
    /**
     * Stays null when getTypeFromThis returns null, and then the loading overlay is never drawn.
     */
    var viewModel: VM? = null

    @OptIn(ExperimentalFoundationApi::class)
    override fun initData(savedInstanceState: Bundle?) {
        // ViewModelProvider keeps the instance in this activity's store, so on a configuration
        // change the existing model is returned and the factory is not called again.
        getTypeFromThis<VM>(this@IBaseViewModelComposeActivity)?.let {
            @Suppress("UNCHECKED_CAST")
            viewModel = ViewModelProvider(
                this,
                viewModelFactory
            )[it] as VM
        }

        setContent {
            GlobalAppTheme(false) {
                // Providing null for LocalOverscrollConfiguration turns off the overscroll effect
                // for every scrollable below it.
                CompositionLocalProvider(
                    LocalViewModelFactory provides viewModelFactory,
                    LocalOverscrollConfiguration provides null
                ) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        Content()
                        // Comparing to true treats a null viewModel the same as false, and the
                        // dialog comes after Content so it is drawn on top inside the Box.
                        if (viewModel?.getLoading() == true) {
                            DialogPixLoading()
                        }
                    }
                }
            }
        }
    }

    @Composable
    abstract fun Content()
}
