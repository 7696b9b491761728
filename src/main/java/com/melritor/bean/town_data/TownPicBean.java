package com.melritor.bean.town_data;

import com.melritor.mvp.presenter.BaseTownPic;

/**
 * One picture of a town scene as the town data lists it: its asset file, its place (x, y), drawing
 * order (level), parallax speed, the role's foot line and head inset, its price in coins, and
 * whether it is unlocked by an ad, can be tapped, or repeats along the scene. The drawn boxes and
 * bitmap live in BaseTownPic.
 */
public class TownPicBean extends BaseTownPic {
    public String assets;
    public float x;
    public float y;
    public float level;
    public float speed;
    public float bottom;
    public float offsetX;
    public int coin;
    public boolean ad;
    public boolean clickable;
    public boolean repeat;

    public String getAssets() {
        return assets;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getLevel() {
        return level;
    }

    public float getSpeed() {
        return speed;
    }

    public float getBottom() {
        return bottom;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public int getCoin() {
        return coin;
    }

    public boolean isAd() {
        return ad;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isRepeat() {
        return repeat;
    }
}
