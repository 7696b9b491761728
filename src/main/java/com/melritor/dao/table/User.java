/*
 * Holds one user's stored record: counters, timestamps, flags, a per-user data table name and many
 * JSON-encoded text fields. The one-argument constructor sets up a fresh account with a random
 * table name, default tool and category JSON, 100 coins and the default head. The no-argument and
 * all-fields constructors apply no defaults. Several getters turn a null field into 0 or false.
 * Four of them (getCoinCount, getInvitedCount, getIsFirstBuy, getIsNewUser) also write that
 * default back into the field, so toString called after them shows the default where it would
 * otherwise show null.
 */
package com.melritor.dao.table;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.dao.AppUserUtils;

import java.util.UUID;

public class User {
    /**
     * Head identifier that the one-argument constructor assigns to both userHead and userTownHead.
     */
    public static final String DEFAULT_HEAD = "town_user_0";
    /**
     * Per-user table name. The one-argument constructor builds it as an underscore followed by a
     * random UUID with its dashes turned into underscores, which always gives 37 characters of
     * lowercase hex digits and underscores.
     */
    private String userDataTableName;

    /**
     * Boxed so a record can leave it null; getCoinCount maps null to 0 and stores that 0.
     */
    private Integer coinCount;

    private Long lastUploadTime;
    private String userId;
    private String taskJson;
    private String bonusJson;
    private String toolsJson;
    private String likeJson;
    private String hiddenJson;
    private String coinJson;
    private String categoryJson;

    /**
     * Unlike lastUploadTime, this value has no getter default, so readers can receive null.
     */
    private Long promotionPropsTime;

    private Boolean isFirstBuy;

    private String invitedTaskClaim;

    private String invitedUnlock;

    private String taskPicJson;

    private String dailyBuyMonthsJson;

    private String userName;

    private String userHead;

    /**
     * Read through getGemUpdate, which reports false for null without storing it.
     */
    private Boolean gemUpdate;   //宝石版本更新

    private String vipJson;

    private String gemTaskJson;

    /**
     * Each install status reads as 0 through its getter when null. The setters store null
     * unchanged, so the field can stay null while the getter says 0.
     */
    private Integer paintInstallStatus;
    private Integer arDrawingInstallStatus;
    private Integer ftcInstallStatus;

    private String userCommunityProperty;

    private String userConfigProperty;

    /**
     * getIsNewUser replaces null with false and keeps the replacement.
     */
    private Boolean isNewUser;

    private String userTownHead;

    private String invitedUserId;

    private String invitedCode;

    private Integer invitedCount;

    /**
     * Leaves every field null, including coinCount, userHead and toolsJson, so only the defaulting
     * getters give usable values until the setters run.
     */
    public User(){}

    public Integer getArDrawingInstallStatus() {
        // Null reads as 0 but the field stays null, unlike getCoinCount, which stores its default.
        if(arDrawingInstallStatus == null){
            return 0;
        }
        return arDrawingInstallStatus;
    }

    public String getBonusJson() {
        return bonusJson;
    }

    public String getCategoryJson() {
        return categoryJson;
    }

    /**
     * Returns a primitive int, so the null case must be handled here or unboxing would throw
     * NullPointerException. The 0 is written back into the field, so later toString output shows 0
     * instead of null.
     */
    public int getCoinCount() {
        if(coinCount == null){
            coinCount = 0;
        }
        return coinCount;
    }

    public String getCoinJson() {
        return coinJson;
    }

    public String getDailyBuyMonthsJson() {
        return dailyBuyMonthsJson;
    }

    /**
     * Same pattern as the other install statuses: 0 on null, field unchanged.
     */
    public Integer getFtcInstallStatus() {
        if(ftcInstallStatus == null){
            return 0;
        }
        return ftcInstallStatus;
    }

    public String getGemTaskJson() {
        return gemTaskJson;
    }

