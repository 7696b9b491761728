/*
 * ToolHandler over a list whose createValue wraps the stored items in a new ChartValues on each
 * call.
 */
package com.gardebex.free_diy.view;

import java.util.List;

public final class ListChartProvider extends ToolHandler {
    public ListChartProvider(List list) {
        super(list);
    }

    @Override
    public final Value<Integer, Integer> createValue() {
        return new ChartValues((List) this.items);
    }
}
