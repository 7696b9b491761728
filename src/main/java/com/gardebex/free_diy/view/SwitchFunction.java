/*
 * RxJava function with two behaviours selected by kind, and target is cast to match. Kind 0
 * delegates to the wrapped function and returns its result as an ObservableSource. Any other kind
 * treats the input as a Throwable, logs it and recovers with the presenter's photo file, so the
 * stream goes on instead of failing.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.ShareColorPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function {
  public final Object target;
  public final int kind;

  @Override
  public final Object apply(Object object) {
	  switch (kind) {
		  case 0:
        NewLoginTransferPresenter.Companion companion = NewLoginTransferPresenter.Companion;
        // vw0 is Kotlin's Function1 under its shrunk name.
        Function1 function = (Function1) target;
        Intrinsics.f(function, "$tmp0");
        return (ObservableSource) function.invoke(object);
      default:
        Throwable throwable = (Throwable) object;
        BaseSharePresenter this_ = (ShareColorPresenter) target;
        this_.getClass();
        AndroidLogger.error("zjx", "color share drawAndSaveBmp error", throwable);
        // Emits the photo file as a single item even though drawing or saving failed.
        return Observable.just(this_.getPhotoFile());
    }
    
  }
	
  public SwitchFunction(Object target,int kind) {
	this.kind = kind;this.target = target;
  }
}
