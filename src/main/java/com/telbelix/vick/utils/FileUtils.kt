package com.telbelix.vick.utils

import java.io.File

object FileUtils {
    /**
     * Creates the folder and its parents; true if it exists afterwards.
     */
    @JvmStatic
    fun makeDirs(file: File): Boolean = file.isDirectory || file.mkdirs()
}
