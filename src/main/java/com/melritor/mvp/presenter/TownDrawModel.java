/*
 * Holds sizes, frame bitmaps and scroll state for a town scene with a big background and a smaller
 * scaled copy. The scroll distance lives in a LiveData that setDataReady(true) takes from
 * LiveDataBus, so the distance methods need that call first. setDistanceAndCheck clamps each move
 * so the viewport stays inside the big background, and the relative-distance methods rescale the
 * distance for other speeds or for the small scene. Frames are decoded from drawables found by
 * name, and clear recycles them.
 */
package com.melritor.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telbelix.vick.livedata.LiveDataBus;
import com.melritor.MyApp;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.di.module.TownActivityModule;
import com.melritor.http.LiveDataApi;

import java.util.ArrayList;
import java.util.List;

public class TownDrawModel {
    public boolean isDataReady = false;
    /**
     * 小场景的宽，像素
     */
    public float smallBgWidth;
    /**
     * 小场景的高，像素
     */
    public float smallBgHeight;
    /**
     * 大场景的宽，像素
     */
    public float bigBgWidth;


    /**
     * Width of the visible viewport in big-scene units; setDistanceAndCheck keeps distance plus
     * this width at or below bigBgWidth.
     */
    public float oneScreenWidth;
    /**
     * 大场景的高，像素
     */
    public float bigBgHeight;
    /**
     * Reference speed for getRelativeDistanceBySpeed, where this speed gives the full distance;
     * zero makes the ratio infinite or NaN.
     */
    public float maxSpeed;
    /**
     * 等比的缩放比
     */
    public float smallScale;
    public float bigScale;

    /**
     * Assigned from LiveDataBus in setDataReady and read by every distance method, so those
     * methods need setDataReady(true) to have run first.
     */
    public MutableLiveData<Float> mDistanceLiveData;
    public List<TownPicBean> mPics;
    public List<Bitmap> mAnimationBitmaps;
    /**
     * While non-null, setDistanceAndCheck ignores every move, so the scroll position stays fixed.
     */
    public TownPicBean animationTown;
    public List<Bitmap> mPersonRunBitmaps;
    public List<Bitmap> mPersonJumpBitmap;
    public List<Bitmap> mPersonFireWorks;

    public String dir;
    public String uuid;
    public float current;
    public float total;
    public boolean isFirstClaimed;
    public boolean isSecondClaimed;
    public boolean isThirdClaimed;
    public Object tag;
    /**
     * adList and coinList become empty lists when their setters get null, but stay null until a
     * setter is called.
     */
    public List<String> adList;
    public List<String> coinList;

    /**
     * Stores the town and, when it is non-null and no frame list exists yet, decodes 30 frames. A
     * list emptied by clear is still non-null, so a later call does not refill it.
     */
    public void setAnimationTown(TownPicBean animationTown){
        this.animationTown = animationTown;
        if (animationTown != null && mAnimationBitmaps == null) {
            mAnimationBitmaps = new ArrayList<>();
            Context context = MyApp.getContext();
            for (int i = 0;i<30;i++) {
                // Frame names are 1-based: i = 0 loads town_finish_1 and i = 29 loads
                // town_finish_30.
                int id = context.getResources().getIdentifier("town_finish_"+( 1 + i), "drawable", MyApp.getContext().getPackageName());
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
                mAnimationBitmaps.add(bitmap);
            }
        }
    }

    /**
     * Only true fetches the distance LiveData; false just updates the flag and keeps whatever
     * LiveData was set before.
     */
    public void setDataReady(boolean dataReady) {
        isDataReady = dataReady;
        if (dataReady) {
            mDistanceLiveData = LiveDataBus.INSTANCE.of(LiveDataApi.class).onTownFingerMoveDistance();
        }
    }

    /**
     * An unset LiveData value counts as distance 0.
     */
    public final float getDistance() {
        Float value = mDistanceLiveData.getValue();
        return value == null ? 0 : value;
    }

    /**
     * Adds move to the distance and clamps the sum to the range from 0 to bigBgWidth minus
     * oneScreenWidth; e.g. widths 3000 and 1080, distance 1800 and move 300 give 2100, clamped to
     * 1920. The upper clamp runs last, so a viewport wider than the background gives a negative
     * result.
     */
    public void setDistanceAndCheck(float move) {
        if (animationTown != null) {
            return;
        }
        float target = getDistance() + move;
        if (target < 0) {
            target = 0;
        }
        if (target + oneScreenWidth > bigBgWidth) {
            target = bigBgWidth - oneScreenWidth;
        }
        mDistanceLiveData.setValue(target);
    }

