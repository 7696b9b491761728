/*
 * Cells are bound from PackageImgData: the image path goes to BitmapUtils.loadArtwork and the coin
 * price to the coin label. Each tap is routed through a DetailClickListener built with this
 * adapter, the holder and the item.
 */
package com.melritor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.DetailClickListener;
import com.gardebex.free_diy.view.PackageClickHandler;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.bean.package_data.PackageData;
import com.melritor.databinding.AdapterPackageDetailLayoutBinding;
import com.no.color.cn.R;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;

import java.util.ArrayList;

/**
 * A package's pictures: each cell shows the picture and, while it is still to be bought and the
 * package is not locked, its coin price; a tap goes through clickHandler.
 */
public class PackageDetailAdapter extends BaseVbAdapter<PackageData.PackageImgData, AdapterPackageDetailLayoutBinding> {
    /**
     * Set by the owner; while true no cell shows a price, whatever its coin value.
     */
    public boolean locked;
    public PackageClickHandler clickHandler;

    public PackageDetailAdapter() {
        super(R.layout.adapter_package_detail_layout, new ArrayList<>());
    }

    @Override
    public void convert(@NonNull BaseVbHolder<AdapterPackageDetailLayoutBinding> holder, PackageData.PackageImgData item) {
        AdapterPackageDetailLayoutBinding binding = holder.binding;
        if (binding == null) {
            return;
        }
        ImageView artwork = holder.getView(ViewIds.item_artwork);
        if (artwork != null) {
            BitmapUtils.loadArtwork(item.img, artwork, holder.getView(ViewIds.item_loading));
        }
        binding.coin.setText(String.valueOf(item.coin));
        // A coin of 0 hides the price; a coin of 30 shows it only when locked is false.
        binding.coinContainer.setVisibility(item.coin != 0 && !locked ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, so a recycled cell always taps through to its
        // current item.
        holder.itemView.setOnClickListener(new DetailClickListener(this, holder, item, 0));
    }
}
