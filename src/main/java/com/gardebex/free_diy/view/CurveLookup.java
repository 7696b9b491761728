/*
 * Samples a color curve: xs are stop positions, ys the colors at them, and interpolate returns a
 * new lookup with one color per requested position. binarySearch needs xs sorted ascending, and ys
 * must match xs in length.
 */
package com.gardebex.free_diy.view;

import java.util.Arrays;

public final class CurveLookup {
    public final float[] xs;
    public final int[] ys;

    public CurveLookup(final float[] xs, final int[] ys) {
        this.xs = xs;
        this.ys = ys;
    }

    public final CurveLookup interpolate(final float[] vx) {
        final int[] v0 = new int[vx.length];
        for (int i = 0; i < vx.length; ++i) {
            final float v = vx[i];
            final int fps = Arrays.binarySearch(this.xs, v);
            int c;
            if (fps >= 0) {
                c = this.ys[fps];
            }
            else {
                // A miss returns -(insertion point) - 1; for xs {0, 1} and v 0.5 that is -2, so ip
                // is 1 and ys[0] and ys[1] blend at fraction 0.5. Positions before the first stop
                // take ys[0].
                final int ip = -(fps + 1);
                if (ip == 0) {
                    c = this.ys[0];
                }
                // positions past the last stop clamp to the last color
                else if (ip >= this.ys.length) {
                    final int[] ys = this.ys;
                    c = ys[ys.length - 1];
                }
                else {
                    final int n = ip - 1;
                    final float[] xs = this.xs;
                    c = ColorBlend.lerp((v - xs[n]) / (xs[ip] - xs[n]), this.ys[n], this.ys[ip]);
                }
            }
            v0[i] = c;
        }
        return new CurveLookup(vx, v0);
    }
}
