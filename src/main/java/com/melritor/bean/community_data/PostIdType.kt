/*
 * Identifies a post by id and type, with an optional URL substring.
 */
package com.melritor.bean.community_data

data class PostIdType(val postId : Int, val type : Int, val postUrlSubString : String?)
