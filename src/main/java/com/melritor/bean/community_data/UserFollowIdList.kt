/*
 * Bundles followed-user entries with a maxTime string, the same shape as PostIdList.
 */
package com.melritor.bean.community_data

data class UserFollowIdList(val maxTime : String, val list : List<FollowIdType>)
