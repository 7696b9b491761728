/*
 * Decides whether today is the first guide day and, only on that day, hands a DataBean a fixed
 * list of ten image paths; on other days it hands null. isNeedPreFourth records a guide time on
 * its first call and afterwards compares it with TimeUtils.getDay(), so the list is tied to the
 * day of that first call.
 */
package com.melritor.ab_test;

import android.text.TextUtils;

import com.melritor.bean.DataBean;
import com.melritor.http.PathManager;
import com.melritor.utils.SaveSettingUtil;
import com.melritor.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorImageManager {

    /** 是否是首次引导当天 **/
    public boolean isNeedPreFourth(){
        // When no guide time is stored, it records one and returns true; later calls return true
        // only while the stored value equals TimeUtils.getDay().
        if (TextUtils.isEmpty(SaveSettingUtil.getInstance().getGuideTime())){
            SaveSettingUtil.getInstance().setGuideTime();
            return true;
        }

        return SaveSettingUtil.getInstance().getGuideTime().equals(TimeUtils.getDay());
    }

    /** 一次性数据 **/
    public void disposableData(DataBean dataBean){
        // isNeedPreFourth may write the guide time as a side effect, so calling this method also
        // fixes the guide day.
        if (isNeedPreFourth()) {
            List<String> preFourthDataList = new ArrayList<>();
            String flavorFGColorBase = PathManager.getPathStartWithBase("love");
            String flavorFGColorBase2 =  PathManager.getPathStartWithBase("cartoon");
            String flavorFGColorBase3 =  PathManager.getPathStartWithBase("cute");

            // Each path joins a base folder from PathManager with a file name. The first four
            // entries draw on three folders; the last six all come from the "love" folder.
            preFourthDataList.add(flavorFGColorBase + "/01.png");
            preFourthDataList.add(flavorFGColorBase2 + "/01.png");
            preFourthDataList.add(flavorFGColorBase2 + "/26.png");
            preFourthDataList.add(flavorFGColorBase3 + "/24.png");

            preFourthDataList.add(flavorFGColorBase + "/03.png");
            preFourthDataList.add(flavorFGColorBase + "/07.png");
            preFourthDataList.add(flavorFGColorBase + "/06.png");
            preFourthDataList.add(flavorFGColorBase + "/16.png");
            preFourthDataList.add(flavorFGColorBase + "/02.png");
            preFourthDataList.add(flavorFGColorBase + "/10.png");
            dataBean.disposalData(preFourthDataList);
        }else{
            dataBean.disposalData(null);
        }
    }
}
