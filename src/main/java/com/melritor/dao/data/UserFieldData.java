/*
 * Holds the single-value fields of one user row: plain values, plus four JSON columns decoded with
 * a shared ObjectMapper into two lists and two property objects. fillData copies the plain values
 * and decodes the JSON through readList and readValue. Both return null for empty or unparsable
 * text, and fillData then keeps a fresh default.
 */
package com.melritor.dao.data;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.UserCommunityProperty;
import com.melritor.bean.UserConfigProperty;
import com.gardebex.free_diy.view.AppLogger;

import java.util.ArrayList;
import java.util.List;

/* 用户表里的单项字段缓存：头像、昵称、时间、vip 与宝石任务、安装状态与两个属性 JSON */
class UserFieldData {
    String mUserHead;
    String mUserTownHead;
    String mUserName;
    long userLastUpdateTime;
    long promotionPropsTime;
    boolean isFirstBuy;
    boolean gemUpgrade;
    int paintInstallStatus;
    int arDrawingInstallStatus;
    int ftcInstallStatus;
    /**
     * Both lists start non-null, so a read before fillData sees an empty list.
     */
    List<String> vipJsonList = new ArrayList<>();
    List<Integer> gemTaskIdList = new ArrayList<>();
    UserCommunityProperty mUserCommunityProperty = new UserCommunityProperty();
    UserConfigProperty mUserConfigProperty = UserConfigProperty.getEmptyUserConfigProperty();

    public UserFieldData() {}

    /**
     * An empty or unparsable JSON column gives the empty default for that field.
     */
    public void fillData(ObjectMapper mapper, String userHead, long lastUploadTime, long promotionDate,
                         boolean isFirstBuy, String userName, String vipJson, String gemTaskJson,
                         boolean gemUpdate, int paintInstallStatus, int arDrawingInstallStatus,
                         int ftcInstallStatus, String userCommunityProperty, String userConfigProperty,
                         String userTownHead) {
        this.mUserHead = userHead;
        this.mUserTownHead = userTownHead;
        this.mUserName = userName;
        this.userLastUpdateTime = lastUploadTime;
        this.promotionPropsTime = promotionDate;
        this.isFirstBuy = isFirstBuy;
        this.gemUpgrade = gemUpdate;
        this.paintInstallStatus = paintInstallStatus;
        this.arDrawingInstallStatus = arDrawingInstallStatus;
        this.ftcInstallStatus = ftcInstallStatus;

        // Each JSON-backed field is reset before parsing, so an empty or failed column leaves the
        // default rather than the value from an earlier fill.
        vipJsonList = new ArrayList<>();
        List<String> vip = readList(mapper, vipJson, String.class);
        if (vip != null) vipJsonList = vip;
        gemTaskIdList = new ArrayList<>();
        List<Integer> gem = readList(mapper, gemTaskJson, Integer.class);
        if (gem != null) gemTaskIdList = gem;

        // The same reset-then-parse step is used for the two property objects: community falls
        // back to a new instance and config to getEmptyUserConfigProperty.
        mUserCommunityProperty = new UserCommunityProperty();
        UserCommunityProperty community = readValue(mapper, userCommunityProperty, UserCommunityProperty.class);
        if (community != null) mUserCommunityProperty = community;
        mUserConfigProperty = UserConfigProperty.getEmptyUserConfigProperty();
        UserConfigProperty config = readValue(mapper, userConfigProperty, UserConfigProperty.class);
        if (config != null) mUserConfigProperty = config;
    }

    /**
     * Returns null for empty text, for a parse error (logged with the raw JSON) and for the JSON
     * literal null. Otherwise it returns an ArrayList of the given element type.
     */
    private static <T> List<T> readList(ObjectMapper mapper, String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return mapper.readValue(json, mapper.getTypeFactory().constructCollectionType(ArrayList.class, type));
        } catch (Exception e) {
            AppLogger.error("zjx", "UserFieldData parse list error " + json, e);
            return null;
        }
    }

    /**
     * Works like readList but for a single object; its log names the target class instead of
     * printing the JSON.
     */
    private static <T> T readValue(ObjectMapper mapper, String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return mapper.readValue(json, type);
        } catch (Exception e) {
            AppLogger.error("zjx", "UserFieldData parse " + type.getSimpleName() + " error", e);
            return null;
        }
    }
}
