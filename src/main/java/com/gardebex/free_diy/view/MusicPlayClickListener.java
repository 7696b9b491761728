package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.adapter.RecyclerMusicAdapter;

/**
 * Play toggle of the selected background track in RecyclerMusicAdapter (kind 1, its only use):
 * it flips the toggle and the "PAUSE_BGM" flag that AudioManager reads, then resumes or pauses the
 * music. Guess: checked means playing, as onBindViewHolder sets it from AudioManager.isEnabled().
 */
public final class MusicPlayClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerMusicAdapter adapter;
    public final RecyclerMusicAdapter.MusicViewHolder holder;

    public MusicPlayClickListener(int kind, RecyclerMusicAdapter adapter, RecyclerMusicAdapter.MusicViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.playView.toggle();
        boolean play = holder.playView.isChecked();
        SharedPrefs.putBoolean(adapter.context, "PAUSE_BGM", !play);
        if (play) {
            AudioManager.Holder.INSTANCE.resume();
        } else {
            AudioManager.Holder.INSTANCE.pause();
        }
    }
}
