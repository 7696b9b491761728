/*
 * Runnable that makes one deferred call chosen by kind. Kind 0 passes the list to
 * CommonDataBase.invokeInsertAllTownItem. Any other kind casts the list to ArrayList and hands it
 * to a SplitListenerWrapper.
 */
package com.gardebex.free_diy.view;

import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.melritor.dao.data.CommonDataBase;

import java.util.ArrayList;
import java.util.List;

public final class DeferredTask3 implements Runnable {
    public final int kind;
    public final List data;
    public final Object target;

    public DeferredTask3(Object obj, int i, List list) {
        this.kind = i;
        this.target = obj;
        this.data = list;
    }

    @Override
    public final void run() {
        // Both target and data are cast only when run executes, so the kind given to the
        // constructor must match the types passed with it.
        switch (this.kind) {
            case 0:
                CommonDataBase.invokeInsertAllTownItem((CommonDataBase) this.target, this.data);
                return;
            default:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (ArrayList) this.data);
                return;
        }
    }
}
