/*
 * Binds each TownUserHead's picture resource, VIP mark and selection mark. The selection mark
 * follows each item's own isSelect flag rather than selectedHead, so changing the choice means
 * updating the items' flags and then rebinding.
 */
package com.melritor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.melritor.bean.town_data.TownUserHead;
import com.melritor.databinding.AdapterTownUserHeadLayoutBinding;
import com.no.color.cn.R;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;

import java.util.List;

/**
 * The town role picker: each head's picture, its VIP mark, and the selection mark on the chosen
 * one (selectedHead).
 */
public class TownUserHeadAdapter extends BaseVbAdapter<TownUserHead, AdapterTownUserHeadLayoutBinding> {
    public TownUserHead selectedHead;

    public TownUserHeadAdapter(List<TownUserHead> data) {
        super(R.layout.adapter_town_user_head_layout, data);
    }

    @Override
    public void convert(@NonNull BaseVbHolder<AdapterTownUserHeadLayoutBinding> holder, TownUserHead item) {
        AdapterTownUserHeadLayoutBinding binding = holder.binding;
        // Without a binding the row is left as it was, including any marks from an earlier item.
        if (binding == null) {
            return;
        }
        // getHeadId is used directly as a drawable resource id.
        binding.townUserHead.setImageResource(item.getHeadId());
        binding.townUserVip.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
        binding.townUserSelect.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }
}
