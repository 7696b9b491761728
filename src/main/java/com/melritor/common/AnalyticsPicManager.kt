/*
 * Collects per-category drawing statistics for finished artworks and reports them to the server at
 * most once a week. uploadUserPicAnalytics is the entry point: it checks eligibility from region,
 * login, the 500-count badge or a paid plan, and the stored LAST_UPLOAD_CATEGORY_ANALYTICS_TIME.
 * It then fills a LinkedHashMap of UploadCategoryAnalyticsBean keyed by category from database
 * artworks, classifying each by its path. For older-version users on their first run it logs
 * completion ratios through countCompletedItems and stamps the timestamp; for eligible users it
 * passes the map's values to uploadUserAnalytics, which posts them to the free and/or VIP
 * endpoint.
 */
package com.melritor.common

import com.google.gson.Gson
import com.melritor.bean.DataBean
import com.melritor.bean.UploadCategoryAnalyticsBean
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.CommunityArtwork
import com.melritor.http.ReportApi
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.utils.NoPixBillingConfigure
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper
import com.gardebex.ad_common.CommonAdUmManager
import com.telbelix.vick.integration.repository.RepositoryManager
import com.gardebex.free_diy.view.DownloadPaths
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PicCompletionLogger
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.AppUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

object AnalyticsPicManager {
    private fun getOrCreateBean(
        category: String,
        map: LinkedHashMap<String, UploadCategoryAnalyticsBean>
    ): UploadCategoryAnalyticsBean {
        // Returns the existing bean for a category or inserts a fresh one, so repeated calls never
        // duplicate a key, and first insertion decides the order of beans in the upload.
        return map.getOrPut(category) { UploadCategoryAnalyticsBean(category) }
    }

    /**
     * Checks run in order, so the community flag wins over any path, and "canvas" is tested before
     * "create"; the fallback is the same folder rule as imagePath1.
     */
    fun resolveCategory(imagePath: String?, isCommunity: Boolean): String {
        if (imagePath == null) return ""
        return when {
            isCommunity -> "community"
            imagePath.contains("canvas") -> "canvas"
            imagePath.contains("create") -> "diy"
            else -> {
                // 其他使用文件夹名
                val folderPath = imagePath.removePrefix("${DownloadPaths.baseDir}/")
                val folders = folderPath.split("/")
                if (folders.size > 1) {
                    // vip 特殊处理
                    when (folders[0]) {
                        "vip" -> {
                            when {
                                folders.size == 3 -> "vip_pack"
                                folderPath.contains("fancy_") -> "vip_fancy"
                                else -> "vip"
                            }
                        }
                        else -> folders[0]
                    }
                } else {
                    "" // 不包含子目录的则为非图片文件(原画文件夹等)，不统计
                }
            }
        }
    }

    private fun addWorkDrawing(
        category: String,
        map: LinkedHashMap<String, UploadCategoryAnalyticsBean>,
        work: ArtWork
    ) {
        val bean = getOrCreateBean(category, map)
        // A finished work with zero duration adds neither time nor a completion; a positive
        // duration is divided by 1000 with truncation, e.g. 125400 adds 125 and one completion.
        if(work.duration.toInt() > 0) {
            bean.drawingTime += work.duration.toInt() / 1000
            bean.completedCount++
        }
    }

