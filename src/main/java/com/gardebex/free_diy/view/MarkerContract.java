/*
 * Interface that extends CombinedListener and declares no members of its own.
 */
package com.gardebex.free_diy.view;

public interface MarkerContract extends CombinedListener {
}
