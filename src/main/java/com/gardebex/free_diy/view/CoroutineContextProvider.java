package com.gardebex.free_diy.view;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The coroutine dispatchers under the names the callers use: the IO pool and the main thread.
 */
public final class CoroutineContextProvider {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;
    public static final CoroutineDispatcher ioDispatcher = IO;
    public static final CoroutineDispatcher background = IO;
    public static final CoroutineDispatcher dispatcher = IO;
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
    public static final MainCoroutineDispatcher mainContext = main;

    private CoroutineContextProvider() {
    }
}
