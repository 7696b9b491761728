package com.melritor.utils.kotlin_utils

/** What a countdown shows: the seconds left while it runs, then Finished. */
sealed class CountdownState {
    data class Running(val remainingSeconds: Long) : CountdownState()

    object Finished : CountdownState()
}
