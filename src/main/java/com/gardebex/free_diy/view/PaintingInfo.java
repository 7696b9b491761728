/*
 * Mutable state of a town drawing screen: its pictures, a progress LiveData with its bounds, and
 * the bitmap lists for the user head's run and jump frames and the finish animation. The lookup
 * methods scan townPics for the guide picture, the role picture or the next clickable picture,
 * checking the database for step counts. addProgress moves progress within bounds, and
 * calcProgressOffset scales a distance by it. loadFrames replaces the frame lists, recycling old
 * bitmaps through recycleBitmaps.
 */
package com.gardebex.free_diy.view;

import com.melritor.di.module.TownActivityModule;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaintingInfo {
    public float current;
    public String name;
    public float posX;
    public float posY;
    public TownPicBean activeTownPic;
    public List<String> clickAssets;
    public float width;
    /** The whole town background's width (width is one screen of it) and one screen's height. */
    public float bigBgWidth;
    public float oneScreenHeight;

    /**
     * The text is labelled TownDrawModel and covers only the counter, claim flags, uuid and
     * animator set, with tag showing animatorSet.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TownDrawModel{");
        sb.append("current=").append(current);
        sb.append(", total=").append(total);
        sb.append(", isFirstClaimed=").append(isFirstClaimed);
        sb.append(", isSecondClaimed=").append(isSecondClaimed);
        sb.append(", isThirdClaimed=").append(isThirdClaimed);
        sb.append(", uuid='").append(uuid).append('\'');
        sb.append(", tag=").append(animatorSet);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Returns the first picture whose asset path contains guide_, or null. A null townPics list
     * throws here and in the other lookups.
     */
    public final TownPicBean findGuideTownPic() {
        Iterator it = this.townPics.iterator();
        while (it.hasNext()) {
            TownPicBean townPicBean = (TownPicBean) it.next();
            if (townPicBean.getAssets().contains("guide_")) {
                return townPicBean;
            }
        }
        return null;
    }

    /**
     * Among clickable pictures that are not finished (no artwork record, or current step below
     * total step), picks the one with the smallest x, and on a tie keeps the earlier one: x values
     * 300, 120, 120 give the first 120. If every clickable picture is finished, it falls back to
     * the first clickable one. It returns null when none is clickable.
     */
    public final TownPicBean findClickableTownPic() {
        Iterator it = this.townPics.iterator();
        TownPicBean townPicBean = null;
        while (it.hasNext()) {
            TownPicBean townPicBean2 = (TownPicBean) it.next();
            if (townPicBean2.isClickable()) {
                ArtWork townDrawByPath = DataBaseManager.getInstance().getTownDrawByPath(townPicBean2.getAssets());
                if (townDrawByPath != null && townDrawByPath.getCurrentStep() >= townDrawByPath.getTotalStep()) {
                    continue;
                } else {
                    if (townPicBean != null && !(townPicBean.getX() > townPicBean2.getX())) continue;
                    townPicBean = townPicBean2;
                }
            }
        }
        if (townPicBean == null) {
            Iterator it2 = this.townPics.iterator();
            while (it2.hasNext()) {
                TownPicBean townPicBean3 = (TownPicBean) it2.next();
                if (townPicBean3.isClickable()) {
                    return townPicBean3;
                }
            }
        }
        return townPicBean;
    }

    public final TownPicBean findRolePic() {
        Iterator it = this.townPics.iterator();
        while (it.hasNext()) {
            TownPicBean townPicBean = (TownPicBean) it.next();
            if (townPicBean.isRole()) {
                return townPicBean;
            }
        }
        return null;
    }

    /**
     * Returns f / totalDistance × progress, where a missing progress value counts as 0 and a null
     * f gives the progress itself. With totalDistance 1000, f 250 and progress 400, the result is
     * 100. A totalDistance of 0 yields infinity or NaN.
     */
    public final float calcProgressOffset(Float f) {
        if (f == null) {
            f = Float.valueOf(this.totalDistance);
        }
        Float f2 = (Float) this.progress.getValue();
        return ((f.floatValue() * 1.0f) / this.totalDistance) * (f2 != null ? f2.floatValue() : 0.0f);
    }

    /**
     * Run and jump frames come from drawables named by the stored town head plus _run_ or _jump_
     * and the index. If that head has no entry in userHeadMap, the method returns with the run and
     * jump lists already recycled and emptied, and the finish frames untouched.
     */
    public final void loadFrames() {
        recycleBitmaps(this.jumpFrames);
        recycleBitmaps(this.runFrames);
        Context context = PremiumState.getContext();
        ArrayList<Bitmap> arrayList = new ArrayList<>();
        String userTownHead = DataBaseManager.getInstance().getUserTownHead();
        TownUserHead townHead = (TownUserHead) TownActivityModule.userHeadMap.get(userTownHead);
        if (townHead == null) {
            return;
        }
        for (int i = 0; i < townHead.getRunFrameTotal(); i++) {
            String str = FilePairFunction.joinStrings(userTownHead, "_run_") + i;
            int identifier = context.getResources().getIdentifier(str, "drawable", context.getPackageName());
            Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(context.getResources(), identifier);
            arrayList.add(bitmapDecodeResource);
            // Each frame is added isRepeat() times in all, and at least once, so 4 run frames with
            // isRepeat 3 give 12 entries.
            for (int i2 = 1; i2 < townHead.isRepeat(); i2++) {
                arrayList.add(bitmapDecodeResource);
            }
        }
        ArrayList<Bitmap> arrayList2 = new ArrayList<>();
        for (int i3 = 0; i3 < townHead.getJumpFrameTotal(); i3++) {
            String str2 = FilePairFunction.joinStrings(userTownHead, "_jump_") + i3;
            int identifier3 = context.getResources().getIdentifier(str2, "drawable", context.getPackageName());
            Bitmap bitmapDecodeResource3 = BitmapFactory.decodeResource(context.getResources(), identifier3);
            arrayList2.add(bitmapDecodeResource3);
            for (int i4 = 1; i4 < townHead.isRepeat(); i4++) {
                arrayList2.add(bitmapDecodeResource3);
            }
        }
        ArrayList<Bitmap> arrayList3 = new ArrayList<>();
        // The finish animation always has 69 frames, numbered from 1.
        for (int i5 = 1; i5 <= 69; i5++) {
            String strAppendInt = ListColorSpaceHelper.appendInt(i5, "animation_town_finish_");
            int identifier4 = context.getResources().getIdentifier(strAppendInt, "drawable", context.getPackageName());
            arrayList3.add(BitmapFactory.decodeResource(context.getResources(), identifier4));
        }
        // Old finish frames are recycled only after the new set is decoded, and then all three
        // lists are swapped in.
        recycleBitmaps(this.finishFrames);
        this.runFrames = arrayList;
        this.jumpFrames = arrayList2;
        this.finishFrames = arrayList3;
    }

    /**
     * Does nothing while a picture is active. Otherwise it adds f to the progress (a missing value
     * counts as 0), clamps the result at 0, and caps it so that minProgress plus progress never
     * exceeds maxProgress. With min 100, max 500, progress 350 and f 80: 430 + 100 = 530 exceeds
     * 500, so progress becomes 400.
     */
    public final void addProgress(float f) {
        if (this.activeTownPic != null) {
            return;
        }
        Float value = this.progress.getValue();
        float fFloatValue = (value != null ? value.floatValue() : 0.0f) + f;
        if (fFloatValue < 0.0f) {
            fFloatValue = 0.0f;
        }
        float f2 = fFloatValue + this.minProgress;
        float f3 = this.maxProgress;
        if (f2 > f3) {
            fFloatValue = f3 - this.minProgress;
        }
        this.progress.setValue(Float.valueOf(fFloatValue));
    }

    public boolean isFirstClaimed;
    public boolean isSecondClaimed;
    public boolean isThirdClaimed;
    public String uuid;
    public AnimatorSet animatorSet;
    public ArrayList townPics;
    public List<String> guideAssets;
    /**
     * addProgress writes with setValue, which LiveData allows only on the main thread.
     */
    public MutableLiveData<Float> progress;
    public float total;
    public float scaleX;
    public float scaleY;
    public boolean isInitialized = false;
    public boolean isRunning = false;
    public float totalDistance;
    public float minProgress;
    public float maxProgress;
    public ArrayList extraFrames;
    public ArrayList runFrames;
    public ArrayList finishFrames;
    public ArrayList jumpFrames;
    /** Assets of the pics unlocked by watching an ad (the town item's AdJson) and by coins (CoinJson). */
    public List<String> adUnlockedPics = new ArrayList<>();
    public List<String> coinUnlockedPics = new ArrayList<>();
    /** True on the user's first entry into this town (logged with the enter event). */
    public boolean enterInfo;
    /** Speed of the town's running animations: 1 normal, 0 frozen. */
    public float animationFactor = 1.0f;

    public final void setAnimationFactor(float f) {
        this.animationFactor = f;
    }

    /**
     * Recycles each bitmap through ExploreAtyJigsawItem.recycleBitmap, then empties the list so it
     * can be refilled. A null list is ignored.
     */
    public static void recycleBitmaps(ArrayList arrayList) {
        if (arrayList != null) {
            Iterator<Bitmap> it = arrayList.iterator();
            while (it.hasNext()) {
                ExploreAtyJigsawItem.recycleBitmap(it.next());
            }
            arrayList.clear();
        }
    }
}
