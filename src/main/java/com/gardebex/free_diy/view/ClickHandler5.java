/*
 * One click listener shared by three unrelated screens; it picks its behaviour from the type given
 * at construction and casts the stored target to match. Type 0 handles the jigsaw artwork
 * preview's share button. Type 1 forwards to the drag jigsaw activity's left button. Any other
 * type reveals the tip text on the coin-add dialog binding. A target that does not match its type
 * fails with a ClassCastException on click.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.melritor.databinding.DialogPixCoinAddLayoutNewBinding;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.ui.activity.DragJigsawActivity;
import com.melritor.ui.activity.JigsawShareActivityAutoBundle;

public final class ClickHandler5 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int clickType = this.type;
        Object obj = this.target;
        switch (clickType) {
            case 0:
                // Type 0's target is the jigsaw artwork preview (its share button): current page and path list.
                JigsawArtworkPreviewDialog helper = (JigsawArtworkPreviewDialog) obj;
                // Nothing happens unless the button is in its selected state, and nothing happens
                // without a top activity to start the next screen from.
                if (view.isSelected()) {
                    Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
                    if (activity != null) {
                        DialogFragment dialogFragment = helper.dialog;
                        if (dialogFragment != null) {
                            // The preview dialog, when present, is dismissed before either screen
                            // is launched.
                            dialogFragment.dismiss();
                        }
                        // Page 0 opens the share screen for that path, marked as a DIY jigsaw. Any
                        // other page opens the coloring presenter with the path as its image URL,
                        // flagged as coming from a jigsaw.
                        if (helper.currentPage == 0) {
                            JigsawShareActivityAutoBundle jigsawShareActivityAutoBundle = new JigsawShareActivityAutoBundle();
                            jigsawShareActivityAutoBundle.fileName = (String) helper.pathList.get(helper.currentPage);
                            jigsawShareActivityAutoBundle.diyJigsaw = true;
                            jigsawShareActivityAutoBundle.startActivity(activity);
                        } else {
                            String str = (String) helper.pathList.get(helper.currentPage);
                            NewColorPresenterAutoBundle newColorPresenterAutoBundle = new NewColorPresenterAutoBundle();
                            newColorPresenterAutoBundle.imgUrl = str;
                            newColorPresenterAutoBundle.fromJigsaw = true;
                            newColorPresenterAutoBundle.startActivity(activity);
                        }
                        break;
                    } else {
                        return;
                    }
                }
                break;
            case 1:
                ((DragJigsawActivity) obj).onLeftClick(view);
                break;
            default:
                ((DialogPixCoinAddLayoutNewBinding) obj).tipBgText.setVisibility(View.VISIBLE);
                break;
        }
    }
}
