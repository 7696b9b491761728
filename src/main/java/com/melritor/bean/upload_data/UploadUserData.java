/*
 * Gathers the user's whole backup into one bean that nests the other upload_data types: tool
 * counts, badge levels and running counts, task data, towns, jigsaw states, task pictures and
 * challenges. It also holds the invite records from the invited_data package. No method checks,
 * merges or derives a value, and each getter returns the same reference that was set, arrays
 * included. Object and array fields are null until set, while the int, long, double and boolean
 * fields start at 0, 0.0 or false, so an absent count and a zero count look the same.
 */
package com.melritor.bean.upload_data;

import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedUnlock;

/**
 * The user's whole backup: coins and tools, liked, hidden and bought pictures, achievements,
 * towns, puzzles, challenges, invites and install states; promotions is in seconds.
 */
public class UploadUserData {
    private int coin;
    /**
     * This may be null. UploadToolData.getDefaultTooUploadBean gives an instance with every count
     * at 0 when one is needed.
     */
    private UploadToolData tools;
    /**
     * collects, hides and packages are plain string arrays. The bean does not stop the same entry
     * from appearing twice, or in more than one of them.
     */
    private String[] collects;
    private String[] hides;
    private String[] packages;
    /**
     * The entries are Integer objects, so a single element may be null.
     */
    private Integer[] bonus;
    private String role;
    /**
     * This is a double, so it can hold fractions of a second, unlike the long
     * vipDailyPrismUpdateTime.
     */
    private double promotions;
    private boolean firstTopUp;
    private String userName;
    private String userHead;
    /**
     * invitedUserId and invitedCount are set separately, and nothing here derives the count from
     * any other field.
     */
    private String invitedUserId;
    private int invitedCount;
    private UserInvitedTaskAndClaim invitedTaskClaim;
    private UserInvitedUnlock invitedUnlock;
    /**
     * achievementLevel and achievementCumulative are separate arrays whose entries each carry a
     * badge name. The bean does not match them up or require a badge to appear in both.
     */
    private UploadBadgeLevel[] achievementLevel;
    private UploadBadgeCumulative[] achievementCumulative;
    private UploadTaskData task;
    /**
     * towns, pinTuData, taskPic and challenges are arrays of the nested upload types, each kept in
     * the order its setter received.
     */
    private UploadTownBean[] towns;
    private UploadPinTuData[] pinTuData;
    private UploadTaskPic[] taskPic;
    /**
     * buyDailyMonths and firstChallengeDate hold dates as strings, so their format is set by
     * whoever fills them.
     */
    private String[] buyDailyMonths;
    private UploadChallenge[] challenges;
    private String firstChallengeDate;
    private String[] vipImages;
    /**
     * The entries are Integer objects, so they may be null, and duplicates are not filtered out.
     */
    private Integer[] gemTaskIds;
    /**
     * The five install status fields are plain ints that start at 0; their values are not checked
     * here.
     */
    private int paintInstallStatus;
    private int arDrawingInstallStatus;
    private int ftcInstallStatus;
    private int findDifferenceInstallStatus;
    private int jigsawTilesInstallStatus;
    private boolean unlockTown;
    private boolean unlockCommunity;
    /**
     * vipDailyPrism and vipDailyPrismUpdateTime are separate fields with no link in code, so
     * updating one leaves the other as it was.
     */
    private int vipDailyPrism;
    private long vipDailyPrismUpdateTime;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public UploadToolData getTools() {
        return tools;
    }

    public void setTools(UploadToolData tools) {
        this.tools = tools;
    }

    public String[] getCollects() {
        return collects;
    }

    public void setCollects(String[] collects) {
        this.collects = collects;
    }

    public String[] getHides() {
        return hides;
    }

    public void setHides(String[] hides) {
        this.hides = hides;
    }

    public String[] getPackages() {
        return packages;
    }

    public void setPackages(String[] packages) {
        this.packages = packages;
    }

    public Integer[] getBonus() {
        return bonus;
    }

