/*
 * On subscribe it only calls toString on the observer and sends no events to it.
 */
package com.gardebex.free_diy.view;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class NoOpObservableSource2 implements ObservableSource {
   @Override
   public final void subscribe(Observer observer) {
      observer.toString();
   }
}
