package com.melritor.mvp.model;

import com.telbelix.vick.integration.repository.RepositoryManager;

/**
 * The main screen's model: the set downloads of DownLoadModel over the app's repository manager.
 */
public class MainModel extends DownLoadModel {

    public MainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
