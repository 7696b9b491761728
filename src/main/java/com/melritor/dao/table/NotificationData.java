/*
 * Holds one notification record from either the user channel or the system channel as plain fields
 * with getters and setters, plus a few derived views. getMsgType turns the channel and numeric
 * type into a message kind. getMsgTimestamp and getReportTimestamp parse the UTC time strings into
 * epoch milliseconds. getNewMergeLikeNotification builds a copy that replaces the second trigger
 * and the count. Name and URL getters substitute fixed placeholder text or an empty string for
 * null fields, and parse failures escape as unchecked exceptions through sneakyThrow.
 */
package com.melritor.dao.table;

import com.melritor.bean.notification_data.NotificationMsgData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class NotificationData {

    private long userId;                 // 用户ID
    private long notifyId;              // 消息ID
    private int notifyType;             // 消息类型. 系统通道 1: remove，2:不匹配举报反馈,3:设成了大师画作，4:新的奖励; 用户通道 1:跟随了, 2:点赞了
    private long objectId;              // 对象ID
    private long objectType;            // 对象type
    private long triggerId;             // 触发人ID
    private long triggerId1;            // 触发人ID
    private long triggerId2;            // 触发人ID

    private String triggerNickName1;    // 触发人昵称
    private String triggerNickName2;    // 触发人昵称
    private long count;                 // 新关注、点赞数量
    private String reportTime;          // 举报时间
    private long reportUserId;          // 大师被举报时，该值为举报人用户ID
    private String createdTime;         // 消息创建时间
    private int notificationType;       // 消息通道: 用户通道或系统通道
    /**
     * The empty default holds only for the no-argument constructor; the full constructor assigns
     * whatever it is given, null included.
     */
    private String notifyIdWithType = "";    // 根据消息ID，notify_type进行拼装
    private String objectUrl;           // 对象原始链接
    private String triggerUrl1;         // 触发人原始头像链接
    private String triggerUrl2;         // 触发人原始头像链接
    private String dataBaseName;

    /**
     * The boxed Integer fields from here down can be null, unlike the primitive fields above,
     * which start at 0.
     */
    private Integer reasonCode;         // 举报原因状态码
    private Integer triggerUserType1;          // 触发人帐号类型
    private Integer triggerUserType2;
    private Integer likesCount;         // 点赞数量
    private Integer readStatus;        //同步未读状态
    private Integer claimStatus;       //待领取状态

    //消息的业务类型
    private NotificationMsgData.TimeType timeType = NotificationMsgData.TimeType.New;

    public NotificationData(){
    }

    /**
     * Sets every field except timeType, which keeps its New default; getNewMergeLikeNotification
     * builds its copies through this constructor.
     */
    public NotificationData(long userId, long notifyId, int notifyType, long objectId, long objectType, long triggerId, long triggerId1, long triggerId2, String triggerNickName1, String triggerNickName2, long count, String reportTime, long reportUserId, String createdTime, int notificationType, String notifyIdWithType, String objectUrl, String triggerUrl1, String triggerUrl2, String dataBaseName, Integer reasonCode, Integer triggerUserType1, Integer triggerUserType2, Integer likesCount, Integer readStatus, Integer claimStatus) {
        this.userId = userId;
        this.notifyId = notifyId;
        this.notifyType = notifyType;
        this.objectId = objectId;
        this.objectType = objectType;
        this.triggerId = triggerId;
        this.triggerId1 = triggerId1;
        this.triggerId2 = triggerId2;
        this.triggerNickName1 = triggerNickName1;
        this.triggerNickName2 = triggerNickName2;
        this.count = count;
        this.reportTime = reportTime;
        this.reportUserId = reportUserId;
        this.createdTime = createdTime;
        this.notificationType = notificationType;
        this.notifyIdWithType = notifyIdWithType;
        this.objectUrl = objectUrl;
        this.triggerUrl1 = triggerUrl1;
        this.triggerUrl2 = triggerUrl2;
        this.dataBaseName = dataBaseName;
        this.reasonCode = reasonCode;
        this.triggerUserType1 = triggerUserType1;
        this.triggerUserType2 = triggerUserType2;
        this.likesCount = likesCount;
        this.readStatus = readStatus;
        this.claimStatus = claimStatus;
    }

    public Integer getClaimStatus() {
        return claimStatus;
    }

    public long getCount() {
        return count;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    /**
     * Falls back to the fixed text User1 when no first nickname is stored, whereas
     * getTriggerNickName1 returns the raw value, null included.
     */
    public String getFirstName() {
        if (triggerNickName1!=null){
            return triggerNickName1;
        }
        return "User1";
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    /**
     * Reads createdTime in the pattern yyyy-MM-dd HH:mm:ss as UTC and returns epoch milliseconds,
     * so the string for one second past the epoch gives 1000 whatever the device's time zone.
     */
    public long getMsgTimestamp() {
        try {
            // createdTime is a UTC time string
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Without this, the formatter would use the default time zone and the result would
            // shift by the device's offset.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(createdTime).getTime();
        } catch (ParseException e) {
            // A string that does not match the pattern leaves this method as the ParseException
            // itself, but unchecked, so callers are not forced to catch it.
            throw sneakyThrow(e);
        }
    }

    public NotificationMsgData.MsgType getMsgType() {
        // The channel is checked first because the same notifyType number means different kinds on
        // each channel: 1 is Follow on the user channel but RemovalNotice on the system channel.
        if (notificationType == NotificationMsgData.NotificationType.User.getValue()) {
            //用户通道
            switch (notifyType) {
                case 1:
                    return NotificationMsgData.MsgType.Follow;
                case 2:
                    return NotificationMsgData.MsgType.Like;
            }
        } else {
            //系统通道
            switch (notifyType) {
                case 1:
                    return NotificationMsgData.MsgType.RemovalNotice;
                case 2:
                    return NotificationMsgData.MsgType.ReportFeedback;
                case 3:
                    return NotificationMsgData.MsgType.LuminaryAuthor;
                case 4:
                    return NotificationMsgData.MsgType.Reward;
            }
        }
        // Reached for any notifyType outside the cases above, e.g. 3 on the user channel, so
        // callers must handle a null result.
        return null;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public long getNotifyId() {
        return notifyId;
    }

    public String getNotifyIdWithType() {
        return notifyIdWithType;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public long getObjectId() {
        return objectId;
    }

    public long getObjectType() {
        return objectType;
    }

    /**
     * A null URL comes back as an empty string so callers can use the result without a null check;
     * the two trigger URL getters below do the same.
     */
    public String getObjectUrl() {
        return objectUrl == null ? "" : objectUrl;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public Integer getReasonCode() {
        return reasonCode;
    }

    public String getReportTime() {
        return reportTime;
    }

    /**
     * Prefers reportTime when it is non-null and non-empty, parsing it the same way as
     * getMsgTimestamp; otherwise it falls back to the createdTime timestamp.
     */
    public long getReportTimestamp() {
        if (reportTime != null && !reportTime.isEmpty()) {
            try {
                // reportTime is a UTC time string
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // A reportTime that is present but malformed throws here rather than falling back
                // to createdTime.
                return format.parse(reportTime).getTime();
            } catch (ParseException e) {
                throw sneakyThrow(e);
            }
        }
        return getMsgTimestamp();
    }

    public long getReportUserId() {
        return reportUserId;
    }

    /**
     * Same fallback as getFirstName, using the fixed text User2.
     */
    public String getSecondName() {
        if (triggerNickName2!=null){
            return triggerNickName2;
        }
        return "User2";
    }

    /**
     * Neither constructor sets this, so it stays New until setTimeType is called.
     */
    public NotificationMsgData.TimeType getTimeType() {
        return timeType;
    }

    public long getTriggerId() {
        return triggerId;
    }

    public long getTriggerId1() {
        return triggerId1;
    }

    public long getTriggerId2() {
        return triggerId2;
    }

    public String getTriggerNickName1() {
        return triggerNickName1;
    }

    public String getTriggerNickName2() {
        return triggerNickName2;
    }

    public String getTriggerUrl1() {
        return triggerUrl1 == null ? "" : triggerUrl1;
    }

    public String getTriggerUrl2() {
        return triggerUrl2 == null ? "" : triggerUrl2;
    }

    public Integer getTriggerUserType1() {
        return triggerUserType1;
    }

    public Integer getTriggerUserType2() {
        return triggerUserType2;
    }

    public long getUserId() {
        return userId;
    }

    public void setClaimStatus(Integer claimStatus) {
        this.claimStatus = claimStatus;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public void setNotifyId(long notifyId) {
        this.notifyId = notifyId;
    }

    public void setNotifyIdWithType(String notifyIdWithType) {
        this.notifyIdWithType = notifyIdWithType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(long objectType) {
        this.objectType = objectType;
    }

    public void setObjectUrl(String objectUrl) {
        this.objectUrl = objectUrl;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public void setReasonCode(Integer reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setReportUserId(long reportUserId) {
        this.reportUserId = reportUserId;
    }

    public void setTimeType(NotificationMsgData.TimeType timeType) {
        this.timeType = timeType;
    }

    public void setTriggerId(long triggerId) {
        this.triggerId = triggerId;
    }

    public void setTriggerId1(long triggerId1) {
        this.triggerId1 = triggerId1;
    }

    public void setTriggerId2(long triggerId2) {
        this.triggerId2 = triggerId2;
    }

    public void setTriggerNickName1(String triggerNickName1) {
        this.triggerNickName1 = triggerNickName1;
    }

    public void setTriggerNickName2(String triggerNickName2) {
        this.triggerNickName2 = triggerNickName2;
    }

    public void setTriggerUrl1(String triggerUrl1) {
        this.triggerUrl1 = triggerUrl1;
    }

    public void setTriggerUrl2(String triggerUrl2) {
        this.triggerUrl2 = triggerUrl2;
    }

    public void setTriggerUserType1(Integer triggerUserType1) {
        this.triggerUserType1 = triggerUserType1;
    }

    public void setTriggerUserType2(Integer triggerUserType2) {
        this.triggerUserType2 = triggerUserType2;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Returns a new record and leaves this one unchanged. The first trigger, ids, times, channel
     * and likesCount are carried over, while the second trigger's id, nickname, URL and user type
     * come from the arguments. reasonCode is reset to 0 and timeType goes back to New. For
     * example, passing count 3 sets count to 3 while likesCount keeps its old value.
     */
    public NotificationData getNewMergeLikeNotification(long count, long newTriggerId2, String newTriggerNickName2, String newTriggerUrl2, int newtriggerUserType2) {
        return new NotificationData(this.userId, this.notifyId, this.notifyType, this.objectId, this.objectType, this.triggerId,
                this.triggerId1, newTriggerId2, this.triggerNickName1, newTriggerNickName2, count, this.reportTime, this.reportUserId,
                this.createdTime, this.notificationType, this.notifyIdWithType, this.objectUrl, this.triggerUrl1, newTriggerUrl2, this.dataBaseName,
                0, this.triggerUserType1, newtriggerUserType2, this.likesCount, this.readStatus, this.claimStatus);
    }

    @Override
    public String toString() {
        // Prints every field, timeType included, with string fields quoted, so a null string shows
        // as 'null'.
        return "NotificationData{" +
                "userId=" + userId +
                ", notifyId=" + notifyId +
                ", notifyType=" + notifyType +
                ", objectId=" + objectId +
                ", objectType=" + objectType +
                ", triggerId=" + triggerId +
                ", triggerId1=" + triggerId1 +
                ", triggerId2=" + triggerId2 +
                ", triggerNickName1='" + triggerNickName1 + '\'' +
                ", triggerNickName2='" + triggerNickName2 + '\'' +
                ", count=" + count +
                ", reportTime='" + reportTime + '\'' +
                ", reportUserId=" + reportUserId +
                ", createdTime='" + createdTime + '\'' +
                ", notificationType=" + notificationType +
                ", notifyIdWithType='" + notifyIdWithType + '\'' +
                ", objectUrl='" + objectUrl + '\'' +
                ", triggerUrl1='" + triggerUrl1 + '\'' +
                ", triggerUrl2='" + triggerUrl2 + '\'' +
                ", dataBaseName='" + dataBaseName + '\'' +
                ", reasonCode=" + reasonCode +
                ", triggerUserType1=" + triggerUserType1 +
                ", triggerUserType2=" + triggerUserType2 +
                ", likesCount=" + likesCount +
                ", readStatus=" + readStatus +
                ", claimStatus=" + claimStatus +
                ", timeType=" + timeType +
                '}';
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the checked exception is
        // thrown unchanged. Callers infer T as RuntimeException, and the declared return type lets
        // them write throw sneakyThrow(e) so the compiler treats the method as ending there.
        throw (T) thrown;
    }

}
