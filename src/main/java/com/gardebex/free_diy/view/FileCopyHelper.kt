package com.gardebex.free_diy.view

import java.io.File

object FileCopyHelper {
    /**
     * Copies source to target, replacing target if it exists.
     */
    @JvmStatic
    fun copyFile(source: File, target: File) {
        source.copyTo(target, overwrite = true)
    }
}
