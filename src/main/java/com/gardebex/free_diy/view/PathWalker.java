/*
 * Implements the path Sequence interface. Its iterator consults ArrayUtils with the breadth-first
 * walk option and then throws instead of returning an iterator.
 */
package com.gardebex.free_diy.view;

import java.nio.file.Path;
import java.util.Iterator;

import kotlin.io.path.PathWalkOption;

public final class PathWalker implements Sequence<Path> {
    @Override
    public final Iterator<Path> iterator() {
        ArrayUtils.contains(PathWalkOption.BREADTH_FIRST, null);
        throw null;
    }
}
