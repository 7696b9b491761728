/*
 * Reactive consumer shared by two callers, picked by type. Type 0 takes a log File from
 * FeedBackFragment and opens a share chooser that sends it as a zip attachment. Any other type
 * treats the emission as a tick and refreshes a RecyclerDailyNewAdapter.
 */
package com.gardebex.free_diy.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.ui.fragment.FeedBackFragment;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class FeedbackConsumer implements Consumer {
    public final int type;

    public final Object target;

    public FeedbackConsumer(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                File file = (File) obj;
                FeedBackFragment feedBackFragment = (FeedBackFragment) target;
                feedBackFragment.getClass();
                // A null or missing file ends the call quietly, and no chooser is shown.
                if (file != null && file.exists()) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    Uri uri;
                    // From API level 24 on, the file is shared as a FileProvider content URI,
                    // using the authority read from the manifest meta-data key "authorities".
                    // Older levels pass a plain file URI.
                    if (Build.VERSION.SDK_INT >= 24) {
                        uri = FileProvider.getUriForFile(feedBackFragment.getActivity(), ManifestMetaKt.getType("authorities"), file);
                        intent.addFlags(1);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    intent.setType("application/zip");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setFlags(268435456);
                    // The chooser is started from the fragment, with a title from the share_log
                    // string resource.
                    feedBackFragment.startActivity(Intent.createChooser(intent, feedBackFragment.getString(StringResources.share_log)));
                    return;
                }
                return;
            default:
                // The tick value itself is not used; each emission simply triggers a full adapter
                // refresh.
                Long tick = (Long) obj;
                RecyclerDailyNewAdapter recyclerDailyNewAdapter = (RecyclerDailyNewAdapter) target;
                recyclerDailyNewAdapter.getClass();
                // An exception thrown by the refresh is logged here instead of being thrown back
                // into the reactive stream.
                try {
                    recyclerDailyNewAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception e) {
                    AndroidLogger.logError("zjx", "refreshHeadData error ", e);
                    return;
                }
        }
    }
}
