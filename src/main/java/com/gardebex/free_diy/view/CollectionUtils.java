/*
 * Stateless static helpers, so they can be called from any class in any order; each either wraps
 * or copies its input, and the difference decides whether the result can grow.
 */
package com.gardebex.free_diy.view;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Java forms of the Kotlin collection builders and helpers (listOf, arrayListOf, lastIndex, ...).
 */
public class CollectionUtils {

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // With no items this returns the shared immutable empty list; otherwise it is a fixed-size
        // view backed by the varargs array, so set works but add and remove throw.
        return items.length == 0 ? Collections.<T>emptyList() : Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        // The same backed fixed-size view even with no items.
        return Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        // This and the next three builders copy into a new ArrayList, so the result can grow and
        // does not share the array.
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> ArrayList<T> toArrayList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> ArrayList<T> newArrayList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        // A null collection counts as empty.
        return collection != null && !collection.isEmpty();
    }

    /** The size of a collection, else 10 as a guess for other iterables. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return sizeOrDefault(iterable);
    }

    /** A map sized so that expectedSize entries fit without rehashing. */
    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int expectedSize) {
        // The default load factor is 0.75, so 12 expected entries give 12 / 0.75 + 1 = 17 slots
        // and 17 * 0.75 is still at least 12; 2 expected entries give 3, and an expectedSize of -2
        // or less gives a negative capacity, which LinkedHashMap rejects.
        int capacity = expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
        return new LinkedHashMap<>(capacity);
    }

    public static int lastIndex(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Deletes the file or the directory with all it holds; true when everything went. */
    public static boolean deleteDirectory(File file) {
        boolean deleted = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // The &= still tries every child after one fails, so as much as possible is
                // removed.
                deleted &= deleteDirectory(child);
            }
        }
        // listFiles gives null for a plain file, so then only the file itself is deleted; a file
        // that is already gone still counts as deleted.
        return (file.delete() || !file.exists()) && deleted;
    }
}
