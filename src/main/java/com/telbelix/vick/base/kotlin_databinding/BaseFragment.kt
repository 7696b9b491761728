/*
 * Base fragment that attaches itself to its presenter once its view exists, after the superclass
 * onViewCreated; it does nothing if there is no presenter.
 */
package com.telbelix.vick.base.kotlin_databinding

import android.os.Bundle
import android.view.View
import com.telbelix.vick.base.IBasePFragment
import com.gardebex.free_diy.view.PresenterHolder

abstract class BaseFragment<P : PresenterHolder> : IBasePFragment<P>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.attachFragment(this)
    }

}
