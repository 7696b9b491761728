/*
 * Interface exposing two resources, an ObjectWriter2 and a ParsedResource.
 */
package com.gardebex.free_diy.view;

public interface ResourceProvider {
    ObjectWriter2 getFirstResource();

    ParsedResource getSecondResource();
}
