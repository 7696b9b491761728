/*
 * Keeps one shared registry that maps module names to MarkerInterface6 instances and runs
 * generated injector classes on target objects. loadModules must run before getModule, because
 * getModule reads the lateinit mXModuleOptions. It reuses loader class names saved in preferences
 * and rescans them only in debug mode or after a version change. It then creates each loader whose
 * name matches the loader prefix by reflection, and each one fills a shared options builder.
 * injectTarget looks up an injector class from the target's simple class name, caches it and
 * remembers failures so they are not retried.
 */
package com.telbelix.vick.xmodule

import android.content.pm.PackageManager
import android.os.Build
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.utils.PreferenceProperty
import com.telbelix.vick.xmodule.exception.UnKnownModuleException
import com.gardebex.free_diy.view.LoaderClassScanner
import com.gardebex.free_diy.view.MarkerInterface6
import com.gardebex.free_diy.view.ModuleOptionsListener

internal class XModuleManager {

  /**
   * Throws UnKnownModuleException for a name no loader registered; before loadModules it fails on
   * the uninitialized lateinit property instead.
   */
  fun getModule(name: String): MarkerInterface6 {
    val modules = mXModuleOptions.modules
    val module = modules[name]
    if (module == null) {
      //未找到module抛出一个自定义异常
      throw UnKnownModuleException(String.format("组件%1s未注册或者不存在", name))
    }
    return module
  }

  /**
   * 通过自动生成的组件加载器把所有的module加载到对象中
   */
  /**
   * In debug mode the loaders are rescanned on every load, not only after a version change.
   */
  private var debuggable = false

  /**
   * Only affects calls to loadModules made after it.
   */
  fun openDebug() {
    debuggable = true
  }

  private var mLoaderSet by PreferenceProperty("ModuleLoaderSet", setOf<String>())
  @Synchronized
  fun loadModules(context: BaseApplication) {
    // Short-circuit order: in debug mode checkVersionChanged is skipped, so the stored version
    // values are not updated on that call.
    if (debuggable || checkVersionChanged(context)) {
      mLoaderSet = LoaderClassScanner.scan(context)
    }

    val builder = XModuleOptions.OptionsBuilder()
    builder.modules = HashMap()
    for (className in mLoaderSet) {

      // Names in the scanned set without this prefix are ignored.
      if (className.startsWith("com.telbelix.vick.xmodule.loader.XModule\$\$loader")) {
        try {
          //使用反射操作, 把所有模块名称与对应的实例放入到options中
          val clazz = Class.forName(className)
          val listener = clazz.newInstance() as ModuleOptionsListener
          listener.xModuleOptions(builder)
        } catch (e: Exception) {
          // A loader that fails to load or cast is logged and skipped, and the remaining loaders
          // still register.
          e.printStackTrace()
        }

      }
    }
    mXModuleOptions = XModuleOptions(builder.modules)
  }

  lateinit var mXModuleOptions: XModuleOptions

  /**
   * 注入：调用自动生成的 $$XModuleInjector 的 inject 方法
   */
  private val failedInjectorNames = ArrayList<String>()
  private val sInjectorClzCache: HashMap<String, Class<*>> by lazy { LinkedHashMap<String, Class<*>>() }
  fun injectTarget(target: Any) {
    val clazz = target.javaClass
    // Only the simple name is used, so target classes with the same simple name in different
    // packages resolve to the same injector.
    val injectorName = "com.telbelix.vick.xmodule.loader.${clazz.simpleName}\$\$XModuleInjector"
    if (failedInjectorNames.contains(injectorName)) {
      return
    }
    try {
      var injectCls = sInjectorClzCache[injectorName]
      if (injectCls == null) {
        injectCls = Class.forName(injectorName)
        sInjectorClzCache[injectorName] = injectCls
      }
      // The method is looked up by the target's exact runtime class and invoked with a null
      // receiver, so any failure here, including a non-static method, lands in the catch and
      // blacklists the name.
      val injectMethod = injectCls!!.getMethod("inject", clazz)
      injectMethod.invoke(null, target)
    } catch (e: Exception) {
      e.printStackTrace()
      failedInjectorNames.add(injectorName)
    }

  }

  private var mLastVersionCode by PreferenceProperty("lastVersionCode", -1L)
  private var mLastVersionName by PreferenceProperty("lastVersionName", "")

  /**
   * 判断软件版本是否变化，变化了需要全量重新缓存所有的组件加载器
   */
  private fun checkVersionChanged(application: BaseApplication): Boolean {
    val packageInfo =
      application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_CONFIGURATIONS)
    // longVersionCode exists from API 28; older devices fall back to the int versionCode.
    val newVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      packageInfo.longVersionCode
    } else {
      packageInfo.versionCode.toLong()
    }
    val newVersionName = packageInfo.versionName ?: ""
    // On first run the stored defaults are -1 and "", so any real version differs, the new values
    // are saved and true triggers a full rescan.
    return if (newVersionName == mLastVersionName && newVersionCode == mLastVersionCode) {
      false
    } else {
      mLastVersionName = newVersionName
      mLastVersionCode = newVersionCode
      true
    }
  }

  companion object {
    @JvmStatic
    val instance: XModuleManager
      get() = Holder.INSTANCE
  }

  /**
   * The instance is created once, when the JVM first initializes the Holder companion on first
   * access to instance.
   */
  class Holder {
    companion object {
      @JvmField
      val INSTANCE = XModuleManager()
    }
  }
}
