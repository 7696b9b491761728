package com.melritor.ui.gl

/**
 * Kind of a colour burst on the scene; the particle renderer picks count, size and life from it.
 */
enum class BurstKind {
    Tap,
}
