/*
 * Immutable value holding the wait time before the next request, with equals, hashCode and
 * toString built from that one field. equals accepts any NextRequestWaitResponse with the same
 * wait, not only a LogResponse.
 */
package com.gardebex.free_diy.view;

public final class LogResponse extends NextRequestWaitResponse {

  public final long nextRequestWaitMillis;

  public LogResponse(
      long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NextRequestWaitResponse) {
      NextRequestWaitResponse that = (NextRequestWaitResponse) o;

      return (this.nextRequestWaitMillis == that.getNextRequestWaitMillis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the high 32 bits into the low ones before narrowing. For 5 ms, h = 1 × 1000003 =
    // 1000003, and 1000003 ^ 5 = 1000006.
    h ^= (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
    return h;
  }

  @Override
  public String toString() {
    return "LogResponse{"
        +
        "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }
}