    /**
     * Scales the distance by speed divided by maxSpeed, with a null speed taken as maxSpeed; e.g.
     * distance 900, maxSpeed 10 and speed 4 give 360.
     */
    public float getRelativeDistanceBySpeed(Float speed) {
        if (speed == null) {
            speed = maxSpeed;
        }
        float relativeScale = 1f * speed / maxSpeed;
        return getDistance() * relativeScale;
    }

    /**
     * Maps the big-scene distance onto the small scene by the ratio of their widths, e.g. distance
     * 1500 with widths 600 and 3000 gives 300.
     */
    public float getSmallRelativeDistance(){
        return getDistance() * smallBgWidth/bigBgWidth;
    }

    public void setAdList(List<String>adList){
        this.adList = adList;
        if (adList == null) {
            this.adList = new ArrayList<>();
        }
    }

    public void setCoinList(List<String> coinList) {
        this.coinList = coinList;
        if (coinList == null) {
            this.coinList = new ArrayList<>();
        }
    }

    /**
     * Releases each pic, then recycles and empties every frame list; mPics is iterated without a
     * null check, so it must be set.
     */
    public void clear() {
        List<TownPicBean> pics = getPics();
        for (TownPicBean picBean : pics) {
            picBean.clear();
        }
        clearListBitmap(mAnimationBitmaps);
        clearListBitmap(mPersonFireWorks);
        clearPersonBitmaps();
    }

    public final void clearPersonBitmaps(){
        clearListBitmap(mPersonJumpBitmap);
        clearListBitmap(mPersonRunBitmaps);
    }

    /**
     * Each bitmap is passed to ExploreAtyJigsawItem.recycleBitmap before the list is emptied; a
     * null list is skipped.
     */
    public final void clearListBitmap(List<Bitmap> list){
        if (list != null) {
            for (Bitmap bitmap : list) {
                ExploreAtyJigsawItem.recycleBitmap(bitmap);
            }
            list.clear();
        }
    }

    /**
     * Returns the first pic whose isRole is true, or null when there is none; mPics must be set.
     */
    public TownPicBean findPersonPosition() {
        for (TownPicBean pic : mPics) {
            if (pic.isRole()) {
                return pic;
            }
        }
        return null;
    }

