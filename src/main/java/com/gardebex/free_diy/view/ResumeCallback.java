package com.gardebex.free_diy.view;

import kotlin.coroutines.CoroutineContext;

/**
 * Java shape of Kotlin's Continuation; resumeWith takes Object because Result is an inline class.
 */
public interface ResumeCallback<T> {

	/**
	 * 获取与此协程关联的上下文。
	 */
	CoroutineContext getContext();

	/**
	 * 恢复执行被暂停的协程。
	 * 
	 * @param result 协程执行的结果或异常。
	 */
	void resumeWith(Object result);

}
