package com.melritor.mvp.presenter;

import com.melritor.mvp.model.DownLoadModel;
import com.gardebex.free_diy.view.ApiService;

/**
 * Adds no behaviour over DownLoadModel.
 */
public class BonusModel extends DownLoadModel {

    public BonusModel(ApiService mLoginService) {
        super(mLoginService);
    }
}
