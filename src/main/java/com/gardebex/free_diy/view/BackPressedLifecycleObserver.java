/*
 * Lifecycle observer that passes every lifecycle event, along with the dispatcher and activity it
 * was built with, to the static ComponentActivity.x0 method. It keeps no other state, so what each
 * event does depends entirely on x0.
 */
package com.gardebex.free_diy.view;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackPressedLifecycleObserver implements LifecycleEventObserver {
   public final ComponentActivity activity;
   public final OnBackPressedDispatcher dispatcher;

   public BackPressedLifecycleObserver(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
      this.dispatcher = dispatcher;
      this.activity = activity;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      ComponentActivity.x0(this.dispatcher, this.activity, owner, event);
   }
}
