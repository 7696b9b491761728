/*
 * View contract reporting a challenge data load either as a list of color functions on success or
 * as a message on failure.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;

import java.util.List;

// 显示的view
public interface IChallengeDetailView extends IView {
    void successLoadData(List<IChallengeColorFun> data);
    void failLoadData(String msg);
}
