/*
 * File-tree visitor whose two overrides end by throwing. Any walk that uses it stops at the first
 * directory or file it reaches. In Java, throw null raises a NullPointerException.
 */
package com.gardebex.free_diy.view;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

// Placeholder visitor: both callbacks validate their arguments and then always throw.
public final class StubFileVisitor extends SimpleFileVisitor{
    @Override
    public FileVisitResult preVisitDirectory(Object dir, BasicFileAttributes attrs) {
       // The raw SimpleFileVisitor parameters arrive as Object, so anything other than a Path
       // fails the cast with ClassCastException before the null check.
       Intrinsics.checkNotNullParameter((Path)dir, "dir");
       Intrinsics.checkNotNullParameter(attrs, "attrs");
       attrs.fileKey();
       throw null;
    }

    @Override
    public FileVisitResult visitFile(Object file, BasicFileAttributes attrs) {
        Intrinsics.checkNotNullParameter((Path)file, "file");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        throw null;
    }
}