    /**
     * 按周根据用户是否为vip上传用户图画统计
     */
    suspend fun uploadUserAnalytics(isUploadFree: Boolean, vipType: Int, api: RepositoryManager, list: ArrayList<UploadCategoryAnalyticsBean>) {
        try {
            val userServerId = BaseLoginPresenter.getCachedProfile().userServerId
            val salt = BaseLoginPresenter.getCachedProfile().salt

            // Every bean is stamped with the same user id and plan type (0 none, 1 week, 2 month,
            // 3 year, as derived in uploadUserPicAnalytics) before serialization.
            for (item in list) {
                item.userId = userServerId
                item.userType = vipType
            }

            // One JSON body is built and sent to both the free and the VIP endpoint.
            val json = Gson().toJson(list)
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

            val reportApi = api.obtainRetrofitService(ReportApi::class.java)
            // The free endpoint is called only when the caller found the user eligible for free
            // stats; a response with code "1" and success stores the current time, restarting the
            // one-week wait checked in uploadUserPicAnalytics.
            if (isUploadFree) {
                val header: Map<String, String> = ReportApi.Companion.buildHeaders(ArrayList(), salt, null, false, false).first
                val result = reportApi.reportUserCategoryDrawData(requestBody, header)

                // if success，update local last upload time
                if (result.code == "1" && result.success) {
                    AndroidLogger.info("dbg", "uploadUserAnalytics: reportUserCategoryDrawData success: ${result.data}")
                    SharedPrefs.putLong(
                        PremiumState.getContext(),
                        "LAST_UPLOAD_CATEGORY_ANALYTICS_TIME",
                        System.currentTimeMillis()
                    )
                } else {
                    AndroidLogger.info("dbg", "uploadUserAnalytics: reportUserCategoryDrawData failed: $result")
                }
            }

            // Non-subscribers stop here; subscribers are also posted to the VIP endpoint even if
            // the free post already ran, and either success refreshes the same timestamp.
            if (vipType == 0) {
                return
            }

            val header: Map<String, String> = ReportApi.Companion.buildHeaders(ArrayList(), salt, null, false, false).first
            val result2 = reportApi.reportVipUserCategoryDrawData(requestBody, header)
            if (result2.code == "1" && result2.success) {
                AndroidLogger.info("dbg", "uploadUserAnalytics: reportVipUserCategoryDrawData success: ${result2.data}")
                SharedPrefs.putLong(
                    PremiumState.getContext(),
                    "LAST_UPLOAD_CATEGORY_ANALYTICS_TIME",
                    System.currentTimeMillis()
                )
            } else {
                AndroidLogger.info("dbg", "uploadUserAnalytics: reportVipUserCategoryDrawData failed: $result2")
            }
        } catch (e: Exception) {
            // Any exception, including a network failure, is logged and swallowed, so the
            // timestamp is left unchanged and the week check still passes on the next run.
            AndroidLogger.error("dbg", "uploadUserAnalytics failed: ", e)
        }
    }

