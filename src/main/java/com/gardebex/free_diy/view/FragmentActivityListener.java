/*
 * Callback contract for when a BaseVbFragment or BaseVbActivity is attached, and for destruction.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;

public interface FragmentActivityListener {

    void onFragmentAttached(BaseVbFragment fragment);

    void onActivityAttached(BaseVbActivity activity);

    void onDestroy();
}
