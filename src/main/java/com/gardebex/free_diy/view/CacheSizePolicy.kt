/*
 * Turns the app's per-process memory class into a cache entry count, using a fixed set of policy
 * singletons kept in the companion object. Each policy reads ActivityManager.memoryClass, which is
 * in megabytes, and multiplies it by its own fraction. It then scales the result by 1024 and caps
 * it at its own maxSize. getLevel only tags which policy it is. A caller picks DEFAULT, LARGE,
 * SMALL or TINY and calls computeCacheSize with any Context whenever it needs the number.
 */
package com.gardebex.free_diy.view

import android.app.ActivityManager
import android.content.Context

/**
 * 缓存大小策略：按应用可用内存计算缓存数量
 */
abstract class CacheSizePolicy {

    /**
     * @return 策略的级别
     */
    abstract fun getLevel(): Int;

    /**
     * 计算缓存的数量
     */
    abstract fun computeCacheSize(context: Context): Int;

    companion object {

        @JvmField
        val DEFAULT: CacheSizePolicy = object : CacheSizePolicy() {
            val maxSize = 150;
            val multiplier = 0.002f // 应用可用内存的多少比例来作为缓存大小

            override fun getLevel(): Int = 0

            override fun computeCacheSize(context: Context): Int {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memoryInMb = am.memoryClass * multiplier;
                // toInt truncates toward zero. For example, 64 MB × 0.002 = 0.128, and × 1024 =
                // 131.07, which becomes 131.
                val cacheSize = (memoryInMb * 1024).toInt()
                // The cap keeps the result at 150 or less. A 256 MB memory class gives 524, which
                // is cut to 150, while 131 passes through unchanged.
                return if (cacheSize >= maxSize) {
                    maxSize
                } else cacheSize;
            }
        };

        init {
            // 级别 1 的策略只被创建，没有被保存
            object : CacheSizePolicy() {
                val maxSize = 150;
                val multiplier = 0.002f // 应用可用内存的多少比例来作为缓存大小

                override fun getLevel(): Int = 1

                override fun computeCacheSize(context: Context): Int {
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val memoryInMb = am.memoryClass * multiplier;
                    val cacheSize = (memoryInMb * 1024).toInt()
                    return if (cacheSize >= maxSize) {
                        maxSize
                    } else cacheSize;
                }
            };
        }

        /**
         * This policy takes a larger share and has a higher cap. 64 MB × 0.005 × 1024 ≈ 327.7,
         * giving 327. 256 MB gives about 1310, which is capped to 500.
         */
        @JvmField
        val LARGE: CacheSizePolicy = object : CacheSizePolicy() {
            val maxSize = 500;
            val multiplier = 0.005f // 应用可用内存的多少比例来作为缓存大小

            override fun getLevel(): Int = 2

            override fun computeCacheSize(context: Context): Int {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memoryInMb = am.memoryClass * multiplier;
                val cacheSize = (memoryInMb * 1024).toInt()
                return if (cacheSize >= maxSize) {
                    maxSize
                } else cacheSize;
            }
        };

        /**
         * This policy takes a smaller share. 64 MB × 0.0008 × 1024 ≈ 52.4, giving 52. From about
         * 98 MB upward the result reaches the cap of 80.
         */
        @JvmField
        val SMALL: CacheSizePolicy = object : CacheSizePolicy() {
            val maxSize = 80;
            val multiplier = 0.0008f // 应用可用内存的多少比例来作为缓存大小

            override fun getLevel(): Int = 3;

            override fun computeCacheSize(context: Context): Int {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memoryInMb = am.memoryClass * multiplier;
                val cacheSize = (memoryInMb * 1024).toInt()
                return if (cacheSize >= maxSize) {
                    maxSize
                } else cacheSize;
            }
        };

        /**
         * This is the level 4 policy and uses the same formula. For example, 128 MB × 0.0008 ×
         * 1024 ≈ 104.9, which is capped to 80.
         */
        @JvmField
        val TINY: CacheSizePolicy = object : CacheSizePolicy() {
            val maxSize = 80;
            val multiplier = 0.0008f // 应用可用内存的多少比例来作为缓存大小

            override fun getLevel(): Int = 4;

            override fun computeCacheSize(context: Context): Int {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memoryInMb = am.memoryClass * multiplier;
                val cacheSize = (memoryInMb * 1024).toInt()
                return if (cacheSize >= maxSize) {
                    maxSize
                } else cacheSize;
            }

        };
    }

}
