/*
 * View contract for a coloring screen. Setup hands over a ColorViewHelper, and later callbacks
 * report tool counts, an ad animation, challenge timing as text or as a type code, and a challenge
 * reward with its month.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.tools.ColorViewHelper;

public interface INewColorView extends IView {
    void initDataFinished(ColorViewHelper helper);

    void finishActivity(String type);

    void openSaveView(boolean openGoogleReview);

    void updateToolCount(String toolName, int count, String type);

    void topAdLottieViewShow(String adId, String lottieJson);

    void challengeTimeFinish(int type);

    void challengeTimeDown(String text);

    void showChallengeReward(ChallengeBean.ChallengeReward reward, ChallengeMonth challengeMonth);
}
