/*
 * Preview variant for DIY canvas works that reuses the parent layout but always enables share and
 * hides reset. Clicks are dispatched by view id. Delete shows a confirmation and logs through the
 * delegate, and share opens the DIY share screen. Paint opens either the share screen or the DIY
 * editor, depending on completed, which the hosting fragment sets from its arguments.
 */
package com.melritor.ui.fragment.artwork;

import android.app.Activity;
import android.view.View;

import com.melritor.log.annotation.LogViewEvent;
import com.melritor.mvp.presenter.DiyPresenterAutoBundle;
import com.melritor.mvp.presenter.DiySharePresenterAutoBundle;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.DiyDeleteCallback;
import com.gardebex.free_diy.view.ViewIds;

public class DiyWorkPreViewDialog extends ArtworkPreViewDialog {
    /**
     * ArtWorkPreViewDialogFragment sets this from the canvasFinished argument before the dialog is
     * built.
     */
    public boolean completed;

    public DiyWorkPreViewDialog(String editorPath, IAnalytics analytics) {
        super(editorPath, analytics);
    }

    @Override
    public final void initViews(View contentView) {
        super.initViews(contentView);
        // This overrides the share state the parent chose, so DIY works can be shared even where
        // the parent disabled sharing for in-progress or unfinished work.
        binding.editorShare.setEnabled(true);
        binding.editorShare.setSelected(true);
        binding.editorShare.setAlpha(1f);
        binding.spaceTwo.setVisibility(View.GONE);
        binding.editorReset.setVisibility(View.GONE);
    }

    @LogViewEvent(prefix = "diy")
    @Override
    public void onViewClicked(View view) {
        // The host clears both references in onDestroyView, so late clicks are ignored.
        if (dialog == null || activity == null) {
            return;
        }
        // Reset is not handled here, because initViews hides its button.
        int id = view.getId();

        if (id == ViewIds.myWorkEditorDelete) {
            showDeleteConfirm(new DiyDeleteCallback(this));
            if (analytics != null) {
                analytics.delete();
            }
        } else if (id == ViewIds.myWorkEditorShare) {
            dialog.dismiss();
            Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
            if (activity != null) {
                DiySharePresenterAutoBundle presenterBuilder = new DiySharePresenterAutoBundle();
                presenterBuilder.filePath = editorPath;
                // The decompiled c and b read as showCommunity and inProgress, the pair
                // CreateXmlFunViewModel sets the same way (community entry only when finished).
                presenterBuilder.showCommunity = completed;
                presenterBuilder.inProgress = true;
                presenterBuilder.startActivity(activity);
            }
        } else if (id == ViewIds.myWorkEditorPaint) {
            // A completed work opens the share screen with the community entry shown instead of
            // the editor.
            dialog.dismiss();
            Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
            if (activity != null) {
                if (completed) {
                    DiySharePresenterAutoBundle presenterBuilder = new DiySharePresenterAutoBundle();
                    presenterBuilder.filePath = editorPath;
                    presenterBuilder.showCommunity = true;
                    presenterBuilder.inProgress = true;
                    presenterBuilder.startActivity(activity);
                } else {
                    DiyPresenterAutoBundle presenterBuilder = new DiyPresenterAutoBundle();
                    presenterBuilder.filePath = editorPath;
                    presenterBuilder.startActivity(activity);
                }
            }
        }
    }

    /**
     * Forwards straight to onViewClicked, so both entry points behave the same.
     */
    public void onViewClicked$$e9a9b385dbe7d8a8387e88fca27d97fe$$AndroidAOP(View view) {
        onViewClicked(view);
    }
}
