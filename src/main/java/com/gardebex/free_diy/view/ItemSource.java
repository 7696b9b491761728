/*
 * Abstract source that reports whether it accepts a Query and resolves it to an array of
 * ItemResult.
 */
package com.gardebex.free_diy.view;

public abstract class ItemSource<F> {
    public abstract ItemResult[] resolveItems(Query query);

    public abstract boolean accepts(Query query);
}
