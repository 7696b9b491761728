/*
 * Adapts an RxJava Consumer to one of two actions, chosen by kind at construction. Kind 0 passes
 * each value to a Function1 held as the target. Any other kind treats the value as a Bitmap and
 * the target as the town head-select dialog binding, then shows the bitmap in its user icon.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.melritor.databinding.DialogTownHeadSelectLayoutBinding;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ActionConsumer7 implements Consumer {

   public final int kind;
   public final Object target;


   public ActionConsumer7(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      final int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         Function1 function = (Function1)target;
         Intrinsics.checkNotNullParameter(function, "$tmp0");
         function.invoke(value);
         break;
      default:
         Bitmap it = (Bitmap)value;
         List<String> hashes = TownActivity.expectedHashes;
         DialogTownHeadSelectLayoutBinding binding = (DialogTownHeadSelectLayoutBinding)target;
         binding.townUserIcon.setImageBitmap(it);
         ImageView imageViewFirst = binding.townUserIcon;
         imageViewFirst.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
         // With filtering off, the scaled bitmap is drawn without smoothing. getDrawable is
         // non-null here because setImageBitmap has just set it.
         imageViewFirst.getDrawable().setFilterBitmap(false);
      }
   }
}
