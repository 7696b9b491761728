/*
 * Implements ValueConsumer for Object without declaring any members of its own.
 */
package com.gardebex.free_diy.view;

public final class NoopObjectConsumer implements ValueConsumer<Object> {
}
