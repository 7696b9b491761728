/*
 * Holds one mutable raw ArrayList of items, with no behavior.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;

public final class ItemListHolder {
    public ArrayList items;
}
