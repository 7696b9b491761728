/*
 * Single-method interface whose getItems returns a ResultCallback typed to String.
 */
package com.gardebex.free_diy.view;

public interface StringProvider {
    public ResultCallback<String> getItems();
}
