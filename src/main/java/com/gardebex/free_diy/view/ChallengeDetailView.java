package com.gardebex.free_diy.view;

import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.telbelix.vick.mvp.IView;

import java.util.ArrayList;

/**
 * The challenge detail screen: gets the loaded challenges or the failure message.
 */
public interface ChallengeDetailView extends IView {
    void onLoadFailed(String localizedMessage);

    void onChallengesLoaded(ArrayList<IChallengeColorFun> list);
}
