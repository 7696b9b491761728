package com.melritor.utils.kotlin_utils

/**
 * The apps of the "install and get gems" tasks; the gem page's click lambdas hand one of them to
 * its claim callbacks.
 */
object InnerInstallAppState {
    enum class InstallApp {
        PaintBook,
        ArDrawing,
        FindDifference,
        FindCat,
        JigsawTiles,
    }
}
