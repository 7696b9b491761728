/*
 * Immutable value holding a 2D translation and a per-axis scale, with value-based equality,
 * hashing and a readable toString.
 */
package com.gardebex.free_diy.view;

public final class NewColorGlTransform {
    public final float translateX;
    public final float translateY;
    public final float scaleX;
    public final float scaleY;

    public NewColorGlTransform(float f, float f2, float f3, float f4) {
        this.translateX = f;
        this.translateY = f2;
        this.scaleX = f3;
        this.scaleY = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewColorGlTransform)) {
            return false;
        }
        NewColorGlTransform newColorGlTransform = (NewColorGlTransform) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which matches the bit-based hashCode.
        if (Float.compare(this.translateX, newColorGlTransform.translateX) == 0 && Float.compare(this.translateY, newColorGlTransform.translateY) == 0 && Float.compare(this.scaleX, newColorGlTransform.scaleX) == 0 && Float.compare(this.scaleY, newColorGlTransform.scaleY) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses floatToIntBits, the same bit view Float.compare relies on, so equal transforms hash
        // alike. translateX's bits times 31 pass through hashFloat with translateY, then with
        // scaleX, and scaleY's bits are added last.
        return Float.floatToIntBits(this.scaleY) + ComposeNodeUtils.hashFloat(this.scaleX, ComposeNodeUtils.hashFloat(this.translateY, Float.floatToIntBits(this.translateX) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "NewColorGlTransform(translateX=" + this.translateX + ", translateY=" + this.translateY + ", scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ')';
    }
}
