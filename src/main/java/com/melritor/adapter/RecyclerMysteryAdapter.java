package com.melritor.adapter;

import com.no.color.cn.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The mystery pictures' grid; updateTime is the date the next picture unlocks, or null when no
 * further picture is scheduled.
 */
public class RecyclerMysteryAdapter extends RecyclerBaseAdapter {
    public final String updateTime;

    public RecyclerMysteryAdapter(List<String> data, long nextUpdateTime) {
        super(R.layout.item_artwork, data);
        updateTime = nextUpdateTime > 0
                ? new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(nextUpdateTime))
                : null;
    }
}
