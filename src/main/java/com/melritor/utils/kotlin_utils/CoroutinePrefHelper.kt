/*
 * Keeps an in-memory mirror of preference values in front of SharedPreferences, serving reads from
 * a shared ConcurrentHashMap and sending writes through a queue. On a cache miss, a getter reads
 * the preferences file named after the package and caches what it finds. Setters update the cache
 * at once, then enqueue a commit. A single IO coroutine runs the queued commits in the order they
 * were enqueued; it starts when the object is first used.
 */
package com.melritor.utils.kotlin_utils

import android.content.Context
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PreferencesEditorProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

internal object CoroutinePrefHelper {
    // Java callers read the map as a static field.
    @JvmField
    val cache = ConcurrentHashMap<String, Any>()
    // 无界写入队列，由后台协程按顺序执行
    private val writeChannel = Channel<Pair<String, suspend () -> Unit>>(Int.MAX_VALUE)

    /**
     * Runs once, on first access to the object. The loop suspends while the queue is empty and
     * only ends if the channel is closed, which nothing here does.
     */
    init {
        GlobalScope.launch(Dispatchers.IO) {
            for ((preName, action) in writeChannel) {
                try {
                    // A failing write is logged and skipped, so later queued writes still run.
                    action.invoke()
                } catch (e: Exception) {
                    AndroidLogger.logTagged("mirror", "NewPreHelper 写入异常 preName = $preName")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 获取 SharedPreferences 数据
     */
    fun getBoolean(
        context: Context,
        preName: String,
        defValue: Boolean
    ): Boolean {
        val cachedValueIfExist = cache[preName]
        // A value cached under this key with another type counts as a miss, and the value read
        // here replaces it in the cache.
        if (cachedValueIfExist !is Boolean) {
            val preferences =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            // Missing keys return defValue, and that default is cached too. Example:
            // getBoolean(ctx, "k", true) on an absent key caches true, so a later getBoolean(ctx,
            // "k", false) also returns true until a setter overwrites it.
            return (if (preferences.contains(preName)) {
                preferences.getBoolean(preName, defValue)
            } else {
                defValue
            }).apply {
                cache[preName] = this
            }
        } else {
            return cachedValueIfExist
        }
    }

    /**
     * The argument order differs from getBoolean: defValue comes before preName, here and in
     * setInt and putInt.
     */
    @JvmStatic
    fun getInt(
        context: Context,
        defValue: Int,
        preName: String
    ): Int {
        val cachedValueIfExist = cache[preName]
        if (cachedValueIfExist !is Int) {
            val preferences =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            return (if (preferences.contains(preName)) {
                preferences.getInt(preName, defValue)
            } else {
                defValue
            }).apply {
                cache[preName] = this
            }
        } else {
            return cachedValueIfExist
        }
    }

    @JvmStatic
    fun getLong(
        context: Context,
        preName: String
    ): Long {
        val cachedValueIfExist = cache[preName]
        if (cachedValueIfExist !is Long) {
            // Absent keys read as 0, which is cached like any other read.
            val defValue: Long = 0
            val preferences =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            return (if (preferences.contains(preName)) {
                preferences.getLong(preName, defValue)
            } else {
                defValue
            }).apply {
                cache[preName] = this
            }
        } else {
            return cachedValueIfExist
        }
    }

    @JvmStatic
    fun getString(
        context: Context,
        preName: String,
        defValue: String
    ): String {
        val cachedValueIfExist = cache[preName]
        if (cachedValueIfExist !is String) {
            val preferences =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            // getString's result is nullable, so the elvis guarantees a non-null value that can be
            // cached and returned.
            return ((if (preferences.contains(preName)) {
                preferences.getString(preName, defValue)
            } else {
                defValue
            }) ?: defValue).apply {
                cache[preName] = this
            }
        } else {
            return cachedValueIfExist
        }
    }

    /**
     * 设置 SharedPreferences 数据
     * 加入写入队列，由后台协程提交
     */
    fun setBoolean(
        context: Context,
        preName: String,
        value: Boolean
    ) {
        // The cache is written before queuing, so readers see the new value at once while the disk
        // commit happens later on the IO coroutine.
        cache[preName] = value
        // With capacity Int.MAX_VALUE, trySend never suspends, and because the channel is never
        // closed it always enqueues. The lambda captures context and value for when it runs.
        writeChannel.trySend(Pair<String, suspend () -> Unit>(preName) {
            PreferencesEditorProvider.getPreferencesEditor(context).apply {
                putBoolean(preName, value)
                commit()
            }
        })
    }

    /**
     * 设置 SharedPreferences 数据
     */
    @JvmStatic
    fun setInt(
        context: Context,
        value: Int,
        preName: String
    ) {
        // Example: setInt(ctx, 5, "k") followed by getInt(ctx, 0, "k") returns 5 from the cache
        // even if the queued commit has not run yet.
        cache[preName] = value
        writeChannel.trySend(Pair<String, suspend () -> Unit>(preName) {
            PreferencesEditorProvider.getPreferencesEditor(context).apply {
                putInt(preName, value)
                commit()
            }
        })
    }

    fun setLong(
        context: Context,
        preName: String,
        value: Long
    ) {
        cache[preName] = value
        // Writes to one key reach disk in the order the setters were called.
        writeChannel.trySend(Pair<String, suspend () -> Unit>(preName) {
            PreferencesEditorProvider.getPreferencesEditor(context).apply {
                putLong(preName, value)
                commit()
            }
        })
    }

    fun setString(
        context: Context,
        preName: String,
        value: String
    ) {
        cache[preName] = value
        writeChannel.trySend(Pair<String, suspend () -> Unit>(preName) {
            PreferencesEditorProvider.getPreferencesEditor(context).apply {
                putString(preName, value)
                commit()
            }
        })
    }

    /**
     * Like [setString], but committed on the calling thread instead of queued, so the value is on
     * disk when this returns.
     */
    fun putValueSync(context: Context, preName: String, value: String) {
        cache[preName] = value
        // commit blocks this thread until the write finishes.
        PreferencesEditorProvider.getPreferencesEditor(context).putString(preName, value).commit()
        // Also queued, so the value is committed again after any earlier queued write of this key.
        setString(context, preName, value)
    }

    /**
     * These aliases share the queued behaviour of the set methods.
     */
    @JvmStatic
    fun putBoolean(context: Context, preName: String, value: Boolean) = setBoolean(context, preName, value)

    @JvmStatic
    fun putInt(context: Context, value: Int, preName: String) = setInt(context, value, preName)

    @JvmStatic
    fun putLong(context: Context, preName: String, value: Long) = setLong(context, preName, value)
}
