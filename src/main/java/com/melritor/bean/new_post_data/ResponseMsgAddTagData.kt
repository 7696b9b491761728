/*
 * Holds the type and tag name of an added tag.
 */
package com.melritor.bean.new_post_data

data class ResponseMsgAddTagData(val type: Int,val tagName: String)
