/*
 * Shared holder for the app's log and error directory paths and version strings, filled in by
 * init.
 */
package com.gardebex.ad_common.utils

import android.content.Context
import java.io.File

class LogFilePathManager private constructor() {
  val LOG: String = "log"
  val ERROR: String = "error"

  /**
   * These lateinit fields throw UninitializedPropertyAccessException if they are read before init
   * runs.
   */
  lateinit var LOG_DIR: String
  lateinit var LOG_ERROR_DIR: String
  lateinit var mVersionCode: String
  lateinit var mVersionName: String


  fun init(context: Context, versionName: String, versionCode: String){
    val filesDir = context.filesDir
    // A files directory F gives F/log and F/error; the directories are not created here.
    LOG_DIR = filesDir.toString() + File.separator + LOG
    LOG_ERROR_DIR = filesDir.toString() + File.separator + ERROR
    mVersionCode = versionCode
    mVersionName = versionName
  }

  companion object {
    private var mInstance: LogFilePathManager? = null

    @Synchronized
    fun getInstance(): LogFilePathManager {
      if (mInstance == null) {
        mInstance = LogFilePathManager()
      }
      return mInstance!!
    }
  }

}
