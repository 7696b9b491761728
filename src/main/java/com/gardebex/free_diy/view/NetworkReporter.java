/*
 * Receives network traffic reports. Both response callbacks carry timing, result, code, host,
 * contents, body and error, and one also gets the content type and body size.
 */
package com.gardebex.free_diy.view;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public abstract interface NetworkReporter {
  public abstract void onRequest(Request originRequest);
  
  public abstract void onRequestStacktrace(Request request, String stacktrace);
  
  public abstract void onResponseWithContentType(long duration, boolean reqResult, int reqCode, String reqHost, MediaType contentType, String bodySize, List<String> contents, String body, String error);
  
  public abstract void onResponse(long duration, boolean reqResult, int reqCode, String reqHost, List<String> contents, String body, String error);
}
