/*
 * Checks whether a UTC timestamp string is more than 30 days old, and runs an endless loop on the
 * IO dispatcher that, every 30 seconds, logs device and JVM memory in MB and posts a ReportEvent
 * on every fifth pass. The loop keeps its pass count in the shared retryCounter, so the count
 * persists across calls and is shared by concurrent callers.
 */
package com.melritor.utils.kotlin_utils

import android.app.ActivityManager
import android.content.Context
import com.melritor.MyApp
import com.telbelix.vick.integration.EventBusManager
import com.gardebex.free_diy.view.LogUtils
import com.gardebex.free_diy.view.ReportEvent
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object NotificationDateUtils {

    var retryCounter = 0

    fun isDateOlderThan30Days(dateString: String): Boolean {

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // Reads the string as yyyy-MM-dd HH:mm:ss in UTC; a string whose start does not match
        // makes parse throw ParseException.
        val updateDate = sdf.parse(dateString).time
        val currentDate = System.currentTimeMillis()
        val diff = currentDate - updateDate
        // Long division drops partial days: 30 days 23 hours gives 30, which is not over 30, and a
        // future date gives a negative value, which is also false.
        val dayDiff = diff / (1000 * 60 * 60 * 24)
        return dayDiff > 30
    }

    suspend fun updateNetworkTime() {
        withContext(Dispatchers.IO) {
            while (true) {
                // Counter cycles 0..4, so every fifth pass posts a ReportEvent.
                if (retryCounter % 5 == 0) {
                    EventBusManager.instance.post(ReportEvent())
                }
                retryCounter++
                if (retryCounter == 5) {
                    retryCounter = 0
                }

                // Log 内存使用情况
                try {
                    val runtime = Runtime.getRuntime()
                    val context = MyApp.getContext()
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val memoryInfo = android.app.ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)
                    val totalMemMB = memoryInfo.totalMem / (1024.0 * 1024.0)
                    val availMemMB = memoryInfo.availMem / (1024.0 * 1024.0)
                    val maxMemMB = runtime.maxMemory() / (1024.0 * 1024.0)
                    val totalMemoryMB = runtime.totalMemory() / (1024.0 * 1024.0)
                    val freeMemoryMB = runtime.freeMemory() / (1024.0 * 1024.0)
                    LogUtils.i("zjx", "MemoryInfo: TotalMem=${totalMemMB}MB, AvailMem=${availMemMB}MB, MaxMem=${maxMemMB}MB, TotalMemory=${totalMemoryMB}MB, FreeMemory=${freeMemoryMB}MB")
                } catch (_: Exception) {
                }

                // The loop only ends when the coroutine is cancelled, and that cancellation
                // surfaces here.
                delay(30_000)
            }
        }
    }
}
