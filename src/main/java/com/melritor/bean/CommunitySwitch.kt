/*
 * Holds a community switch flag and a bucket config version that defaults to 0.
 */
package com.melritor.bean

data class CommunitySwitch(
    val communitySwitch: Int,
    val updateBucketConfigVersion: Int = 0,
)
