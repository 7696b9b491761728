/*
 * Presenter that backs up user data to the server and restores it, with every step returned as an
 * RxJava Observable of Int result codes that end up as ProgressInfo values on LiveDataApi. For an
 * upload, a file from ProfileObservableSource is sent in one request when small, or otherwise cut
 * into numbered chunks that are uploaded one by one as multipart parts. For a download, a first
 * ranged request's response headers decide the rest. The payload is parsed as old-format JSON,
 * read as a single zip, or fetched as byte-range parts that are merged before unzipping and
 * parsing. An UploadDownRecord saved through DataBaseManager tracks the transfer's progress and is
 * cleared when parsing ends or merging fails.
 */
package com.melritor.mvp.kt_presenter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.melritor.bean.ResponseMsg
import com.melritor.bean.upload_data.UploadDataDiyJigsawPics
import com.melritor.bean.upload_data.UploadDataPics
import com.melritor.bean.upload_data.UploadDiyJigsawPicBean
import com.melritor.bean.upload_data.UploadUserData
import com.melritor.bean.upload_data.UploadResponseMsg
import com.melritor.bean.upload_data.UploadUserRequest
import com.melritor.bean.upload_data.UserProfile
import com.melritor.bean.upload_piece.UploadZone
import com.melritor.bean.upload_piece.UploadZoneInfoBean
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.CommunityArtwork
import com.melritor.dao.table.UploadDownRecord
import com.melritor.http.LiveDataApi
import com.melritor.http.SignedRequestBuilder
import com.melritor.http.body.ProgressInfo
import com.melritor.log.annotation.LogBeforeEvent
import com.melritor.mvp.kt_model.NewLoginTransferModel
import com.melritor.mvp.model.LoginTransferModel
import com.melritor.mvp.presenter.LoginTransferPresenter
import com.melritor.utils.kotlin_utils.BackUpException
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.free_diy.view.Analytics
import com.telbelix.vick.integration.repository.RepositoryManager
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.BitmapUtils
import com.gardebex.free_diy.view.ByteStrings
import com.gardebex.free_diy.view.CollectionUtils
import com.gardebex.free_diy.view.DownloadQuota
import com.gardebex.free_diy.view.DownloadRequest
import com.gardebex.free_diy.view.ErrorFallbackMapper
import com.gardebex.free_diy.view.FileCopyHelper
import com.gardebex.free_diy.view.FileUtils
import com.gardebex.free_diy.view.FillUserDataErrorHandler
import com.gardebex.free_diy.view.DownloadPaths
import com.gardebex.free_diy.view.LifecycleTransformers
import com.gardebex.free_diy.view.ProfileObservableSource
import com.gardebex.free_diy.view.ProgressRequestBody
import com.gardebex.free_diy.view.ProgressResponseBody
import com.gardebex.free_diy.view.PixelConfig
import com.gardebex.free_diy.view.ResultMapper
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.StringConstants
import com.gardebex.free_diy.view.UtilityDispatcher
import com.gardebex.free_diy.view.ZipFileExtractor
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Companion functions receive everything they need as parameters and touch no instance state. The
 * instance methods use model, view and repositoryManager from LoginTransferPresenter.
 */
