package com.gardebex.free_diy.view;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import java.util.ArrayList;

/**
 * Entry point of the first-run guides: a builder bound to the activity that shows them.
 */
public final class GuideBuilders {
    private GuideBuilders() {
    }

    public static GuideBuilder with(BaseVbActivity activity) {
        GuideBuilder builder = new GuideBuilder();
        builder.activity = activity;
        builder.pages = new ArrayList<>();
        return builder;
    }
}
