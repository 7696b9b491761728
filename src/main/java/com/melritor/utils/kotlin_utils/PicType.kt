package com.melritor.utils.kotlin_utils

/**
 * A picture's type as stored with its artwork (the type column): 0 an ordinary picture, 1 an
 * AI-generated one.
 */
enum class PicType(val value: Int) {
    Normal(0),
    AI(1)
}
