/*
 * Draws a centered rounded card holding a coin icon and a coin count, and animates it.
 * playBuyAnimation sets the count, measures its text, and runs a bounce and a fade together. It
 * then attaches CoinBuyAnimationListener with the anchor position taken from the target view.
 * onSizeChanged keeps the card centered and sets the inherited startX and startY at the icon's
 * center. onDraw paints nothing while the count is zero or below.
 */
package com.melritor.ui.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.no.color.cn.R;
import com.gardebex.free_diy.view.BitmapUtil;
import com.gardebex.free_diy.view.BounceUpdateListener;
import com.gardebex.free_diy.view.FadeUpdateListener;
import com.gardebex.free_diy.view.TouchEffects;

public class CoinBuyAnimationView extends CoinTransAnimationView {
    public int coinCount;
    /**
     * Coin icon scaled once to a 30dp square; its size sets both the icon placement in onDraw and
     * startX in onSizeChanged.
     */
    public final Bitmap coinBitmap;
    public final Paint backgroundPaint;
    public final Paint textPaint;
    public Rect textBounds;
    public int centerX;
    public int centerY;
    public final int backgroundWidth;
    public final int backgroundHeight;
    public final int iconPadding;
    public final int cornerRadius;
    public static final int DEFAULT_VALUE = 0;

    public CoinBuyAnimationView(Context context, @Nullable AttributeSet attrs) {
        // Always passes 0 as the default style attribute.
        super(context, attrs, 0);
        int coinSize = TouchEffects.dp2px(getContext(), 30.0f);
        coinBitmap = BitmapUtil.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.package_coin),coinSize,coinSize,true);

        backgroundWidth = TouchEffects.dp2px(getContext(), 106.0f);
        backgroundHeight = TouchEffects.dp2px(getContext(), 54.0f);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#E6FFFFFF"));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#24252E"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(TouchEffects.dp2px(getContext(), 14.0f));
        iconPadding = TouchEffects.dp2px(getContext(), 3.0F);
        cornerRadius = TouchEffects.dp2px(getContext(), 10.0F);
    }

    /**
     * play coin buy animation
     */
    @Override
    public final void playBuyAnimation(int centerCoinCount, View endView, Callback callback, float coinTextScale) {
        int[] anchorPos = getAnchorPosition(endView, coinTextScale);
        setVisibility(VISIBLE);
        coinCount = centerCoinCount;
        String coinCountText = String.valueOf(coinCount);
        // onDraw reads textBounds only when coinCount is positive, and a count is only ever set
        // here alongside it.
        textBounds = new Rect();
        textPaint.getTextBounds(coinCountText, 0, coinCountText.length(), textBounds);
        invalidate();

        float endY = centerY;
        // Pixel offsets go 0, +half, -half, +quarter, 0 over 800ms in equal linear segments. E.g.
        // a 54dp card at 3x density is 162px, giving 0, 81, -81, 40, 0.
        ValueAnimator translateAnimator = ValueAnimator.ofFloat(0f, backgroundHeight >> 1, -(backgroundHeight >> 1), backgroundHeight >> 2 , 0f);
        translateAnimator.setDuration(800);
        translateAnimator.setInterpolator(new LinearInterpolator());
        // The bounce listener receives centerY as the resting position the offsets apply around.
        translateAnimator.addUpdateListener(new BounceUpdateListener(this, endY));

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        // The fade completes 100ms before the bounce.
        alphaAnimator.setDuration(700);
        alphaAnimator.addUpdateListener(new FadeUpdateListener(this, DEFAULT_VALUE));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translateAnimator, alphaAnimator);
        animatorSet.start();
        // The listener receives the original count, the anchor and the caller's callback.
        animatorSet.addListener(new CoinBuyAnimationListener(this,centerCoinCount, anchorPos, callback));
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        // A count of zero or less draws neither card, icon, parent content nor text.
        if (coinCount <= 0) {
            return;
        }
        // draw background
        canvas.drawRoundRect(centerX - (backgroundWidth >> 1) , centerY - (backgroundHeight >> 1) , centerX + (backgroundWidth >> 1), centerY + (backgroundHeight >> 1), cornerRadius, cornerRadius, backgroundPaint);
        // draw coin icon
        canvas.drawBitmap(coinBitmap, centerX - coinBitmap.getWidth() - iconPadding, centerY - (coinBitmap.getHeight() >> 1) , null);
        // The parent draws between the icon and the text, so the count text lands on top of
        // whatever it paints.
        super.onDraw(canvas);
        // Text starts iconPadding right of center, mirroring the icon's gap on the left; adding
        // half the measured text height to centerY puts the baseline so the digits sit vertically
        // centered.
        canvas.drawText(String.valueOf(coinCount), centerX + iconPadding,  centerY + (textBounds.height() >> 1) , textPaint);
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Halving by shift, e.g. a 1080x1920 view puts the center at 540, 960.
        centerX = w >> 1;
        centerY = h >> 1;
        // The icon is drawn from centerX - width - padding, so this is its center. E.g. a 90px
        // coin, 9px padding and center 540 give 540 - 45 - 9 = 486.
        startX = centerX - (coinBitmap.getWidth() >> 1) - iconPadding;
        startY = centerY;

    }
}
