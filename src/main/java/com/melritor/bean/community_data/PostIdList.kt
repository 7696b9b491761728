/*
 * Bundles post id entries with a maxTime value kept as a string.
 */
package com.melritor.bean.community_data

data class PostIdList(val maxTime : String, val list : List<PostIdType>)
