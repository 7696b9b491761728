/*
 * Orders files by the integer after the last dot in their names, so a.2 precedes a.10. Non-numeric
 * suffixes count as 0.
 */
package com.melritor.mvp.kt_presenter

import java.io.File

class FileNumberComparator : Comparator<File> {
    override fun compare(file1: File, file2: File): Int {
        val num1 = file1.name.substringAfterLast(".").toIntOrNull() ?: 0
        val num2 = file2.name.substringAfterLast(".").toIntOrNull() ?: 0
        return num1.compareTo(num2)
    }
}
