/*
 * Base activity that runs analytics setup after the superclass onCreate, passes any error to
 * AnalyticsManager, then attaches itself to its presenter.
 */
package com.telbelix.vick.base.kotlin_databinding

import android.os.Bundle
import com.telbelix.vick.base.IBasePActivity
import com.melritor.common.AnalyticsManager
import com.gardebex.free_diy.view.PresenterHolder

abstract class BaseActivity<P : PresenterHolder> : IBasePActivity<P>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            AnalyticsManager.initActivity(this)
        } catch (e: Throwable) {
            AnalyticsManager.handleError(e)
        }
        // Runs even if analytics setup failed; skipped when there is no presenter.
        presenter?.attachActivity(this)
    }

}
