/*
 * Serves two unrelated roles chosen by how it is constructed, and the casts throw
 * ClassCastException if the role and the arguments do not match. As an Observable source, target
 * is the splash activity and callback a FrameLayout; subscribing builds a SplashAD wired to a
 * SplashAdCallback and only fetches the ad. As an activity-result callback, target is a
 * CreamExtends and callback a FragmentActivity. A success result forwards to processCameraResult,
 * and a cancel posts an event on the event bus.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.activity.CreamExtends;
import com.qq.e.ads.splash.SplashAD;

import io.reactivex.ObservableEmitter;
import kotlin.jvm.internal.Ref;
import io.reactivex.ObservableOnSubscribe;

public final class ActivityResultSubscriber implements ObservableOnSubscribe, ActivityResultCallback {
  public final Object target;
  public final KeyEvent.Callback callback;
  
  @Override public void subscribe(ObservableEmitter emitter) {
	  Activity activity=(Activity)target;
	  Intrinsics.f(activity, "$splashActivity");
	  FrameLayout frameLayout = (FrameLayout) callback;
    Intrinsics.f(frameLayout, "$frameLayout");
	  Intrinsics.f(emitter, "emitter");
	  // The holder exists before the ad does, so the callback can reach the SplashAD once element
	  // is filled in after construction.
	  Ref.ObjectRef<SplashAD> finalSplashAD=new Ref.ObjectRef<>();
	  SplashAD splashAD=new SplashAD(activity, "YOUR_SPLASH_POS_ID", new SplashAdCallback(emitter, finalSplashAD, frameLayout));
	  finalSplashAD.element=splashAD;
    // Requests the ad without showing it here; results reach the emitter through SplashAdCallback.
    splashAD.fetchAdOnly();
  }
  
  @Override public void onActivityResult(Object result) {
	  CreamExtends creamExtends = (CreamExtends) target;
    creamExtends.getClass();
    if (((ActivityResult)result).getResultCode() == Activity.RESULT_OK) {
      Activity activity = (FragmentActivity) callback;
      // A destroyed or finishing activity is skipped, so camera results that arrive late are
      // dropped.
      if ((activity != null) && !activity.isDestroyed() && !activity.isFinishing()) creamExtends.processCameraResult(activity);
    }else if (((ActivityResult)result).getResultCode() == Activity.RESULT_CANCELED) {
      Object companion = EventBusManager.Companion;
      // Result codes other than OK and CANCELED fall through both branches and do nothing.
      MiscUtils.postEvent("CREATE_FROM_CANCEL", null, EventBusManager.Companion.getInstance());
    }
  }
  
  public ActivityResultSubscriber(Object target, KeyEvent.Callback callback) {
	this.target = target;
	this.callback = callback;
}
}
