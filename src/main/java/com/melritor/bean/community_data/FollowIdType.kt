/*
 * Pairs a followed user's id with an integer type code.
 */
package com.melritor.bean.community_data

data class FollowIdType(val userId : Int, val type : Int)
