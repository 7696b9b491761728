/*
 * Base listener for okhttp server-sent event streams. Subclasses must handle retry, close and
 * failure, while open and message by default only pass arguments to Intrinsics.f.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

import okhttp3.Response;
import okhttp3.sse.EventSource;

@StabilityInferred(parameters = 0)
public abstract class EventSourceListener {
	public abstract void onRetry();

	public EventSourceListener() {
	}

	public void onOpen(EventSource eventSource, Response response) {
		Intrinsics.f(eventSource, "eventSource");
		Intrinsics.f(response, "response");
	}

	/**
	 * Only eventSource and data go to Intrinsics.f; id and type are not passed.
	 */
	public void onMessage(EventSource eventSource, String id, String type, String data) {
		Intrinsics.f(eventSource, "eventSource");
		Intrinsics.f(data, "data");
	}

	public abstract void onClosed(EventSource eventSource);

	public abstract void onFailure(EventSource eventSource);
}
