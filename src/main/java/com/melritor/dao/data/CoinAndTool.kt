package com.melritor.dao.data

import com.melritor.bean.upload_data.UploadToolData

/**
 * One reward: tool counts (bomb, bucket, wand), coins, and the invited count (gems).
 */
class CoinAndTool(bomb: Int, bucket: Int, wand: Int, val coinCount: Int, val invitedCount: Int = 0) {
    val tools: UploadToolData = UploadToolData.getDefaultTooUploadBean().apply {
        setBomb(bomb)
        setBucket(bucket)
        setWand(wand)
    }
}
