/*
 * Holds one USER row: a generated table-name key, a last upload time, a user id and seven JSON
 * text sections. The one-argument constructor creates a new user, generating the key and filling
 * the tools and category sections with serialized defaults. The ten-argument constructor takes
 * every column in UserDao's column order, and the no-argument one leaves all fields null.
 */
package com.melritor.dao;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.UserUploadBean;
import com.melritor.ui.view.Logger;

import java.util.UUID;

public class User {
    /**
     * Primary key of the USER table.
     */
    public String userDataTableName;

    /**
     * Boxed so an absent upload time maps to a NULL column.
     */
    public Long lastUploadTime;

    public String userId;

    public String taskJson;

    public String achieveJson;

    public String bonusJson;

    public String toolsJson;

    public String likeJson;

    public String hiddenJson;

    public String categoryJson;

    public String getAchieveJson() {
        return this.achieveJson;
    }

    public void setAchieveJson(String achieveJson) {
        this.achieveJson = achieveJson;
    }

    public String getBonusJson() {
        return this.bonusJson;
    }

    public void setBonusJson(String bonusJson) {
        this.bonusJson = bonusJson;
    }

    public String getCategoryJson() {
        return this.categoryJson;
    }

    public void setCategoryJson(String categoryJson) {
        this.categoryJson = categoryJson;
    }

    public String getHiddenJson() {
        return this.hiddenJson;
    }

    public void setHiddenJson(String hiddenJson) {
        this.hiddenJson = hiddenJson;
    }

    public String getLikeJson() {
        return this.likeJson;
    }

    public void setLikeJson(String likeJson) {
        this.likeJson = likeJson;
    }

    public String getTaskJson() {
        return this.taskJson;
    }

    public void setTaskJson(String taskJson) {
        this.taskJson = taskJson;
    }

    public String getToolsJson() {
        return this.toolsJson;
    }

    public void setToolsJson(String toolsJson) {
        this.toolsJson = toolsJson;
    }

    public String getUserDataTableName() {
        return this.userDataTableName;
    }

    public void setUserDataTableName(String userDataTableName) {
        this.userDataTableName = userDataTableName;
    }

    public Long getLastUploadTime() {
        return this.lastUploadTime;
    }

    public void setLastUploadTime(Long lastUploadTime) {
        this.lastUploadTime = lastUploadTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Parameter order matches the USER columns and is what UserDao.readEntity relies on.
     */
    public User(String userDataTableName, Long lastUploadTime, String userId,
                String taskJson, String achieveJson, String bonusJson, String toolsJson,
                String likeJson, String hiddenJson, String categoryJson) {
        this.userDataTableName = userDataTableName;
        this.lastUploadTime = lastUploadTime;
        this.userId = userId;
        this.taskJson = taskJson;
        this.achieveJson = achieveJson;
        this.bonusJson = bonusJson;
        this.toolsJson = toolsJson;
        this.likeJson = likeJson;
        this.hiddenJson = hiddenJson;
        this.categoryJson = categoryJson;
    }


    public User() {
    }

    public User(String userId) {
        // The UUID's hyphens become underscores and an underscore leads, so xxxxxxxx-xxxx-...
        // yields _xxxxxxxx_xxxx_..., made only of letters, digits and underscores.
        userDataTableName = Logger.newBuilder("_").append(UUID.randomUUID().toString().replace("-", "_")).toString();
        this.userId = userId;
        // Only the tools and category sections get defaults; the other sections and the upload
        // time stay null.
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Each section is serialized in its own try, so a failure leaves just that field null and
        // the other section is still filled.
        try {
            toolsJson = mapper.writeValueAsString(UserUploadBean.ToolUploadBean.getDefaultTooUploadBean());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            categoryJson = mapper.writeValueAsString(AppUserUtils.getDefaultCategoryJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
