/*
 * Pairs a total post count with one page of posts, which may be null.
 */
package com.melritor.bean.community_data

import com.melritor.dao.table.PostBean

data class CountPostBean(val totalCount : Int, val list : List<PostBean>?)
