/*
 * Glide target that receives the town logo bitmap, sizes the logo view in proportion to the
 * screen, and shows the bitmap. Nothing happens if the activity's binding is null, and clearing
 * the load leaves the view as it is.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.databinding.ActivityTownLayoutBinding;
import com.melritor.ui.activity.TownActivity;

public final class TownLogoTarget extends CustomTarget {
   public final TownActivity activity;

   public TownLogoTarget(TownActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLoadCleared(@Nullable Drawable placeholder) {
   }

   @Override
   public final void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
      Bitmap bitmap = (Bitmap) resource;
      BaseVbActivity activity = this.activity;
      if (activity.binding != null) {
         Context context = MyApp.getContext();
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         // Scale from the 1080x1920 design size to the screen below the status bar
         ViewGroup.LayoutParams layoutParams = ((ActivityTownLayoutBinding) activity.binding).townLogo.getLayoutParams();
         // For example, a 540-pixel-wide logo on a 1440-pixel-wide screen gets 540 / 1080 × 1440 =
         // 720 pixels.
         layoutParams.width = (int) ((float) width / 1080.0F * (float) DisplayUtils.displayMetricsOf(context, "context").widthPixels);
         int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
         int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
         // Height uses the display height minus the status bar; a 960-pixel logo on a 2400-pixel
         // screen with a 100-pixel status bar gets 960 / 1920 × 2300 = 1150 pixels.
         layoutParams.height = (int) ((float) height / 1920.0F * (float) (heightPixels - context.getResources().getDimensionPixelOffset(identifier)));
         ((ActivityTownLayoutBinding) activity.binding).townLogo.setImageBitmap(bitmap);
         AndroidLogger.i("zjx", "town logo show success");
      }
   }
}
