/*
 * Plays one of two roles, fixed by the constructor used. Built with a NavController and a
 * NavigationView, it forwards navigation-item selections to NavigationUI.c. Built with an activity
 * and a LockFunctionManager, it is an RxJava source that builds and shows the coin-purchase
 * dialog. The fields are typed Object and cast inside each method, so an instance used in the
 * other role fails with ClassCastException. In the dialog role the emitter is passed to the close,
 * wheel, buy, login, billing and cancel listeners.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.afollestad.materialdialogs.MaterialDialog;
import com.billing.pay.BillingHelper;
import com.google.android.material.navigation.NavigationView;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.databinding.DialogPixCoinAddLayoutNewBinding;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.presenter.BaseLoginPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public final class PixCoinDialogHandler implements NavigationView.OnNavigationItemSelectedListener, ObservableOnSubscribe {
    public final Object context;
    public final Object owner;
    /**
     * In the dialog role this flag allows the login offer row; in the navigation role it is passed
     * to NavigationUI.c.
     */
    public final boolean save;

    public PixCoinDialogHandler(Activity context, LockFunctionManager owner, boolean save) {
        this.context = context;
        this.owner = owner;
        this.save = save;
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.c((NavController) this.context, this.save, (NavigationView) this.owner, item);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) {
        int creationStrategy = LayoutResourceIds.dialog_pix_coin_add_layout_new;
        Activity context = (Activity) this.context;
        // Builds the dialog from the layout with a transparent background and 312.0F passed to
        // createWidthScaledDialog.
        MaterialDialog dialog = DialogUtils.createWidthScaledDialog(context, creationStrategy, android.R.color.transparent, 312.0F);

        View dialogView = dialog.getCustomView();
        // Without a custom view the method returns before showing the dialog or wiring any
        // listener, so nothing reaches the emitter from here.
        if (dialogView == null) return;
        
        DialogPixCoinAddLayoutNewBinding binding = DialogPixCoinAddLayoutNewBinding.bind(dialogView);
        binding.tipBgText.setVisibility(View.GONE);
        
        ClickHandler5 listener = new ClickHandler5(binding, 2);
        binding.buyTipIcon.setOnClickListener(listener);
        dialogView.setOnTouchListener(new HideOnTouchListener(binding));
        
        MultiActionClickListener4 closeClickListener = new MultiActionClickListener4(3, dialog, emitter);
        binding.closeButton.setOnClickListener(closeClickListener);
        
        LockFunctionManager lockManager = (LockFunctionManager) this.owner;
        ScreenUtils.applyTouchFeedback(new CoinWheelClickListener(context, dialog, lockManager, emitter), binding.playText);
        
        ScreenUtils.applyTouchFeedback(new CoinBuyClickListener(context, dialog, lockManager, emitter), binding.buyCoin1Text);
        // BillingHelper.init runs before queryProducts, which gets an empty product list and a
        // callback wrapping a PixCoinObserver that holds the binding, dialog, activity and
        // emitter.
        BillingHelper.init();
        
        boolean save = this.save;
        
        PixCoinObserver observer = new PixCoinObserver(binding, dialog, context, emitter);
        BillingHelper.queryProducts((FragmentActivity) context, new ArrayList(), new TransitionCallbackAdapter(observer));
        
        UserProfile cachedProfile = BaseLoginPresenter.getCachedProfile();
        View buyVipContainerView = binding.buyVipContainer;
        ImageView buyCoinIconView = binding.buyCoinIcon;
        TextView buyVipTextView = binding.buyVipText;

        // The login offer shows only when save is set, no profile is cached and the first_login
        // preference is false or absent; otherwise the icon and the whole container are hidden and
        // the text is set to the daily-free string.
        if (save && cachedProfile == null && !SharedPrefs.getBoolean(PremiumState.getContext(), "first_login", false)) {
            buyVipTextView.setText(StringResources.package_login_get_coins_new);
            buyCoinIconView.setVisibility(View.VISIBLE);
            ScreenUtils.applyTouchFeedback(new LoginPopupClickListener(context, dialog, emitter), buyVipContainerView);
        } else {
            buyCoinIconView.setVisibility(View.GONE);
            buyVipTextView.setText(StringResources.daily_for_free);
            buyVipContainerView.setVisibility(View.GONE);
        }
        
        // The cancel listener is set before show, so a cancel right after showing is still handled
        // by DialogCancelEmitter.
        dialog.setOnCancelListener(new DialogCancelEmitter(dialog, emitter));
        dialog.show();
    }

    public PixCoinDialogHandler(NavigationView owner, NavController context, boolean save) {
        this.context = context;
        this.save = save;
        this.owner = owner;
    }
}
