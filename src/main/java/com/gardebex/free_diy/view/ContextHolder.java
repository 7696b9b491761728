/*
 * Single-method interface for an object that supplies an Android Context.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

public interface ContextHolder {
    Context getContext();
}
