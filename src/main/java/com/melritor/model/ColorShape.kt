/*
 * Describes a selectable color-shape item with drawable resource ids, a shape type and
 * color-filter ids for its selected and unselected looks. Selection is stored in Compose mutable
 * state, so a composable that reads isSelected recomposes when it changes. Equality and hashing
 * use only the five fixed ints, so toggling selection does not change how the item behaves in sets
 * or maps.
 */
package com.melritor.model

import androidx.compose.runtime.mutableStateOf

class ColorShape(@JvmField val colorShapeResId:Int,
                 @JvmField val colorShapeBorderResId:Int,
                 @JvmField val shapeType:Int,
                 colorFilterShapeUnSelectId:Int,
                 colorFilterShapeSelectId:Int){
    /**
     * Holds the selection state, which starts as false.
     */
    private val isSelectedState = mutableStateOf(false)
    val colorFilterShapeSelectId = colorFilterShapeSelectId
    val colorFilterShapeUnSelectId = colorFilterShapeUnSelectId

    constructor(colorShapeResId:Int,
                colorShapeBorderResId:Int,
                shapeType:Int,
                isSelected:Boolean,
                colorFilterShapeUnSelectId:Int,
                colorFilterShapeSelectId:Int
    ):this(
        colorShapeResId = colorShapeResId,
        colorShapeBorderResId = colorShapeBorderResId,
        shapeType = shapeType,
        colorFilterShapeUnSelectId = colorFilterShapeUnSelectId,
        colorFilterShapeSelectId = colorFilterShapeSelectId
    ){
        // Runs after the primary constructor, so the given selection replaces the default false.
        this.isSelected = isSelected
    }

    /**
     * A read during composition subscribes that composable to later writes.
     */
    var isSelected:Boolean
        get() = isSelectedState.value
        set(value) {
            isSelectedState.value = value
        }

    /**
     * Shows selection but leaves out both color-filter ids.
     */
    override fun toString(): String {
        return "ColorShape{" + "colorShapeResId=" + colorShapeResId + ", colorShapeBorderResId=" +
                colorShapeBorderResId + ", isSelected=" + isSelected + ", shapeType=" + shapeType + '}'
    }

    /**
     * Compares the resource ids, shape type and both filter ids, and ignores isSelected.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ColorShape) return false
        if(colorShapeResId != other.colorShapeResId){
            return false
        }
        if(colorShapeBorderResId != other.colorShapeBorderResId){
            return false
        }
        if(shapeType != other.shapeType){
            return false
        }
        if(colorFilterShapeUnSelectId != other.colorFilterShapeUnSelectId){
            return false
        }
        return if(colorFilterShapeSelectId != other.colorFilterShapeSelectId){
            false
        }else true
    }
    /**
     * Combines the same fields with multiplier 31, so for the values 1, 2, 3, 4, 5 the result is
     * 986115. Integer overflow wraps around silently.
     */
    override fun hashCode(): Int {
        var result = colorShapeResId
        result = 31 * result + colorShapeBorderResId
        result = 31 * result + shapeType
        result = 31 * result + colorFilterShapeUnSelectId
        result = 31 * result + colorFilterShapeSelectId
        return result
    }

    companion object
}
