/*
 * Builds JSON strings from locally stored user state with Jackson: tool counts from default
 * SharedPreferences, bonus ids from the app preference storage, and a fixed list of default
 * picture categories. Each method creates its own ObjectMapper and returns null instead of
 * throwing when serialization fails.
 */
package com.melritor.dao;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.upload_data.UploadToolData;
import com.gardebex.free_diy.view.AppPreferences;
import com.gardebex.free_diy.view.DiyAppHelper;
import com.gardebex.free_diy.view.PremiumState;

import java.util.ArrayList;
import java.util.List;

public class AppUserUtils {

    public static String getLocalTools() {
        Context context = PremiumState.getContext();
        // The preferences handle is cached in a static field on first use and reused by later
        // calls; the application context is used so that no Activity is held.
        if (DiyAppHelper.preferences == null) {
            DiyAppHelper.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        UploadToolData uploadToolData = new UploadToolData();
        // Missing keys read as 0, so a fresh install serializes all three tools as 0.
        int wand = DiyAppHelper.preferences.getInt("WAND_TIME", 0);
        int bucket = DiyAppHelper.preferences.getInt("BUCKET_TIME", 0);
        int bomb = DiyAppHelper.preferences.getInt("BOMB_TIME", 0);
        uploadToolData.setWand(wand);
        uploadToolData.setBucket(bucket);
        uploadToolData.setBomb(bomb);
        // Hint and prism are not read from storage; they are always written as 0.
        uploadToolData.setHint(0);
        uploadToolData.setPrism(0);

        //把UploadToolData对象转换成json字符串
        ObjectMapper objectMapper2 = new ObjectMapper();
        objectMapper2.configure(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            String json_str = objectMapper2.writeValueAsString(uploadToolData);
            return json_str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when writeValueAsString threw, so callers must handle a null result.
        return null;
    }

    public static String getLocalBonusIds() {
        AppPreferences appPreferences = AppPreferences.getInstance();
        String bonusIds;
        // The read holds the AppPreferences instance's monitor, so it is serialized with other
        // code that locks the same instance.
        synchronized (appPreferences) {
            bonusIds = appPreferences.storage.getPreferences().getString("bonusIds", null);
        }
        // ids are stored joined by '#'
        List<Integer> localBonusIds;
        // Null or empty stored text gives a null result, not an empty JSON array. Otherwise
        // "3#7#12" becomes [3, 7, 12] and returns as "[3,7,12]"; a segment that is not an integer,
        // such as the empty one a leading '#' produces, makes parseInt throw
        // NumberFormatException, which is not caught here.
        if (!TextUtils.isEmpty(bonusIds)) {
            String[] ids = bonusIds.split("#");
            localBonusIds = new ArrayList<>();
            for (String id : ids) {
                localBonusIds.add(Integer.parseInt(id));
            }
        } else {
            localBonusIds = null;
        }
        if (localBonusIds != null) {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            try {
                String json_str = objectMapper.writeValueAsString(localBonusIds);
                return json_str;
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getDefaultCategoryJson() {
        // The 22 category names are serialized in this order as a JSON string array; a
        // serialization failure leaves the result null.
        String[] newArr = {"anime", "love", "cartoon", "simple", "scenery", "painting", "fashion", "birthday", "game", "food", "cute", "animals", "flowers", "people", "music", "vehicle", "worldcup", "dog", "sports", "portrait", "christmas", "halloween"};
        List newPic = new ArrayList();
        for (String s : newArr) {
            newPic.add(s);
        }
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        String localCategory = null;
        try {
            localCategory = objectMapper.writeValueAsString(newPic);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return localCategory;
    }
}
