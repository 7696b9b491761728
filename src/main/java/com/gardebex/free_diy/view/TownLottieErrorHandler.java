/*
 * Casts the result to Throwable and logs it as an error from the town animation view.
 */
package com.gardebex.free_diy.view;

public final class TownLottieErrorHandler implements ResultCallback5 {
   @Override
   public final void onResult(Object result) {
      Throwable error = (Throwable) result;
      AndroidLogger.e("zjx", "TownLottieView error", error);
   }
}
