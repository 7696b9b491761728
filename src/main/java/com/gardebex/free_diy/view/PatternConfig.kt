/*
 * Holds the resource ids and shape type for one selectable pattern, together with a Compose state
 * flag that marks it as selected. Equality and hashing use only the five constructor values, so
 * toggling the selection never changes how an instance compares or where it sits in a hash set.
 */
package com.gardebex.free_diy.view

import androidx.compose.runtime.mutableStateOf

class PatternConfig(
    val colorShapeResId: Int,
    val colorShapeBorderResId: Int,
    val shapeType: Int,
    val tintResId: Int,
    val iconResId: Int
) {
    /**
     * It is a Compose state holder, so composables that read its value recompose when it changes.
     * It is also mutable and per-instance, which keeps it out of equals and hashCode.
     */
    val selectedState = mutableStateOf(false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatternConfig) return false
        if (colorShapeResId != other.colorShapeResId) return false
        if (colorShapeBorderResId != other.colorShapeBorderResId) return false
        if (shapeType != other.shapeType) return false
        if (tintResId != other.tintResId) return false
        if (iconResId != other.iconResId) return false
        return true
    }

    /**
     * This combines the same five fields that equals checks, using the usual multiplier of 31, so
     * equal instances always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = colorShapeResId
        result = 31 * result + colorShapeBorderResId
        result = 31 * result + shapeType
        result = 31 * result + tintResId
        result = 31 * result + iconResId
        return result
    }

    /**
     * The text includes the current selection but leaves out tintResId and iconResId.
     */
    override fun toString(): String {
        val isSelected = selectedState.value
        return "ColorShape{" +
                "colorShapeResId=" + colorShapeResId +
                ", colorShapeBorderResId=" + colorShapeBorderResId +
                ", isSelected=" + isSelected +
                ", shapeType=" + shapeType +
                '}'
    }
}
