/*
 * Forwards a transition's cancel, pause or resume event to a TransitionListener. Each method
 * accepts an isReverse flag that is not passed on to the listener.
 */
package com.gardebex.free_diy.view;

import androidx.transition.Transition;

public final class TransitionListenerDispatch {
   public static void dispatchCancel(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
      listener.onTransitionCancel(transition);
   }

   public static void dispatchPause(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
      listener.onTransitionPause(transition);
   }

   public static void dispatchResume(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
      listener.onTransitionResume(transition);
   }
}