    /**
     * Primitive return, so null must map to false here. The field is not updated.
     */
    public boolean getGemUpdate() {
        if(gemUpdate == null){
            return false;
        }
        return gemUpdate;
    }

    public String getHiddenJson() {
        return hiddenJson;
    }

    public String getInvitedCode() {
        return invitedCode;
    }

    /**
     * Primitive return. A null count becomes 0 and is stored, matching getCoinCount.
     */
    public int getInvitedCount() {
        if(invitedCount == null){
            invitedCount = 0;
        }
        return invitedCount;
    }

    public String getInvitedTaskClaim() {
        return invitedTaskClaim;
    }

    public String getInvitedUnlock() {
        return invitedUnlock;
    }

    public String getInvitedUserId() {
        return invitedUserId;
    }

    /**
     * A null flag becomes false on first read and is stored, so it persists into toString and any
     * later copy of the fields.
     */
    public boolean getIsFirstBuy() {
        if(isFirstBuy == null){
            isFirstBuy = false;
        }
        return isFirstBuy;
    }

    /**
     * The return type is boxed, yet after this check it never returns null.
     */
    public Boolean getIsNewUser() {
        if(isNewUser == null){
            isNewUser = false;
        }
        return isNewUser;
    }

    /**
     * Null reads as 0L while the field stays null, so a missing upload time compares as the
     * earliest possible time.
     */
    public Long getLastUploadTime() {
        if(lastUploadTime == null){
            return 0L;
        }
        return lastUploadTime;
    }

    public String getLikeJson() {
        return likeJson;
    }

    public Integer getPaintInstallStatus() {
        if(paintInstallStatus == null){
            return 0;
        }
        return paintInstallStatus;
    }

    public Long getPromotionPropsTime() {
        return promotionPropsTime;
    }

    public String getTaskJson() {
        return taskJson;
    }

    public String getTaskPicJson() {
        return taskPicJson;
    }

    public String getToolsJson() {
        return toolsJson;
    }

    public String getUserCommunityProperty() {
        return userCommunityProperty;
    }

    public String getUserConfigProperty() {
        return userConfigProperty;
    }

