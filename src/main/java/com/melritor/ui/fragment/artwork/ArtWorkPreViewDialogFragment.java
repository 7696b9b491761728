/*
 * Dialog fragment that hosts an artwork preview, choosing the concrete ArtWorkPreviewBase from
 * substrings of the editor path. onCreateDialog reads back the arguments written by newInstance,
 * links the preview to the activity and to this fragment, and builds a fixed-size MaterialDialog
 * from the preview's layout and height. syncArguments writes the current fields back into the
 * arguments on save and on view destruction, so a re-created fragment rebuilds the same preview.
 * onDestroyView also cuts the preview's links to the activity and the dialog.
 */
package com.melritor.ui.fragment.artwork;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.base.BaseDialogFragment;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.JigsawArtworkPreviewDialog;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.ViewPagerClickListener;

public class ArtWorkPreViewDialogFragment extends BaseDialogFragment {

    public IAnalytics analytics;
    public String editorPath;
    /**
     * Stays -1 until the arguments are read; the value is only stored and written back here.
     */
    public int position = -1;
    public ArtWorkPreviewBase artWorkPreviewBase;
    /**
     * Set only from the optional canvasFinished argument, which newInstance never writes, so it is
     * false unless the arguments carry that key.
     */
    public boolean editorIsFinished = false;

    public ArtWorkPreViewDialogFragment() {
    }

    /**
     * The delegate is stored with putSerializable, which is why IAnalytics extends Serializable.
     */
    public static ArtWorkPreViewDialogFragment newInstance(IAnalytics delegate, String editorPath, int position) {
        ArtWorkPreViewDialogFragment fragment = new ArtWorkPreViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", delegate);
        bundle.putInt("position", position);
        bundle.putString("editor_path", editorPath);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null fields are skipped so the existing argument values remain; position is always written,
     * and canvasFinished keeps whatever value the arguments already held.
     */
    public final void syncArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (analytics != null) {
                args.putSerializable("data", analytics);
            }
            if (editorPath != null) {
                args.putString("editor_path", editorPath);
            }
            args.putInt("position", position);
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            analytics = (IAnalytics) bundle.getSerializable("data");
            editorPath = bundle.getString("editor_path");
            position = bundle.getInt("position");
            editorIsFinished = bundle.getBoolean("canvasFinished", false);
        }
        cancelable = false;
        // The checks are case-sensitive and run in order: a path containing both jigsaw and canvas
        // gets the jigsaw preview, while a path such as x_DiyJigsaw contains neither lowercase
        // word and so reaches the third branch.
        if (editorPath.contains("jigsaw")) {
            artWorkPreviewBase = new JigsawArtWorkPreview(editorPath, analytics);
        } else if (editorPath.contains("canvas")) {
            DiyWorkPreViewDialog diyWorkPreViewDialog =  new DiyWorkPreViewDialog(editorPath, analytics);
            diyWorkPreViewDialog.completed = editorIsFinished;
            artWorkPreviewBase = diyWorkPreViewDialog;
        } else if (editorPath.contains("_DiyJigsaw")) {
            artWorkPreviewBase = new JigsawArtworkPreviewDialog(editorPath, analytics);
        } else {
            artWorkPreviewBase = new ArtworkPreViewDialog(editorPath, analytics);
        }

        FragmentActivity activity = getActivity();
        // The preview needs both references before initViews and its click handlers run;
        // onDestroyView clears them again.
        artWorkPreviewBase.activity = activity;
        artWorkPreviewBase.dialog = this;

        // width: 280 out of a 360-wide reference screen
        MaterialDialog dialog = DialogUtils.createFixedSizeDialog(
                activity,
                artWorkPreviewBase.getLayoutId(),
                (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 360.0F * 280.0F),
                artWorkPreviewBase.getDialogHeight(activity));
        // By the width formula above, a screen 1080 pixels wide gives a dialog 840 pixels wide;
        // back presses and touches outside the dialog do not cancel it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = dialog.getCustomView();
        // Views are wired only when the dialog has a custom view, and the close button gets a
        // ViewPagerClickListener bound to the preview.
        if (contentView != null) {
            View close = contentView.findViewById(ViewIds.myWorkClose);
            close.setOnClickListener(new ViewPagerClickListener(this.artWorkPreviewBase, 0));
            artWorkPreviewBase.initViews(contentView);
        }
        return dialog;
    }

    @Override
    public final void onDestroyView() {
        // The arguments are synced so a re-created dialog sees the current fields. The preview is
        // then unlinked and dropped, and its click handlers return early once its dialog or
        // activity is null.
        super.onDestroyView();
        syncArguments();
        if (this.artWorkPreviewBase != null) {
            artWorkPreviewBase.activity = null;
            artWorkPreviewBase.dialog = null;
        }
        artWorkPreviewBase = null;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        syncArguments();
    }
}
