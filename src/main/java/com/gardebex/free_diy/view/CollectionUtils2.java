/*
 * Static list and iterable helpers; the ones that build lists return a new ArrayList, and the ones
 * that read from a list throw on an empty one instead of returning null.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Java forms of Kotlin's list extensions (removeFirst, toIntArray, chunked, take, maxOrNull, ...).
 */
public class CollectionUtils2 {

    public static <T> T removeFirst(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // On an ArrayList this shifts every remaining item down by one place.
        return list.remove(0);
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        int[] result = new int[collection.size()];
        int index = 0;
        for (Integer value : collection) {
            // A null element throws NullPointerException when it is unboxed.
            result[index++] = value;
        }
        return result;
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        List<T> result = new ArrayList<>();
        for (T item : iterable) {
            result.add(item);
        }
        return result;
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        // A copy, so changes to the result never reach the source.
        return new ArrayList<>(collection);
    }

    public static <T> T last(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static <T> T getOrNull(int index, List<T> list) {
        // Any index out of range, negative ones included, gives null, which looks the same as a
        // stored null.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The first count items (all of them when there are fewer). */
    public static <T> List<T> takeFirst(List<T> list, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        // Copied out of the subList view, so later changes to list leave the result alone; 5 items
        // with count 3 give 3 items, and with count 8 give all 5.
        return new ArrayList<>(list.subList(0, Math.min(count, list.size())));
    }

    /** The items in lists of size items each; the last list may be shorter. */
    public static <T> List<List<T>> chunked(Iterable<? extends T> iterable, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size " + size + " must be greater than zero.");
        }
        List<List<T>> result = new ArrayList<>();
        List<T> chunk = null;
        for (T item : iterable) {
            // A new chunk starts on the first item and whenever the current one is full: 5 items
            // with size 2 give [a, b], [c, d], [e], and an empty iterable gives an empty list.
            if (chunk == null || chunk.size() == size) {
                chunk = new ArrayList<>(size);
                result.add(chunk);
            }
            chunk.add(item);
        }
        return result;
    }

    public static <T extends Comparable<? super T>> T maxOrNull(Iterable<? extends T> iterable) {
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        T max = iterator.next();
        while (iterator.hasNext()) {
            T next = iterator.next();
            // Only a strictly larger item replaces max, so among equal items the first one is
            // kept; a null item throws when it is compared.
            if (max.compareTo(next) < 0) {
                max = next;
            }
        }
        return max;
    }
}