class NewLoginTransferPresenter(model: NewLoginTransferModel) : LoginTransferPresenter<NewLoginTransferModel>(model) {
    companion object {

        /**
         * Builds one signed ranged download for each placeholder part file, runs them in order,
         * then merges the parts into the zip named by the record. It emits 1 on success or a
         * negative code from mergeZipFile.
         */
        @LogBeforeEvent
        fun getDownloadRequestFromListFiles(
            userProfile: UserProfile,
            splitFile: List<File>,
            responseManager: RepositoryManager,
            uploadDownloadRecord: UploadDownRecord,
            downLoadDirFile: File
        ): Observable<Int> {
            // The list holds cold Observables, so no request is sent until concat subscribes to
            // them.
            val requestList = arrayListOf<Observable<*>>()
            splitFile.forEach {
                // Part names follow the pattern made in downloadUserData. For
                // "123.zip.2#5242881_10485760", the value between the last dot and '#' is "2", the
                // range splits to ["5242881", "10485760"], and fileName is "123.zip".
                val splitFileIndex = it.name.lastIndexOf("#")
                val dotIndex =  it.name.lastIndexOf(".")
                val dateTime = it.name.substring(dotIndex + 1, splitFileIndex)
                val fileIndexSize = it.name.substring(splitFileIndex + 1, it.name.length).split("_")
                val fileName = it.name.substring(0, dotIndex)
                // A range that doesn't split into exactly a start and an end fails the whole
                // download with -3014.
                if (fileIndexSize.size != 2) {
                    throw BackUpException.errorOf(-3014, "${it.name}: error")
                }
                val downData = UploadUserRequest.FileDownData().apply {
                    userId = userProfile.userServerId
                    startIndex = fileIndexSize[0].toLong()
                    endIndex = fileIndexSize[1].toLong()
                }

                //init param map
                val fileDownParam = SignedRequestBuilder.build(
                    2,
                    downData,
                    userProfile.salt,
                    userProfile.userServerId
                )
                // The userId entry is added to the parameter map after SignedRequestBuilder.build has
                // produced it, so it is sent alongside the built parameters.
                fileDownParam.second["userId"] = userProfile.userServerId
                // Each part uses its own signed parameter pair: first is passed as the first
                // argument and second as the map, which now carries userId.
                val downloadApi = responseManager.obtainRetrofitService(DownloadRequest::class.java).downloadFile(fileDownParam.first, fileDownParam.second)
                // The handler gets the part's placeholder file along with the record and
                // directory, and turns each raw response into the next Observable for that part.
                requestList.add(
                    downloadApi.flatMap { resMsg ->
                        DownloadRequestResponseHandler(uploadDownloadRecord, downLoadDirFile,
                            fileName, dateTime, it).invoke(resMsg)
                    }
                )
            }
            // realFile is the merge target, named after the record, for example "123.zip" inside
            // the download directory.
            val realFile = File(downLoadDirFile, uploadDownloadRecord.fileName)
            // With no parts to fetch, an existing merged zip counts as done: -2 is posted and 1 is
            // emitted. Otherwise the parts already on disk are merged.
            if (requestList.size == 0) {
                return if (realFile.exists()) {
                    (Analytics.createProxy(LiveDataApi::class.java) as LiveDataApi).onDownloadProgress().postValue(ProgressInfo(-2))
                    Observable.just(1)
                } else {
                    mergeZipFile(downLoadDirFile, uploadDownloadRecord, realFile)
                }
            }
            // concat subscribes to each request only after the previous one completes, so parts
            // arrive strictly in list order. toList waits for all of them before merging, and any
            // failed part skips the merge.
            return Observable.concat(requestList).toList().flatMapObservable {
                mergeZipFile(downLoadDirFile, uploadDownloadRecord, realFile)
            }
        }

        /**
         * Unzips a downloaded archive if it is still present, then feeds the extracted files to
         * the model. Jigsaw files go first, then picture files, then the "data" user file. Finally
         * it fetches missing artworks and maps the outcome to an Int. Without a model it emits
         * -3011, after the unzip has already run.
         */
        @LogBeforeEvent
        fun getDownloadParseFromZip(
            model: NewLoginTransferModel?,
            downLoadDirFile: File,
            zipFile: File,
            gemUpgrade: Boolean,
            uploadDownloadRecord: UploadDownRecord?
        ): Observable<Int> {
            // The zip is gone once extracted, so on a repeated call this step is skipped and only
            // the files left in the directory are parsed.
            if (zipFile.exists()) {
                //unZip
                ZipFileExtractor(zipFile).extractTo(downLoadDirFile.absolutePath)
                val delete = zipFile.delete()
                AppLogger.i("zjx", "zipFile " + downLoadDirFile + " unZip " + delete)
                if (uploadDownloadRecord != null) {
                    // The record keeps the number of extracted files, or -1 when listing fails.
                    // The clearData check below uses this count.
                    uploadDownloadRecord.setTypeStatus(6)
                    uploadDownloadRecord.setDownloadDataFiles(downLoadDirFile.listFiles()?.size ?: -1)
                    DataBaseManager.getInstance().saveUploadDownloadRecord(uploadDownloadRecord)
                }
            }
            val unlockArtworks: HashSet<String> = HashSet()
            if (model != null) {
                val files = downLoadDirFile.listFiles()
                if (files != null) {
                    // clearData is true when there is no record, when the record's count is -1, or
                    // when the count matches the files present now. Only the first pics_ file
                    // receives it, because it is switched off after that.
                    var clearData = uploadDownloadRecord == null || uploadDownloadRecord.downloadDataFiles == -1 || uploadDownloadRecord.downloadDataFiles == files.size
                    AppLogger.i("zjx", "clearData = " + clearData + " uploadDownloadRecord = " + uploadDownloadRecord)
                    // Maps each jigsaw's original bigPath to its community artwork. The pics_ pass
                    // below needs this map, so the jigsaw pass must run first.
                    val artworks = mutableMapOf<String, CommunityArtwork>()
                    files.forEach {
                        //parse jigsaw data
                        if (it.name.contains("diyJigsawPics_")) {
                            val picsClass = UploadDataDiyJigsawPics::class.java
                            val diyJigsawPics = StringConstants.fromJson(picsClass, FileUtils.readFileToString(it))
                            // mkdir creates only the last directory level, and its result is not
                            // checked.
                            val cacheDirectory = File(PixelConfig.internalCreateDir)
                            if (!cacheDirectory.exists()) {
                                cacheDirectory.mkdir()
                            }
                            val diyJigsawUserPicsBeansArray: Array<UploadDiyJigsawPicBean> =
                                diyJigsawPics.diyJigsawPics.toTypedArray()
                            if (diyJigsawUserPicsBeansArray.isNotEmpty()) {
                                val communityArtworks = mutableListOf<CommunityArtwork>()
                                val currentUserTableName =  DataBaseManager.getInstance().getUserTableName()
                                diyJigsawUserPicsBeansArray.forEach { diyJigsawPic ->
                                    var pathBigPath = diyJigsawPic.bigPath.replace("create", PixelConfig.internalCreateDir)
                                    if (pathBigPath.contains(".png")) {
                                        pathBigPath = pathBigPath.replace(".png", "")
                                    }
                                    // A posted jigsaw without a netPath is given its local big
                                    // path as netPath. This lets the artwork record below still be
                                    // created for it.
                                    if (diyJigsawPic.netPath.isNullOrBlank() && !diyJigsawPic.postId.isNullOrBlank()) {
                                        diyJigsawPic.netPath = pathBigPath
                                    }
                                    AppLogger.i("zjx", "fillUserDiyJigsaw diyJigsawPic bigPath: ${diyJigsawPic.bigPath ?: "null"}, netPath: ${diyJigsawPic.netPath ?: "null"}, isMySelf = ${diyJigsawPic.isMySelf}, postId = ${diyJigsawPic.postId ?: "null"}")
                                    // Embedded image data takes priority over netPath. The Base64
                                    // bytes are decoded, saved as the big image, then split into
                                    // four tiles saved to the matching small paths.
                                    if (!diyJigsawPic.imageData.isNullOrEmpty()) {
                                        val smallFiles = DiyJigsawArtWork.getAllSmallPathByBigPath(pathBigPath)
                                        val imageData = diyJigsawPic.imageData!!
                                        val decodedString = Base64.decode(imageData, Base64.DEFAULT)
                                        val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                                        DiyJigsawArtWork.saveBitmapToFile(bitmap, pathBigPath)
                                        val smallBitmaps: ArrayList<Bitmap>? = DiyJigsawArtWork.splitBitmapIntoFour(bitmap!!)
                                        if (smallBitmaps != null) {
                                            // Indices 0..3 expect both splitBitmapIntoFour and
                                            // getAllSmallPathByBigPath to yield at least four
                                            // entries.
                                            for (index in 0..3) {
                                                DiyJigsawArtWork.saveBitmapToFile(smallBitmaps[index], smallFiles[index])
                                            }
                                            // recycle
                                            for (smallBitmap in smallBitmaps) {
                                                if (!smallBitmap.isRecycled) {
                                                    smallBitmap.recycle()
                                                }
                                            }
                                        }
                                        // recycle
                                        if (!bitmap.isRecycled) {
                                            bitmap.recycle()
                                        }
                                        AppLogger.i("zjx", "fillUserDiyJigsaw bigPath ${diyJigsawPic.bigPath} imageData splitBitmapIntoFour success")
                                    } else if (!diyJigsawPic.netPath.isNullOrEmpty()) {
                                        // Without image data, the local big path comes from the
                                        // prefixed netPath file name and always ends up containing
                                        // "_DiyJigsaw". Both the download target and the tile
                                        // paths are based on it.
                                        val loaderBigPath = DiyJigsawArtWork.getLocalBigPath(DownloadPaths.prefixFileName(diyJigsawPic.netPath)!!)
                                        pathBigPath = if(loaderBigPath.contains("_DiyJigsaw")) {
                                            loaderBigPath
                                        } else {
                                            loaderBigPath + "_DiyJigsaw"
                                        }
                                        val smallFiles = DiyJigsawArtWork.getAllSmallPathByBigPath(pathBigPath)
                                        // Any exception during the download or tiling is logged
                                        // and swallowed, so one bad image doesn't stop the
                                        // remaining jigsaws or the artwork record below.
                                        try {
                                            val okHttpClient = OkHttpClient()
                                            // A blocking OkHttp call runs on the caller's thread,
                                            // and use closes the response afterwards. The request
                                            // is tagged with netPath, and the tag is checked again
                                            // before the body is written.
                                            okHttpClient.newCall(Request.Builder().url(diyJigsawPic.netPath).tag(diyJigsawPic.netPath).build()).execute().use { resources ->
                                            if (resources.isSuccessful) {
                                                if (resources.request.tag() == diyJigsawPic.netPath) {
                                                    val response: ResponseBody = resources.body!!
                                                    FileUtils.copyStreamToFile(response.byteStream(), File(pathBigPath))
                                                    // For a ".png" netPath, a copy with the ".png"
                                                    // suffix is also kept next to the extensionless
                                                    // file.
                                                    if (diyJigsawPic.netPath.contains(".png")) {
                                                        FileCopyHelper.copyFile(File(pathBigPath), File("$pathBigPath.png"))
                                                    }
                                                    // The tiles are split from the file just written,
                                                    // not from the network stream, so the bitmap is
                                                    // loaded back from pathBigPath.
                                                    val bitmap = BitmapUtils.loadBitmap(pathBigPath)!!
                                                    val smallBitmaps: ArrayList<Bitmap>? = DiyJigsawArtWork.splitBitmapIntoFour(bitmap)
                                                    if (smallBitmaps != null) {
                                                        for (index in 0..3) {
                                                            DiyJigsawArtWork.saveBitmapToFile(smallBitmaps[index], smallFiles[index])
                                                        }
                                                        // recycle
                                                        for (smallBitmap in smallBitmaps) {
                                                            if (!smallBitmap.isRecycled) {
                                                                smallBitmap.recycle()
                                                            }
                                                        }
                                                    }
                                                    // recycle
                                                    if (!bitmap.isRecycled) {
                                                        bitmap.recycle()
                                                    }
                                                    AppLogger.i("zjx", "fillUserDiyJigsaw bigPath ${diyJigsawPic.bigPath} netPath splitBitmapIntoFour success, netPath = ${diyJigsawPic.netPath}" )
                                                } else {
                                                    AppLogger.i("zjx", "fillUserDiyJigsaw response success error ${diyJigsawPic.netPath} ")
                                                }
                                            } else {
                                                AppLogger.i("zjx", "fillUserDiyJigsaw download ${diyJigsawPic.netPath} error")
                                            }
                                            }
                                        } catch (e: Exception) {
                                            AppLogger.j("zjx", "fillUserDiyJigsaw download error: ", e)
                                        }
                                    }
                                    // A community artwork is recorded only when both netPath and
                                    // postId are set. Its type is 2 for the user's own post and 1
                                    // otherwise, and its path is the final local big path.
                                    if (!diyJigsawPic.netPath.isNullOrEmpty() && !diyJigsawPic.postId.isNullOrEmpty()) {
                                        //insert jigsaw post to local
                                        val artwork = CommunityArtwork()
                                        artwork.postUrl = diyJigsawPic.netPath
                                        artwork.type = if (diyJigsawPic.isMySelf) 2 else 1
                                        artwork.path = pathBigPath
                                        artwork.dataBaseName = currentUserTableName
                                        artwork.postId = diyJigsawPic.postId
                                        communityArtworks.add(artwork)
                                        // The key is the original bigPath, not the rewritten path,
                                        // so a later jigsaw with the same bigPath replaces the
                                        // earlier entry.
                                        artworks[diyJigsawPic.bigPath] = artwork
                                    }
                                }
                            }
                            //delete temp data
                            it.delete()
                        }
                    }
                    //parse pics data
                    files.forEach {
                        // Every pics_ file receives the same unlockArtworks set and artworks map,
                        // and each file is deleted after parsing.
                        if (it.name.contains("pics_")) {
                            val picsClass = UploadDataPics::class.java
                            val picsArray = StringConstants.fromJson(picsClass, FileUtils.readFileToString(it)).pics.toTypedArray()
                            model.fillUserPicData(picsArray, unlockArtworks, clearData, artworks)
                            //delete temp data
                            it.delete()
                            if (clearData) {
                                clearData = false
                            }
                        }
                    }
                    // Artworks are saved in one batch only after all picture files have been
                    // passed to the model.
                    if (artworks.isNotEmpty()) {
                        DataBaseManager.getInstance().insertAllCommunityArtWork(artworks.values.toMutableList(), false)
                    }
                }

                //parse userData
                val userDataFile = File(downLoadDirFile, "data")
                // The "data" file holds the user data. It is saved with the gem upgrade flag and
                // the unlockArtworks set that was passed through fillUserPicData.
                if (userDataFile.exists()) {
                    val userDataClass = UploadUserData::class.java
                    val uploadUserData = StringConstants.fromJson(userDataClass, FileUtils.readFileToString(userDataFile))
                    model.saveUserData(uploadUserData, gemUpgrade, unlockArtworks)
                    //delete temp data
                    userDataFile.delete()
                }
                //delete download record
                DataBaseManager.getInstance().saveUploadDownloadRecord(null)

                //download artDatas
                return model.downloadMissingArtworks(unlockArtworks).toList().flatMapObservable { ZipParseResultMapper(it) }
                        .onErrorResumeNext(FillUserDataErrorHandler() as Function<Throwable, ObservableSource<Int>>)
            }
            return Observable.just(-3011)
        }

        /**
         * Uploads every chunk file as a numbered multipart part of the server upload session
         * described by response, one after another. Then it hands all part responses to
         * UploadCreateMapper.
         */
        @LogBeforeEvent
        fun getUploadRequestFromListFiles(
                userProfile: UserProfile,
                response: ResponseMsg<UploadZoneInfoBean>,
                splitFile: List<File>,
                responseManager: RepositoryManager,
                uploadDownloadRecord: UploadDownRecord
        ): Observable<Int> {
            // Anything thrown while building the requests is rethrown as BackUpException -3002
            // with the original as its cause. This includes the non-"1" code check just below.
            try {
                if ("1" != response.code) {
                    throw BackUpException.errorOfCode(response.code, response.message)
                }

                // The session ids are stored only when the record lacks one. A record that already
                // holds both keeps them, and it is saved with status 4 only when they are first
                // filled in.
                if (uploadDownloadRecord.uploadId == null || uploadDownloadRecord.objectName == null) {
                    uploadDownloadRecord.uploadId = response.data.uploadId
                    uploadDownloadRecord.objectName = response.data.objectName
                    uploadDownloadRecord.setTypeStatus(4)
                    DataBaseManager.getInstance().saveUploadDownloadRecord(uploadDownloadRecord)
                }

                val requestList = arrayListOf<Observable<*>>()

                splitFile.forEach {
                    if (!it.isDirectory) {
                        val imageBody = ProgressRequestBody(
                            it.asRequestBody("image/*".toMediaTypeOrNull())
                        )
                        val filePart = MultipartBody.Part.createFormData("partFile", it.name, imageBody)
                        // The part number is the text after the last dot, so "backup.zip.003"
                        // yields 3. A name whose suffix is not an integer throws
                        // NumberFormatException, which becomes -3002.
                        val index = it.name.lastIndexOf(".") + 1
                        val length = it.name.length
                        val partNumberStr = it.name.substring(index, length)
                        val partNumber = partNumberStr.toInt()
                        AppLogger.i("zjx", "fileName = ${it.name} : index = $partNumber")
                        val zone = UploadZone().apply {
                            this.userId = userProfile.userServerId
                            this.uploadId = response.data.uploadId
                            this.partNumber = partNumber
                            this.objectName = response.data.objectName
                        }
                        //init param map
                        val fileUploadParam = SignedRequestBuilder.build(
                            2,
                            zone,
                            userProfile.salt,
                            userProfile.userServerId
                        )
                        fileUploadParam.second["userId"] = userProfile.userServerId
                        // Besides the signed map, the user id, upload id, part number and object
                        // name also travel as separate multipart text fields.
                        val userIdBody = userProfile.userServerId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                        val uploadIdBody = response.data.uploadId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                        val partNumberBody = partNumber.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                        val objectNameBody = response.data.objectName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                        // After each part's response, ZoneFileDeleteAction runs with that part's
                        // file.
                        val requestZoneFile = responseManager.obtainRetrofitService(DownloadRequest::class.java).uploadPart(
                            filePart, userIdBody, uploadIdBody, partNumberBody, objectNameBody, fileUploadParam.second)
                            .doOnNext { resMsg: ResponseMsg<*> ->
                                ZoneFileDeleteAction(it).invoke(resMsg)
                            }
                        requestList.add(requestZoneFile)
                    }
                }
                // An empty placeholder response keeps the list non-empty, so UploadCreateMapper
                // still runs when there are no part files.
                if (requestList.size == 0) {
                    val dumpResponse = ResponseMsg<Any>()
                    requestList.add(Observable.just(dumpResponse))
                }
                // concat sends the parts one at a time in the order of splitFile. An error from
                // any part goes to BackUpErrorMapper instead of continuing.
                return Observable.concat(requestList).toList().flatMapObservable {
                    UploadCreateMapper(
                            userProfile,
                            response,
                            splitFile,
                            responseManager,
                            uploadDownloadRecord
                    ).invoke(it) as Observable<Int>
                }.onErrorResumeNext(BackUpErrorMapper as Function<Throwable, ObservableSource<Int>>)
            } catch (e : Exception) {
                throw BackUpException(-3002, e)
            }
        }

        /**
         * Joins the downloaded part files into zipFile after checking that their combined size
         * matches the size recorded at download start. It emits 1 on success, -3015 on a size
         * mismatch, or -3016 on an I/O error. On either failure it clears the saved record.
         */
        @LogBeforeEvent
        internal fun mergeZipFile(downLoadDirFile: File, uploadDownloadRecord: UploadDownRecord, zipFile: File): Observable<Int> {
            (Analytics.createProxy(LiveDataApi::class.java) as LiveDataApi).onDownloadProgress().postValue(ProgressInfo(-2))
            val partFiles = mutableListOf<File>()
            var totalSize = 0.0
            // Every regular file whose name begins with the record's file name is treated as a
            // part. Files for "123.zip" include "123.zip.1" and "123.zip.2#...".
            downLoadDirFile.listFiles()?.forEach{
                if (it.isFile && it.name.startsWith(uploadDownloadRecord.fileName)) {
                    totalSize += UtilityDispatcher.getFileSize(it, 1)
                    partFiles.add(it)
                }
            }
            AppLogger.i("zjx", "totalSize $totalSize  targetSize = ${uploadDownloadRecord.downLoadFileSize}")
            // The summed size is truncated to Long before comparison. A part that is missing or
            // only partly written makes the sizes differ, and nothing gets merged.
            if (totalSize.toLong() != uploadDownloadRecord.downLoadFileSize) {
                DataBaseManager.getInstance().saveUploadDownloadRecord(null)
                return Observable.just(-3015)
            }
            try {
                // Parts are appended in FileNumberComparator order. Each part is deleted right
                // after its bytes are copied, so a failure mid-merge leaves only the parts that
                // were not yet copied.
                val sortedFiles = partFiles.sortedWith(FileNumberComparator())
                FileOutputStream(zipFile).use { fos ->
                    sortedFiles.forEach {
                        FileInputStream(it).use { fis -> fis.copyTo(fos) }
                        it.delete()
                    }
                }
            } catch (e :Exception) {
                DataBaseManager.getInstance().saveUploadDownloadRecord(null)
                AppLogger.j("zjx", "merge download files  error ", e)
                return Observable.just(-3016)
            }
            return Observable.just(1)
        }
    }

