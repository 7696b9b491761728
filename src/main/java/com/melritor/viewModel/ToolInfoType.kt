/*
 * Five constants naming tool info kinds, ordinals following declaration order.
 */
package com.melritor.viewModel

enum class ToolInfoType {
    Hint, Coin, Bomb, Bucket, Wand
}
