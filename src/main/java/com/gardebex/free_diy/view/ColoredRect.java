package com.gardebex.free_diy.view;

/**
 * A solid rectangle of the colouring scene in layout space, drawn by GlRectHelper.drawRects and as
 * the canvas quad of a RenderFrame. color is 0xAARRGGBB; alpha (0..1) is the opacity the quad is
 * drawn with. A value class: it takes part in RenderFrame's equals and hashCode.
 */
public final class ColoredRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final int color;
    public final float alpha;

    /** Fully opaque. */
    public ColoredRect(float left, float top, float right, float bottom, int color) {
        this(left, top, right, bottom, color, 1.0f);
    }

    public ColoredRect(float left, float top, float right, float bottom, int color, float alpha) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColoredRect)) return false;
        ColoredRect other = (ColoredRect) o;
        return Float.compare(left, other.left) == 0 && Float.compare(top, other.top) == 0
                && Float.compare(right, other.right) == 0 && Float.compare(bottom, other.bottom) == 0
                && color == other.color && Float.compare(alpha, other.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        int h = Float.floatToIntBits(left);
        h = h * 31 + Float.floatToIntBits(top);
        h = h * 31 + Float.floatToIntBits(right);
        h = h * 31 + Float.floatToIntBits(bottom);
        h = h * 31 + color;
        return h * 31 + Float.floatToIntBits(alpha);
    }

    @Override
    public final String toString() {
        return "ColoredRect(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom
                + ", color=" + color + ", alpha=" + alpha + ")";
    }
}
