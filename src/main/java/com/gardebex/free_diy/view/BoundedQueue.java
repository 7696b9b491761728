/*
 * Adds nothing to BoundedQueueBase; the constructor only forwards size to the base constructor.
 */
package com.gardebex.free_diy.view;

public class BoundedQueue extends BoundedQueueBase {
	public BoundedQueue(int size) {
		super(size);
	}
}