    public String getUserDataTableName() {
        return userDataTableName;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTownHead() {
        return userTownHead;
    }

    public String getVipJson() {
        return vipJson;
    }

    public void setArDrawingInstallStatus(Integer arDrawingInstallStatus) {
        this.arDrawingInstallStatus = arDrawingInstallStatus;
    }

    public void setBonusJson(String bonusJson) {
        this.bonusJson = bonusJson;
    }

    public void setCategoryJson(String categoryJson) {
        this.categoryJson = categoryJson;
    }

    /**
     * Overloaded by setCoinCount(Integer) further down. An int argument picks this version and an
     * Integer argument picks the boxed one, and only the boxed version can store null.
     */
    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    public void setCoinJson(String coinJson) {
        this.coinJson = coinJson;
    }

    public void setDailyBuyMonthsJson(String dailyBuyMonthsJson) {
        this.dailyBuyMonthsJson = dailyBuyMonthsJson;
    }

    public void setFtcInstallStatus(Integer ftcInstallStatus) {
        this.ftcInstallStatus = ftcInstallStatus;
    }

    public void setGemTaskJson(String gemTaskJson) {
        this.gemTaskJson = gemTaskJson;
    }

    /**
     * Paired with setGemUpdate(Boolean). Only that overload can put null back into the field.
     */
    public void setGemUpdate(boolean gemUpdate) {
        this.gemUpdate = gemUpdate;
    }

    public void setHiddenJson(String hiddenJson) {
        this.hiddenJson = hiddenJson;
    }

    public void setInvitedCode(String invitedCode) {
        this.invitedCode = invitedCode;
    }

    public void setInvitedCount(Integer invitedCount) {
        this.invitedCount = invitedCount;
    }

    public void setInvitedTaskClaim(String invitedTaskClaim) {
        this.invitedTaskClaim = invitedTaskClaim;
    }

    public void setInvitedUnlock(String invitedUnlock) {
        this.invitedUnlock = invitedUnlock;
    }

    public void setInvitedUserId(String invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    /**
     * Paired with setIsFirstBuy(Boolean). A null passed there makes getIsFirstBuy reset the field
     * to false on its next call.
     */
    public void setIsFirstBuy(boolean isFirstBuy) {
        this.isFirstBuy = isFirstBuy;
    }

    public void setIsNewUser(Boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setLastUploadTime(Long lastUploadTime) {
        this.lastUploadTime = lastUploadTime;
    }

    public void setLikeJson(String likeJson) {
        this.likeJson = likeJson;
    }

    public void setPaintInstallStatus(Integer paintInstallStatus) {
        this.paintInstallStatus = paintInstallStatus;
    }

    public void setPromotionPropsTime(Long promotionPropsTime) {
        this.promotionPropsTime = promotionPropsTime;
    }

    public void setTaskJson(String taskJson) {
        this.taskJson = taskJson;
    }

    public void setTaskPicJson(String taskPicJson) {
        this.taskPicJson = taskPicJson;
    }

    public void setToolsJson(String toolsJson) {
        this.toolsJson = toolsJson;
    }

    public void setUserCommunityProperty(String userCommunityProperty) {
        this.userCommunityProperty = userCommunityProperty;
    }

    public void setUserConfigProperty(String userConfigProperty) {
        this.userConfigProperty = userConfigProperty;
    }

    public void setUserDataTableName(String userDataTableName) {
        this.userDataTableName = userDataTableName;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTownHead(String userTownHead) {
        this.userTownHead = userTownHead;
    }

    public void setVipJson(String vipJson) {
        this.vipJson = vipJson;
    }




    /**
     * Prints the raw fields, so a null shows as null even where the matching getter would report 0
     * or false, unless a storing getter has already run.
     */
    @Override
    public String toString() {
        return "User{" +
                "userDataTableName='" + userDataTableName + '\'' +
                ", lastUploadTime=" + lastUploadTime +
                ", userId='" + userId + '\'' +
                ", taskJson='" + taskJson + '\'' +
                ", bonusJson='" + bonusJson + '\'' +
                ", toolsJson='" + toolsJson + '\'' +
                ", likeJson='" + likeJson + '\'' +
                ", hiddenJson='" + hiddenJson + '\'' +
                ", categoryJson='" + categoryJson + '\'' +
                ", coinJson='" + coinJson + '\'' +
                ", coinCount=" + coinCount +
                ", userHead='" + userHead + '\'' +
                ", promotionPropsTime=" + promotionPropsTime +
                ", isFirstBuy=" + isFirstBuy +
                ", userName='" + userName + '\'' +
                ", invitedUserId='" + invitedUserId + '\'' +
                ", invitedCode='" + invitedCode + '\'' +
                ", invitedCount=" + invitedCount +
                ", isNewUser=" + isNewUser +
                ", invitedTaskClaim='" + invitedTaskClaim + '\'' +
                ", invitedUnlock='" + invitedUnlock + '\'' +
                ", taskPicJson='" + taskPicJson + '\'' +
                ", dailyBuyMonthsJson='" + dailyBuyMonthsJson + '\'' +
                ", gemUpdate=" + gemUpdate +
                ", vipJson='" + vipJson + '\'' +
                ", gemTaskJson='" + gemTaskJson + '\'' +
                ", paintInstallStatus=" + paintInstallStatus +
                ", arDrawingInstallStatus=" + arDrawingInstallStatus +
                ", ftcInstallStatus=" + ftcInstallStatus +
                ", userCommunityProperty='" + userCommunityProperty + '\'' +
                ", userConfigProperty='" + userConfigProperty + '\'' +
                ", userTownHead='" + userTownHead +'\'' +
                '}';
    }

    /**
     * Creates a new account for userId with defaults. The table name, tool JSON, category JSON,
     * coin balance and both heads are filled here, and every other field stays null.
     */
    public User(String userId){
        // For example, a UUID string such as 1b4e28ba-2fa1-11d2-883f-0016d3cca427 becomes
        // _1b4e28ba_2fa1_11d2_883f_0016d3cca427, with the leading underscore added in front.
        userDataTableName = "_"+ UUID.randomUUID().toString().replace("-","_");
        this.userId = userId;
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            // If serialization throws, the stack trace is printed and toolsJson stays null. The
            // steps below still run, so the account is created without tool data instead of
            // failing.
            toolsJson = objectMapper.writeValueAsString(UploadToolData.getDefaultTooUploadBean());
        }catch (Exception e){
            e.printStackTrace();
        }
        categoryJson = AppUserUtils.getDefaultCategoryJson();
        // A new account starts with 100 coins, compared with 0 from getCoinCount for an account
        // built by the no-argument constructor.
        coinCount = 100;
        userHead = DEFAULT_HEAD;
        userTownHead = DEFAULT_HEAD;
    }

    /**
     * Boxed overload. Passing null stores null, and getCoinCount later turns it into 0.
     */
    public void setCoinCount(Integer coinCount) {
        this.coinCount = coinCount;
    }

    public void setGemUpdate(Boolean gemUpdate) {
        this.gemUpdate = gemUpdate;
    }

    /**
     * Boxed overload. Passing null is allowed and is turned into false by the next getIsFirstBuy.
     */
    public void setIsFirstBuy(Boolean isFirstBuy) {
        this.isFirstBuy = isFirstBuy;
    }

    /**
     * Copies all 32 fields as given, in the same order toString prints them, with no defaults or
     * validation. Nulls stay null until a defaulting getter reads them.
     */
    public User(String userDataTableName, Long lastUploadTime, String userId, String taskJson, String bonusJson, String toolsJson, String likeJson, String hiddenJson, String categoryJson, String coinJson, Integer coinCount, String userHead, Long promotionPropsTime, Boolean isFirstBuy, String userName, String invitedUserId, String invitedCode, Integer invitedCount, Boolean isNewUser, String invitedTaskClaim, String invitedUnlock, String taskPicJson, String dailyBuyMonthsJson, Boolean gemUpdate, String vipJson, String gemTaskJson, Integer paintInstallStatus, Integer arDrawingInstallStatus, Integer ftcInstallStatus, String userCommunityProperty, String userConfigProperty, String userTownHead) {
        this.userDataTableName = userDataTableName;
        this.lastUploadTime = lastUploadTime;
        this.userId = userId;
        this.taskJson = taskJson;
        this.bonusJson = bonusJson;
        this.toolsJson = toolsJson;
        this.likeJson = likeJson;
        this.hiddenJson = hiddenJson;
        this.categoryJson = categoryJson;
        this.coinJson = coinJson;
        this.coinCount = coinCount;
        this.userHead = userHead;
        this.promotionPropsTime = promotionPropsTime;
        this.isFirstBuy = isFirstBuy;
        this.userName = userName;
        this.invitedUserId = invitedUserId;
        this.invitedCode = invitedCode;
        this.invitedCount = invitedCount;
        this.isNewUser = isNewUser;
        this.invitedTaskClaim = invitedTaskClaim;
        this.invitedUnlock = invitedUnlock;
        this.taskPicJson = taskPicJson;
        this.dailyBuyMonthsJson = dailyBuyMonthsJson;
        this.gemUpdate = gemUpdate;
        this.vipJson = vipJson;
        this.gemTaskJson = gemTaskJson;
        this.paintInstallStatus = paintInstallStatus;
        this.arDrawingInstallStatus = arDrawingInstallStatus;
        this.ftcInstallStatus = ftcInstallStatus;
        this.userCommunityProperty = userCommunityProperty;
        this.userConfigProperty = userConfigProperty;
        this.userTownHead = userTownHead;
    }
}
