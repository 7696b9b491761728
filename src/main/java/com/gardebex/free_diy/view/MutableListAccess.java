/*
 * Combines TaskScope and ResumableSender and adds one method that returns a ResumableSender.
 */
package com.gardebex.free_diy.view;

public interface MutableListAccess<E> extends TaskScope, ResumableSender<E> {
    ResumableSender<E> asMutableList();
}
