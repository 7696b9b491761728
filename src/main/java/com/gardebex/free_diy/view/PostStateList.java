/*
 * Paged list of PostBean backed by a Compose snapshot state list, so composables that read it
 * recompose when it changes. postType records which type of post the list holds.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.StabilityInferred;

import com.melritor.dao.table.PostBean;

@StabilityInferred(parameters = 0)
public final class PostStateList extends PagedState<PostBean> {
    public final int postType;

    public PostStateList(int type) {
        super(SnapshotStateKt.mutableStateListOf());
        this.postType = type;
    }

    public final int getType() {
        return this.postType;
    }
}
