/*
 * Declares a generic final class that implements FlowEmitter and adds no members.
 */
package com.gardebex.free_diy.view;

public final class GenericPlaceholder<T> implements FlowEmitter {
}