    /**
     * 统计图画使用情况并按周定时上报服务器
     * 1.每次进入应用统计，到达间隔一周再上报服务器
     * 2.若还是老用户，需要补传一次所有图画完成状态
     */
    suspend fun uploadUserPicAnalytics(store: Cache<String, Any>, api: RepositoryManager) {
        if (!CommonAdUmManager.getInstance().isNotAdCn()) {
            return
        }
        try {
            // Without a DataBean cached under "data_bean" there is nothing to total, so the run
            // ends silently.
            val collection = store.get("data_bean") as? DataBean ?: return

            val vipType = if (!PremiumState.isPremiumSubscriber()) {
                0
            } else {
                val productId = NoPixBillingConfigure.instance.currentProductId
                // Substrings are tested in this order, so an id containing both "week" and "year"
                // yields 1; an unrecognised id yields 0 and the user is treated as non-VIP.
                when {
                    productId.contains("week") -> 1
                    productId.contains("month") -> 2
                    productId.contains("year") -> 3
                    else -> 0
                }
            }

            // 判断是否已经登录
            val baseProfile = BaseLoginPresenter.getCachedProfile()
            // Logged in means a cached profile exists.
            var isUserCreate = baseProfile != null

            //免费数据统计条件(成就数达500且已经登陆的用户)
            val artist500Badge = DataBaseManager.getInstance().achieveBadgeMaps["achieve_growth_artist"]
            // A missing badge counts as 0, so the free condition fails.
            val artist500Status = (artist500Badge?.badgeCount ?: 0) >= 500
            val availableFree = artist500Status && isUserCreate

            //Vip数据统计条件(Vip且已经登陆用户)
            val vipSaveStatus = vipType != 0
            val availableVip = vipSaveStatus && isUserCreate

            // 老用户首次需要补传所有作品统计数据
            val enterAppVersion = CoroutinePrefHelper.getString(PremiumState.getContext(), "USER_ENTER_APP_VERSION", "25.9.0")
            // Users whose recorded entry version is below 25.9.3.6.1 count as old; a missing value
            // falls back to 25.9.0, which is also old.
            val isOldUser = AppUtils.compareVersions(enterAppVersion ?: "25.9.0", "25.9.3.6.1") < 0

            val lastUploadTime = SharedPrefs.getLong(PremiumState.getContext(), "LAST_UPLOAD_CATEGORY_ANALYTICS_TIME")
            val oneWeekMs = 7 * 24 * 60 * 60 * 1000L
            // oneWeekMs is 604800000, so after a success at time T the next upload is allowed from
            // T + 604800000.
            val timeSatisfy = System.currentTimeMillis() - lastUploadTime >= oneWeekMs

            val freeUploadStatus = availableFree && timeSatisfy
            val vipUploadStatus = availableVip && timeSatisfy
            val isOldAnalyticsUser = isOldUser && lastUploadTime == 0L

            // && binds tighter than ||, so this reads ((free || vip) && loggedIn) || backfill; the
            // old-user backfill alone needs neither login nor eligibility.
            val isNeedUpload = (freeUploadStatus || vipUploadStatus) && isUserCreate || isOldAnalyticsUser
            if (!isNeedUpload) {
                return
            }

            //需要提前获取社区imagePath
            val communityArtworks = DataBaseManager.getInstance().loadAllCommunityArtwork()
            val communityInfos = mutableMapOf<String, CommunityArtwork>()
            for (info in communityArtworks) {
                // Only community records of type 1 are kept, keyed by path, so later lookups by
                // artwork path or by jigsaw big path can tell community works apart.
                if (info.type == 1) {
                    communityInfos[info.path] = info
                }
            }

            val allArtWorkList = DataBaseManager.getInstance().findAllArtWork()
            val allDiyWorkList = DataBaseManager.getInstance().findAllDiyWorks()
            val map = LinkedHashMap<String, UploadCategoryAnalyticsBean>()

            // 预初始化所有需要追踪的 category
            val allCategories = listOf(
                "package",
                "mystery",
                "bonus",
                "dailynew",
                "jigsaw",
                "pintu",
                "challenge",
                "town",
                "vip",
                "vip_fancy",
                "vip_pack",
                "diy",
                "canvas",
                "diy_jigsaw",
                "community",
                "community_jigsaw",
            )
            // Pre-created so categories without any finished work still appear in the upload with
            // zero counts, in a fixed order.
            for (cat in allCategories) {
                getOrCreateBean(cat, map)
            }

            // 再补充 packages 目录名
            val mainBean = collection.mMainBean
            // Each package folder also gets a bean, so countCompletedItems and the upload cover
            // folders nobody has finished.
            for (packages in mainBean.lists) {
                getOrCreateBean(packages.folder, map)
            }

            for (diyWork in allDiyWorkList) {
                // Finished canvas works raise only the completed count; no drawing time is added
                // for them.
                if (diyWork.isFinished) {
                    val diyBean = getOrCreateBean("canvas", map)
                    diyBean.completedCount++
                }
            }

            // 临时 map：bigPath -> 该大图的 4 个小图列表
            val jigsawGroups = mutableMapOf<String, MutableList<ArtWork>>()

            for (work in allArtWorkList) {
                if (work.isFinished) {
                    val path = work.path
                    // Paths containing "create" are user-made works: jigsaw pieces are held back
                    // for grouping, community paths go to community and the rest to diy; other
                    // paths use the folder rule.
                    if (path.contains("create")) {
                        if (path.contains("_DiyJigsaw")) {
                            // 这个是拼图抽出来的小图
                            val bigPath = DiyJigsawArtWork.getBigPathBySmallPath(work.path)
                            // A piece whose big path comes back null or blank is dropped.
                            if (!bigPath.isNullOrBlank()) {
                                jigsawGroups.getOrPut(bigPath) { mutableListOf() }.add(work)
                            }
                        }
                        else if (communityInfos.containsKey(work.path)) {
                            // 是社区
                            addWorkDrawing("community", map, work)
                        } else {
                            // FreeDiy的图片无需分类，全部统计
                            addWorkDrawing("diy", map, work)
                        }
                    } else {
                        val imageCategory = imagePath1(path)
                        // An empty category (no subfolder, or a path outside baseDir) is not
                        // counted; a folder not pre-created still gets a new bean here.
                        if (imageCategory.isNotBlank()) {
                            addWorkDrawing(imageCategory, map, work)
                        }
                    }
                }
            }

            // 分别统计免费拼图(小图凑齐4张)和社区拼图(即属于社区作品，又凑齐4张的)
            for ((bigPath, parts) in jigsawGroups) {
                // Only a big image with exactly four finished pieces counts, each piece adding its
                // own time and completion; three finished pieces add nothing.
                if (parts.size == 4) {
                    if (communityInfos.containsKey(bigPath)) {
                        for (work in parts) {
                            addWorkDrawing("community_jigsaw", map, work)
                        }
                    } else {
                        // 免费diyi拼图
                        for (work in parts) {
                            addWorkDrawing("diy_jigsaw", map, work)
                        }
                    }
                }
            }

            // The backfill logs completion ratios once and stores 1 as the timestamp: non-zero, so
            // isOldAnalyticsUser is false on later runs, yet so far in the past that the week
            // check still passes.
            if (isOldAnalyticsUser) {
                // 需要立刻统计非原画的完成度敷色情况，并完成服务器上传标记信息
                countCompletedItems(collection, map)
                // 如果需要补上传，并标记补上传已经完成
                SharedPrefs.putLong(PremiumState.getContext(), "LAST_UPLOAD_CATEGORY_ANALYTICS_TIME", 1)
            }

            // A backfill-only run ends here without uploading.
            if (!freeUploadStatus && !vipUploadStatus || !isUserCreate) {
                return
            }

            // Values are copied in insertion order: pre-set categories, package folders, then any
            // other categories found.
            val uploadList = ArrayList(map.values)

            // 调用下方上传方法
            uploadUserAnalytics(freeUploadStatus, vipType, api, uploadList)
        } catch (e: Exception) {
            AndroidLogger.error("dbg", "uploadUserPicAnalytics: error = ", e)
            return
        }
    }

