/*
 * Shows a fixed list of eight background-music entries whose thumbnails are drawable resources
 * looked up by name, and marks the entry whose index is stored under BGM_INDEX as selected. Each
 * bind reads the stored index again, so the selection follows the preference once the adapter is
 * notified. Entry 0 differs from the others: it never shows the play toggle and uses dark variants
 * in dark mode.
 */
package com.melritor.adapter;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melritor.ui.view.ToggleImageView;
import com.gardebex.free_diy.view.AudioManager;
import com.gardebex.free_diy.view.BgmToggleClickListener;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.FilePairFunction;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.ListColorSpaceHelper;
import com.gardebex.free_diy.view.MusicPlayClickListener;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.ThemeUtils;
import com.melritor.task.TaskManager;
import com.gardebex.free_diy.view.ViewIds;

public class RecyclerMusicAdapter extends RecyclerView.Adapter {
    public final Application context;
    public final int layoutId;
    public final TaskManager selectListener;
    /**
     * Read once in the constructor; a theme change while the adapter lives is not reflected.
     */
    public final boolean isDark;

    public RecyclerMusicAdapter(@NonNull Application context, @LayoutRes int layoutId, TaskManager selectListener) {
        this.context = context;
        this.layoutId = layoutId;
        this.selectListener = selectListener;
        isDark = ThemeUtils.isDarkMode(context);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MusicViewHolder holder = (MusicViewHolder) viewHolder;
        Context context = this.context;

        int musicPosition = SharedPrefs.getInt(context, 0, "BGM_INDEX");

        String augmented = ListColorSpaceHelper.appendInt(position, "thumb_bgm_");
        // Only entry 0 switches its thumbnail and selected icon in dark mode. Other entries get the
        // layout's original selected icon back when a holder is recycled.
        if (position == 0 && isDark) {
            augmented = FilePairFunction.joinStrings(augmented, "_dark");
            holder.selectedView.setImageResource(DrawableIds.music_selected_dark);
        } else {
            holder.selectedView.setImageDrawable(holder.defaultSelectedDrawable);
        }

        // getIdentifier returns 0 when no drawable has that name, so a missing thumbnail name
        // loads resource id 0.
        int resId = context.getResources().getIdentifier(augmented, "drawable", context.getPackageName());
        ((GlideRequestManager) Glide.with(context))
                .loadResId(resId)
                .into(holder.thumbView);
        // The play toggle appears only on the selected entry and never on entry 0; its checked
        // state mirrors whether audio is enabled.
        int playVisible = (musicPosition == position && position != 0) ? View.VISIBLE : View.GONE;
        ToggleImageView playImg = holder.playView;
        playImg.setVisibility(playVisible);
        playImg.setChecked(AudioManager.Holder.INSTANCE.isEnabled());
        playImg.setOnClickListener(new MusicPlayClickListener(1, this, holder));

        ImageView selectedImg = holder.selectedView;
        // Both visible branches give the same result: the selected icon shows exactly for the
        // stored entry.
        if (musicPosition == position && position == 0) {
            selectedImg.setVisibility(View.VISIBLE);
        } else if (musicPosition == position) {
            selectedImg.setVisibility(View.VISIBLE);
        } else {
            selectedImg.setVisibility(View.GONE);
        }

        // The item click and play toggle listeners are recreated on each bind with the current
        // position.
        holder.itemView.setOnClickListener(new BgmToggleClickListener(this, position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new MusicViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // Fixed count, so positions 0 to 7 are the only ones bound.
        return 8;
    }

    public static final class MusicViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbView;
        public final ToggleImageView playView;
        public final ImageView selectedView;
        /**
         * The drawable from the inflated layout, kept so that onBindViewHolder can restore it
         * after entry 0 has swapped in the dark icon.
         */
        private final Drawable defaultSelectedDrawable;

        public MusicViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(ViewIds.ivThumb);
            playView = itemView.findViewById(ViewIds.ivPlay);
            selectedView = itemView.findViewById(ViewIds.ivSelected);
            defaultSelectedDrawable = selectedView.getDrawable();
        }
    }
}
