package com.gardebex.free_diy.view;

/**
 * Supplies a SourceData on request.
 */
public interface DataProvider {
    SourceData getData();
}
