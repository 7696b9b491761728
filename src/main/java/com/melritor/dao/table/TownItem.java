/*
 * Data holder for one item with an id, a uuid, a database name, progress counters, a lock flag,
 * three claimed flags, two JSON strings and two Long time values, set through the full constructor
 * or the setters. Setters store their arguments as given, with no validation or derived state.
 * Only the two time getters differ from their fields, returning 0 when the field is null.
 */
package com.melritor.dao.table;

public class TownItem {

    /**
     * Public unlike the other fields, so it can be read or set directly as well as through getId
     * and setId.
     */
    public Long id;

    /**
     * 楼层的uuid
     */
    private String uuid;

    /**
     * 楼层的数据库名称
     */
    private String dataBaseName;

    /**
     * 当前的图的进度
     */
    private Integer current;

    /**
     * 图的总数
     */
    private Integer total;

    /**
     * 是否锁住
     */
    private boolean lock;


    /**
     * 金币
     */
    private boolean firstClaimed;

    /**
     * 金币
     */
    private boolean secondClaimed;

    /**
     * 金币
     */
    private boolean thirdClaimed;

    /**
     * 金币奖励
     */
    private String coinJson;

    /**
     * 广告奖励
     */
    private String adJson;

    /**
     * 完成时间
     */
    private Long completeTime;

    /**
     * 启动解锁时间
     */
    private Long startDownLockTime;

    /**
     * Leaves every object field null and every boolean false.
     */
    public TownItem() {
    }

    /**
     * Arguments follow the field declaration order; several neighbouring booleans and Strings
     * share a type, so swapped arguments still compile and call sites must keep this order.
     */
    public TownItem(Long id, String uuid, String dataBaseName, Integer current, Integer total,
            boolean lock, boolean firstClaimed, boolean secondClaimed, boolean thirdClaimed, String coinJson,
            String adJson, Long completeTime, Long startDownLockTime) {
        this.id = id;
        this.uuid = uuid;
        this.dataBaseName = dataBaseName;
        this.current = current;
        this.total = total;
        this.lock = lock;
        this.firstClaimed = firstClaimed;
        this.secondClaimed = secondClaimed;
        this.thirdClaimed = thirdClaimed;
        this.coinJson = coinJson;
        this.adJson = adJson;
        this.completeTime = completeTime;
        this.startDownLockTime = startDownLockTime;
    }

    public String getAdJson() {
        return adJson;
    }

    public String getCoinJson() {
        return coinJson;
    }

    public Long getCompleteTime() {
        // A null completeTime comes back as 0, so callers cannot tell an unset time from a stored
        // 0; the int 0 is widened and boxed to a Long.
        return completeTime == null ? 0 : completeTime;
    }

    /**
     * current and total are returned as stored and may be null.
     */
    public Integer getCurrent() {
        return current;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public boolean getFirstClaimed() {
        return firstClaimed;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getLock() {
        return this.lock;
    }

    public boolean getSecondClaimed() {
        return secondClaimed;
    }

    public Long getStartDownLockTime() {
        // Same null-to-0 rule as getCompleteTime, applied to startDownLockTime.
        return startDownLockTime == null ? 0 : startDownLockTime;
    }

    public boolean getThirdClaimed() {
        return thirdClaimed;
    }

    public Integer getTotal() {
        return total;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAdJson(String adJson) {
        this.adJson = adJson;
    }

    public void setCoinJson(String coinJson) {
        this.coinJson = coinJson;
    }

    /**
     * Stores null as given; only the getter maps it to 0.
     */
    public void setCompleteTime(Long completeTime) {
        this.completeTime = completeTime;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public void setFirstClaimed(boolean firstClaimed) {
        this.firstClaimed = firstClaimed;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setSecondClaimed(boolean secondClaimed) {
        this.secondClaimed = secondClaimed;
    }

    public void setStartDownLockTime(Long startDownLockTime) {
        this.startDownLockTime = startDownLockTime;
    }

    public void setThirdClaimed(boolean thirdClaimed) {
        this.thirdClaimed = thirdClaimed;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so an unset completeTime shows as "completeTime=null" here even
        // though getCompleteTime returns 0; string fields are wrapped in single quotes.
        return "TownItem{" +
                "id=" + id +
                ", uuid='" + uuid + '\'' +
                ", dataBaseName='" + dataBaseName + '\'' +
                ", current=" + current +
                ", total=" + total +
                ", lock=" + lock +
                ", firstClaimed=" + firstClaimed +
                ", secondClaimed=" + secondClaimed +
                ", thirdClaimed=" + thirdClaimed +
                ", coinJson='" + coinJson + '\'' +
                ", adJson='" + adJson + '\'' +
                ", completeTime=" + completeTime +
                ", startDownLockTime=" + startDownLockTime +
                '}';
    }
}
