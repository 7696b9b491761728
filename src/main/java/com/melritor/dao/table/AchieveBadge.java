package com.melritor.dao.table;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Row of ACHIEVE_BADGE: one badge of a user, its level, count and the finish time of each level with its claim state.
 */
public class AchieveBadge {
    private Long id;
    private String achieveId;
    private String dataBaseName;
    private int currentLevel;
    private int badgeCount;
    private String finishTimeWithClaimJson;
    private int dialogPop;
    /**
     * finishTimeWithClaimJson read as a map, in level order: finish time -> claim state. Read once: after that the
     * processors add to this map and each save writes it back as the JSON (on the database's executor when saved
     * from the main thread), so setting the JSON keeps it.
     */
    private Map<String, Integer> finishTimeWithClaimMap;

    public AchieveBadge(Long id, String achieveId, String dataBaseName, int currentLevel, int badgeCount, String finishTimeWithClaimJson, int dialogPop) {
        this.id = id;
        this.achieveId = achieveId;
        this.dataBaseName = dataBaseName;
        this.currentLevel = currentLevel;
        this.badgeCount = badgeCount;
        this.finishTimeWithClaimJson = finishTimeWithClaimJson;
        this.dialogPop = dialogPop;
    }

    public AchieveBadge() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAchieveId() {
        return this.achieveId;
    }

    public void setAchieveId(String achieveId) {
        this.achieveId = achieveId;
    }

    public String getDataBaseName() {
        return this.dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public int getCurrentLevel() {
        return this.currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getBadgeCount() {
        return this.badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public String getFinishTimeWithClaimJson() {
        return this.finishTimeWithClaimJson;
    }

    public void setFinishTimeWithClaimJson(String finishTimeWithClaimJson) {
        this.finishTimeWithClaimJson = finishTimeWithClaimJson;
    }

    public Map<String, Integer> getFinishTimeWithClaimMap() {
        if (finishTimeWithClaimMap == null) {
            finishTimeWithClaimMap = new LinkedHashMap<>();
            if (finishTimeWithClaimJson != null && !finishTimeWithClaimJson.isEmpty()) {
                try {
                    finishTimeWithClaimMap = new ObjectMapper().readValue(finishTimeWithClaimJson, new TypeReference<LinkedHashMap<String, Integer>>() {});
                } catch (Exception e) {
                    finishTimeWithClaimMap = new LinkedHashMap<>();
                }
            }
        }
        return finishTimeWithClaimMap;
    }

    public int getDialogPop() {
        return this.dialogPop;
    }

    public void setDialogPop(int dialogPop) {
        this.dialogPop = dialogPop;
    }

    /** 1 while the dialog of that level (from 1) is still to be shown, else 0. */
    public int getDialogPopWithLevel(int level) {
        return (dialogPop >> (level - 1)) & 1;
    }

    public void setDialogPopWithLevel(int level) {
        dialogPop |= 1 << (level - 1);
    }

    public void setDialogHasPopWithLevel(int level) {
        dialogPop &= ~(1 << (level - 1));
    }

    @Override
    public String toString() {
        return "AchieveBadge{id=" + id + ", achieveId='" + achieveId + "', dataBaseName='" + dataBaseName + "', currentLevel=" + currentLevel
                + ", badgeCount=" + badgeCount + ", finishTimeWithClaimJson='" + finishTimeWithClaimJson + "', dialogPop=" + dialogPop + '}';
    }
}
