/*
 * Collects the notification message enums and shared constants: message kinds, notification kinds,
 * reason codes, reward read/claim states, follow-button looks and time groupings, each enum tying
 * its constants to an int code or to resource ids. A singleton INSTANCE exposes the removal and
 * reward reason-code arrays and a shared placeholder NotificationData filled once in a static
 * block. isUnknownNotificationData reads a record's MsgType, turns it into a case number through
 * the WhenMappings table, and decides whether the record is a kind the code can handle, also
 * checking the reason code for removal and reward messages.
 */
package com.melritor.bean.notification_data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.no.color.cn.R;
import com.melritor.dao.table.NotificationData;
import com.gardebex.free_diy.view.CollectionUtils;
import kotlin.enums.EnumEntries;

import java.util.ArrayList;

import kotlin.enums.EnumEntriesKt;

@StabilityInferred(parameters = 0)
public final class NotificationMsgData {
    /**
     * Single shared instance; the constructor is private, so every caller goes through this field.
     */
    public static final NotificationMsgData INSTANCE = new NotificationMsgData();

    /**
     * 消息推送类型
     */
    public static enum MsgType {
        Follow(1), // 用户关注
        Like(2), // 作品收到新的点赞
        ReportFeedback(3), // 举报结果反馈
        RemovalNotice(4), // 作品下架通知
        LuminaryAuthor(5), // 创作者
        Reward(6), // 奖励
        ;
        private static final EnumEntries<MsgType> $ENTRIES = EnumEntriesKt.enumEntries(values());
        /**
         * Code carried by each type; codes run 1 to 6 in declaration order while ordinals run 0 to
         * 5, so the two must not be mixed up.
         */
        private final int value;
        MsgType(int value) {
            this.value = value;
        }
        public static EnumEntries<MsgType> getEntries() {
            return $ENTRIES;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * 通知类型
     * */
    public enum NotificationType {
        System(0), // 普通的系统通知
        User(1), // 用户通知
        SystemReward(2), // 系统奖励
        ;
        private static final EnumEntries<NotificationType> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int value;
        NotificationType(int value) {
            this.value = value;
        }
        public static EnumEntries<NotificationType> getEntries() {
            return $ENTRIES;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * One code space is shared by removal reasons (0 to 2) and reward leaderboard reasons (3 to
     * 5); the two arrays below split it back into those groups.
     */
    public enum ReasonType {
        PornographyViolenceGore(0), // 包含色情、暴力、血腥内容
        LowQuality(1), // 包含低质量内容
        Pointless(2), // 无意义碎片不完整画稿
        RewardAllList(3), // 累计榜
        RewardMonthlyList(4), // 每月榜
        RewardWeeklyList(5), // 每周榜
        ;
        private static final EnumEntries<ReasonType> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int value;
        ReasonType(int value) {
            this.value = value;
        }
        public static EnumEntries<ReasonType> getEntries() {
            return $ENTRIES;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * 奖励类型
     */
    private static final Integer[] CurrentRewardReasonTypeValue = {
            ReasonType.RewardAllList.getValue(),
            ReasonType.RewardMonthlyList.getValue(),
            ReasonType.RewardWeeklyList.getValue()
    };

    /**
     * 下架类型
     */
    private static final Integer[] CurrentRemovalReasonTypeValue = {
            ReasonType.PornographyViolenceGore.getValue(),
            ReasonType.LowQuality.getValue(),
            ReasonType.Pointless.getValue()
    };

    /**
     * 奖励通知状态
     *
     */
    public static enum RewardNotificationState {
        /**
         * One state covers both the read flag and the claim flag; the placeholder record sets its
         * read and claim status to 1, the value of this first state.
         */
        UnreadOrUnclaimed(1), // 未读/未领取
        ReadOrClaimed(2), // 已读/已领取
        ;
        private static final EnumEntries<RewardNotificationState> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int value;
        RewardNotificationState(int value) {
            this.value = value;
        }
        public static EnumEntries<RewardNotificationState> getEntries() {
            return $ENTRIES;
        }
        public int getValue() {
            return value;
        }
    }

    public static enum UserFollowStatus {
        /**
         * Constructor order is border color, icon, label text, label color; each entry uses the
         * same color resource for its border and its text.
         */
        None(R.color.message_notice_relational_red_color, R.drawable.img_follow, R.string.follow, R.color.message_notice_relational_red_color),
        Following(R.color.message_notice_relational_grey_color, R.drawable.img_following, R.string.studio_following,
                R.color.message_notice_relational_grey_color),
        Friend(R.color.message_notice_relational_grey_color, R.drawable.img_follow_friend, R.string.fission_friend,
                R.color.message_notice_relational_grey_color),
        ;
        private static final EnumEntries<UserFollowStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int borderColorRes;
        private final int imageResId;
        private final int textResId;
        private final int textColorRes;

        UserFollowStatus(int borderColorRes, int imageResId, int textResId, int textColorRes) {
            this.borderColorRes = borderColorRes;
            this.imageResId = imageResId;
            this.textResId = textResId;
            this.textColorRes = textColorRes;
        }

        public static EnumEntries<UserFollowStatus> getEntries() {
            return $ENTRIES;
        }

        public int getBorderColorRes() {
            return borderColorRes;
        }

        public int getImageResId() {
            return imageResId;
        }

        public int getTextResId() {
            return textResId;
        }

        public int getTextColorRes() {
            return textColorRes;
        }
    }

    /**
     * Mutable and replaceable through the setter; the static block that follows runs after this
     * initializer, in textual order, so the fields are set before any method can read them.
     */
    private static NotificationData UNKNOWN_NOTIFICATION_DATA = new NotificationData();

    static {
        UNKNOWN_NOTIFICATION_DATA.setUserId(2L);
        UNKNOWN_NOTIFICATION_DATA.setNotifyId(0L);
        // -1 lies outside every code defined by the enums in this class.
        UNKNOWN_NOTIFICATION_DATA.setNotifyType(-1);
        UNKNOWN_NOTIFICATION_DATA.setObjectId(1L);
        UNKNOWN_NOTIFICATION_DATA.setObjectType(1L);
        UNKNOWN_NOTIFICATION_DATA.setTriggerId(1L);
        UNKNOWN_NOTIFICATION_DATA.setTriggerId1(1L);
        UNKNOWN_NOTIFICATION_DATA.setTriggerId2(1L);
        UNKNOWN_NOTIFICATION_DATA.setTriggerNickName1("");
        UNKNOWN_NOTIFICATION_DATA.setTriggerNickName2("");
        UNKNOWN_NOTIFICATION_DATA.setCount(1L);
        UNKNOWN_NOTIFICATION_DATA.setReportTime("2024-01-01 15:20:20");
        UNKNOWN_NOTIFICATION_DATA.setReportUserId(1L);
        UNKNOWN_NOTIFICATION_DATA.setCreatedTime("2024-01-01 15:20:20");
        UNKNOWN_NOTIFICATION_DATA.setNotificationType(0);
        UNKNOWN_NOTIFICATION_DATA.setNotifyIdWithType("0-0");
        UNKNOWN_NOTIFICATION_DATA.setObjectUrl("");
        UNKNOWN_NOTIFICATION_DATA.setTriggerUrl1("");
        UNKNOWN_NOTIFICATION_DATA.setTriggerUrl2("");
        UNKNOWN_NOTIFICATION_DATA.setDataBaseName("");
        // -1 matches no ReasonType value, so a record with this reason code is judged unknown
        // whenever its type is RemovalNotice or Reward.
        UNKNOWN_NOTIFICATION_DATA.setReasonCode(-1);
        UNKNOWN_NOTIFICATION_DATA.setTriggerUserType1(0);
        UNKNOWN_NOTIFICATION_DATA.setTriggerUserType2(0);
        UNKNOWN_NOTIFICATION_DATA.setLikesCount(0);
        UNKNOWN_NOTIFICATION_DATA.setReadStatus(1);
        UNKNOWN_NOTIFICATION_DATA.setClaimStatus(1);
    }

    public final Integer[] getCurrentRemovalReasonTypeValue() {
        return CurrentRemovalReasonTypeValue;
    }

    public final Integer[] getCurrentRewardReasonTypeValue() {
        return CurrentRewardReasonTypeValue;
    }

    /**
     * Returns the shared instance itself, so changes made through it are seen by every later
     * caller.
     */
    public final NotificationData getUNKNOWN_NOTIFICATION_DATA() {
        return UNKNOWN_NOTIFICATION_DATA;
    }

    /**
     * The field is static, so this replaces the placeholder for the whole process.
     */
    public final void setUNKNOWN_NOTIFICATION_DATA(NotificationData data) {
        UNKNOWN_NOTIFICATION_DATA = data;
    }

    /**
     * Returns true when the message type is null or has no case number, false for Follow, Like,
     * ReportFeedback and LuminaryAuthor, and for the other two types it depends on the reason
     * code.
     */
    public final boolean isUnknownNotificationData(NotificationData notificationData) {
        MsgType msgType = notificationData.getMsgType();
        boolean isUnknownNotificationData;
        if (msgType != null) {
            // Case numbers come from WhenMappings, not from ordinals or MsgType codes:
            // LuminaryAuthor maps to 4 and RemovalNotice to 5, so reordering the enum or the
            // mapping changes which branch a type takes.
            switch (WhenMappings.msgTypeOrdinals[msgType.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                    isUnknownNotificationData = false;
                    break;
                case 5:
                case 6:
                    // known only when the reason code is one of the defined reason types
                    Iterable<ReasonType> entries = ReasonType.getEntries();
                    // The list is presized from the entries and then filled with all six
                    // ReasonType codes, 0 to 5.
                    ArrayList<Integer> reasonValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries));
                    for (ReasonType type : entries) {
                        reasonValues.add(type.getValue());
                    }

                    // Example: a Reward record with reason code 4 (RewardMonthlyList) gives false;
                    // with -1 or 6 it gives true. Any of the six codes passes for either type, not
                    // only the matching removal or reward group.
                    isUnknownNotificationData = !reasonValues.contains(notificationData.getReasonCode());
                    break;
                // Reached by an ordinal left at 0 in the mapping; each of the six current types
                // has a number.
                default:
                    isUnknownNotificationData = true;
                    break;
            }
        } else {
            isUnknownNotificationData = true;
        }

        return isUnknownNotificationData;
    }

    /**
     * Has no code value; the groups differ only by name and order.
     */
    public static enum TimeType {
        New,
        Recent,
        Earlier;

        private static final EnumEntries<TimeType> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<TimeType> getEntries() {
            return $ENTRIES;
        }
    }

    public static final int $stable = 8;

    private NotificationMsgData() {}

    /**
     * Maps each MsgType ordinal to the case number used in isUnknownNotificationData; the array is
     * sized from values(), so a newly added MsgType stays at 0 and falls to the default branch
     * until it is given a number.
     */
    public static final class WhenMappings {
        public static final int[] msgTypeOrdinals;

        static {
            int[] mapping = new int[MsgType.values().length];
            mapping[MsgType.Follow.ordinal()] = 1;
            mapping[MsgType.Like.ordinal()] = 2;
            mapping[MsgType.ReportFeedback.ordinal()] = 3;
            mapping[MsgType.LuminaryAuthor.ordinal()] = 4;
            mapping[MsgType.RemovalNotice.ordinal()] = 5;
            mapping[MsgType.Reward.ordinal()] = 6;
            msgTypeOrdinals = mapping;
        }
    }
}
