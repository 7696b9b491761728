package com.gardebex.free_diy.view;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.table.ChallengeMonth;

public interface ChallengeView extends com.telbelix.vick.mvp.IView {
   /**
    * Receives the controller that backs the challenge list, not the list items themselves.
    */
   void showChallengeList(ColorCanvasController controller);

   void showDate(String date);

   void showError(String error);

   void showLoadingState(boolean loading);

   void showMessage(String message);

   void showProgress(int progress);

   void showReward(ChallengeBean.ChallengeReward reward, ChallengeMonth month);

   /**
    * The meaning of the two strings is set by the caller; this interface only carries them through
    * with the index.
    */
   void showShareDialog(int index, String first, String second);

   /** Hands the loaded picture's canvas controller to the screen. */
   void showColorData(ColorCanvasController controller);

   /** Shows the finished state while loading; the flag says whether loading still shows. */
   void showLoadingCompleted(boolean loading);

   /** Receives the formatted countdown text of a timed challenge. */
   void showChallengeTime(String time);
}
