package com.gardebex.free_diy.view;

/**
 * Type of DragJigsawActivity.tabDataProvider, a field no code sets or reads (its members injector
 * leaves it out). Declares nothing, since no caller asks anything of it.
 */
public interface TabDataProvider {
}
