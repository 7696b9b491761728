/*
 * Dispatcher base whose timeout scheduling passes its arguments unchanged to the shared delay held
 * in DefaultDelayHolder.
 */
package com.gardebex.free_diy.view;

public abstract class DelayingDispatcher extends BaseDispatcher implements DelayScheduler {

	@Override
	public Disposable2 scheduleTimeout(long delayMillis, Runnable runnable,
			kotlin.coroutines.CoroutineContext context) {
		return DefaultDelayHolder.delay.scheduleTimeout(delayMillis, runnable, context);
	}
}
