/*
 * Routes tracking codes such as "analytics_co7" to event names and labels, and holds a few small
 * helpers around that job. The companion's track methods each map a fixed set of codes to
 * AnalyticsEvents calls, and a few go to ListUtil. Labels are built from picture paths with
 * extractParentDir and extractFileName. An instance is a dispatcher fixed by dispatchId: invoke
 * sends a call on to one of several target methods, and get reads one flag value, with the three
 * preset suppliers choosing the get branch. The other helpers are a null-aware comparison, a
 * lazily filled channel map, JSON writing with an empty-object fallback, a streak badge map and an
 * interface proxy factory. The only state kept between calls is the channel registry map and the
 * constant fields.
 */
package com.gardebex.free_diy.view

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.internal.measurement.unserved.zzoj
import com.google.android.gms.internal.measurement.unserved.zzop
import com.telbelix.vick.livedata.BusLiveData
import com.melritor.adapter.BadgeDetailAdapter
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem
import com.melritor.mvp.model.LoginTransferModel
import com.melritor.ui.activity.DragJigsawActivity
import com.melritor.viewModel.CreateViewModel
import java.lang.reflect.Proxy
import java.util.Random

/**
 * dispatchId is set once at construction and picks the branch in both invoke and get, so one
 * instance serves both roles through the same number.
 */
class Analytics(@JvmField val dispatchId: Int) : ValueSupplier, ProxyHandler {

    /**
     * The target is cast to the class that belongs to dispatchId, and a target of another type
     * throws ClassCastException. Every id other than 7, 10 and 11 goes to
     * LoginTransferModel.getPicDataFromDrawWorks, so that path needs args to hold at least three
     * entries.
     */
    override fun invoke(target: Any?, args: Array<Any?>?): Any? {
        when (dispatchId) {
            7 -> {
                (target as BadgeDetailAdapter).`release$$b7012644d3c450e35c945c741c85460d$$AndroidAOP`()
                // Ids 7, 10 and 11 always return null to the caller, whatever the target method
                // did.
                return null
            }
            10 -> {
                (target as CreateViewModel).destroyInProgressAndComplete()
                return null
            }
            // args must be non-null here, because the !! throws NullPointerException otherwise;
            // the first entry is turned into an Int by ArgumentUnboxer.toInt before the call.
            11 -> {
                (target as DragJigsawActivity).`startGuideAnimation$$271dbb979bdc7a22dda2226f73996cdc$$AndroidAOP`(
                    ArgumentUnboxer.toInt(args!![0])
                )
                return null
            }
            else -> return (target as LoginTransferModel).getPicDataFromDrawWorks(
                castArg(args!![0] as List<*>?),
                castArg(args[1] as HashMap<*, *>?),
                castArg(args[2] as Map<*, *>?)
            )
        }
    }

    /**
     * Each branch reads MeasurementFlags.flags before the value call. Id 2 returns zzoj.zzj() as
     * an Int and id 3 returns zzop.zze(). Every other id, including the 4 used by
     * defaultFlagSupplier, returns zzoj.zzN().
     */
    override fun get(): Any? {
        return when (dispatchId) {
            2 -> {
                // 确保 MeasurementFlags 已初始化
                MeasurementFlags.flags
                // The Int result is boxed because get is declared to return Any?.
                zzoj.zzj().toInt()
            }
            3 -> {
                // 确保 MeasurementFlags 已初始化
                MeasurementFlags.flags
                zzop.zze()
            }
            else -> {
                // 确保 MeasurementFlags 已初始化
                MeasurementFlags.flags
                zzoj.zzN()
            }
        }
    }

