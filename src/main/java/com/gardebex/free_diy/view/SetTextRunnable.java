/*
 * Holds a dialog and a string and, when run, puts the string on the dialog's button.
 */
package com.gardebex.free_diy.view;

public final class SetTextRunnable implements Runnable {
   public final ShareLoadingDialog target;
   public final String text;

   public SetTextRunnable(ShareLoadingDialog target, String text) {
      this.target = target;
      this.text = text;
   }

   @Override
   public final void run() {
      this.target.button.setText(this.text);
   }
}
