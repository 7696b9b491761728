/*
 * An ObservableSource whose subscribe does nothing: the observer receives no onSubscribe, no items
 * and no terminal signal.
 */
package com.gardebex.free_diy.view;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class EmptyObservableSource implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
    }
}
