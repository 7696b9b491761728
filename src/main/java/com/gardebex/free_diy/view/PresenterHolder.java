package com.gardebex.free_diy.view;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A presenter that is handed its host activity or fragment once the host is created.
 */
public interface PresenterHolder extends FragmentActivityListener {

    void attachActivity(Activity activity);

    void attachFragment(Fragment fragment);
}