    /**
     * This and the next three strings are header names read from the first download response.
     */
    internal val dataFormatVersionKey = "dataFormatVersion"
    internal val gemUpdateKey = GEM_UPDATE
    private val shouldContinueDownloadKey = "shouldContinueDownload"
    private val downloadsRemainingKey = "downloadsRemaining"
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. It is the upload chunk size, the end of the first
     * download range, the threshold for a multi-part download and the size of the byte ranges that
     * follow.
     */
    private val chunkSize = 1024 * 1024 * 5

    /**
     * Handles format version 1 data, where the whole response body is user-data JSON. The body is
     * read fully into memory, decoded as UTF-8 and passed to the model's downloadResources.
     * Progress -2 is posted first.
     */
    @LogBeforeEvent
    fun parseOldDownLoadData(
        response: Response<ResponseBody>,
        liveDataApi: MutableLiveData<ProgressInfo>,
        gemUpgrade: Boolean
    ): ObservableSource<Int> {
        val bytes = FileUtils.readBytes(ProgressResponseBody(response.body()).byteStream())
        if (bytes != null) {
            val userDataJson = ByteStrings.newString("UTF-8", bytes)
            val transferModel: LoginTransferModel? = model
            if (transferModel != null && userDataJson != null) {
                liveDataApi.postValue(ProgressInfo(-2))
                return transferModel.downloadResources(userDataJson, gemUpgrade) as ObservableSource<Int>
            }
        }
        // Reached when the body can't be read or decoded, or when no model is attached. It fails
        // with -3009.
        throw BackUpException.errorOf(-3009, "parseOldDownLoadData error")
    }

