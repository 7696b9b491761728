/*
 * Reads and writes booleans in the private preferences file "studio_lib_preference_". Writes go
 * through BaseSaveSetting with an editor from getEditor, while reads open the file directly.
 */
package com.gardebex.ad_common.utils

import android.content.Context
import android.content.SharedPreferences

object DonUse_PrefHelper {

  /**
   * 获取boolean
   */
  @JvmStatic
  fun getBoolean(c: Context, key: String?, defaultValue: Boolean): Boolean {
    val sp = c.getSharedPreferences("studio_lib_preference_", Context.MODE_PRIVATE)
    // An absent key returns defaultValue without calling getBoolean.
    if (sp.contains(key)) {
      return sp.getBoolean(key, defaultValue)
    } else {
      return defaultValue
    }
  }

  /**
   * 设置Boolean
   */
  @JvmStatic
  fun setBoolean(context: Context, key: String?, value: Boolean) {
    val editor = getEditor(context)
    // A null key throws here because of the !! check.
    BaseSaveSetting.getInstance().saveSharePreBeanWithEdit(key!!, value, editor)
  }

  /**
   * 获取SharedPreferences.Editor
   *
   * @param context 上下文
   */
  fun getEditor(context: Context): SharedPreferences.Editor {
    return context.getSharedPreferences("studio_lib_preference_", Context.MODE_PRIVATE).edit()
  }
}
