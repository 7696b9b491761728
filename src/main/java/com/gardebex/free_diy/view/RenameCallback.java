package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.MineOldFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rename dialog's confirm on the old Mine page: saves the typed name as the user's name and
 * shows it in the page's header. The dialog hands over only names that are not blank.
 */
public final class RenameCallback implements Function1<String, Unit> {
    public final MineOldFragment fragment;

    public RenameCallback(MineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String name) {
        DataBaseManager.getInstance().updateUserName(name);
        fragment.refreshLoginInfo();
        return Unit.INSTANCE;
    }
}
