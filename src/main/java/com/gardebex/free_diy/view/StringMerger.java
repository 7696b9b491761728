/*
 * Single-method interface that combines two strings into one, with the merge rule left to each
 * implementation.
 */
package com.gardebex.free_diy.view;

public interface StringMerger {
    String merge(String str, String str2);
}
