/*
 * Builds an asynchronous Handler on the main looper. It uses reflection because the needed APIs
 * are hidden or only exist on newer versions. The object's initializer tries to wrap such a
 * handler in a HandlerContext once and ignores any failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardebex.free_diy.view

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerContext

object MainThreadHandler {
    const val ZERO = 0

    init {
        // 尝试用主线程 Handler 创建 HandlerContext, 失败时忽略, 结果不保留
        runCatching { HandlerContext(createMainThreadHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @VisibleForTesting
    @JvmStatic
    fun createMainThreadHandler(mainLooper: Looper): Handler{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val asyncHandlerMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // From API 28, the static createAsync factory is called reflectively with a null
            // receiver.
            return asyncHandlerMethod.invoke(null, mainLooper) as Handler
        }

        //兼容老版本
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(mainLooper) // Fallback
        }
        // The last argument, true, marks the handler as asynchronous. The plain Handler above is
        // used only when this constructor does not exist.
        return constructor.newInstance(mainLooper, null, true) as Handler
    }
    
    @Volatile
    private var choreographer:Choreographer?=null
}
