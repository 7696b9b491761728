package com.gardebex.free_diy.view

import java.io.File
import net.lingala.zip4j.ZipFile

/**
 * Unpacks a downloaded backup zip into a folder.
 */
class ZipFileExtractor(private val zipFile: File) {
    fun extractTo(destinationPath: String) {
        ZipFile(zipFile).extractAll(destinationPath)
    }
}
