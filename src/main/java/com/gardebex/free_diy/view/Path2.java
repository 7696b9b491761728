/*
 * Holds a path as a ByteString, and equals, hashCode and compareTo all come from those bytes, so
 * ordering agrees with equality. Text enters through Companion.get or resolve, which write a
 * string into a SourceBuffer and let PathKt.canonicalize build the result. segments and parent
 * then scan the stored bytes, using PathKt's SLASH, BACKSLASH, DOT and DOT_DOT constants and
 * getVolumeLetter for drive-style prefixes.
 */
package com.gardebex.free_diy.view;

import java.io.File;
import java.util.ArrayList;

import okio.ByteString;

public final class Path2 implements Comparable {
    public static final String DIRECTORY_SEPARATOR = File.separator;
    public final ByteString bytes;

    public Path2(ByteString bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // A non-Path2 argument fails this cast with ClassCastException before the null check runs.
        Path2 other = (Path2) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        return this.bytes.compareTo(other.bytes);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Path2) && Intrinsics.areEqual(((Path2) obj).bytes, this.bytes);
    }

    public final int hashCode() {
        return this.bytes.hashCode();
    }

    @Override
    public final String toString() {
        return this.bytes.q();
    }

    public final Character getVolumeLetter() {
        ByteString slash = PathKt.SLASH;
        // There is no volume letter when ByteString.g(bytes, SLASH) is anything but -1, when d()
        // is under 2, or when i(1) is not byte 58.
        if (ByteString.g(this.bytes, slash) != -1 || this.bytes.d() < 2 || this.bytes.i(1) != ((byte) 58)) {
            return null;
        }
        char letter = (char) this.bytes.i(0);
        // Only an ASCII letter in a–z or A–Z at i(0) is accepted, so any other first byte gives
        // null.
        if (('a' <= letter && letter <= 'z') || ('A' <= letter && letter <= 'Z')) {
            return Character.valueOf(letter);
        }
        return null;
    }

    public final ArrayList segments() {
        ArrayList result = new ArrayList();
        int rootLength = PathKt.rootLength(this);
        ByteString byteString = this.bytes;
        // A rootLength of -1 means there is no root, so splitting starts at 0. Otherwise a byte 92
        // directly at the root boundary is stepped over first.
        if (rootLength == -1) {
            rootLength = 0;
        } else if (rootLength < byteString.d() && byteString.i(rootLength) == ((byte) 92)) {
            rootLength++;
        }
        int d = byteString.d();
        if (rootLength < d) {
            int start = rootLength;
            // Each byte 47 or 92 closes the piece begun at start and moves start past it. start is
            // then carried out through rootLength so the tail can be added below.
            for (int index = rootLength; index < d; index++) {
                if (byteString.i(index) == ((byte) 47) || byteString.i(index) == ((byte) 92)) {
                    result.add(byteString.n(start, index));
                    start = index + 1;
                }
            }
            rootLength = start;
        }
        // When the bytes end with a separator, rootLength equals d() here and no trailing piece is
        // added.
        if (rootLength < byteString.d()) {
            result.add(byteString.n(rootLength, byteString.d()));
        }
        return result;
    }

    public final Path2 parent() {
        ByteString dot = PathKt.DOT;
        ByteString path = this.bytes;
        // DOT, SLASH and BACKSLASH on their own have no parent.
        if (Intrinsics.areEqual(path, dot)) {
            return null;
        }
        ByteString slash = PathKt.SLASH;
        if (Intrinsics.areEqual(path, slash)) {
            return null;
        }
        ByteString backslash = PathKt.BACKSLASH;
        if (Intrinsics.areEqual(path, backslash)) {
            return null;
        }
        ByteString dotDot = PathKt.DOT_DOT;
        path.getClass();
        Intrinsics.checkNotNullParameter(dotDot, "suffix");
        int size = path.d();
        byte[] suffixData = dotDot.a;
        // If the last bytes pass the DOT_DOT test and the path is just those 2 bytes, or they
        // follow SLASH or BACKSLASH, the result is null instead of a shortened path.
        if (path.m(size - suffixData.length, dotDot, suffixData.length)) {
            if (path.d() == 2 || path.m(path.d() - 3, slash, 1) || path.m(path.d() - 3, backslash, 1)) {
                return null;
            }
        }
        // BACKSLASH is searched only when k reports -1 for SLASH.
        int lastSlash = ByteString.k(path, slash);
        if (lastSlash == -1) {
            lastSlash = ByteString.k(path, backslash);
        }
        // With a volume letter and lastSlash 2, the parent is the first 3 bytes. A path whose d()
        // is 3 is already that root and gets null.
        if (lastSlash == 2 && getVolumeLetter() != null) {
            if (path.d() == 3) {
                return null;
            }
            return new Path2(ByteString.o(path, 0, 3, 1));
        } else if (lastSlash == 1) {
            Intrinsics.checkNotNullParameter(backslash, "prefix");
            if (path.m(0, backslash, backslash.d())) {
                return null;
            }
        }
        // With no separator and no volume letter the parent is DOT. A separator at 0 keeps only
        // the first byte, and any other position keeps the bytes before lastSlash. A volume letter
        // with no separator keeps the first 2 bytes unless d() is exactly 2.
        if (lastSlash != -1 || getVolumeLetter() == null) {
            if (lastSlash == -1) {
                return new Path2(dot);
            }
            if (lastSlash == 0) {
                return new Path2(ByteString.o(path, 0, 1, 1));
            }
            return new Path2(ByteString.o(path, 0, lastSlash, 1));
        } else if (path.d() != 2) {
            return new Path2(ByteString.o(path, 0, 2, 1));
        } else {
            return null;
        }
    }

    public final Path2 resolve(String child) {
        // child is canonicalized with normalize false and then resolved against this path, also
        // with false.
        Intrinsics.checkNotNullParameter(child, "child");
        SourceBuffer sourceBuffer = new SourceBuffer();
        sourceBuffer.writeUtf8(child);
        return PathKt.resolve(this, PathKt.canonicalize(sourceBuffer, false), false);
    }

    public static final class Companion {
        public static Path2 get(String path, boolean normalize) {
            // normalize is passed unchanged to PathKt.canonicalize, which builds the returned
            // Path2.
            Intrinsics.checkNotNullParameter(path, "<this>");
            ByteString slash = PathKt.SLASH;
            SourceBuffer sourceBuffer = new SourceBuffer();
            sourceBuffer.writeUtf8(path);
            return PathKt.canonicalize(sourceBuffer, normalize);
        }
    }
}
