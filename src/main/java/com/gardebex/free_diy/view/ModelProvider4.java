/*
 * DaggerProvider that builds by type. Type 0 makes an AiDesignModel whose repositoryManager comes
 * from the owner. Any other type makes a new DragContentItemAdapter after requiring the owner to
 * be a ByteStrings.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.adapter.DragContentItemAdapter;
import com.melritor.model.AiDesignModel;

public final class ModelProvider4 implements DaggerProvider {
    public final int type;
    public final Object owner;
    public ModelProvider4(Object mapper, int i) {
        this.type = i;
        this.owner = mapper;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                AiDesignModel aiDesignModel = new AiDesignModel();
                // Type 0: owner must be an AppComponent.ErrorReporterProvider yielding an
                // RepositoryManager.
                aiDesignModel.repositoryManager = (RepositoryManager) ((AppComponent.ErrorReporterProvider) owner).get();
                return aiDesignModel;
            default:
                ((ByteStrings) owner).getClass();
                return new DragContentItemAdapter();
        }
    }
}
