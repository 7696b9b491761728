/*
 * Keeps a network-corrected clock for the app by querying NTP servers over UDP and storing the
 * result as an offset from SystemClock.elapsedRealtime, so corrected time is uptime plus offset.
 * The offset is kept in SharedPreferences with the uptime and boot count at save time, and init
 * uses these to decide whether a stored offset from this boot can still be trusted. While the
 * process is in the foreground, one coroutine retries sync until a server answers and another
 * emits the corrected time every second, plus a signal when the day changes. Both share timeOffset
 * and synced through atomics.
 */
package com.melritor.utils

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardebex.free_diy.view.NtpServers
import com.gardebex.free_diy.view.TimeComponents
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkTimeManager private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var instance: NetworkTimeManager? = null

        /**
         * Double-checked locking on the volatile instance means at most one manager is built, and
         * it keeps the application context whatever context is passed in.
         */
        fun getInstance(context: Context): NetworkTimeManager {
            return instance ?: synchronized(this) {
                instance ?: NetworkTimeManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    private val ntpServers = NtpServers.servers
    private val disabled = false
    internal val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()

    /**
     * Milliseconds to add to elapsedRealtime to get network time; zero means no offset has been
     * set or restored.
     */
    private val timeOffset = AtomicLong(0L)
    /**
     * Uptime at the last sync or restore, used with the saved boot count to spot a reboot.
     */
    private val lastSyncElapsed = AtomicLong(0L)
    val synced = AtomicBoolean(false)
    /**
     * Guards syncTimeWithRetry so two calls never query servers at the same time.
     */
    private val syncing = AtomicBoolean(false)

    /**
     * Replay of one gives new collectors the latest tick at once, and DROP_OLDEST keeps emit from
     * suspending when a collector is slow.
     */
    private val timeFlow = MutableSharedFlow<TimeComponents>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val timeState = timeFlow.asSharedFlow()

    /**
     * With replay of one, a collector that subscribes later still gets the last day-change signal,
     * if one has been emitted.
     */
    private val dayChangeFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val dayChangeState = dayChangeFlow.asSharedFlow()

    /**
     * Corrected time of the previous tick, kept across foreground sessions so a minute or day that
     * passed in the background is noticed on the first tick after resuming.
     */
    private var lastTickTime = 0L

    init {
        val prefs = context.getSharedPreferences("network_time_prefs", Context.MODE_PRIVATE)
        val savedOffset = prefs.getLong("time_offset", 0L)
        val savedElapsed = prefs.getLong("last_cpu_time", 0L)
        val savedBoot = prefs.getInt("boot_count", -1)

        // Both stored values must be nonzero for the saved offset to be restored; otherwise
        // corrected time starts from uptime and system time alone.
        if (savedOffset != 0L && savedElapsed != 0L) {
            timeOffset.set(savedOffset)
            lastSyncElapsed.set(savedElapsed)
        }

        startLifecycleAwareSync()

        val currentOffset = timeOffset.get()
        val currentElapsed = lastSyncElapsed.get()
        if (currentOffset != 0L && currentElapsed != 0L) {
            // elapsedRealtime restarts at zero on boot, so a saved elapsed value larger than now,
            // or a boot count other than the saved one, means the stored offset belongs to an
            // earlier boot.
            if (SystemClock.elapsedRealtime() >= currentElapsed && savedBoot == bootCount()) {
                synced.set(true)
            } else {
                // Reboot detected, requires resync
                synced.set(false)
            }
        } else {
            synced.set(false)
        }

        startLifecycleAwareTimePush()
    }

    private fun startLifecycleAwareSync() {
        lifecycleOwner.lifecycleScope.launch {
            // The block starts each time the process reaches STARTED and is cancelled when it
            // stops, so a fresh sync runs on every return to the foreground even after an earlier
            // one succeeded.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                withContext(Dispatchers.IO) {
                    syncTimeWithRetry()
                }
            }
        }
    }

    private fun startLifecycleAwareTimePush() {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                startTimePush()
            }
        }
    }

    /**
     * Emits the corrected time once per second, aligned to the start of each second,
     * and signals when the day changes.
     */
    internal suspend fun startTimePush() {
        // Seeding with the current time makes the first tick see no minute or day change.
        if (lastTickTime == 0L) {
            lastTickTime = getCorrectedTime()
        }

        val currentCalendar = Calendar.getInstance()
        val lastTickCalendar = Calendar.getInstance()

        while (true) {
            val currentTime = getCorrectedTime()
            currentCalendar.timeInMillis = currentTime
            lastTickCalendar.timeInMillis = lastTickTime

            val timePush = TimeComponents(
                currentCalendar.get(Calendar.HOUR_OF_DAY),
                currentCalendar.get(Calendar.MINUTE),
                currentTime,
                currentCalendar.get(Calendar.SECOND),
                currentCalendar.get(Calendar.MILLISECOND)
            )

            if (synced.get() && lastTickCalendar.get(Calendar.MINUTE) != currentCalendar.get(Calendar.MINUTE)) {
                // A synced offset is persisted once per minute change, which refreshes
                // last_cpu_time for reboot detection; an offset not synced in this boot is not.
                saveOffset(timeOffset.get())
            }
            timeFlow.emit(timePush)

            // Only day-of-year is compared, in the default time zone of Calendar.getInstance.
            if (lastTickCalendar.get(Calendar.DAY_OF_YEAR) != currentCalendar.get(Calendar.DAY_OF_YEAR)) {
                dayChangeFlow.emit(Unit)
            }

            lastTickTime = currentTime

            // Sleeping for the rest of the current second keeps ticks on second boundaries; at
            // 12.340 s the wait is 660 ms.
            val msUntilNextSecond = 1000 - currentCalendar.get(Calendar.MILLISECOND)
            delay(msUntilNextSecond.toLong())
        }
    }

    /**
     * Infinite retry loop: on failure, retries every 30s until NTP succeeds.
     */
    internal suspend fun syncTimeWithRetry() {
        while (true) {
            // When another call already holds the flag, this one skips the attempt and waits 30
            // seconds before checking again.
            if (!syncing.getAndSet(true)) {
                try {
                    var synced = false
                    for (ntpServer in ntpServers) {
                        try {
                            val ntpTime = requestNtpTime(ntpServer)
                            if (ntpTime > 0) {
                                val elapsedAtSync = SystemClock.elapsedRealtime()
                                // If the server time is 900,000 ms at uptime 50,000 ms, the offset
                                // is 850,000, and at uptime 60,000 getCorrectedTime returns
                                // 910,000.
                                val offset = ntpTime - elapsedAtSync
                                timeOffset.set(offset)
                                lastSyncElapsed.set(elapsedAtSync)
                                this.synced.set(true)
                                synced = true
                                saveOffset(offset)
                                break
                            }
                        } catch (_: Exception) {
                            // try next server
                        }
                    }
                    syncing.set(false)
                    if (synced) {
                        return
                    }
                } catch (_: Exception) {
                    syncing.set(false)
                }
            }
            // Reached after every server has failed, or while another sync holds the flag.
            delay(30_000)
        }
    }

    /**
     * Uses elapsedRealtime (CPU uptime clock) as the time base.
     * This clock is unaffected by System.currentTimeMillis() jumps.
     */
    fun getCorrectedTime(): Long {
        if (disabled) {
            return System.currentTimeMillis()
        }
        val cpuUp = SystemClock.elapsedRealtime()

        val sysTime = System.currentTimeMillis()
        val offsetTime = cpuUp + timeOffset.get()

        // Only prioritize offset time if synced, otherwise rely on max of system time and offset time
        return if (synced.get()) {
            offsetTime
        } else {
            // Before a sync in this boot, offsetTime is plain uptime when the offset is zero, so
            // the larger of the two values is used.
            max(sysTime, offsetTime)
        }
    }

    private fun saveOffset(offset: Long) {
        context.getSharedPreferences("network_time_prefs", Context.MODE_PRIVATE)
            .edit {
                putLong("time_offset", offset)
                // The current uptime, not the sync uptime, is saved, and init restores it into
                // lastSyncElapsed for the reboot check.
                putLong("last_cpu_time", SystemClock.elapsedRealtime())
                putInt("boot_count", bootCount())
            }
    }

    /**
     * Returns 0 when the setting is absent, which never equals the -1 init reads when nothing was
     * saved.
     */
    private fun bootCount(): Int =
        Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, 0)

    private fun requestNtpTime(serverName: String): Long {
        val buffer = ByteArray(48)
        buffer[0] = 0x1B
        val address = InetAddress.getByName(serverName)
        // The 10-second receive timeout makes a silent server throw, and the caller then moves on
        // to the next server.
        DatagramSocket().use { socket ->
            socket.soTimeout = 10000
            val requestTimeElapsed = SystemClock.elapsedRealtime()
            val requestTimeSystem = System.currentTimeMillis()

            val seconds = (requestTimeSystem / 1000L) + 2208988800L
            val fraction = (requestTimeSystem % 1000L) * 0x100000000L / 1000L
            buffer[40] = (seconds shr 24).toByte()
            buffer[41] = (seconds shr 16).toByte()
            buffer[42] = (seconds shr 8).toByte()
            buffer[43] = seconds.toByte()
            buffer[44] = (fraction shr 24).toByte()
            buffer[45] = (fraction shr 16).toByte()
            buffer[46] = (fraction shr 8).toByte()
            buffer[47] = fraction.toByte()

            socket.send(DatagramPacket(buffer, buffer.size, address, 123))
            // The reply is read into the same buffer, so the timestamps read below come from the
            // server.
            socket.receive(DatagramPacket(buffer, buffer.size))

            val responseTimeElapsed = SystemClock.elapsedRealtime()
            val duration = responseTimeElapsed - requestTimeElapsed
            // Arrival time is the send wall-clock time plus the elapsed round trip, so a change to
            // the system clock during the request does not affect it.
            val responseTime = requestTimeSystem + duration

            val mode = buffer[0].toInt() and 0x07
            val stratum = buffer[1].toInt() and 0xFF
            // A result of 0 is rejected by syncTimeWithRetry's positive check, which then tries
            // the next server.
            if (mode != 4 && mode != 5) return 0L
            if (stratum == 0) return 0L

            val receiveTimestamp = readNtpTimestamp(32, buffer)
            val transmitTimestamp = readNtpTimestamp(40, buffer)

            // Averages the two one-way differences; with send 1000, server receive 1550, server
            // transmit 1560 and arrival 1100, the offset is (550 + 460) / 2 = 505 and the result
            // is 1605.
            val clockOffset = ((receiveTimestamp - requestTimeSystem) + (transmitTimestamp - responseTime)) / 2
            return responseTime + clockOffset
        }
    }

    private fun readNtpTimestamp(offset: Int, ntpData: ByteArray): Long {
        val seconds = ((ntpData[offset].toLong() and 0xFF) shl 24) or
                ((ntpData[offset + 1].toLong() and 0xFF) shl 16) or
                ((ntpData[offset + 2].toLong() and 0xFF) shl 8) or
                (ntpData[offset + 3].toLong() and 0xFF)
        val fraction = ((ntpData[offset + 4].toLong() and 0xFF) shl 24) or
                ((ntpData[offset + 5].toLong() and 0xFF) shl 16) or
                ((ntpData[offset + 6].toLong() and 0xFF) shl 8) or
                (ntpData[offset + 7].toLong() and 0xFF)
        // Subtracts the same constant requestNtpTime adds, then scales the 32-bit fraction to
        // milliseconds; a fraction of 0x80000000 gives 500 ms.
        return (seconds - 2208988800L) * 1000L + (fraction * 1000L / 0x100000000L)
    }
}
