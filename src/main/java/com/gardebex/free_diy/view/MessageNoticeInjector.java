/*
 * Holds an untyped component and, on inject, casts both it and the target to set one field.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.compose_activity.MessageNoticeActivity;

/**
 * Injects the message-notice screen's view-model factory from the app component.
 */
public final class MessageNoticeInjector implements dagger.android.AndroidInjector {
    public final Object component;

    public MessageNoticeInjector(Object component) {
        this.component = component;
    }

    /**
     * A target that is not a MessageNoticeActivity, or a component that is not an AppComponent,
     * throws ClassCastException; each call reads the provider again.
     */
    @Override
    public void inject(Object t) {
        ((MessageNoticeActivity) t).viewModelFactory = ((AppComponent) component).viewModelFactoryProvider.get();
    }
}
