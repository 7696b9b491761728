/*
 * Groups version numbers for system notices, user notices, user data and notice counts, plus three
 * notice counts; every field defaults to zero.
 */
package com.melritor.bean.community_data

data class UserInfoVersion(
    val sysNotifyVersion : Long = 0,
    val userNotifyVersion : Long = 0,
    val userDataVersion : Long = 0,
    val notifyCountVersion : Long = 0,
    val notifyCount : Int = 0,
    val userNotifyCount : Int = 0,
    val sysNotifyCount : Int = 0,
)