    public void setBonus(Integer[] bonus) {
        this.bonus = bonus;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public double getPromotions() {
        return promotions;
    }

    public void setPromotions(double promotions) {
        this.promotions = promotions;
    }

    public boolean isFirstTopUp() {
        return firstTopUp;
    }

    public void setFirstTopUp(boolean firstTopUp) {
        this.firstTopUp = firstTopUp;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getInvitedUserId() {
        return invitedUserId;
    }

    public void setInvitedUserId(String invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    public int getInvitedCount() {
        return invitedCount;
    }

    public void setInvitedCount(int invitedCount) {
        this.invitedCount = invitedCount;
    }

    public UserInvitedTaskAndClaim getInvitedTaskClaim() {
        return invitedTaskClaim;
    }

    public void setInvitedTaskClaim(UserInvitedTaskAndClaim invitedTaskClaim) {
        this.invitedTaskClaim = invitedTaskClaim;
    }

    public UserInvitedUnlock getInvitedUnlock() {
        return invitedUnlock;
    }

    public void setInvitedUnlock(UserInvitedUnlock invitedUnlock) {
        this.invitedUnlock = invitedUnlock;
    }

    public UploadBadgeLevel[] getAchievementLevel() {
        return achievementLevel;
    }

    public void setAchievementLevel(UploadBadgeLevel[] achievementLevel) {
        this.achievementLevel = achievementLevel;
    }

    public UploadBadgeCumulative[] getAchievementCumulative() {
        return achievementCumulative;
    }

    public void setAchievementCumulative(UploadBadgeCumulative[] achievementCumulative) {
        this.achievementCumulative = achievementCumulative;
    }

    public UploadTaskData getTask() {
        return task;
    }

    public void setTask(UploadTaskData task) {
        this.task = task;
    }

    public UploadTownBean[] getTowns() {
        return towns;
    }

    public void setTowns(UploadTownBean[] towns) {
        this.towns = towns;
    }

    public UploadPinTuData[] getPinTuData() {
        return pinTuData;
    }

    public void setPinTuData(UploadPinTuData[] pinTuData) {
        this.pinTuData = pinTuData;
    }

    public UploadTaskPic[] getTaskPic() {
        return taskPic;
    }

    public void setTaskPic(UploadTaskPic[] taskPic) {
        this.taskPic = taskPic;
    }

    public String[] getBuyDailyMonths() {
        return buyDailyMonths;
    }

    public void setBuyDailyMonths(String[] buyDailyMonths) {
        this.buyDailyMonths = buyDailyMonths;
    }

    public UploadChallenge[] getChallenges() {
        return challenges;
    }

    public void setChallenges(UploadChallenge[] challenges) {
        this.challenges = challenges;
    }

    public String getFirstChallengeDate() {
        return firstChallengeDate;
    }

    public void setFirstChallengeDate(String firstChallengeDate) {
        this.firstChallengeDate = firstChallengeDate;
    }

    public String[] getVipImages() {
        return vipImages;
    }

    public void setVipImages(String[] vipImages) {
        this.vipImages = vipImages;
    }

    public Integer[] getGemTaskIds() {
        return gemTaskIds;
    }

    public void setGemTaskIds(Integer[] gemTaskIds) {
        this.gemTaskIds = gemTaskIds;
    }

    public int getPaintInstallStatus() {
        return paintInstallStatus;
    }

    public void setPaintInstallStatus(int paintInstallStatus) {
        this.paintInstallStatus = paintInstallStatus;
    }

    public int getArDrawingInstallStatus() {
        return arDrawingInstallStatus;
    }

    public void setArDrawingInstallStatus(int arDrawingInstallStatus) {
        this.arDrawingInstallStatus = arDrawingInstallStatus;
    }

    public int getFtcInstallStatus() {
        return ftcInstallStatus;
    }

    public void setFtcInstallStatus(int ftcInstallStatus) {
        this.ftcInstallStatus = ftcInstallStatus;
    }

    public int getFindDifferenceInstallStatus() {
        return findDifferenceInstallStatus;
    }

    public void setFindDifferenceInstallStatus(int findDifferenceInstallStatus) {
        this.findDifferenceInstallStatus = findDifferenceInstallStatus;
    }

    public int getJigsawTilesInstallStatus() {
        return jigsawTilesInstallStatus;
    }

    public void setJigsawTilesInstallStatus(int jigsawTilesInstallStatus) {
        this.jigsawTilesInstallStatus = jigsawTilesInstallStatus;
    }

    public boolean isUnlockTown() {
        return unlockTown;
    }

    public void setUnlockTown(boolean unlockTown) {
        this.unlockTown = unlockTown;
    }

    public boolean isUnlockCommunity() {
        return unlockCommunity;
    }

    public void setUnlockCommunity(boolean unlockCommunity) {
        this.unlockCommunity = unlockCommunity;
    }

    public int getVipDailyPrism() {
        return vipDailyPrism;
    }

    public void setVipDailyPrism(int vipDailyPrism) {
        this.vipDailyPrism = vipDailyPrism;
    }

    public long getVipDailyPrismUpdateTime() {
        return vipDailyPrismUpdateTime;
    }

    public void setVipDailyPrismUpdateTime(long vipDailyPrismUpdateTime) {
        this.vipDailyPrismUpdateTime = vipDailyPrismUpdateTime;
    }
}
