/*
 * Contract for a share screen's handlers: a shared callback object, parameterless click actions, a
 * few actions taking a flag or UI state, and a query for whether video sharing is enabled.
 */
package com.melritor.compoent.color_share_activity

import com.gardebex.ad_common.listener.CommonShareCallBack

interface IComposeShareFuncInter {

    val commonCallBack: CommonShareCallBack

    fun onColorBackClick()
    fun onShareToMore()
    fun onSaveToAlbum()
    fun onExitVideoShareLayout()
    fun onSkipVideo()
    fun onHomeClick()
    fun onVideoSave(saveDraft: Boolean)
    fun onWaterMarkClick(entity: ColorShareUiStatus)
    fun onColorChangeBackClick()
    fun onFilterClick()
    fun onPlayClick()
    fun onColorBgShow(isShow: Boolean)
    fun onPostClick()
    fun isVideoShareEnabled(): Boolean
}
