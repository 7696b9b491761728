package com.gardebex.free_diy.view;

import android.util.Pair;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gardebex.ad_common.utils.ColorShareDialogUtils;
import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.ui.activity.TownActivity;
import com.no.color.cn.R;

import io.reactivex.functions.Consumer;

/**
 * Fills the finished town's share dialog once its video is made (ResultsToObservable emits the
 * completion time and the video path): the loading area goes, the time shows, the video is set
 * with its play button (ViewClickDispatcher), and save and share hand the video to
 * TownDataLoader (save: DetailClickListener's town branch; share: the same with the share flag).
 */
public final class ShareImageConsumer implements Consumer<Pair<String, String>> {
    public final TownActivity activity;
    public final DialogTownShareLayoutNewBinding binding;
    public final MaterialDialog dialog;

    public ShareImageConsumer(TownActivity activity, DialogTownShareLayoutNewBinding binding, MaterialDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void accept(Pair<String, String> result) {
        String time = result.first;
        String videoPath = result.second;
        binding.townShareLoadingContainer.setVisibility(View.GONE);
        binding.townShareErrorContainer.setVisibility(View.GONE);
        binding.townShareBottomContainer.setVisibility(View.VISIBLE);
        binding.townTimeText.setText(activity.getString(R.string.town_complete_time) + time);
        binding.townShareVideo.setVideoPath(videoPath);
        binding.townSharePlayButton.setVisibility(View.VISIBLE);
        binding.townSharePlayButton.setOnClickListener(new ViewClickDispatcher(2, activity, binding));
        String townName = activity.drawModel != null ? activity.drawModel.name : "";
        binding.townSaveText.setOnClickListener(new DetailClickListener(activity, townName, dialog, 1));
        binding.townShareText.setOnClickListener(v -> {
            AnalyticsEvents.logEvent("intown_share_click", "share");
            ColorShareDialogUtils.runWithMediaPermission(activity, new TownDataLoader(activity, townName, false));
            dialog.dismiss();
        });
    }
}
