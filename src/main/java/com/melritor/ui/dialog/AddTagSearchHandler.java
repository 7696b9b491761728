/*
 * Debounces tag-search input for an AddTagDialog. A blank, hash-only or null query restores up to
 * ten recent history tags. Any other new query starts a coroutine search on the IO dispatcher,
 * delayed on a main-looper handler until one second has passed since the dialog's lastUpdateTime.
 * The class shares the dialog's pendingSearch, currentText, lastUpdateTime and searchJob fields
 * and only reads lastUpdateTime. For non-null input it finishes by enabling or disabling the
 * confirm button from pendingSearch.
 */
package com.melritor.ui.dialog;

import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.gardebex.free_diy.view.ActivityChecks;
import com.gardebex.free_diy.view.ColorResources;
import com.gardebex.free_diy.view.CollectionUtils2;
import com.gardebex.free_diy.view.CoroutineContextProvider;
import com.gardebex.free_diy.view.Intrinsics;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles search debouncing and execution logic
 */
public final class AddTagSearchHandler {
    public final AddTagDialog addTagDialog;
    /**
     * Bound to the main looper, so delayed searches start on the UI thread; removing callbacks
     * with a null token drops every pending post.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AddTagSearchHandler(AddTagDialog addTagDialog) {
        this.addTagDialog = addTagDialog;
    }

    public final void onSearchQueryChanged(String query, ArrayList allTags) {
        // Null input drops pending and running searches and shows history, then returns before the
        // confirm button is touched, so the button keeps its state.
        if (query == null || allTags == null) {
            cancelSearch();
            AddTagDialog.getHistoryView(addTagDialog).setNewData(
                    CollectionUtils2.takeFirst(addTagDialog.historyTags, 10)
            );
            return;
        }
        if (AddTagDialog.HashTagUtils.isBlankOrHashes(query)) {
            // A blank or hash-only query allows confirming only if tags already exist: query "#"
            // with two tags sets pendingSearch true, and with no tags sets it false.
            addTagDialog.pendingSearch = !allTags.isEmpty();
            cancelSearch();
            AddTagDialog.getHistoryView(addTagDialog).setNewData(
                    CollectionUtils2.takeFirst(addTagDialog.historyTags, 10)
            );
        } else {
            addTagDialog.pendingSearch = true;
            // Repeating the current text does nothing, so an unchanged query neither restarts nor
            // reschedules a search.
            if (!Intrinsics.areEqual(addTagDialog.currentText, query)) {
                addTagDialog.currentText = query;
                // Drops any earlier delayed search so that only the latest query can fire.
                handler.removeCallbacksAndMessages(null);
                // Only search when at least a second passed since the last update
                if (System.currentTimeMillis() - addTagDialog.lastUpdateTime >= 1_000L) {
                    if (StringsKt.isBlank(query)) {
                        addTagDialog.cancelSearch();
                    } else {
                        startSearch(query);
                    }
                } else {
                    // Otherwise the search runs once the second has passed.
                    long wait = 1_000L - (System.currentTimeMillis() - addTagDialog.lastUpdateTime);
                    // With the last update 400 ms ago, wait is 600 ms; the lambda captures this
                    // query and fires unless a later change removes the callback first.
                    handler.postDelayed(() -> startSearch(query), wait);
                }
            }
        }
        // The button is enabled and colored only while something is pending and the activity is
        // alive; otherwise it is disabled and greyed.
        if (addTagDialog.pendingSearch && ActivityChecks.isAlive(addTagDialog.getMActivity())) {
            AddTagDialog.getDialogBinding(addTagDialog).confirmButton.setEnabled(true);
            AddTagDialog.getDialogBinding(addTagDialog).confirmButton.setTextColor(
                    ContextCompat.getColor(addTagDialog.getMActivity(), ColorResources.new_post_share_text_color));
        } else {
            AddTagDialog.getDialogBinding(addTagDialog).confirmButton.setEnabled(false);
            AddTagDialog.getDialogBinding(addTagDialog).confirmButton.setTextColor(
                    ContextCompat.getColor(addTagDialog.getMActivity(), ColorResources.new_post_share_text_color_unselected));
        }
    }

    /** Drops the search that waits for its second, and cancels the running one. */
    private void cancelSearch() {
        handler.removeCallbacksAndMessages(null);
        addTagDialog.cancelSearch();
    }

    private void startSearch(String query) {
        // Cancelling first keeps at most one search job; the job runs in the dialog's lifecycle
        // scope, so it is cancelled when the dialog is destroyed.
        addTagDialog.cancelSearch();
        addTagDialog.searchJob = BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(addTagDialog),
                CoroutineContextProvider.ioDispatcher,
                CoroutineStart.DEFAULT,
                new AddTagDialog$search$1(addTagDialog, query, null)
        );
    }
}
