package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.Toast;

import com.melritor.ui.activity.NewColorActivity;
import com.no.color.cn.R;

/**
 * The app's own "drink" banner, shown until a real banner loads: a tap shows its detail text
 * (drink_ad_detail). Which action the tap had is a guess; the banner has no link of its own.
 */
public final class DrinkBannerClick implements View.OnClickListener {
    public final NewColorActivity activity;

    public DrinkBannerClick(NewColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(activity, R.string.drink_ad_detail, Toast.LENGTH_SHORT).show();
    }
}
