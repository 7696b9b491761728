package com.gardebex.free_diy.view;

import android.graphics.RectF;

import com.melritor.base.BaseDialogFragment;

/**
 * Callbacks a coloring screen exposes to its presenter: messages and toasts, progress and loading,
 * the palette, dialogs, and guide and tips overlays.
 */
public interface ColoringView extends PresenterViewHolder {
	void showMessage(String text);

	void hideProgress();

	void showColorPalette(NamedValue set);

	void showDialog(BaseDialogFragment dialog);

	void dismissGuide();

	void showTips();

	void showCommunityGuide(RectF cardRect);

	void hideGuide();

	void showLoadingIndicator();

	void showToastText(String text);
}
