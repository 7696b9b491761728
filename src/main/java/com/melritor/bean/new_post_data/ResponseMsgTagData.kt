/*
 * Holds a list of tags together with a version string.
 */
package com.melritor.bean.new_post_data

import com.melritor.dao.table.TagBean

data class ResponseMsgTagData(val tags: List<TagBean>, val version: String)
