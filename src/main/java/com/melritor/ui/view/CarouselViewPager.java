package com.melritor.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Banner pager: shows the views in items over and over (MAX_COUNT rounds; fewer than three once each) and, once
 * message 0 is sent to handler, moves to the next page every 4 seconds.
 */
public class CarouselViewPager extends ViewPager {
    public static final int MAX_COUNT = 1000;
    public static final long INTERVAL = 4000;

    public final ArrayList<View> items = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what != 0) {
                return;
            }
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (getDataSize() > 1 && count > 0) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            sendEmptyMessageDelayed(0, INTERVAL);
        }
    };

    public CarouselViewPager(@NonNull Context context) {
        this(context, null);
    }

    public CarouselViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new CarouselAdapter());
    }

    public int getDataSize() {
        return items.size();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    public final class CarouselAdapter extends PagerAdapter {
        // items as they stood at the last notifyDataSetChanged: the home clears items before a refill that comes later,
        // and ViewPager throws on a count that changed unannounced
        private final ArrayList<View> shown = new ArrayList<>();

        @Override
        public void notifyDataSetChanged() {
            shown.clear();
            shown.addAll(items);
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A view stands in one page at a time: the pages on either side of the one shown are held too, so
            // fewer than three views are shown once each (two of them repeated took each other's pages).
            return shown.size() < 3 ? shown.size() : shown.size() * MAX_COUNT;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = shown.get(position % shown.size());
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (((View) object).getParent() == container) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
