/*
 * Four levels, ordered by ordinal: NONE, REQUEST, RESPONSE, ALL.
 */
package com.telbelix.vick.http.log

enum class Level {
    NONE,

    REQUEST,

    RESPONSE,

    ALL
}
