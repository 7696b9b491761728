/*
 * Scrollable layer for unlocked town content. addElements adds each item's elements once per uuid,
 * either as a static image loaded through Glide or as a looping Lottie loaded from a download URL
 * with badge-gated playback. Each element is placed in 1080-wide design coordinates with its
 * unscrolled top recorded, so the inherited translationY and updateChildPositions scroll it
 * together with the rest. Elements marked click also get town_click_data.
 */
package com.melritor.ui.view.townlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.melritor.bean.town_data.TownListElementData;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.LongPressHandler;
import com.gardebex.free_diy.view.ViewIds;

import java.util.HashMap;

public class TownUnLockContainerView extends TownBaseContainerView {
    public static final int DEFAULT_INDEX = 0;

    public LongPressHandler listener;

    /**
     * Items already added, keyed by uuid.
     */
    public final HashMap<String, TownListElementData> addedElements = new HashMap<>();

    public TownUnLockContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void addElements(TownListElementData item) {
        // A repeated uuid is ignored entirely. The item is registered before its views are built,
        // so a failure mid-loop still leaves it marked as added.
        TownListElementData addedData = addedElements.get(item.uuid);
        if (addedData == null) {
            addedElements.put(item.uuid, item);

            for (TownListElementData.Element element : item.elements) {
                float startY = element.y * scale;
                ImageView view;

                if (element.animation == null) {
                    view = new ImageView(getContext());
                    // Element sizes are on a 1080-wide canvas, e.g. 540x270 on a 720 px screen
                    // becomes 360x180. The view is placed at the current offset so it lands in
                    // place mid-scroll.
                    layoutChild(view, element.width, element.height, element.x * scale, startY + translationY, 1080);
                    GlideRequestManager requestManager = (GlideRequestManager) Glide.with(this);
                    requestManager.loadPath(element.getPath()).into(view);
                } else {
                    TownLottieView townLottieView = new TownLottieView(getContext(), true);
                    view = townLottieView;
                    layoutChild(view, element.width, element.height, element.x * scale, startY + translationY, 1080);
                    // The animation URL is DownloadPaths.downloadUrlPrefix followed by the
                    // element's animation path.
                    townLottieView.setAnimationFromUrl(DownloadPaths.downloadUrlPrefix + element.animation);
                    townLottieView.setRepeatCount(-1);
                }

                // Replaces the offset y that layoutChild stored with the unscrolled base, which
                // updateChildPositions expects.
                view.setTag(ViewIds.town_trans_value, startY);
                if (element.click) {
                    // Only elements flagged click carry town_click_data.
                    view.setTag(ViewIds.town_click_data, element);
                }
                addView(view);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        listener = null;
    }
}
