/*
 * Holder that pairs a fixed name and value with an extra slot, which stays null unless the
 * three-argument constructor or a later assignment sets it.
 */
package com.gardebex.free_diy.view;

public final class NamedValue {
    public final String name;
    public final Object value;
    public Object extra;

    public NamedValue(String str, Object obj) {
        this.name = str;
        this.value = obj;
    }

    public NamedValue(String str, Object obj, Object obj2) {
        this.name = str;
        this.value = obj;
        this.extra = obj2;
    }
}
