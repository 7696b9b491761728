package com.melritor.mvp.presenter;

import com.telbelix.vick.mvp.BasePresenter;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.bean.town_data.TownUserHead;
import com.gardebex.free_diy.view.ProgressView;

import java.util.List;

public class TownPresenter extends BasePresenter<TownModel, ProgressView> {
    public RepositoryManager mRepositoryManager;
    public List<TownUserHead> userHeadData;

    public TownPresenter(TownModel model) {
        super(model);
    }
}
