/*
 * Keeps the logged-in user's block list in Compose state, as a map keyed by blocked user id plus
 * an ordered list, and keeps it in step with a server and a local database. getBlackUserList pages
 * the whole list from the server, falls back to the database copy after repeated failures, and
 * then replaces both state collections at once. blackOrUnblackUser sends one block or unblock
 * request and, on success, updates the map, the list and the database for that single user. Both
 * methods need retrofitManager assigned and a cached login profile; without a profile they make no
 * request.
 */
package com.melritor.model

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.BlackUserBean
import com.melritor.http.SignedRequestBuilder
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.telbelix.vick.integration.repository.RepositoryManager
import com.gardebex.free_diy.view.BlackUserService
import com.gardebex.free_diy.view.AndroidLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class BlackUserModel {

    /**
     * Must be assigned before either suspend method runs; an unassigned access throws inside their
     * try blocks, so it is only logged, and the method returns false or leaves the state
     * unchanged.
     */
    lateinit var retrofitManager: RepositoryManager
    /**
     * The map and the list hold the same bean objects: the map gives lookup by blocked id and the
     * list gives display order, so every change to one is mirrored in the other.
     */
    val blackUserMap = mutableStateMapOf<String, BlackUserBean>()
    val blackUserList = mutableStateListOf<BlackUserBean>()
    /**
     * Only getBlackUserList takes this lock, so two overlapping reloads cannot interleave their
     * clear-and-fill of the state.
     */
    private val mutex = Mutex()

    /**
     * Returns true only when the server sets its success flag and answers code "1"; it returns
     * false on a missing profile, any other server answer or any exception.
     */
    suspend fun blackOrUnblackUser(
        userId: String,
        nickName: String,
        headPath: String,
        isBlack: Boolean,
    ): Boolean {
        return try {
            val userProfile = BaseLoginPresenter.getCachedProfile()
            if (userProfile != null) {
                val retrofit = retrofitManager.obtainRetrofitService(BlackUserService::class.java)
                val params = mapOf(
                    "userId" to userProfile.userServerId,
                    "blackUserId" to userId
                )
                val response =
                    SignedRequestBuilder.createRequest(
                        2,
                        params,
                        userProfile.salt,
                        userProfile.userServerId
                    )
                val requestBody = response.first
                val header = response.second
                header["userId"] = userProfile.userServerId
                val result = if (isBlack) {
                    retrofit.blackUser(
                        requestBody,
                        header
                    )
                } else {
                    retrofit.unblackUser(requestBody, header)
                }
                if (result.success && result.code == "1") {
                    AndroidLogger.i(
                        "zjx",
                        "blackOrUnblackUser isBlack = $isBlack thread " + Thread.currentThread()
                    )
                    if (isBlack) {
                        val blackUserBean = BlackUserBean(
                            0,
                            userProfile.userServerId,
                            userId,
                            System.currentTimeMillis(),
                            result.time,
                            nickName,
                            headPath
                        )
                        // put returns the bean previously stored for this id, and that same object
                        // is then removed from the list.
                        blackUserMap.put(userId, blackUserBean)?.let { blackUserList.remove(it) }
                        // New entries go to the front of the list. Blocking a user already in the
                        // map replaces both the map entry and its list item.
                        blackUserList.add(0, blackUserBean)
                        DataBaseManager.getInstance()
                            .insertBlackUserList(listOf(blackUserBean))
                    } else {
                        // Unblocking an id that is not in the map changes nothing locally, yet the
                        // method still returns true.
                        blackUserMap.remove(userId)?.let {
                            blackUserList.remove(it)
                            DataBaseManager.getInstance().removeBlackUser(it)
                        }
                    }
                    true
                } else {
                    // Code "5500" makes the method call tokenExpire on the Main dispatcher before
                    // it returns false.
                    if (result.code == "5500") {
                        withContext(Dispatchers.Main) { BaseLoginPresenter.tokenExpire() }
                    }
                    AndroidLogger.i("zjx", "blackOrUnblackUser server error: isBlack = $isBlack, result = $result")
                    false
                }
            }else{
                AndroidLogger.i("zjx", "blackOrUnblackUser local error: isBlack = $isBlack, userProfile is null ")
                false
            }
        }catch (e: Exception) {
            AndroidLogger.error("zjx", "blackOrUnblackUser local error: isBlack = $isBlack, error = ",e)
            false
        }
    }

    /**
     * Returns nothing; callers see the result only through blackUserMap and blackUserList.
     */
    suspend fun getBlackUserList() {
        mutex.lock()
        try {
            val userProfile = BaseLoginPresenter.getCachedProfile()
            // Accumulates the entries of every page fetched so far.
            val list = ArrayList<BlackUserBean>()
            if (userProfile != null) {
                var isEnd = false
                var pageNum = 1
                val pageSize = 500
                var errorCount = 0
                val retrofit = retrofitManager.obtainRetrofitService(BlackUserService::class.java)
                // pageNum advances only after a successful page, so a failed attempt retries the
                // same page; errorCount counts all failures, not consecutive ones, so the third
                // failure anywhere ends the loop.
                while (!isEnd && errorCount < 3) {
                    try {
                        val params = mapOf(
                            "userId" to userProfile.userServerId,
                            "pageNum" to pageNum,
                            "pageSize" to pageSize
                        )
                        val response =
                            SignedRequestBuilder.createRequest(
                                2,
                                params,
                                userProfile.salt,
                                userProfile.userServerId)
                        val requestBody = response.first
                        val header = response.second
                        header["userId"] = userProfile.userServerId
                        val result = retrofit.getBlackUserList(requestBody, header)
                        // This local shadows the state field of the same name and holds the
                        // response's page data.
                        val blackUserList = result.data
                        if (result.success && result.code == "1" && blackUserList != null) {
                            AndroidLogger.i(
                                "zjx",
                                "getBlackUserList success, pageNum = $pageNum, pageSize = $pageSize, list.size = ${list.size}, result list size = ${blackUserList.list?.size?: "empty"}"
                            )
                            blackUserList.list?.let { list.addAll(it) }
                            // For example, with totalCount 1200: pages of 500 bring the list to
                            // 500 and then 1000, and a final page of 200 reaches 1200, which ends
                            // the loop. An empty page also ends it, even when the list is still
                            // short of totalCount.
                            if (list.size < blackUserList.totalCount &&
                                blackUserList.list?.isNotEmpty() == true
                            ) {
                                pageNum += 1
                            } else {
                                isEnd = true
                            }
                        } else {
                            errorCount += 1
                            AndroidLogger.i(
                                "zjx",
                                "getBlackUserList server error, pageNum = $pageNum, pageSize = $pageSize, list.size = ${list.size}, result = $result"
                            )
                        }
                    } catch (e: Exception) {
                        errorCount += 1
                        AndroidLogger.error(
                            "zjx",
                            "getBlackUserList local error, pageNum = $pageNum, pageSize = $pageSize, list.size = ${list.size}, error msg = ",
                            e
                        )
                    }
                }

                val localBlackList = DataBaseManager.getInstance().blackUserList
                // The database copy replaces the fetched entries only after three failures and
                // only when it holds more entries. Otherwise, including after three failures with
                // a smaller database copy, the database is rewritten with whatever pages were
                // fetched.
                if (errorCount >= 3 && localBlackList.size > list.size) {
                    AndroidLogger.i(
                        "zjx",
                        "getBlackUserList: 网络错误超过三次，且本地黑名单大于服务器黑名单，使用本地黑名单"
                    )
                    list.clear()
                    list.addAll(localBlackList)

                } else {
                    DataBaseManager.getInstance().clearBlackUserList()
                    DataBaseManager.getInstance().insertBlackUserList(list)
                }
            }
            // With no profile the list is empty, so the state is cleared. If blackUserId values
            // repeat, the map keeps the last bean for each id while the list keeps them all.
            blackUserList.clear()
            blackUserList.addAll(list)
            blackUserMap.clear()
            blackUserMap.putAll(list.associateBy { it.blackUserId })

        } catch (e: Exception) {
            AndroidLogger.error("zjx", "getBlackUserList local error, error msg = ", e)
        }finally {
            // Unlocking in finally means an exception cannot leave the mutex held and block every
            // later reload.
            mutex.unlock()
        }
    }
}
