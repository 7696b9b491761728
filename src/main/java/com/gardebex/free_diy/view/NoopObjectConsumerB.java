/*
 * A second ValueConsumer of Object that likewise declares no members.
 */
package com.gardebex.free_diy.view;

public final class NoopObjectConsumerB implements ValueConsumer<Object> {
}
