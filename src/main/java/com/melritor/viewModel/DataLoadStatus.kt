package com.melritor.viewModel

/**
 * Load state of one page of data: not loaded yet, loaded, loaded but empty, failed, or failed on
 * the network.
 */
enum class DataLoadStatus {
    UN_INIT,
    SUCCESS,
    EMPTY,
    ERROR,
    NET_ERROR
}
