/*
 * Holds one entry for the notification list: read flag, type code, the user and post ids involved,
 * timestamps and the follow relation to show. The type is stored as an Int and turned back into
 * MsgType through msgTypeByValue. Avatar, picture and names come from fixed getters, not from the
 * id lists. UserFollowStatus bundles the color, icon and label resources for a row's follow
 * button.
 */
package com.melritor.bean.new_post_data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.no.color.cn.R

data class NotificationMsgData(
    val msgIsRead: Boolean = false,
    val msgTypeValue: Int = MsgType.Follow.value,
    val userNameId: List<Long>,
    val userCount: Long = 1,
    val postPicId: List<Long>,
    val msgTimestamp: Long = 0,
    val userFollowStatus: UserFollowStatus = UserFollowStatus.None,
    val reportTimestamp: Long = 0,
) {
    enum class MsgType(val value: Int) {
        //关注通知
        Follow(1),

        //点赞通知
        Like(2),

        //报告反馈通知
        ReportFeedback(3),

        //移除通知
        RemovalNotice(4),
    }

    /**
     * Maps the stored code back to an enum by explicit match; any code outside 1..4 falls back to
     * Follow, so 3 gives ReportFeedback but 0 or 9 gives Follow.
     */
    val msgTypeByValue: MsgType
        get() {
            return when (msgTypeValue) {
                MsgType.Follow.value -> MsgType.Follow
                MsgType.Like.value -> MsgType.Like
                MsgType.ReportFeedback.value -> MsgType.ReportFeedback
                MsgType.RemovalNotice.value -> MsgType.RemovalNotice
                else -> MsgType.Follow
            }
        }

    // Drawable resource shown for the post; exposed on the JVM as getPostPicId() returning an int
    @get:JvmName("getPostPicId")
    val postPicIdRes get() = R.drawable.bonus_new_center_bg_big
    val userAvatar get() = R.drawable.bonus_new_center_bg_big

    /**
     * Both name getters return the same fixed text for every instance and ignore userNameId.
     */
    val firstUserName get() = "Kmirror"

    val secondUserName get() = "Gmirror"

    //关注状态 0:未被关注 1:已关注 2:互相关注
    enum class UserFollowStatus(
        @ColorRes val borderColorRes: Int,
        @DrawableRes val imageResId: Int,
        @StringRes val textResId: Int,
        @ColorRes val textColorRes: Int,
    ) {
        /**
         * None alone uses the red color for border and text; Following and Friend share the grey
         * one.
         */
        None(
            R.color.message_notice_relational_red_color,
            R.drawable.img_follow,
            R.string.follow,
            R.color.message_notice_relational_red_color
        ),
        Following(
            R.color.message_notice_relational_grey_color,
            R.drawable.img_following,
            R.string.studio_following,
            R.color.message_notice_relational_grey_color
        ),
        Friend(
            R.color.message_notice_relational_grey_color,
            R.drawable.img_follow_friend,
            R.string.fission_friend,
            R.color.message_notice_relational_grey_color
        )

    }
}
