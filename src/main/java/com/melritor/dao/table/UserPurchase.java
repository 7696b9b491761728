/*
 * Plain purchase record whose fields are all wrapper types, so each may be null. The getters for
 * price, goods type, record time and isTodayUploadTime return 0 instead of null, while the other
 * getters return raw values. The eleven-argument constructor sets every field except userId, which
 * only setUserId assigns.
 */
package com.melritor.dao.table;

public class UserPurchase {
    /**
     * Nullable, so null can stand for a record without an id.
     */
    private Long id;
    private String dataBaseName;
    private Long recordTime;
    private String stTime;
    private String goodsId;
    private String orderNo;
    private Double goodsPrice;
    private String currency;
    private String buyTime;
    private Integer goodsType;
    private Long isTodayUploadTime;
    /**
     * Left null by both constructors; only setUserId assigns it.
     */
    private String userId;

    /**
     * Parameter order differs from field order only by leaving out userId, which stays null after
     * construction.
     */
    public UserPurchase(Long id, String dataBaseName, Long recordTime,
                        String stTime, String goodsId, String orderNo, Double goodsPrice,
                        String currency, String buyTime, Integer goodsType, Long isTodayUploadTime) {
        this.id = id;
        this.dataBaseName = dataBaseName;
        this.recordTime = recordTime;
        this.stTime = stTime;
        this.goodsId = goodsId;
        this.orderNo = orderNo;
        this.goodsPrice = goodsPrice;
        this.currency = currency;
        this.buyTime = buyTime;
        this.goodsType = goodsType;
        this.isTodayUploadTime = isTodayUploadTime;
    }
    public UserPurchase() {
    }

    public String getBuyTime() {
        return this.buyTime;
    }
    public String getCurrency() {
        return this.currency;
    }
    public String getDataBaseName() {
        return this.dataBaseName;
    }
    public String getGoodsId() {
        return this.goodsId;
    }
    public Double getGoodsPrice() {
        // The int 0 and the Double are promoted to double, so a null price returns 0.0 and callers
        // cannot tell an unset price from a zero one.
        return null == this.goodsPrice ? 0 : this.goodsPrice;
    }
    public Integer getGoodsType() {
        // A null goods type returns 0.
        return null == this.goodsType ? 0 : this.goodsType;
    }
    public Long getId() {
        return this.id;
    }
    public Long getIsTodayUploadTime() {
        // A null value returns 0L, since the int 0 is widened to long before boxing.
        return this.isTodayUploadTime == null ? 0 : this.isTodayUploadTime;
    }
    public String getOrderNo() {
        return this.orderNo;
    }
    public Long getRecordTime() {
        // A null record time returns 0L, so the getter never returns null.
        return this.recordTime == null ? 0 : this.recordTime;
    }
    public String getStTime() {
        return this.stTime;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
    public void setGoodsPrice(Double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsTodayUploadTime(Long isTodayUploadTime) {
        this.isTodayUploadTime = isTodayUploadTime;
    }
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }
    public void setStTime(String stTime) {
        this.stTime = stTime;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints the raw fields, so unset values show as null here even where the getters return 0.
     */
    @Override
    public String toString() {
        return "UserPurchase{" +
                "id=" + id +
                ", dataBaseName='" + dataBaseName + '\'' +
                ", recordTime=" + recordTime +
                ", stTime='" + stTime + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", goodsPrice=" + goodsPrice +
                ", currency='" + currency + '\'' +
                ", buyTime='" + buyTime + '\'' +
                ", goodsType=" + goodsType +
                ", isTodayUploadTime=" + isTodayUploadTime +
                ", userId='" + userId + '\'' +
                '}';
    }
}
