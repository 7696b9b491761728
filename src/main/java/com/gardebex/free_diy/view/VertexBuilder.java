/*
 * Accumulates colored quads into one growable float array and hands them off as a SizedFloatArray.
 * addQuad appends eight floats per quad and grows the storage by 1.5 times when it runs out.
 * toBuffer returns the filled data and resets the builder to a fresh empty array, so later adds do
 * not overwrite the returned array.
 */
package com.gardebex.free_diy.view;

import java.util.Arrays;

/**
 * 顶点构建器
 */
public final class VertexBuilder {
   /**
    * Interleaved 8 floats per quad: left, top, right, bottom, r, g, b, alpha. count is in floats,
    * not quads.
    */
   public float[] data;
   public int count;

   /**
    * capacity counts quads, so the array holds capacity * 8 floats.
    */
   public VertexBuilder(int capacity) {
      this.data = new float[capacity * 8];
   }

   public final void addQuad(float left, float top, float right, float bottom, int color, float alpha) {
      int newSize = this.count + 8;
      // Example: when the array holds 16 floats and count is 16, newSize 24 exceeds 16, so the
      // array grows to 36.
      if (newSize > this.data.length) {
         float[] grown = Arrays.copyOf(this.data, (int) (newSize * 1.5F));
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
         this.data = grown;
      }

      // Unpacks the red, green and blue bytes of the int into the range 0 to 1. The int's top byte
      // is ignored, and the clamped alpha argument is stored instead. Example: 0xFF8000 gives r
      // 1.0, g about 0.502 and b 0.
      float r = (float)((color >> 16) & 0xFF) / 255.0F;
      float g = (float)((color >> 8) & 0xFF) / 255.0F;
      float b = (float)((color >> 0) & 0xFF) / 255.0F;
      alpha = CoercionAopHelper.coerceIn2(alpha, 0.0F, 1.0F);

      float[] data = this.data;
      int index = this.count;
      data[index] = left;
      data[index + 1] = top;
      data[index + 2] = right;
      data[index + 3] = bottom;
      data[index + 4] = r;
      data[index + 5] = g;
      data[index + 6] = b;
      data[index + 7] = alpha;

      this.count = index + 8;
   }

   public final SizedFloatArray toBuffer() {
      if (this.count == 0) {
         return SizedFloatArray.EMPTY;
      } else {
         // The quad count is count / 8. The array may be longer than that, so readers must use the
         // size rather than data.length.
         SizedFloatArray array = new SizedFloatArray(this.data, this.count / 8);

         this.data = new float[0];
         this.count = 0;

         return array;
      }
   }
}