    /**
     * Uploads the user profile first. The login response then drives SmallDataUploadMapper to send
     * targetFile in one request, and UploadNewUserSmallDataHandler turns that reply into the Int
     * result.
     */
    @LogBeforeEvent
    fun uploadNewUserSmallData(
        userProfile: UserProfile,
        targetFile: File
    ): Observable<Int> {
        return uploadUserProfile(userProfile, repositoryManager).flatMap { loginResponseMsg ->
            SmallDataUploadMapper(targetFile, this).invoke(loginResponseMsg) as Observable<ResponseMsg<*>>
        }.flatMap { resMsg ->
            UploadNewUserSmallDataHandler(targetFile).invoke(resMsg) as Observable<Int>
        }
    }

    /**
     * Splits targetFile on disk right away, at call time rather than at subscription. The pieces
     * are then uploaded after the profile upload through BigDataUploadMapper and
     * NewUserUploadStep.
     */
    @LogBeforeEvent
    fun uploadNewUserBigData(
            userProfile: UserProfile,
            targetFile: File
    ): Observable<Int> {
        val splitFile = mutableListOf<File>()
        FileInputStream(targetFile).use { fis ->
            val buffer = ByteArray(chunkSize)
            var bytesRead: Int
            var index = 1
            val fileName = targetFile.name
            // Each read call becomes one part of at most chunkSize bytes. For a 12 MiB file this
            // gives name.001 and name.002 at 5 MiB each and name.003 at 2 MiB. The three-digit
            // suffix is what getUploadRequestFromListFiles later parses as the part number.
            while (fis.read(buffer).also { bytesRead = it } > 0) {
                val fileNameNew = String.format("%s.%03d", fileName, index)
                val subFile = File(targetFile.parent, fileNameNew)
                splitFile.add(subFile)
                FileOutputStream(subFile).use { fos -> fos.write(buffer, 0, bytesRead)
                    fos.flush()
                }
                AppLogger.i("zjx", "filePartName $fileNameNew  save Success")
                index++
            }
        }

        // The new record has status 3 and the original file name. It is passed along the chain and
        // is not saved here.
        val uploadDownloadRecord = UploadDownRecord()
        uploadDownloadRecord.setTypeStatus(3)
        uploadDownloadRecord.fileName = targetFile.name

        return uploadUserProfile(userProfile, repositoryManager).flatMap {
            // Each step gets its own copy of the part list, so neither can change the list the
            // other uses.
            BigDataUploadMapper(uploadDownloadRecord, this, ArrayList(splitFile)).invoke(it) as Observable<ResponseMsg<UploadZoneInfoBean>>
        }.flatMap { resMsg ->
            NewUserUploadStep(this, userProfile, ArrayList(splitFile), uploadDownloadRecord).invoke(resMsg) as Observable<Int>
        }
    }

