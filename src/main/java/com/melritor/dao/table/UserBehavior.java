/*
 * Carries one user's usage statistics (launch count, ad count, finished artworks, usage duration,
 * VIP state and type, upload and record times, four speed values) together with identity fields
 * such as userId, email and token. The launchCn field is mapped to a differently spelled JSON key
 * through Gson's SerializedName, so payloads must use that key. The getters for counters,
 * durations, VIP values and times turn null into zero without changing the field. The speed
 * getters return null unchanged.
 */
package com.melritor.dao.table;

import com.google.gson.annotations.SerializedName;

public class UserBehavior {

    /**
     * Package-private, unlike the other fields, so classes in the same package can read or write
     * it without the accessors.
     */
    String id;

    private String dataBaseName;

    private Long recordTime;//记录更新时间


    private String stTime;

    // serialized under the key "lauchCn"
    @SerializedName("lauchCn")
    private Integer launchCn;  //启动次数


    private Double useDurationCn; //使用时长


    private Integer adDoneCn;  //广告观看次数


    private Integer artworkCn; //完成作品次数


    private String launchTime;


    private String nation; //国家

    private Integer vipState  ;

    private Integer vipType ;

    /**
     * Read as 0L by getIsTodayUploadTime when null.
     */
    private Long isTodayUploadTime;



    /**
     * Unlike the counters, the speed getters pass null through, so callers must handle a missing
     * speed themselves.
     */
    private Double speed1;
    private Double speed2;

    private Double speed3;

    private Double speed4;

    /**
     * Runs the field initializers, so platform is 1. Gson uses this no-argument constructor when
     * one exists, so a payload without a platform key keeps 1.
     */
    public UserBehavior(){}

    /**
     * Primitive, so it can never be null and its getter needs no default. The long constructor
     * does not touch it.
     */
    private int platform = 1;

    /**
     * A null count reads as 0, but the field itself stays null, so toString still prints null.
     */
    public Integer getAdDoneCn() {
        if(adDoneCn == null){
            return 0;
        }
        return adDoneCn;
    }

    public Integer getArtworkCn() {
        if(artworkCn == null){
            return 0;
        }
        return artworkCn;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getInstallTime() {
        return installTime;
    }

    /**
     * Null reads as 0L and the field is left unchanged.
     */
    public Long getIsTodayUploadTime() {
        if(isTodayUploadTime == null){
            return 0L;
        }
        return isTodayUploadTime;
    }

    public Integer getLaunchCn() {
        if(launchCn == null){
            return 0;
        }
        return launchCn;
    }

    public String getLaunchTime() {
        return launchTime;
    }

    public String getNation() {
        return nation;
    }

    public String getNikeName() {
        return nikeName;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Null reads as 0L, so a record with no update time compares as older than any real timestamp.
     */
    public Long getRecordTime() {
        if(recordTime == null){
            return 0L;
        }
        return recordTime;
    }

    public Double getSpeed1() {
        return speed1;
    }

    public Double getSpeed2() {
        return speed2;
    }

    public Double getSpeed3() {
        return speed3;
    }

    public Double getSpeed4() {
        return speed4;
    }

    public String getStTime() {
        return stTime;
    }

    public String getToken() {
        return token;
    }

    /**
     * A null duration reads as 0.0.
     */
    public Double getUseDurationCn() {
        if(useDurationCn == null){
            return 0.0;
        }
        return useDurationCn;
    }


    public String getUserId() {
        return userId;
    }

    /**
     * A null VIP state or type reads as 0 and is not stored back.
     */
    public Integer getVipState() {
        if(vipState == null){
            return 0;
        }
        return vipState;
    }
    public Integer getVipType() {
        if(vipType == null){
            return 0;
        }
        return vipType;
    }

    public void setAdDoneCn(Integer adDoneCn) {
        this.adDoneCn = adDoneCn;
    }

    public void setArtworkCn(Integer artworkCn) {
        this.artworkCn = artworkCn;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setIsTodayUploadTime(Long isTodayUploadTime) {
        this.isTodayUploadTime = isTodayUploadTime;
    }

    public void setLaunchCn(Integer launchCn) {
        this.launchCn = launchCn;
    }

    public void setLaunchTime(String launchTime) {
        this.launchTime = launchTime;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public void setSpeed1(Double speed1) {
        this.speed1 = speed1;
    }

    public void setSpeed2(Double speed2) {
        this.speed2 = speed2;
    }

    public void setSpeed3(Double speed3) {
        this.speed3 = speed3;
    }

    public void setSpeed4(Double speed4) {
        this.speed4 = speed4;
    }

    public void setStTime(String stTime) {
        this.stTime = stTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUseDurationCn(Double useDurationCn) {
        this.useDurationCn = useDurationCn;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void setVipState(Integer vipState) {
        this.vipState = vipState;
    }
    public void setVipType(Integer vipType) {
        this.vipType = vipType;
    }

    //用户信息
    private String avatar;
    /**
     * None of these identity fields is set by the long constructor, so after that constructor they
     * stay null until their setters run.
     */
    private String email;
    private String userId;
    private String installTime;
    private String token;
    private String nikeName;

    /**
     * Prints raw fields, so nulls appear as null where the getters would report 0. It leaves out
     * avatar, token and the four speed values.
     */
    @Override
    public String toString() {
        return "UserBehavior{" +
                "id='" + id + '\'' +
                ", dataBaseName='" + dataBaseName + '\'' +
                ", recordTime=" + recordTime +
                ", stTime='" + stTime + '\'' +
                ", launchCn=" + launchCn +
                ", useDurationCn=" + useDurationCn +
                ", adDoneCn=" + adDoneCn +
                ", artworkCn=" + artworkCn +
                ", launchTime='" + launchTime + '\'' +
                ", nation='" + nation + '\'' +
                ", vipState=" + vipState +
                ", vipType=" + vipType +
                ", isTodayUploadTime=" + isTodayUploadTime +
                ", platform=" + platform +
                ", userId='" + userId + '\'' +
                ", email='" + email + '\'' +
                ", nikeName='" + nikeName + '\'' +
                ", installTime='" + installTime + '\'' +
                '}';
    }

    /**
     * Sets only the statistic fields. avatar, email, userId, installTime, token and nikeName stay
     * null, and platform keeps its initial value of 1.
     */
    public UserBehavior(String id, String dataBaseName, Long recordTime, String stTime, Integer launchCn, Double useDurationCn, Integer adDoneCn, Integer artworkCn, String launchTime, String nation, Integer vipState, Integer vipType, Long isTodayUploadTime, Double speed1, Double speed2, Double speed3, Double speed4) {
        this.id = id;
        this.dataBaseName = dataBaseName;
        this.recordTime = recordTime;
        this.stTime = stTime;
        this.launchCn = launchCn;
        this.useDurationCn = useDurationCn;
        this.adDoneCn = adDoneCn;
        this.artworkCn = artworkCn;
        this.launchTime = launchTime;
        this.nation = nation;
        this.vipState = vipState;
        this.vipType = vipType;
        this.isTodayUploadTime = isTodayUploadTime;
        this.speed1 = speed1;
        this.speed2 = speed2;
        this.speed3 = speed3;
        this.speed4 = speed4;
    }
}
