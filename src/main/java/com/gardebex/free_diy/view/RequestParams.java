/*
 * Holder for a request's header time range, its list of dropped-event batches, a config, and a
 * URL. The nested Builder only carries mutable fields of the same four kinds.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestParams {

  public static final int DEFAULT_MAX;

  public final TimeRange header;

  public final List<LogEventDroppedBatch> items;

  public final DelegateHolder2 config;

  public final String url;

  static {
    DEFAULT_MAX = 0;
    Collections.unmodifiableList(new ArrayList<>());
  }

  public RequestParams(TimeRange header, List<LogEventDroppedBatch> items, DelegateHolder2 config, String url) {
    this.header = header;
    // The list is stored as given. Later changes made by the caller show through this final field.
    this.items = items;
    this.config = config;
    this.url = url;
  }

  public static final class Builder {

    public TimeRange header;

    public ArrayList items;

    public DelegateHolder2 config;

    public String url;
  }

}
