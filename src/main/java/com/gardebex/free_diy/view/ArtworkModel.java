/*
 * Holds a single mutable path string and has no behavior.
 */
package com.gardebex.free_diy.view;

public final class ArtworkModel {
    public String path;

}
