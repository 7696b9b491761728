/*
 * Marks a listener type that adds nothing beyond the no-op listener interface it extends.
 */
package com.gardebex.free_diy.view;

public interface CombinedListener extends NoopListener {
}
