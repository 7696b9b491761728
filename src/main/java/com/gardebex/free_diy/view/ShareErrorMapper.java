package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.InvitedPresenter;
import com.melritor.ui.fragment.FeedBackFragment;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Mapper whose behaviour depends on type. The target must be a FeedBackFragment for 0, an
 * InvitedPresenter for 1, and a Function1 otherwise.
 */
public final class ShareErrorMapper implements Function {
    public final int type;
    public final Object target;

    public ShareErrorMapper(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                FeedBackFragment feedBackFragment = (FeedBackFragment) target;
                FragmentActivity activity = feedBackFragment.getActivity();
                String string = feedBackFragment.getString(StringResources.log_file_creation_failed);
                Intrinsics.f(activity, "context");
                Intrinsics.f(string, "msg");
                // Cancels the shared toast first, so repeated failures replace each other instead
                // of queueing.
                Toast toast = ContextProvider.toast;
                if (toast != null) {
                    toast.cancel();
                    ContextProvider.toast = null;
                }
                // Duration 1 is Toast.LENGTH_LONG; the text is set afterwards.
                Toast makeText = Toast.makeText(activity, "", 1);
                ContextProvider.toast = makeText;
                if (makeText != null) {
                    makeText.setText(string);
                }
                Toast toast2 = ContextProvider.toast;
                if (toast2 != null) {
                    toast2.show();
                }
                return null;
            case 1:
                // Requests invite task info for the presenter's model, then chains into a second
                // request.
                // The list is saved (ResponseMapper 0, as the login's invite-task request does) for the
                // screen to reload. The request goes through the presenter's repository manager (its model is only a marker), as InvitedActivity's upload does.
                return BaseLoginPresenter.questUserInvitedTaskInfo(((InvitedPresenter) target).repositoryManager, null).flatMap(new ResponseMapper(0));
            default:
                Function1 function1 = (Function1) target;
                Intrinsics.f(function1, "$tmp0");
                // The wrapped function's result must be an ObservableSource, or the cast throws.
                return (ObservableSource) function1.invoke(obj);
        }
    }
}
