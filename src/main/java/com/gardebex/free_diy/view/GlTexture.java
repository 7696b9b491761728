/*
 * An immutable value type: two instances are equal only when id, width and height all match, and
 * hashCode mixes the same three fields.
 */
package com.gardebex.free_diy.view;

/** A GL texture id with the pixel size of the bitmap uploaded into it. */
public final class GlTexture {
    public final int id;
    public final int width;
    public final int height;

    public GlTexture(int id, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GlTexture)) return false;
        GlTexture other = (GlTexture) o;
        return id == other.id && width == other.width && height == other.height;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in base 31: id 2, width 64 and height 32 give (2*31+64)*31+32 =
        // 3938.
        return (id * 31 + width) * 31 + height;
    }

    @Override
    public final String toString() {
        return "GlTexture(id=" + id + ", width=" + width + ", height=" + height + ")";
    }
}
