/*
 * Forwards list-change events to a lifecycle Observer.
 */
package com.gardebex.free_diy.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListChangeAdapter implements ListChangeListener {
    public final Observer observer;

    public ListChangeAdapter(Observer observer) {
        this.observer = observer;
    }

    @Override
    public final void onListChanged(List list, boolean z) {
        this.observer.onChanged(list);
    }
}
