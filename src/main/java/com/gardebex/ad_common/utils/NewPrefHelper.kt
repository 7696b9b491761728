/*
 * Typed get and set wrappers over a private SharedPreferences file named after the package name.
 * Every getter opens that file and returns the caller's default when the key is absent. Every
 * setter goes through save, which hands the key, the value and a fresh editor to BaseSaveSetting.
 * Readers and writers use the same file only because both go through getSharePrefName.
 */
package com.gardebex.ad_common.utils

import android.content.Context
import android.content.SharedPreferences

object NewPrefHelper {
    /**
     * 获取boolean
     */
    @JvmStatic
    fun getBoolean(c: Context, key: String?, defaultValue: Boolean): Boolean {
        val sp = c.getSharedPreferences(getSharePrefName(c), Context.MODE_PRIVATE)
        // A key stored with another type can make the typed getter throw ClassCastException; the
        // same holds for the getters below.
        return if (sp.contains(key)) {
            sp.getBoolean(key, defaultValue)
        } else defaultValue
    }

    /**
     * 设置Boolean
     */
    @JvmStatic
    fun setBoolean(context: Context, str: String, value: Boolean) {
        save(str, value, context)
    }

    /**
     * 保存String
     */
    @JvmStatic
    fun setString(c: Context, preName: String, value: String) {
        save(preName, value, c)
    }

    /**
     * 获取String
     */
    @JvmStatic
    fun getString(c: Context, key: String?, defaultValue: String?): String? {
        val sp = c.getSharedPreferences(getSharePrefName(c), Context.MODE_PRIVATE)
        return if (sp.contains(key)) {
            sp.getString(key, defaultValue)
        } else defaultValue
    }

    /**
     * 获取int类型数值
     */
    @JvmStatic
    fun getInt(c: Context, key: String?, defaultValue: Int): Int {
        val sp = c.getSharedPreferences(getSharePrefName(c), Context.MODE_PRIVATE)
        return if (sp.contains(key)) {
            sp.getInt(key, defaultValue)
        } else defaultValue
    }

    /**
     * 保存int类型数值
     * @param context
     * @param preName
     * @param value
     */
    @JvmStatic
    fun setInt(context: Context, preName: String, value: Int) {
        save(preName, value, context)
    }

    /**
     * 保存long
     */
    @JvmStatic
    fun setLong(c: Context, preName: String, value: Long) {
        save(preName, value, c)
    }

    /**
     * 获取long
     */
    @JvmStatic
    fun getLong(c: Context, key: String?, defaultValue: Long): Long {
        val sp = c.getSharedPreferences(getSharePrefName(c), Context.MODE_PRIVATE)
        return if (sp.contains(key)) {
            sp.getLong(key, defaultValue)
        } else defaultValue
    }

    /**
     * 获取SharedPreferences.Editor
     *
     * @param context 上下文
     */
    fun getEditor(context: Context): SharedPreferences.Editor {
        return context.getSharedPreferences(getSharePrefName(context), Context.MODE_PRIVATE).edit()
    }

    /**
     * 获取SharePrefName
     */
    fun getSharePrefName(context: Context): String {
        // For package "com.example.app" the file is "com.example.app"; changing this name leaves
        // earlier saved values unreadable.
        return context.packageName
    }

    /**
     * Each call creates a new Editor, so writes are not batched. Because the value is passed as
     * Any, type handling and commit or apply are left to BaseSaveSetting.
     */
    fun save(key: String, value: Any, context: Context) {
        BaseSaveSetting.getInstance().saveSharePreBeanWithEdit(key, value, getEditor(context))
    }
}