    /**
     * Starts a restore bound to the view's lifecycle. It posts -1 at once, then one result code
     * per emission, with 1 also calling onDownloadFinished(false). It does nothing when no view is
     * attached.
     */
    override fun downloadUserData(userProfile: UserProfile) {
        val view = view ?: return
        val downLoadLiveData = (Analytics.createProxy(LiveDataApi::class.java) as LiveDataApi).onDownloadProgress()
        // Setting value directly rather than posting requires this call to run on the main thread.
        downLoadLiveData.value = ProgressInfo(-1)
        // The flag is written only while it still reads true (the default), so after the first
        // restore it stays false.
        if (SharedPrefsHelper.getBoolean(MyApp.getContext(), "guide_first_complete", true)) {
            SharedPrefsHelper.putBoolean(MyApp.getContext(), "guide_first_complete", false)
        }
        // Every download writes under cacheDir/downLoad. An existing directory is passed to
        // CollectionUtils.deleteDirectory before the new transfer starts.
        val downLoadDirFile = File(MyApp.getContext().cacheDir, "downLoad")
        if (!downLoadDirFile.exists()) {
            downLoadDirFile.mkdirs()
        } else {
            CollectionUtils.deleteDirectory(downLoadDirFile)
        }
        // The profile upload supplies the userId and salt for signing. The rest of the chain runs
        // on the io scheduler and stops when the view reaches DESTROY.
        uploadUserProfile(userProfile, repositoryManager).compose(LifecycleTransformers.bindUntilEvent(view, ActivityEvent.DESTROY) as LifecycleTransformer<ResponseMsg<UploadResponseMsg>>).subscribeOn(Schedulers.io())
                .flatMap { loginResponseMsg ->
                    val loginDataResponse = loginResponseMsg.data
                    // The first request always asks for the range 0 to chunkSize. Its headers say
                    // whether more parts exist.
                    val downData = UploadUserRequest.FileDownData().apply {
                        userId = loginDataResponse.userId
                        startIndex = 0
                        endIndex = chunkSize.toLong()
                    }
                    AppLogger.i("zjx", "downloadUserData - uploadLogin $loginResponseMsg")
                    //init param map
                    val fileDownParam = SignedRequestBuilder.build(
                        2,
                        downData,
                        loginDataResponse.salt,
                        loginDataResponse.userId)
                    fileDownParam.second["userId"] = loginDataResponse.userId
                    (repositoryManager.obtainRetrofitService(DownloadRequest::class.java).downloadFile(fileDownParam.first, fileDownParam.second) as Observable<Response<ResponseBody>>)
                }.flatMap { response ->
                    val result = response.headers().get("code")
                    AppLogger.k("downLoadBackUpFile result code = $result")
                    val code = if (result == null) {
                        -4
                    } else {
                        result.toInt()
                    }
                    if (code != 1) {
                        return@flatMap Observable.just(code)
                    }
                    //check if gem upgrade
                    val headerValue = response.headers().get(GEM_UPDATE)
                    // The gem upgrade flag accepts only "1" or "true". Any other value, or a
                    // missing header, means false.
                    val gemUpgrade = "1" == headerValue || "true" == headerValue
                    AppLogger.i("zjx", "gemUpdate = $headerValue  gemUpgrade = $gemUpgrade")
                    //get downLoad restrict
                    response.headers().get(downloadsRemainingKey)?.let {
                        DownloadQuota.downloadsRemaining = it.toInt()
                    }
                    //check version code
                    val dataFormatVersion = response.headers().get(dataFormatVersionKey) ?: throw BackUpException.errorOf(-3004, "dataFormatVersion not found ")
                    val oldVersionDataCode = dataFormatVersion.toInt()
                    if (oldVersionDataCode > 6) {
                        throw BackUpException.errorOf(-3005, "dataFormatVersion code  > server code ")
                    }
                    val continueDownloadStatus = response.headers().get(shouldContinueDownloadKey) ?: throw BackUpException.errorOf(-3008, "shouldContinueDownload not found ")

                    val zipFileTotalSize = response.headers().get("fileTotalSize") ?: throw BackUpException.errorOf(-3006, "fileTotalSize not found ")
                    val totalSize = zipFileTotalSize.toLong()
                    // The multi-part path needs both shouldContinueDownload == 1 and a total above
                    // chunkSize. A mixed case fails with -3007. For example, continue 1 with a 4
                    // MiB total fails, and so does continue 0 with a 6 MiB total.
                    if (continueDownloadStatus.toInt() != 0 || totalSize > chunkSize) {
                        if (continueDownloadStatus.toInt() == 1 && totalSize > chunkSize) {
                            // the first part comes with this response, the remaining parts are requested by byte range
                            val currentTimeMillis = System.currentTimeMillis()
                            AppLogger.i("zjx", "parseNewBigSmallDownLoadData " + Thread.currentThread())
                            val responseBody = ProgressResponseBody(response.body())
                            // The bytes in this first response are stored as part
                            // "<millis>.zip.1".
                            FileUtils.copyStreamToFile(responseBody.byteStream(), File(downLoadDirFile, "$currentTimeMillis.zip.1"))
                            val chunk = chunkSize.toLong()
                            // Integer division gives the number of further parts. A total of
                            // 12,000,000 makes partCount 2, creating empty files
                            // "<millis>.zip.2#5242881_10485760" and
                            // "<millis>.zip.3#10485761_15728640".
                            val partCount = totalSize / chunk
                            val splitFiles = ArrayList<File>()
                            for (partIndex in 1..partCount) {
                                val nextIndex = partIndex + 1
                                val partFile = File(downLoadDirFile, "$currentTimeMillis.zip.$nextIndex#${chunk * partIndex + 1}_${chunk * nextIndex}")
                                val created = partFile.createNewFile()
                                splitFiles.add(partFile)
                                AppLogger.i("zjx", "${partFile.absoluteFile} create $created")
                            }
                            // The record stores the zip name and the expected total, which
                            // mergeZipFile later checks. It is saved to the database only for
                            // format versions above 1.
                            val uploadDownloadRecord = UploadDownRecord()
                            uploadDownloadRecord.setTypeStatus(5)
                            uploadDownloadRecord.fileName = "$currentTimeMillis.zip"
                            uploadDownloadRecord.downLoadFileSize = totalSize
                            if (oldVersionDataCode > 1) {
                                DataBaseManager.getInstance().saveUploadDownloadRecord(uploadDownloadRecord)
                            }
                            // A merge result other than 1 is passed on as the final code. Only a
                            // successful merge goes on to unzip and parse with the record.
                            return@flatMap getDownloadRequestFromListFiles(userProfile, splitFiles, repositoryManager, uploadDownloadRecord, downLoadDirFile)
                                .flatMap { mergeResult ->
                                    if (mergeResult != 1) {
                                        Observable.just(mergeResult)
                                    } else {
                                        getDownloadParseFromZip(model, downLoadDirFile, File(downLoadDirFile, "$currentTimeMillis.zip"), gemUpgrade, uploadDownloadRecord)
                                    }
                                }
                        }
                        throw BackUpException.errorOf(-3007, "shouldContinueDownload status error  shouldContinueDownload = $continueDownloadStatus,zipFileTotalSize = $totalSize")
                    }
                    // Single-response data is parsed as old JSON for version 1. Later versions
                    // treat the body as a complete zip.
                    if (oldVersionDataCode == 1) {
                        parseOldDownLoadData(response, downLoadLiveData, gemUpgrade)
                    } else {
                        val currentTimeMillis = System.currentTimeMillis()
                        AppLogger.i("zjx", "parseNewSmallDownLoadData " + Thread.currentThread())
                        val responseBody = ProgressResponseBody(response.body())
                        val zipFile = File(downLoadDirFile, "$currentTimeMillis.zip")
                        FileUtils.copyStreamToFile(responseBody.byteStream(), zipFile)
                        downLoadLiveData.postValue(ProgressInfo(-2))
                        // No record is passed here, so getDownloadParseFromZip always starts with
                        // clearData true and never updates a record's status.
                        getDownloadParseFromZip(model, downLoadDirFile, zipFile, gemUpgrade, null)
                    }
                }
                .onErrorResumeNext(ResultMapper(0) as Function<Throwable, ObservableSource<Int>>)
                .doOnNext {
                    // Errors have already been turned into codes by ResultMapper(0), so every
                    // outcome, failures included, reaches this step and is posted as progress.
                    if(it == 1) {
                        onDownloadFinished(false)
                    }
                    downLoadLiveData.postValue(ProgressInfo(it)) }
                .subscribe()
    }

