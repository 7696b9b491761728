package com.gardebex.free_diy.view

/**
 * How a countdown keeps time: ABSOLUTE_TIME counts to a wall-clock target (time spent in the
 * background is skipped), RELATIVE_TIME counts down a number of seconds that pauses in the
 * background.
 */
enum class CountdownType {
    ABSOLUTE_TIME,
    RELATIVE_TIME
}
