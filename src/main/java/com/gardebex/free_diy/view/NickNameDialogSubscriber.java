/*
 * Fills two roles, depending on what target holds. As a DoubleFunction it passes its input, with
 * target cast to UnaryFunction, to Rgb.f. As an ObservableOnSubscribe it treats target as a
 * FragmentActivity and shows the rename and invited-code dialog there. Each role casts target, so
 * calling the role that does not match the object throws ClassCastException.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.compose_dialog.ReNameAndInvitedCodeDialogs;
import com.melritor.viewModel.CreateXmlFunViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class NickNameDialogSubscriber implements ObservableOnSubscribe, DoubleFunction, ExtraCallback {
    public final Object target;

    public NickNameDialogSubscriber(Object obj) {
        this.target = obj;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        return Rgb.f((UnaryFunction) this.target, d);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        int i = BaseLoginActivity.ZERO;
        AppLogger.info("zjx", "showInputNickNameAndInvitedCodeDialog at thread : " + Thread.currentThread());
        // Whether the user name may be changed is read before the dialog opens and is passed in as
        // its second argument.
        boolean canModifyUserName = CreateXmlFunViewModel.Companion.canModifyUserName();
        // subscribe itself emits nothing; the emitter goes to this handler, which is handed to the
        // dialog, so any item or completion goes through it.
        NavigationClickHandler navigationClickHandler = new NavigationClickHandler(observableEmitter);
        ReNameAndInvitedCodeDialogs.showReNameAndInvitedCode((FragmentActivity) this.target, canModifyUserName, navigationClickHandler);
    }
}
