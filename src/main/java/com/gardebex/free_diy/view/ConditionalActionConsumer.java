/*
 * Rx consumer that expects a Boolean and starts the person view's animation with the stored dialog
 * handler only when the value is true; false does nothing.
 */
package com.gardebex.free_diy.view;

import io.reactivex.functions.Consumer;

public final class ConditionalActionConsumer implements Consumer {
    public final LoginTransferDialogHandler target;
    public final PersonTownViewBase personView;

    public ConditionalActionConsumer(PersonTownViewBase personView, LoginTransferDialogHandler target) {
        this.personView = personView;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        if ((Boolean) o) {
            personView.startAnimation(target);
        }
    }
}
