package com.gardebex.free_diy.view;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.table.ChallengeMonth;

public interface ChallengeView extends LoadingView {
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

   /** Receives the formatted countdown text of a timed challenge. */
   void showChallengeTime(String time);
}
