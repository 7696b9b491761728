/*
 * Holds town screen state: town info, scale factors, a selected index starting at -1, and load
 * state.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.mvp.BaseModel;
import com.gardebex.free_diy.view.TownInfo;

public class TownModel extends BaseModel {
    public TownInfo townInfo;

    public float scaleX;
    public float scaleY;
    public int selectedIndex = -1;
    public int loadState;
}
