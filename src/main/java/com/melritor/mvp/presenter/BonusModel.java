/*
 * A DownLoadModel subclass that adds no behavior and only passes its RepositoryManager to the
 * parent constructor.
 */
package com.melritor.mvp.presenter;

import com.melritor.mvp.model.DownLoadModel;
import com.telbelix.vick.integration.repository.RepositoryManager;

public class BonusModel extends DownLoadModel {

    public BonusModel(RepositoryManager mLoginService) {
        super(mLoginService);
    }
}
