/*
 * Adapts an RxJava Consumer to one of two actions, chosen by kind. Kind 0 treats the value as a
 * HashMap and hands it to the share presenter's view. Any other kind forwards the value to a
 * Function1 target.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.gardebex.free_diy.common.DiyViewHelper;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class ShareMapConsumer implements Consumer {

   public final int kind;
   public final Object target;


   public ShareMapConsumer(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      final int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         HashMap map = (HashMap)value;
         DiySharePresenter presenter = (DiySharePresenter)target;
         DiyViewCallbacks view = presenter.view;
         // With no view attached, the map is dropped. The second argument tells the view whether a
         // helper exists.
         if (view != null) {
            DiyViewHelper helper = presenter.viewHelper;
            ((DiyViewCallbacks)view).onLoadBitmaps(helper, helper != null, map);
         }
         break;
      default:
         Function1 function = (Function1)target;
         Intrinsics.checkNotNullParameter(function, "$tmp0");
         function.invoke(value);
      }
   }
}