    companion object {
        /** Sends one analytics event (Umeng and/or Firebase, as the promote Analytics is set up). */
        @JvmStatic
        fun logEvent(event: String) = com.obdatra.app.lib.promote.Analytics.sendEvent(event)

        /** Sends one analytics event with a label; a null label sends the event alone. */
        @JvmStatic
        fun logEvent(event: String, value: String?) = logEventWithValue(event, value)

        /**
         * Only a null value drops the label; an empty string still takes the two-argument
         * sendEvent path.
         */
        @JvmStatic
        fun logEventWithValue(event: String, value: String?) {
            if (value == null) com.obdatra.app.lib.promote.Analytics.sendEvent(event)
            else com.obdatra.app.lib.promote.Analytics.sendEvent(event, value)
        }

        /**
         * Same behaviour as logEventWithValue; it only gives the call another name.
         */
        @JvmStatic
        fun logValue(event: String, value: String?) = logEventWithValue(event, value)

        /**
         * Same behaviour as logEventWithValue under a third name, so all three label helpers treat
         * null the same way.
         */
        @JvmStatic
        fun logEventParam(event: String, value: String?) = logEventWithValue(event, value)

        /** The label is the value's text. */
        @JvmStatic
        fun logEventObjectValue(event: String, value: Any?) = logEventWithValue(event, value?.toString())

        /**
         * One StateSymbol instance, created when the companion is initialized and shared by every
         * reader of this field.
         */
        @JvmField
        val rehashTag: StateSymbol = StateSymbol("REHASH")

        /**
         * A preallocated OptionalValue holding null, shared by every caller that reads this field
         * instead of creating a new wrapper.
         */
        @JvmField
        val emptyResult: OptionalValue<Any?> = OptionalValue<Any?>(null)

        /**
         * A preallocated OptionalValue holding true, shared in the same way as emptyResult.
         */
        @JvmField
        val trueResult: OptionalValue<Boolean> = OptionalValue<Boolean>(true)

        /**
         * Its get() takes the dispatchId 2 branch and returns zzoj.zzj() converted to Int.
         */
        @JvmField
        val intFlagSupplier = Analytics(2)

        /**
         * Its get() takes the dispatchId 3 branch and returns zzop.zze().
         */
        @JvmField
        val optionFlagSupplier = Analytics(3)

        /**
         * Id 4 has no branch of its own in get, so it falls to the else branch and returns
         * zzoj.zzN().
         */
        @JvmField
        val defaultFlagSupplier = Analytics(4)

        /**
         * The cast is unchecked and erased at runtime, so a wrong element type is not caught here;
         * it surfaces later, where the value is used as T.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> castArg(value: Any?): T = value as T

        /**
         * 统计广告
         */
        @JvmStatic
        fun trackAdEvent(analytics: String, picPath: String) {
            // The full path is the default label, so the event is still sent if stripping the base
            // directory throws.
            var picName = picPath
            try {
                // Removes every occurrence of the base directory plus a slash. For example
                // "<baseDir>/lock/a.png" becomes "lock/a.png"; a path outside baseDir stays
                // unchanged.
                picName = picPath.replace("${DownloadPaths.baseDir}/", "")
            } catch (_: Exception) {
            }
            // Only these three codes send anything, and any other code is ignored without error.
            when (analytics) {
                "analytics_ad1" -> AnalyticsEvents.logEventWithParam("main_lockpic_click", picName)
                "analytics_ad2" -> AnalyticsEvents.logEventWithParam("main_lockpic_unlock", picName)
                "analytics_ad3" -> AnalyticsEvents.logEventWithParam("main_lockpic_complete", picName)
            }
        }

        /**
         * 统计涂色完成/未完成：create、canvas 作品只统计 DiyJigsaw 完成，mystery 作品不统计完成
         */
        @JvmStatic
        fun trackPicEvent(analytics: String, picPath: String) {
            // Paths that contain "create" or "canvas" never reach the generic pic_complete1 or
            // pic_incomplete1 events below, whatever the code.
            if (picPath.contains("create") || picPath.contains("canvas")) {
                // Logs only for code ap1 on paths that contain both "_DiyJigsaw" and "-"; every
                // other create or canvas case sends nothing.
                if (analytics == "analytics_ap1" && !TextUtils.isEmpty(picPath) && picPath.contains("_DiyJigsaw") && picPath.contains("-")) {
                    // The checks run in order and use contains, so the first match wins. A path
                    // with "_index_0" sends "1". A path with "_index_10" matches "_index_1" and
                    // sends "2".
                    if (picPath.contains("_index_0")) {
                        AnalyticsEvents.logEventWithParam("diy_createLarger_comp", "1")
                    } else if (picPath.contains("_index_1")) {
                        AnalyticsEvents.logEventWithParam("diy_createLarger_comp", "2")
                    } else if (picPath.contains("_index_2")) {
                        AnalyticsEvents.logEventWithParam("diy_createLarger_comp", "3")
                    } else if (picPath.contains("_index_3")) {
                        AnalyticsEvents.logEventWithParam("diy_createLarger_comp", "4")
                    }
                }
                // Returns for every create or canvas path, whether or not an event was sent.
                return
            }
            // Example: "/a/b/cat/pic.png" gives parentDir "cat" and fileName "pic", so the label
            // is "cat_pic".
            val parentDir = picPath.extractParentDir()
            val fileName = picPath.extractFileName()
            when (analytics) {
                "analytics_ap1" -> {
                    // Mystery pictures skip only the completion event; code ap2 still sends
                    // pic_incomplete1 for them.
                    if (picPath.contains("mystery")) {
                        return
                    }
                    AnalyticsEvents.logEventWithParam(
                        "pic_complete1",
                        parentDir + "_" + fileName
                    )
                }
                "analytics_ap2" -> AnalyticsEvents.logEventWithParam(
                    "pic_incomplete1",
                    parentDir + "_" + fileName
                )
            }
        }

        /**
         * Takes the text before the last slash, then the segment after the slash before that.
         * "x/y/z.png" gives "y", and "y/z.png" gives "y" because lastIndexOf returns -1 and -1+1
         * is 0. A string with no slash makes substring(0, -1) throw, so the result is "error:"
         * plus the input.
         */
        @JvmStatic
        fun String.extractParentDir(): String {
            return try {
                val beforePaths = this.substring(0, this.lastIndexOf("/"))
                beforePaths.substring(beforePaths.lastIndexOf("/") + 1)
            } catch (e: Exception) {
                "error:$this"
            }
        }

        /**
         * Returns the text between the last slash and the last dot. "a/b.c.png" gives "b.c", and
         * "pic.png" gives "pic". A missing dot, or a dot that comes before the last slash as in
         * "a.b/c", makes the end come before the start, so the result is "error:" plus the input.
         */
        @JvmStatic
        fun String.extractFileName(): String {
            return try {
                this.substring(this.lastIndexOf("/") + 1, this.lastIndexOf("."))
            } catch (e: Exception) {
                "error:$this"
            }

        }

        /**
         * 统计bonus
         */
        @JvmStatic
        fun trackBonusEvent(analytics: String) {
            // A plain lookup. Codes bo34 and bo43 go to ListUtil.logEvent instead of
            // AnalyticsEvents, and unknown codes send nothing.
            when (analytics) {
                "analytics_bo3" -> AnalyticsEvents.logEvent("")
                "analytics_bo31" -> AnalyticsEvents.logEventWithParam("bonus_pic_extra", "1pic")
                "analytics_bo32" -> AnalyticsEvents.logEventWithParam("bonus_pic_extra", "pkg")
                "analytics_bo33" -> AnalyticsEvents.logEvent("bonus_pic_ads_show")
                "analytics_bo34" -> ListUtil.logEvent("bonus_pic_ads_done")
                "analytics_bo35" -> AnalyticsEvents.logEvent("bonus_pic_extra_click")
                "analytics_bo43" -> ListUtil.logEvent("bonus_tool_ads_done")
                "analytics_bo15" -> AnalyticsEvents.logEvent("bonus_dialog_show_error")
                "analytics_bo18" -> AnalyticsEvents.logEvent("bonus_get_tool")
            }
        }

        /**
         * 统计详情页bonus
         */
        @JvmStatic
        fun trackBonusDetailEvent(analytics: String, picPath: String?, selectFrom: String?) {
            // The label is an optional "selectFrom_" prefix followed by the file name. Example:
            // selectFrom "home" and path "/p/q/rose.png" give "home_rose". Both inputs empty give
            // an empty label.
            val builder = StringBuilder()
            if (!TextUtils.isEmpty(selectFrom)) {
                builder.append(selectFrom).append("_")
            }
            if (!picPath.isNullOrEmpty()) {
                // After the isNullOrEmpty check, picPath is smart-cast to String, so
                // extractFileName can be called on it directly.
                builder.append(picPath.extractFileName())
            }
            // Codes bo22 and bo23 use fixed labels and ignore the built label; the other codes
            // that send a label use it.
            when (analytics) {
                "analytics_bo19" -> AnalyticsEvents.logEventWithParam("bonus_1pic_click", builder.toString())
                "analytics_bo20" -> AnalyticsEvents.logEventWithParam(
                    "bonus_detail_enter",
                    builder.toString()
                )
                "analytics_bo21" -> AnalyticsEvents.logEventWithParam(
                    "bonus_pkg_click",
                    builder.toString()
                )
                "analytics_bo22" -> AnalyticsEvents.logEventWithParam("bonus_click", "1pic")
                "analytics_bo23" -> AnalyticsEvents.logEventWithParam("bonus_click", "pkg")
                "analytics_bo25" -> AnalyticsEvents.logEventWithParam("more_click", builder.toString())
                "analytics_bo26" -> AnalyticsEvents.logEventWithParam(
                    "more_bonus_click",
                    builder.toString()
                )
                "analytics_bo27" -> AnalyticsEvents.logEventWithParam(
                    "more_bonus_claimed",
                    builder.toString()
                )
                "analytics_bo22_f" -> {
                    // Completion sends two events: a shared bonus_complete labelled by kind, then
                    // a per-picture event labelled with the built label.
                    AnalyticsEvents.logEventWithParam("bonus_complete", "1pic")
                    AnalyticsEvents.logEventWithParam(
                        "bonus_1pic_complete",
                        builder.toString()
                    )
                }
                "analytics_bo23_f" -> {
                    // The package counterpart of the bo22_f branch, with the same two-event
                    // pattern and kind "pkg".
                    AnalyticsEvents.logEventWithParam("bonus_complete", "pkg")
                    AnalyticsEvents.logEventWithParam(
                        "bonus_pkg_complete",
                        builder.toString()
                    )
                }
            }
        }

        /**
         * 统计涂色页
         */
        @JvmStatic
        fun trackColoringEvent(analytics: String) {
            // A flat lookup table. Codes with _1 and _2 suffixes cover the wand and hint tools,
            // and the plain numbers cover bucket and bomb. Unknown codes send nothing.
            when (analytics) {
                "analytics_co1" -> AnalyticsEvents.logEvent("coloring_enter")
                "analytics_co3" -> AnalyticsEvents.logEvent("coloring_zoomin")
                "analytics_co4" -> AnalyticsEvents.logEvent("coloring_zoomout")
                "analytics_co7" -> AnalyticsEvents.logEventWithParam("coloring_tool_click", "bucket")
                "analytics_co8" -> AnalyticsEvents.logEventWithParam("coloring_tool_click", "bomb")
                "analytics_co9" -> AnalyticsEvents.logEventWithParam("coloring_tool_use", "bucket")
                "analytics_co10_1" -> AnalyticsEvents.logEventWithParam("coloring_tool_use", "wand")
                "analytics_co16_1" -> AnalyticsEvents.logEventWithParam("coloring_toptool_click", "wand")
                "analytics_co16_2" -> AnalyticsEvents.logEventWithParam("coloring_toptool_click", "hint")
                "analytics_co20_1" -> AnalyticsEvents.logEventWithParam("coloring_adtool_click", "wand")
                "analytics_co20_2" -> AnalyticsEvents.logEventWithParam("coloring_adtool_click", "hint")
                "analytics_co22_1" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_show", "wand_top")
                "analytics_co22_2" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_show", "hint_top")
                "analytics_co24_1" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_done", "wand_top")
                "analytics_co24_2" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_done", "hint_top")
                "analytics_co26_1" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_show", "wand_ad")
                "analytics_co26_2" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_show", "hint_ad")
                "analytics_co28_1" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_done", "wand_ad")
                "analytics_co28_2" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_done", "hint_ad")
                "analytics_co8_1" -> AnalyticsEvents.logEventWithParam("coloring_tool_click", "wand")
                "analytics_co8_2" -> AnalyticsEvents.logEventWithParam("coloring_tool_click", "hint")
                "analytics_co10" -> AnalyticsEvents.logEventWithParam("coloring_tool_use", "bomb")
                "analytics_co12" -> AnalyticsEvents.logEvent("coloring_tips_use")
                "analytics_co15" -> AnalyticsEvents.logEventWithParam("coloring_toptool_click", "bucket")
                "analytics_co16" -> AnalyticsEvents.logEventWithParam("coloring_toptool_click", "bomb")
                "analytics_co19" -> AnalyticsEvents.logEventWithParam("coloring_adtool_click", "bucket")
                "analytics_co20" -> AnalyticsEvents.logEventWithParam("coloring_adtool_click", "bomb")
                "analytics_co21" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_show", "bucket_top")
                "analytics_co22" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_show", "bomb_top")
                "analytics_co23" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_done", "bucket_top")
                "analytics_co24" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_done", "bomb_top")
                "analytics_co25" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_show", "bucket_ad")
                "analytics_co26" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_show", "bomb_ad")
                "analytics_co27" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_done", "bucket_ad")
                "analytics_co28" -> AnalyticsEvents.logEventWithParam("coloring_tool_ad_done", "bomb_ad")
            }
        }

        /**
         * 统计mine
         */
        @JvmStatic
        fun trackMineEvent(analytics: String) {
            // Codes me1 and me2 share one event name and differ only by label; the other codes
            // each map to a fixed name, with or without a label.
            when (analytics) {
                "analytics_me1" -> AnalyticsEvents.logEventWithParam(
                    "mine_enter",
                    "inprogress"
                )
                "analytics_me2" -> AnalyticsEvents.logEventWithParam(
                    "mine_enter",
                    "completed"
                )
                "analytics_me3" -> AnalyticsEvents.logEvent("inprogress_enter")
                "analytics_me4" -> AnalyticsEvents.logEvent("completed_enter")
                "analytics_me7" -> AnalyticsEvents.logEventWithParam("inprogress_dialog_click", "share")
                "analytics_me8" -> AnalyticsEvents.logEventWithParam("inprogress_dialog_click", "edit")
                "analytics_me9" -> AnalyticsEvents.logEventWithParam("inprogress_dialog_click", "reset")
                "analytics_me10" -> AnalyticsEvents.logEventWithParam("inprogress_dialog_click", "delete")
                "analytics_me12" -> AnalyticsEvents.logEventWithParam("completed_dialog_click", "share")
                "analytics_me13" -> AnalyticsEvents.logEventWithParam("completed_dialog_click", "reset")
                "analytics_me14" -> AnalyticsEvents.logEventWithParam("completed_dialog_click", "delete")
            }
        }

        /**
         * 统计settings
         */
        @JvmStatic
        fun trackSettingsEvent(analytics: String) {
            // Toggle codes come in on/off pairs, such as se15/se16 for highlight_number, with the
            // state as the label.
            when (analytics) {
                "analytics_se1" -> AnalyticsEvents.logEvent("settings_enter")
                "analytics_se2" -> AnalyticsEvents.logEventWithParam("settings_click", "music")
                "analytics_se3" -> AnalyticsEvents.logEventWithParam("settings_click", "highlight")
                "analytics_se4" -> AnalyticsEvents.logEventWithParam("settings_click", "preview")
                "analytics_se5" -> AnalyticsEvents.logEventWithParam("settings_click", "vibrate")
                "analytics_se6" -> AnalyticsEvents.logEventWithParam("settings_click", "data")
                "analytics_se7" -> AnalyticsEvents.logEventWithParam("settings_click", "tutorial")
                "analytics_se8" -> AnalyticsEvents.logEventWithParam("settings_click", "fb")
                "analytics_se9" -> AnalyticsEvents.logEventWithParam("settings_click", "ig")
                "analytics_se11" -> AnalyticsEvents.logEventWithParam("settings_click", "feedback")
                "analytics_se12" -> AnalyticsEvents.logEventWithParam("settings_click", "policy")
                "analytics_se15" -> AnalyticsEvents.logEventWithParam("highlight_number", "on")
                "analytics_se16" -> AnalyticsEvents.logEventWithParam("highlight_number", "off")
                "analytics_se17" -> AnalyticsEvents.logEventWithParam("preview_window", "on")
                "analytics_se18" -> AnalyticsEvents.logEventWithParam("preview_window", "off")
                "analytics_se19" -> AnalyticsEvents.logEventWithParam("longpress_vibrate", "on")
                "analytics_se20" -> AnalyticsEvents.logEventWithParam("longpress_vibrate", "off")
            }
        }

        /**
         * 统计完成页更多弹窗
         */
        @JvmStatic
        fun trackCompleteMoreDialogEvent(analytics: String) {
            // Each code sends complete_click_more_dialog with the chosen item as the label.
            when (analytics) {
                "analytics_sh28" -> AnalyticsEvents.logEventWithParam("complete_click_more_dialog", "show")
                "analytics_sh29" -> AnalyticsEvents.logEventWithParam("complete_click_more_dialog", "photo")
                "analytics_sh30" -> AnalyticsEvents.logEventWithParam("complete_click_more_dialog", "video")
            }
        }

        /**
         * 统计完成页保存
         */
        @JvmStatic
        fun trackCompleteSaveEvent(analytics: String) {
            // Codes sh31/sh32 label the save by completion state; the others label which button
            // was used.
            when (analytics) {
                "analytics_sh31" -> AnalyticsEvents.logEventWithParam("complete_save", "complete")
                "analytics_sh32" -> AnalyticsEvents.logEventWithParam("complete_save", "incomplete")
                "analytics_sh41" -> AnalyticsEvents.logEventWithParam("complete_click_buttons", "save")
                "analytics_sh44" -> AnalyticsEvents.logEventWithParam("complete_click_buttons", "more")
                "analytics_sh45" -> AnalyticsEvents.logEventWithParam("complete_save_buttons", "save")
                "analytics_sh48" -> AnalyticsEvents.logEventWithParam("complete_save_buttons", "more")
            }
        }

        /**
         * 统计daily
         */
        @JvmStatic
        fun trackDailyEvent(analytics: String, picPath: String) {
            // picPath is read only by the daily_11 and daily_12 branches, where its file name
            // becomes the label; the other codes ignore it.
            when (analytics) {
                "analytics_da1" -> AnalyticsEvents.logEvent("daily_enter")
                "analytics_da2" -> AnalyticsEvents.logEventWithParam("today_gift_click", "daily")
                "analytics_da3" -> AnalyticsEvents.logEventWithParam("today_pic_click", "daily")
                "analytics_da5" -> AnalyticsEvents.logEventWithParam("explore_pic_click", "daily_detail")
                "analytics_da3_F" -> AnalyticsEvents.logEventWithParam(
                    "today_pic_complete",
                    "daily"
                )
                "analytics_daily_11" -> AnalyticsEvents.logEventWithParam(
                    "daily_lockpic_click",
                    picPath.extractFileName()
                )
                "analytics_daily_12" -> {
                    AnalyticsEvents.logEventWithParam(
                        "daily_lockpic_unlock",
                        picPath.extractFileName()
                    )
                    // The unlock is also passed to ListUtil.logEvent, under the same event name
                    // but without a label.
                    ListUtil.logEvent("daily_lockpic_unlock")
                }
            }
        }

        /**
         * 统计daily month
         */
        @JvmStatic
        fun trackDailyMonthEvent(analytics: String, picPath: String) {
            // The whole picPath is sent as the label, unchanged, with no name extraction.
            when (analytics) {
                "analytics_da7" -> AnalyticsEvents.logEventWithParam("daily_month_open", picPath)
                "analytics_da9" -> AnalyticsEvents.logEventWithParam("daily_month_pic_click", picPath)
                "analytics_da10" -> AnalyticsEvents.logEventWithParam(
                    "daily_month_pic_complete",
                    picPath
                )
            }
        }

        /**
         * 统计explore
         */
        @JvmStatic
        fun trackExploreEvent(analytics: String) {
            // Click codes have matching completion codes with an _f or _F suffix that send the
            // same source label under the complete event.
            when (analytics) {
                "analytics_ex_1" -> AnalyticsEvents.logEvent("explore_enter")
                "analytics_ex_2" -> AnalyticsEvents.logEventWithParam("explore_pic_click", "daily")
                "analytics_ex_3" -> AnalyticsEvents.logEventWithParam("explore_pic_click", "new")
                "analytics_ex_4_1" -> AnalyticsEvents.logEventWithParam("explore_pic_click", "jigsaw")
                "analytics_ex_4" -> AnalyticsEvents.logEventWithParam("explore_pic_click", "top")
                "analytics_ex_5" -> AnalyticsEvents.logEventWithParam("today_gift_click", "explore")
                "analytics_ex_6" -> AnalyticsEvents.logEventWithParam("today_pic_click", "explore")
                "analytics_ex_6_F" -> AnalyticsEvents.logEventWithParam(
                    "today_pic_complete",
                    "explore"
                )
                "analytics_ex_4_1_f" -> AnalyticsEvents.logEventWithParam(
                    "explore_pic_complete",
                    "jigsaw"
                )
                "analytics_ex_4_f" -> AnalyticsEvents.logEventWithParam(
                    "explore_pic_complete",
                    "top"
                )
                "analytics_ex_3_f" -> AnalyticsEvents.logEventWithParam(
                    "explore_pic_complete",
                    "new"
                )
                "analytics_ex_2_f" -> AnalyticsEvents.logEventWithParam(
                    "explore_pic_complete",
                    "daily"
                )
            }
        }

        /**
         * 统计jigsaw
         */
        @JvmStatic
        fun trackJigsawEvent(analytics: String) {
            // Each code maps to a fixed event name, with or without a label. Names are sent
            // exactly as written, letter case included.
            when (analytics) {
                "analytics_ji1" -> AnalyticsEvents.logEvent("explore_daily_click")
                "analytics_ji2" -> AnalyticsEvents.logEvent("explore_new_click")
                "analytics_ji3" -> AnalyticsEvents.logEvent("explore_top_click")
                "analytics_ji4" -> AnalyticsEvents.logEvent("explore_jigsaw_click")
                "analytics_ji5" -> AnalyticsEvents.logEvent("jigsaw_complete_enter")
                "analytics_ji6" -> AnalyticsEvents.logEvent("jigsaw_congrats_enter")
                "analytics_ji7" -> AnalyticsEvents.logEvent("jigsaw_inprogress_dialog_show")
                "analytics_ji8" -> AnalyticsEvents.logEvent("jigsaw_completed_dialog_show")
                "analytics_ji16" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_inprogress_dialog_uncolored_click",
                    "color"
                )
                "analytics_ji17" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_inprogress_dialog_unlocked_click",
                    "color"
                )
                "analytics_ji18" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_inprogress_dialog_uncompleted_click",
                    "edit"
                )
                "analytics_ji19" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_inprogress_dialog_uncompleted_click",
                    "share"
                )
                "analytics_ji20" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_inprogress_dialog_uncompleted_click",
                    "reset"
                )
                "analytics_ji21" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_inprogress_dialog_completed_click",
                    "share"
                )
                "analytics_ji22" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_inprogress_dialog_completed_click",
                    "reset"
                )
                "analytics_ji23" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_inprogress_dialog_UNCOMPLETED_click",
                    "reset"
                )
                "analytics_ji24" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_inprogress_dialog_UNCOMPLETED_click",
                    "delete"
                )
                "analytics_ji25" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_completed_dialog_COMPLETED_click",
                    "share"
                )
                "analytics_ji26" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_completed_dialog_COMPLETED_click",
                    "reset"
                )
                "analytics_ji27" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_completed_dialog_COMPLETED_click",
                    "delete"
                )
                "analytics_ji28" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_completed_dialog_completed_click",
                    "share"
                )
                "analytics_ji29" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_completed_dialog_completed_click",
                    "reset"
                )
            }
        }

        /**
         * periodType is sent as the label as given, and may be null. Only ji31 converts it first,
         * through ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo.
         */
        @JvmStatic
        fun trackJigsawPicEvent(analytics: String, periodType: String?) {
            when (analytics) {
                "analytics_ji30" -> {
                    // A picture click sends the jigsaw-specific event, then a generic
                    // explore_pic_click whose source label is "jigsaw_detail".
                    AnalyticsEvents.logEventWithParam("jigsaw_pic_click", periodType)
                    AnalyticsEvents.logEventWithParam(
                        "explore_pic_click",
                        "jigsaw_detail"
                    )
                }
                "analytics_ji31" -> {
                    // The label is not periodType itself but the name that the converter derives
                    // from it.
                    AnalyticsEvents.logEventWithParam(
                        "jigsaw_pic_complete",
                        ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(periodType)
                    )

                    // Pairs with the jigsaw_pic_complete event above as the generic completion
                    // record for the detail source.
                    AnalyticsEvents.logEventWithParam(
                        "explore_pic_complete",
                        "jigsaw_detail"
                    )
                }
                "analytics_ji32" -> AnalyticsEvents.logEventWithParam("jigsaw_pics_complete", periodType)
                "analytics_ji33" -> AnalyticsEvents.logEventWithParam("jigsaw_lockpic_click", periodType)
                "analytics_ji34" -> {
                    AnalyticsEvents.logEventWithParam(
                        "jigsaw_lockpic_unlock",
                        periodType
                    )
                    // The unlock is also passed to ListUtil.logEvent without a label.
                    ListUtil.logEvent(
                        "jigsaw_lockpic_unlock"
                    )
                }
                "analytics_ji35" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_lockpic_complete",
                    periodType
                )
                "analytics_ji36" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_complete_save",
                    periodType
                )
                "analytics_ji37" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_complete_share",
                    periodType
                )
                "analytics_ji38" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_congrats_save",
                    periodType
                )
                "analytics_ji39" -> AnalyticsEvents.logEventWithParam(
                    "jigsaw_congrats_share",
                    periodType
                )
                "analytics_ji40" -> AnalyticsEvents.logEvent("jigsaw_enter")
            }
        }

        /**
         * 统计new
         */
        @JvmStatic
        fun trackNewEvent(analytics: String) {
            when (analytics) {
                "analytics_ne1" -> AnalyticsEvents.logEvent("new_enter")
                "analytics_ne4" -> AnalyticsEvents.logEventWithParam("explore_pic_click", "new_detail")
                "analytics_ne5" -> AnalyticsEvents.logEventWithParam("explore_pic_complete", "new_detail")
            }
        }

        /**
         * 统计top
         */
        @JvmStatic
        fun trackTopEvent(navPosition: Int, analytics: String, picPath: String?) {
            // The label is navPosition_parentDir_fileName. Example: 3 and "/x/flowers/rose.png"
            // give "3_flowers_rose". A null or empty path gives an empty label.
            val builder = StringBuilder()
            if (!picPath.isNullOrEmpty()) {
                builder.append(navPosition).append("_").append(picPath.extractParentDir()).append("_").append(picPath.extractFileName())
            }
            // Only codes to4 and to5 use the built label; the other codes send fixed source
            // labels.
            when (analytics) {
                "analytics_to2_1" -> AnalyticsEvents.logEventWithParam(
                    "toptag_pic_click1",
                    "top"
                )
                "analytics_to3_1" -> {
                    AnalyticsEvents.logEventWithParam(
                        "toptag_pic_complete1",
                        "top"
                    )
                }
                "analytics_to1" -> AnalyticsEvents.logEvent("top_enter")
                "analytics_to2" -> AnalyticsEvents.logEventWithParam(
                    "toptag_pic_click1",
                    "explore"
                )
                "analytics_to3" -> AnalyticsEvents.logEventWithParam(
                    "toptag_pic_complete1",
                    "explore"
                )
                "analytics_to4" ->{
                    // A detail click sends the per-picture event, then a generic explore click
                    // with source "top_detail".
                    AnalyticsEvents.logEventWithParam("top_pic_click1", builder.toString())
                    AnalyticsEvents.logEventWithParam("explore_pic_click", "top_detail")
                }
                "analytics_to5" -> {
                    AnalyticsEvents.logEventWithParam(
                        "top_pic_complete1",
                        builder.toString()
                    )
                    // Completion mirrors the click branch: the per-picture event first, then a
                    // generic explore completion with source "top_detail".
                    AnalyticsEvents.logEventWithParam(
                        "explore_pic_complete",
                        "top_detail"
                    )
                }
            }
        }

        /**
         * 统计图片分类tab
         */
        @JvmStatic
        fun trackTabEvent(analytics: String, tab: String, picPath: String?) {
            val builder = StringBuilder()
            if (!picPath.isNullOrEmpty()) {
                // The parent directory is added only when the tab is "all"; other tabs use the
                // file name alone.
                if (tab == "all") {
                    builder.append(picPath.extractParentDir()).append("_")
                }
                builder.append(picPath.extractFileName())
            }
            // The single code sends tab_click1 with the tab name as the label.
            when (analytics) {
                "analytics_ta1" -> AnalyticsEvents.logEventWithParam("tab_click1", tab)
            }
        }

        /**
         * Null sorts before any value, and the same reference compares equal. Example: (null, "a")
         * gives -1 and ("a", null) gives 1. Two non-null values use left.compareTo.
         */
        @JvmStatic
        fun compareNullable(left: Comparable<Any?>?, secondTs: Comparable<Any?>?): Int {
            // Reference identity also covers the case where both are null, which therefore returns
            // 0 before the null checks run.
            if (left === secondTs) {
                return 0
            }
            if (left == null) {
                return -1
            }
            return if (secondTs == null) {
                1
            } else left.compareTo(secondTs)
        }

        @JvmStatic
        fun getBusChannel(channelName: String): MutableLiveData<*> {
            // The registry map is shared through the holder instance. The first request for a name
            // stores a new BusLiveData, and later requests get that same object back.
            val channels: MutableMap<String, Any> = ListenerRegistry.InstanceHolder.INSTANCE.registry as MutableMap<String, Any>
            if (!channels.containsKey(channelName)) {
                channels[channelName] = BusLiveData<Any>(channelName)
            }
            return channels[channelName] as MutableLiveData<*>
        }


        @JvmStatic
        fun toJson(paramMap: LinkedHashMap<*, *>, objectMapper: ObjectMapper): String {
            try {
                // On JsonProcessingException the stack trace is printed and "{}" is returned, so
                // callers always get a string that parses as JSON.
                return objectMapper.writeValueAsString(paramMap)
            } catch (e: JsonProcessingException) {
                e.printStackTrace()
            }
            return "{}"
        }

        /**
         * 构建勋章统计数据
         *
         * @param streak         数字
         * @param badgeThreshold 分级数字
         */
        @JvmStatic
        fun buildStreakMap(streak: Long, vararg badgeThreshold: Int): LinkedHashMap<Long, Int> {
            val userHonorMap = LinkedHashMap<Long, Int>()
            // Exactly seven thresholds are required; any other count returns an empty map, not an
            // error.
            if (badgeThreshold.size != 7) {
                // 阈值数量不对，返回空集合
                return userHonorMap
            }
            // The level runs from 0 to 7 and sets how many entries the map will hold.
            val level = countReachedThresholds(streak, badgeThreshold)
            val levelCount: Int = level
            val rd: Random = Random()
            // nextInt(50) gives 0 to 49, so the interval is 60 to 109 days.
            val intervalDays: Int = rd.nextInt(50) + 60
            // The product is formed as Int up to 109*86400 = 9,417,600, which fits, and then the
            // 1000L widens it to Long. Example: 60 days gives 5,184,000,000 ms.
            val intervalMillis: Long = intervalDays * 24 * 3600 * 1000L
            for (idx in 0 until levelCount) {
                // Entries run from oldest to newest. Example: level 3 and a 60-day interval give
                // now minus 180, 120 and 60 days. Every value is 0, and insertion order is kept by
                // LinkedHashMap.
                val milliseconds = System.currentTimeMillis() - (levelCount - idx) * intervalMillis
                userHonorMap[milliseconds] = 0
            }
            return userHonorMap
        }

        /**
         * 获取最大连续的所处的区间编号
         *
         * @param streak         连续游戏次数
         * @param badgeThreshold badge阈值
         * @return 区间编号
         */
        @JvmStatic
        fun countReachedThresholds(streak: Long, badgeThreshold: IntArray): Int {
            // Scans from the last index down and returns the highest index whose threshold is met,
            // plus one. With ascending thresholds [1,3,7,...], a streak of 5 gives 2. A streak
            // below every threshold gives 0.
            for (i in badgeThreshold.indices.reversed()) {
                if (streak >= badgeThreshold[i]) {
                    return i + 1
                }
            }
            return 0
        }

        /**
         * 为接口创建动态代理
         */
        @DynamicProxy
        @JvmStatic
        fun createProxy(clazz: Class<*>): Any {
            // Proxy.newProxyInstance accepts only interfaces, so other classes are rejected early
            // with a clear message.
            if (!clazz.isInterface) {
                throw IllegalArgumentException("class must be interface")
            }
            val classLoader = clazz.classLoader
            // A class with no class loader falls back to the current thread's context loader.
            // Every method call on the proxy goes to an InterfaceInvocationHandler built for
            // clazz.
            val proxy = Proxy.newProxyInstance(
                classLoader ?: Thread.currentThread().contextClassLoader,
                arrayOf(clazz),
                InterfaceInvocationHandler(clazz)
            )
            // The proxy is returned only if it really implements clazz as seen by the caller.
            // Otherwise an IllegalStateException names both class loaders.
            if (clazz.isInstance(proxy)) {
                return proxy
            }
            val name = clazz.name
            val proxyClassLoader = proxy.javaClass.classLoader
            val interfaceClassLoader = clazz.classLoader
            val message = "Cannot cast proxy to " + name + ", classLoader mismatch. Proxy classLoader=" + proxyClassLoader +
                    ", Interface classLoader=" + interfaceClassLoader
            throw IllegalStateException(message)
        }
    }
}
