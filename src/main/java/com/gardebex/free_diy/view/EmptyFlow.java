/*
 * Declares a flow source over Object values with no members of its own.
 */
package com.gardebex.free_diy.view;

public final class EmptyFlow implements FlowSource<Object> {
}
