/*
 * Named integer ids for banner message kinds, each wrapped in IntWrapper and reached through the
 * companion without creating an instance.
 */
package com.gardebex.ad_common

import com.gardebex.free_diy.view.IntWrapper

class BannerMessageType {

    companion object {

        // 商店
        val STORE = IntWrapper(1)
        // DIY壁纸
        val DIY = IntWrapper(4)
        /**
         * 抖音
         */
        val DOU_YIN = IntWrapper(5)

        /**
         * 快手
         */
        val KUAI_SHOU = IntWrapper(6)

        /**
         * qq
         */
        val QQ = IntWrapper(7)

        /**
         * 微信群
         */
        val WX_BONUS = IntWrapper(8)

        /**
         * The value 10 sits between WX_BONUS (8) and SHARE_BONUS (9) in this list; ids 2 and 3 are
         * not used here.
         */
        val WX_BONUS_1 = IntWrapper(10)

        /**
         * 好友邀请
         */
        val SHARE_BONUS = IntWrapper(9)
        /**
         * 月度挑战
         */
        val MONTH_CHALLENGE = IntWrapper(11)
    }

}
