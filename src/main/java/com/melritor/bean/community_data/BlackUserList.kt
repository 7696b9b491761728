/*
 * Holds one page of blacklisted users with their total count; the page list may be null.
 */
package com.melritor.bean.community_data

import com.melritor.dao.table.BlackUserBean

data class BlackUserList(val totalCount : Int, val list : List<BlackUserBean>?)
