package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.gardebex.free_diy.view.BitmapUtil;
import com.gardebex.free_diy.view.CoinTransAnimRunnable;
import com.gardebex.free_diy.view.TouchEffects;
import com.no.color.cn.R;

/**
 * Draws a few coins that fly from a start point (startX, startY) to the position of a target view.
 * Each coin is keyed by its index: offsets holds its current x, coinOffsets its current y, both
 * written by the update listeners of CoinTransAnimRunnable. Coin 0 reports the end to the callback,
 * the last coin hides the view when it lands.
 */
public class CoinTransAnimationView extends View {
    /** Read by the animation helpers; it only makes sure the class is loaded. */
    public static int state;
    /** Number of coins flying per play; keys run 0 to COIN_NUM - 1. */
    public static final int COIN_NUM = 6;
    /** Delay between the starts of two coins, in ms. */
    public static final int COIN_DELAY = 60;

    /** Current x of each coin, by index. */
    public final SparseArray<Float> offsets = new SparseArray<>();
    /** Current y of each coin, by index. */
    public final SparseArray<Float> coinOffsets = new SparseArray<>();
    /** Where the coins start, in this view's coordinates. */
    public float startX;
    public float startY;
    public final Bitmap transCoinBitmap;

    /** Told when the first coin reaches the target, with the count the play was started with. */
    public interface Callback {
        void onTransEnd(int coinCount);
    }

    public CoinTransAnimationView(Context context) {
        this(context, null, 0);
    }

    public CoinTransAnimationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinTransAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int coinSize = TouchEffects.dp2px(context, 24.0f);
        transCoinBitmap = BitmapUtil.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.package_coin), coinSize, coinSize, true);
    }

    /**
     * The centre of endView, in this view's coordinates. scale is the scale endView is drawn at,
     * so its drawn size is its width and height times scale.
     */
    public int[] getAnchorPosition(View endView, float scale) {
        int[] self = new int[2];
        int[] end = new int[2];
        getLocationInWindow(self);
        endView.getLocationInWindow(end);
        int x = end[0] - self[0] + (int) (endView.getWidth() * scale / 2.0f);
        int y = end[1] - self[1] + (int) (endView.getHeight() * scale / 2.0f);
        return new int[]{x, y};
    }

    /** Flies the coins from the centre of startView to the centre of endView. */
    public void playTransAnimation(View startView, int coinCount, View endView, Callback callback) {
        int[] start = getAnchorPosition(startView, 1.0f);
        startX = start[0];
        startY = start[1];
        playBuyAnimation(coinCount, endView, callback, 1.0f);
    }

    /** Flies the coins from (startX, startY) to endView. */
    public void playBuyAnimation(int coinCount, View endView, Callback callback, float coinTextScale) {
        int[] target = getAnchorPosition(endView, coinTextScale);
        setVisibility(VISIBLE);
        setAlpha(1.0f);
        startCoinTrans(target, coinCount, callback);
    }

    /** Starts every coin towards target, one after another. */
    public void startCoinTrans(int[] target, int coinCount, Callback callback) {
        offsets.clear();
        coinOffsets.clear();
        for (int i = 0; i < COIN_NUM; i++) {
            postDelayed(new CoinTransAnimRunnable(this, target, i, callback, coinCount), (long) i * COIN_DELAY);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        startX = w >> 1;
        startY = h >> 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int half = transCoinBitmap.getWidth() >> 1;
        for (int i = 0; i < COIN_NUM; i++) {
            Float x = offsets.get(i);
            Float y = coinOffsets.get(i);
            if (x == null || y == null) {
                continue;
            }
            canvas.drawBitmap(transCoinBitmap, x - half, y - half, null);
        }
    }
}
