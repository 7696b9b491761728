/*
 * Base for the pages of the premium screen: once a page's data is initialised, it puts its root
 * view into the host NewPremiumActivity's view pager map under the index the subclass returns from
 * getPageIndex. It also holds at most one PremiumBuyLoadDialog, which subclasses show and dismiss
 * through the two final helpers.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.databinding.ActivityNewPremiumLayoutBinding;
import com.melritor.ui.activity.NewPremiumActivity;
import com.melritor.ui.dialog.PremiumBuyLoadDialog;
import com.gardebex.free_diy.view.PremiumPresenter;

public abstract class BasePremiumFragment<P extends PremiumPresenter, VB extends ViewBinding> extends BaseVbFragment<P, VB> {
    public abstract int getPageIndex();

    public PremiumBuyLoadDialog premiumBuyLoadDialog;

    public final void dismissPremiumDialog() {
        if (premiumBuyLoadDialog != null) {
            premiumBuyLoadDialog.dismissAllowingStateLoss();
            premiumBuyLoadDialog = null;
        }
    }

    /**
     * Any dialog still referenced is dismissed first, so a second call replaces the dialog rather
     * than stacking another one.
     */
    public final void showPremiumDialog() {
        dismissPremiumDialog();
        premiumBuyLoadDialog = new PremiumBuyLoadDialog();
        premiumBuyLoadDialog.show(getChildFragmentManager(), "PremiumBuyLoadDialog");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without this page's binding there is no root view to register.
        if (binding == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof NewPremiumActivity) {
            ViewBinding vb = ((NewPremiumActivity) activity).binding;
            if (vb != null) {
                // Register this page's root view with the premium activity's pager
                ((ActivityNewPremiumLayoutBinding) vb).viewPager.pageViews.put(getPageIndex(), binding.getRoot());
            }
        }
    }
}
