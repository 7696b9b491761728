package com.melritor.ui.gl

/**
 * Shape of the particles in a colour burst.
 */
enum class BurstShape {
    Heart,
}
