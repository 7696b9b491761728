/*
 * Immutable value describing a textured rectangle: its left, top, right and bottom edges, an
 * alpha, an RGB tint and a flag for alpha-mask tinting. The texture area is fixed. uvLeft and
 * uvTop are 0, and uvRight and uvBottom are always set to 1, so equals, hashCode and toString
 * treat them as constants.
 */
package com.gardebex.free_diy.view;

public final class NewColorGlTexturedRect {
    public final float alpha;
    public final float bottom;
    public final float left;
    public final float right;
    public final float tintB;
    public final float tintG;
    public final float tintR;
    public final float top;
    public final float uvBottom;
    public final float uvRight;
    public final boolean useAlphaMaskTint;

    /**
     * Shorthand for an untinted rectangle: the tint is 1, 1, 1 with no alpha-mask tint, so only
     * the edges and alpha vary.
     */
    public NewColorGlTexturedRect(float f, float f2, float f3, float f4, float f5) {
        this(f, f2, f3, f4, f5, 1.0f, 1.0f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewColorGlTexturedRect)) {
            return false;
        }
        NewColorGlTexturedRect newColorGlTexturedRect = (NewColorGlTexturedRect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. The
        // two comparisons of 0.0 with itself always pass and stand for the fixed uvLeft and uvTop.
        if (Float.compare(this.left, newColorGlTexturedRect.left) != 0 || Float.compare(this.top, newColorGlTexturedRect.top) != 0 || Float.compare(this.right, newColorGlTexturedRect.right) != 0 || Float.compare(this.bottom, newColorGlTexturedRect.bottom) != 0 || Float.compare(0.0f, 0.0f) != 0 || Float.compare(0.0f, 0.0f) != 0 || Float.compare(this.uvRight, newColorGlTexturedRect.uvRight) != 0 || Float.compare(this.uvBottom, newColorGlTexturedRect.uvBottom) != 0 || Float.compare(this.alpha, newColorGlTexturedRect.alpha) != 0 || Float.compare(this.tintR, newColorGlTexturedRect.tintR) != 0 || Float.compare(this.tintG, newColorGlTexturedRect.tintG) != 0 || Float.compare(this.tintB, newColorGlTexturedRect.tintB) != 0 || this.useAlphaMaskTint != newColorGlTexturedRect.useAlphaMaskTint) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them. left is hashed by its
        // bits, so values that Float.compare calls equal give equal hashes.
        int floatToIntBits = Float.floatToIntBits(this.left) * 31;
        int hashFloat = ComposeNodeUtils.hashFloat(this.top, floatToIntBits, 31);
        int hashFloat2 = ComposeNodeUtils.hashFloat(this.right, hashFloat, 31);
        // Two 0.0 values are folded in for uvLeft and uvTop, so they never make two instances hash
        // differently.
        int hashFloat3 = ComposeNodeUtils.hashFloat(0.0f, ComposeNodeUtils.hashFloat(0.0f, ComposeNodeUtils.hashFloat(this.bottom, hashFloat2, 31), 31), 31);
        int hashFloat4 = ComposeNodeUtils.hashFloat(this.uvRight, hashFloat3, 31);
        int hashFloat5 = ComposeNodeUtils.hashFloat(this.uvBottom, hashFloat4, 31);
        int hashFloat6 = ComposeNodeUtils.hashFloat(this.alpha, hashFloat5, 31);
        int hashFloat7 = ComposeNodeUtils.hashFloat(this.tintR, hashFloat6, 31);
        int hashFloat8 = ComposeNodeUtils.hashFloat(this.tintG, hashFloat7, 31);
        int hashFloat9 = ComposeNodeUtils.hashFloat(this.tintB, hashFloat8, 31);
        // The flag adds 1 to the final sum when set and 0 otherwise.
        int useAlphaMaskTint = this.useAlphaMaskTint ? 1 : 0;
        return hashFloat9 + useAlphaMaskTint;
    }

    @Override
    public final String toString() {
        return "NewColorGlTexturedRect(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", uvLeft=0.0, uvTop=0.0, uvRight=" + this.uvRight + ", uvBottom=" + this.uvBottom + ", alpha=" + this.alpha + ", tintR=" + this.tintR + ", tintG=" + this.tintG + ", tintB=" + this.tintB + ", useAlphaMaskTint=" + this.useAlphaMaskTint + ")";
    }

    /**
     * uvRight and uvBottom are set to 1 whatever is passed. The parameters map, in order, to the
     * four edges, alpha, tint red, green and blue, and the mask flag.
     */
    public NewColorGlTexturedRect(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, boolean z) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.uvRight = 1.0f;
        this.uvBottom = 1.0f;
        this.alpha = f5;
        this.tintR = f6;
        this.tintG = f7;
        this.tintB = f8;
        this.useAlphaMaskTint = z;
    }
}
