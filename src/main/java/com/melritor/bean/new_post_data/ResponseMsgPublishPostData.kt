/*
 * Holds the id of a published post.
 */
package com.melritor.bean.new_post_data

data class ResponseMsgPublishPostData(val postId: Long)