    /**
     * Starts a backup bound to the view's lifecycle. It needs both a view and a model, and does
     * nothing without them. Each result code, including errors mapped by ErrorFallbackMapper(1),
     * goes to handleUploadResult.
     */
    override fun uploadUserData(userProfile: UserProfile) {
        val view = view ?: return
        val model = model ?: return
        val uploadLiveData = (Analytics.createProxy(LiveDataApi::class.java) as LiveDataApi).onUploadProgress()
        // -1 and then -2 are set back to back on the main thread before any file work starts.
        uploadLiveData.value = ProgressInfo(-1)
        uploadLiveData.value = ProgressInfo(-2)
        
        // ProfileObservableSource with model and argument 3 produces the file to upload. The whole
        // pipeline is subscribed on the io scheduler.
        Observable.create(ProfileObservableSource(model, 3) as ObservableOnSubscribe<File>).compose(LifecycleTransformers.bindUntilEvent(view, ActivityEvent.DESTROY) as LifecycleTransformer<File>)
                .flatMap { upLoadFile ->
                    val fileSize = UtilityDispatcher.getFileSize(upLoadFile, 3)
                    // A file whose size, as measured by getFileSize with argument 3, is at most 5
                    // goes up in one request. A larger file is split into chunkSize parts.
                    if (fileSize <= 5) {
                        uploadNewUserSmallData(userProfile, upLoadFile)
                    } else {
                        uploadNewUserBigData(userProfile, upLoadFile)
                    }
                }
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(ErrorFallbackMapper(1) as Function<Throwable, ObservableSource<Int>>)
                .doOnNext { handleUploadResult(uploadLiveData, it) }
                .subscribe()
    }
}
