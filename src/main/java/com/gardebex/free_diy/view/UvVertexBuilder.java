package com.gardebex.free_diy.view;

import java.util.Arrays;

/**
 * Collects textured rects for the GL renderer: nine floats per rect (left, top, right, bottom,
 * u0, v0, u1, v1, alpha), handed over as one {@link GlyphBatch}.
 */
public final class UvVertexBuilder {
   public float[] data;
   /** In floats, not rects. */
   public int count;

   public UvVertexBuilder(int capacity) {
      this.data = new float[capacity * 9];
   }

   public final void addVertex(float left, float top, float right, float bottom,
                               float u0, float v0, float u1, float v1, float alpha) {
      int newSize = this.count + 9;
      if (newSize > this.data.length) {
         this.data = Arrays.copyOf(this.data, (int) (newSize * 1.5F));
      }
      float[] data = this.data;
      int index = this.count;
      data[index] = left;
      data[index + 1] = top;
      data[index + 2] = right;
      data[index + 3] = bottom;
      data[index + 4] = u0;
      data[index + 5] = v0;
      data[index + 6] = u1;
      data[index + 7] = v1;
      data[index + 8] = Math.max(0.0F, Math.min(alpha, 1.0F));
      this.count = newSize;
   }

   /** The batch takes the current array; the builder then starts over empty. */
   public final GlyphBatch build() {
      GlyphBatch batch = new GlyphBatch(this.data, this.count / 9);
      this.data = new float[0];
      this.count = 0;
      return batch;
   }
}
