/*
 * Hit-tests a tap point against the unlock elements of the town map and opens the town that was
 * tapped. onChanged receives a PointF and walks the container's children in order. It picks the
 * first visible, clickable ImageView whose bounds contain the point and whose bitmap pixel under
 * the point is not fully transparent. The element's parent TownListElementData is then handed to
 * the container's listener, whose target must be a NewTownFragment. If that fragment's binding
 * exists and Utils.isDoubleClick returns true, the town's data goes into a
 * TownPresenterAutoBundle, which starts the next screen.
 */
package com.gardebex.free_diy.view;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.databinding.FragmentTownNewLayoutBinding;
import com.melritor.mvp.presenter.TownPresenterAutoBundle;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.view.townlist.TownUnLockContainerView;
import com.melritor.utils.Utils;

public final class TownClickObserver implements Observer {
    public final TownUnLockContainerView container;

    @Override
    public final void onChanged(Object obj) {
        int index = TownUnLockContainerView.DEFAULT_INDEX;
        int count = container.getChildCount();
        Pair findData = null;
        for (int cursor = 0; cursor < count; cursor++) {
            View child = container.getChildAt(cursor);
            if (container.isViewVisible(child)) {
                Object object = child.getTag(ViewIds.town_click_data);
                if (object instanceof TownListElementData.Element) {
                    TownListElementData.Element click = (TownListElementData.Element) object;
                    // Only elements flagged click and children that are actually VISIBLE are
                    // tested, whatever isViewVisible says.
                    if (click.click && child.getVisibility() == View.VISIBLE) {
                        int[] temp = container.location;
                        // The bounds are container.location, the same offset for every child, plus
                        // that child's measured size. The tests are strict, so a point on the left
                        // or top edge misses. Example: location (100, 200) with a 50x40 child
                        // accepts (120, 230) and samples pixel (20, 30).
                        if (((PointF)obj).x > (float) temp[0]
                                && ((PointF)obj).x < (float) (temp[0] + child.getMeasuredWidth())) {
                            if (((PointF)obj).y > (float) temp[1]
                                    && ((PointF)obj).y < (float) (temp[1] + child.getMeasuredHeight())
                                    && (child instanceof ImageView)) {
                                Drawable drawable = ((ImageView) child).getDrawable();
                                // only opaque pixels of the element count as a hit
                                if ((drawable instanceof BitmapDrawable) && Color.alpha(((BitmapDrawable) drawable).getBitmap().getPixel((int) (((PointF)obj).x - (float) temp[0]), (int) (((PointF)obj).y - (float) temp[1]))) != 0) {
                                    findData = new Pair<>(child, click.parent);
                                }
                            }
                        }
                        // The first hit in child order wins; this break and the one below leave
                        // the loop, so later, possibly overlapping, children are never tested.
                        if (findData != null) {
                            break;
                        }
                    }
                }
            }
            if (findData != null) {
                break;
            }
        }

        if (findData != null) {
            TownListElementData clickData = (TownListElementData) findData.second;
            LongPressHandler listener = container.listener;
            if (listener != null) {
                // The listener's target is cast without a check, so it must be a NewTownFragment.
                NewTownFragment fragment = (NewTownFragment) listener.target;
                ViewBinding binding = fragment.binding;
                // The town opens only when the binding exists and Utils.isDoubleClick(1000L,
                // lockContainer) returns true; otherwise the tap is dropped silently.
                if (binding != null && Utils.isDoubleClick(1000L, ((FragmentTownNewLayoutBinding) binding).lockContainer)) {
                    TownDataBean.TownItemData townItemData = clickData.townItemData;
                    if (townItemData != null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            AppLogger.i("dev", "enter town " + townItemData);
                            // Special towns also send a click_SpecialTown analytics event carrying
                            // the town name before navigation.
                            if (townItemData.special) {
                                AnalyticsEvents.track("click_SpecialTown", townItemData.name);
                            }
                            TownPresenterAutoBundle bundle = new TownPresenterAutoBundle();
                            bundle.jsonPath = townItemData.jsonPath;
                            bundle.resource = townItemData.resource;
                            bundle.name = townItemData.name;
                            bundle.music = townItemData.music;
                            bundle.startActivity(activity);
                        }
                    } else {
                        // A hit element without townItemData is only logged; nothing opens.
                        AppLogger.i("dev", "onLockElementClick error " + clickData);
                    }
                }
            }
        }
    }

    public TownClickObserver(TownUnLockContainerView townUnLockContainerView) {
        this.container = townUnLockContainerView;
    }
}