    /**
     * Frees the old person and firework frames, then looks up the stored user head key in
     * TownActivityModule.userHeadMap; with no entry it returns and leaves those lists empty.
     * Otherwise it decodes run and jump frames named from the key with a 0-based index, plus 69
     * firework frames.
     */
    public void initPersonAnimationBitmaps() {
        clearPersonBitmaps();
        clearListBitmap(mPersonFireWorks);
        Context context = MyApp.getContext();
        List<Bitmap> runBitmaps = new ArrayList<>();

        String userHead = DataBaseManager.getInstance().getUserHead();
        TownUserHead userBean = TownActivityModule.userHeadMap.get(userHead);
        if (userBean == null) {
            return;
        }

        for (int i = 0; i < userBean.getRunFrameTotal(); i++) {
            String head = userHead + "_run_";
            int id = context.getResources().getIdentifier(head + i, "drawable", context.getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
            runBitmaps.add(bitmap);
            // Each frame is added isRepeat() times in total and at least once, with the same
            // Bitmap object in adjacent slots; e.g. isRepeat 3 with 2 run frames gives 6 entries.
            int repeat = 1;
            while (repeat< userBean.isRepeat()){
                runBitmaps.add(bitmap);
                repeat ++;
            }
        }
        List<Bitmap> jumpBitmaps = new ArrayList<>();
        for (int i = 0;i<userBean.getJumpFrameTotal();i++){
            String head = userHead+"_jump_";
            int id = context.getResources().getIdentifier(head+i, "drawable", context.getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
            jumpBitmaps.add(bitmap);
            int repeat = 1;
            while (repeat< userBean.isRepeat()){
                jumpBitmaps.add(bitmap);
                repeat ++;
            }
        }

        List<Bitmap> fireworkBitmaps = new ArrayList<>();
        // These names are 1-based: i = 0 loads animation_town_finish_1.
        for (int i = 0; i < 69; i++) {
            int id = context.getResources().getIdentifier("animation_town_finish_"+( 1 + i), "drawable", context.getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
            fireworkBitmaps.add(bitmap);
        }
        mPersonRunBitmaps = runBitmaps;
        mPersonJumpBitmap = jumpBitmaps;
        mPersonFireWorks = fireworkBitmaps;
    }


    /**
     * Returns the first pic whose asset path contains guide_, or null when no asset path does.
     */
    public TownPicBean findGuidePic() {
        for (TownPicBean picBean : mPics) {
            if (picBean.getAssets().contains("guide_")) {
                return picBean;
            }
        }
        return null;
    }

    /**
     * Picks the clickable pic with the smallest x whose artwork has no database record or fewer
     * current than total steps, keeping the earlier pic on a tie; e.g. unfinished pics at x 500
     * and 200 give the one at 200. If every clickable pic is finished it falls back to the first
     * clickable pic, and with no clickable pic it returns null.
     */
    public TownPicBean findMaxLeftPic() {
        TownPicBean maxPic = null;
        for (TownPicBean pic : mPics) {
            if (pic.isClickable()) {
                ArtWork townDraw = DataBaseManager.getInstance().getTownDrawByPath(pic.getAssets());
                if ((townDraw == null || townDraw.getCurrentStep() < townDraw.getTotalStep())
                        && (maxPic == null || maxPic.getX() > pic.getX())) {
                    maxPic = pic;
                }
            }
        }
        if (maxPic == null) {
            for (TownPicBean pic : mPics) {
                if (pic.isClickable()) {
                    return pic;
                }
            }
        }
        return maxPic;
    }


    /**
     * Prints only progress, claim flags, uuid and tag; sizes, lists and bitmaps are left out.
     */
    @Override
    public String toString() {
        return "TownDrawModel{" +
                "current=" + current +
                ", total=" + total +
                ", isFirstClaimed=" + isFirstClaimed +
                ", isSecondClaimed=" + isSecondClaimed +
                ", isThirdClaimed=" + isThirdClaimed +
                ", uuid='" + uuid + '\'' +
                ", tag=" + tag +
                '}';
    }

    public List<String> getAdList() {
        return adList;
    }

    public List<Bitmap> getAnimationBitmaps() {
        return mAnimationBitmaps;
    }

    public TownPicBean getAnimationTown() {
        return animationTown;
    }

    public float getBigBgHeight() {
        return bigBgHeight;
    }

    public float getBigBgWidth() {
        return bigBgWidth;
    }

    public float getBigScale() {
        return bigScale;
    }

    public List<String> getCoinList() {
        return coinList;
    }

    public float getCurrent() {
        return current;
    }

    public String getDir() {
        return dir;
    }

    public LiveData<Float> getDistanceLiveData() {
        return mDistanceLiveData;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getOneScreenWidth() {
        return oneScreenWidth;
    }

    public List<Bitmap> getPersonFireWorks() {
        return mPersonFireWorks;
    }

    public List<Bitmap> getPersonJumpBitmap() {
        return mPersonJumpBitmap;
    }

    public List<Bitmap> getPersonRunBitmaps() {
        return mPersonRunBitmaps;
    }

    public List<TownPicBean> getPics() {
        return mPics;
    }

    public float getSmallBgHeight() {
        return smallBgHeight;
    }

    public float getSmallBgWidth() {
        return smallBgWidth;
    }

    public float getSmallScale() {
        return smallScale;
    }

    public Object getTag() {
        return tag;
    }

    public float getTotal() {
        return total;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isDataReady() {
        return isDataReady;
    }

    public boolean isFirstClaimed() {
        return isFirstClaimed;
    }

    public boolean isSecondClaimed() {
        return isSecondClaimed;
    }

    public boolean isThirdClaimed() {
        return isThirdClaimed;
    }

    public void setBigBgHeight(float bigBgHeight) {
        this.bigBgHeight = bigBgHeight;
    }

    public void setBigBgWidth(float bigBgWidth) {
        this.bigBgWidth = bigBgWidth;
    }

    public void setBigScale(float bigScale) {
        this.bigScale = bigScale;
    }

    public void setCurrent(float current) {
        this.current = current;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setFirstClaimed(boolean firstClaimed) {
        isFirstClaimed = firstClaimed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setOneScreenWidth(float oneScreenWidth) {
        this.oneScreenWidth = oneScreenWidth;
    }

    public void setPics(List<TownPicBean> pics) {
        mPics = pics;
    }

    public void setSecondClaimed(boolean secondClaimed) {
        isSecondClaimed = secondClaimed;
    }

    public void setSmallBgHeight(float smallBgHeight) {
        this.smallBgHeight = smallBgHeight;
    }

    public void setSmallBgWidth(float smallBgWidth) {
        this.smallBgWidth = smallBgWidth;
    }

    public void setSmallScale(float smallScale) {
        this.smallScale = smallScale;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setThirdClaimed(boolean thirdClaimed) {
        isThirdClaimed = thirdClaimed;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