    /**
     * Logs each category's completed count against the total available in the DataBean; it relies
     * on the map already having been filled by uploadUserPicAnalytics.
     */
    private fun countCompletedItems(collection: DataBean, map: LinkedHashMap<String, UploadCategoryAnalyticsBean>) {
        // mainBean.lists
        // ex. [{"folder":"5.1","total":40},{"folder":"5.1_anim_child","total":20}]
        // 涂色
        val mainBean = collection.mMainBean
        for (packages in mainBean.lists) {
            val folder = packages.folder
            val bean = getOrCreateBean(folder, map)
            PicCompletionLogger.logCompletionBucket(bean.completedCount, packages.total, folder)
        }

        val packageBean = getOrCreateBean("package", map)
        // The package total is the number of data entries summed across all packages.
        PicCompletionLogger.logCompletionBucket(packageBean.completedCount, mainBean.mPackageBean.packages.sumOf { it.data.size }, "package")

        val vipFreeBean = getOrCreateBean("vip", map)
        val vipFancyBean = getOrCreateBean("vip_fancy", map)
        val vipPackBean = getOrCreateBean("vip_pack", map)

        val vipPackFreeCount = mainBean.mVipBean.packages.sumOf{ it.mData.size }
        // Plain vip and vip_fancy completions are measured together against the full vip list,
        // while vip_pack is measured against the summed pack items.
        PicCompletionLogger.logCompletionBucket(vipFreeBean.completedCount + vipFancyBean.completedCount, mainBean.mVipBean.allData.size, "vip")
        PicCompletionLogger.logCompletionBucket(vipPackBean.completedCount, vipPackFreeCount, "vip_pack")

        //神秘
        val mysteryBean = getOrCreateBean("mystery", map)
        PicCompletionLogger.logCompletionBucket(mysteryBean.completedCount, mainBean.mMysteryData.allData.size, "mystery")

        //拼图
        val jigsawBean = getOrCreateBean("jigsaw", map)
        // Each jigsaw entry stands for four pieces, e.g. 10 entries give a total of 40.
        PicCompletionLogger.logCompletionBucket(jigsawBean.completedCount, collection.mJigsawBean.data.size * 4, "jigsaw")

        //多块拼图
        val pintuBean = getOrCreateBean("pintu", map)
        // Each pintu entry stands for 16 pieces, e.g. 3 entries give a total of 48.
        PicCompletionLogger.logCompletionBucket(pintuBean.completedCount, collection.mPinTuBean.mAllList.size * 16, "pintu")

        //每日上新
        val dailyNewBean = getOrCreateBean("dailynew", map)
        PicCompletionLogger.logCompletionBucket(dailyNewBean.completedCount, collection.mDailyNewBean.mDailyData.size, "dailynew")
    }

    /**
     * 非DiyState分类方式，按文件夹名分类
     * @param imagePath: ex."/sdcard/Android/data/xxxxx/files/data/5.1/1.webp"
     */
    private fun imagePath1(imagePath: String): String {
        // Same folder rule as resolveCategory's fallback: baseDir/5.1/1.webp splits into ["5.1",
        // "1.webp"] and returns "5.1", while a file directly under baseDir gives one segment and
        // an empty string.
        val folderPath = imagePath.removePrefix("${DownloadPaths.baseDir}/")
        val folders = folderPath.split("/")
        return if (folders.size > 1) {
            when (folders[0]) {
                "vip" -> {
                    when {
                        folders.size == 3 -> "vip_pack"
                        folderPath.contains("fancy_") -> "vip_fancy"
                        else -> "vip"
                    }
                }
                else -> folders[0]
            }
        } else {
            ""
        }
    }
}
