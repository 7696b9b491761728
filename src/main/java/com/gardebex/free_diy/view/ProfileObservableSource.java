/*
 * Supplies the emission logic for RxJava observables, chosen by kind. Kind 0 emits one successful
 * ResponseMsg, built locally from the UserProfile's salt and server user id, and then completes.
 * Kind 3 writes the user's data as JSON files into a fresh staging folder under the cache
 * directory, zips that folder, deletes it and emits the zip file; any exception on the way is
 * rethrown as BackUpException. Every other kind, including the 5 set by the SplashModel
 * constructor, relays SplashModel's obtainBucketConfig(false) stream into the emitter.
 */
package com.gardebex.free_diy.view;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import android.graphics.Bitmap;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.upload_data.UploadDataDiyJigsawPics;
import com.melritor.bean.upload_data.UploadDataPics;
import com.melritor.bean.upload_data.UploadDiyJigsawPicBean;
import com.melritor.bean.upload_data.UploadPicBean;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.CommunityArtwork;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.mvp.model.SplashModel;
import com.melritor.utils.kotlin_utils.BackUpException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ProfileObservableSource implements ObservableOnSubscribe {
    /**
     * The required type of target follows from kind: UserProfile for 0, NewLoginTransferModel for
     * 3, and SplashModel for any other.
     */
    public final int kind;
    public final Object target;

    public ProfileObservableSource(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) throws BackUpException {
        List<UploadPicBean> list;
        switch (this.kind) {
            case 0:
                // No request is made: the response is marked successful here and carries the salt
                // and server user id as its data.
                ResponseMsg responseMsg = new ResponseMsg();
                responseMsg.success = true;
                responseMsg.code = "1";
                responseMsg.message = "操作成功";
                responseMsg.time = DateParser.formatTime(System.currentTimeMillis());
                responseMsg.useTime = "1";
                UploadResponseMsg uploadResponseMsg = new UploadResponseMsg();
                UserProfile userProfile = (UserProfile) this.target;
                uploadResponseMsg.setSalt(userProfile.getSalt());
                uploadResponseMsg.setUserId(userProfile.getUserServerId());
                responseMsg.data = uploadResponseMsg;
                AndroidLogger.logTagged("applog", "getLocalSalt = " + responseMsg + " thread = " + Thread.currentThread());
                observableEmitter.onNext(responseMsg);
                observableEmitter.onComplete();
                return;
            case 3:
                // This cast runs before the try, so a target of another type fails with
                // ClassCastException rather than BackUpException.
                LoginTransferModel loginTransferModel = (NewLoginTransferModel) this.target;
                Intrinsics.checkNotNullParameter(loginTransferModel, "this$0");
                Intrinsics.checkNotNullParameter(observableEmitter, "it");
                try {
                    File cacheDir = PremiumState.getContext().getCacheDir();
                    long currentTimeMillis = System.currentTimeMillis();
                    // An absent upload folder is created, and an existing one is handed to
                    // ListUtil.deleteRecursively. Either way, mkdirs on the timestamp folder below
                    // also creates any missing parent.
                    File file = new File(cacheDir, "upload");
                    if (!file.exists()) {
                        file.mkdirs();
                    } else {
                        ListUtil.deleteRecursively(file);
                    }
                    File file2 = new File(file, String.valueOf(currentTimeMillis));
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    UploadUserData uploadUserData = new UploadUserData();
                    List<CommunityArtwork> allCommunityArtwork = DataBaseManager.getInstance().loadAllCommunityArtwork();
                    // Artworks are indexed by path for the collectors below; if two share a path,
                    // the later one in the list replaces the earlier.
                    HashMap<String, CommunityArtwork> hashMap = new HashMap<>();
                    if (allCommunityArtwork != null) {
                        for (CommunityArtwork communityArtwork : allCommunityArtwork) {
                            String path = communityArtwork.getPath();
                            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                            hashMap.put(path, communityArtwork);
                        }
                    }
                    loginTransferModel.collectUploadData(uploadUserData, hashMap);
                    String jSONString = StringConstants.toJson(uploadUserData);
                    Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                    byte[] bytes = jSONString.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    FileUtils.writeBytes(new File(file2, "data"), bytes);
                    DataBaseManager dataBaseManager = DataBaseManager.getInstance();
                    long dbPicsCount = dataBaseManager.getDbPicsCount();
                    AndroidLogger.logTagged("applog", "picsCount = " + dbPicsCount);
                    long pageSize = 500;
                    // Pages run from 0 to dbPicsCount / 500 inclusive, at offset 500 * page, and
                    // each is written as pics__<page>. Example: 1200 pictures give pages 0, 1 and
                    // 2 at offsets 0, 500 and 1000. At exactly 1000 pictures, page 2 is still read
                    // and written.
                    long lastPage = dbPicsCount / pageSize;
                    UploadDataDiyJigsawPics uploadDataDiyJigsawPics = new UploadDataDiyJigsawPics();
                    if (dbPicsCount > 0) {
                        HashMap findCreateGiftMap = LoginTransferModel.findCreateGiftMap();
                        long page = 0;
                        if (0 <= lastPage) {
                            while (true) {
                                // The same uploadDataDiyJigsawPics is passed to every page and
                                // read after the loop to write the diyJigsawPics files.
                                list = loginTransferModel.getPicDataFromDrawWorksByBackup(dataBaseManager.getDbPicsFromPage(500, (int) (pageSize * page)), findCreateGiftMap, hashMap, uploadDataDiyJigsawPics);
                                UploadDataPics uploadDataPics = new UploadDataPics();
                                uploadDataPics.pics = list;
                                String jSONString2 = StringConstants.toJson(uploadDataPics);
                                byte[] bytes2 = jSONString2.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                                FileUtils.writeBytes(new File(file2, "pics__" + page), bytes2);
                                list.clear();
                                if (page != lastPage) {
                                    page++;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    List<UploadPicBean> diyData = loginTransferModel.getDiyData(hashMap);
                    if (diyData != null && diyData.size() > 0) {
                        UploadDataPics uploadDataPics2 = new UploadDataPics();
                        uploadDataPics2.pics = diyData;
                        String jSONString3 = StringConstants.toJson(uploadDataPics2);
                        byte[] bytes3 = jSONString3.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes3, "this as java.lang.String).getBytes(charset)");
                        // DIY data takes the number after the last page, so it never overwrites a
                        // page file. With no pictures, no page is written and, since lastPage
                        // stays 0, DIY data lands in pics__1.
                        FileUtils.writeBytes(new File(file2, "pics__" + (lastPage + 1)), bytes3);
                        diyData.clear();
                    }
                    List<UploadDiyJigsawPicBean> diyJigsawPics = uploadDataDiyJigsawPics.getDiyJigsawPics();
                    Intrinsics.checkNotNullExpressionValue(diyJigsawPics, "getDiyJigsawPics(...)");
                    if (!diyJigsawPics.isEmpty()) {
                        List<UploadDiyJigsawPicBean> diyJigsawPics2 = uploadDataDiyJigsawPics.getDiyJigsawPics();
                        Intrinsics.checkNotNullExpressionValue(diyJigsawPics2, "getDiyJigsawPics(...)");
                        // Jigsaw pictures are written 100 per file as diyJigsawPics__0, __1 and so
                        // on; 250 entries give three files of 100, 100 and 50.
                        Iterator it = CollectionUtils2.chunked(diyJigsawPics2, 100).iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            List list2 = (List) it.next();
                            UploadDataDiyJigsawPics uploadDataDiyJigsawPics2 = new UploadDataDiyJigsawPics();
                            for (Iterator it2 = list2.iterator(); it2.hasNext(); it2 = it2) {
                                UploadDiyJigsawPicBean uploadDiyJigsawPicBean = (UploadDiyJigsawPicBean) it2.next();
                                // Every occurrence of "create" in the big path is replaced with
                                // PixelConfig.internalCreateDir to find the stored bitmap, which
                                // is loaded even when it is not embedded.
                                Bitmap loadBitmap = BitmapUtils.loadBitmap(uploadDiyJigsawPicBean.getBigPath().replace("create", PixelConfig.internalCreateDir));
                                UploadDiyJigsawPicBean uploadDiyJigsawPicBean2 = new UploadDiyJigsawPicBean();
                                uploadDiyJigsawPicBean2.setBigPath(uploadDiyJigsawPicBean.getBigPath());
                                uploadDiyJigsawPicBean2.setNetPath(uploadDiyJigsawPicBean.getNetPath());
                                uploadDiyJigsawPicBean2.setPostId(uploadDiyJigsawPicBean.getPostId());
                                uploadDiyJigsawPicBean2.setMySelf(uploadDiyJigsawPicBean.isMySelf());
                                String netPath = uploadDiyJigsawPicBean2.getNetPath();
                                // Image data is embedded as Base64 only when the picture is the
                                // user's own or has no network path; otherwise the copy carries
                                // just the paths, the post id and the ownership flag.
                                if (uploadDiyJigsawPicBean2.isMySelf() || netPath == null || netPath.length() == 0) {
                                    uploadDiyJigsawPicBean2.setImageData(BitmapUtils.bitmapToBase64(loadBitmap));
                                }
                                uploadDataDiyJigsawPics2.add(uploadDiyJigsawPicBean2);
                                ExploreAtyJigsawItem.recycleBitmap(loadBitmap);
                            }
                            String jSONString4 = StringConstants.toJson(uploadDataDiyJigsawPics2);
                            byte[] bytes4 = jSONString4.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes4, "this as java.lang.String).getBytes(charset)");
                            FileUtils.writeBytes(new File(file2, "diyJigsawPics__" + i), bytes4);
                            uploadDataDiyJigsawPics2.getDiyJigsawPics().clear();
                            i++;
                        }
                    }
                    // The archive is deflated at maximum level without encryption and written as
                    // upload/<millis>.zip. It sits beside the staging folder rather than inside
                    // it, so deleting the staging folder afterwards leaves the archive in place.
                    ZipParameters dateFormatConfig = new ZipParameters();
                    dateFormatConfig.setEncryptFiles(false);
                    dateFormatConfig.setCompressionMethod(CompressionMethod.DEFLATE);
                    dateFormatConfig.setCompressionLevel(CompressionLevel.MAXIMUM);
                    dateFormatConfig.setEncryptionMethod(EncryptionMethod.NONE);
                    // the staging folder's files at the archive's root, where the restore
                    // (NewLoginTransferPresenter.getDownloadParseFromZip) reads "data" and "pics__N"
                    dateFormatConfig.setIncludeRootFolder(false);
                    File file3 = new File(file, currentTimeMillis + ".zip");
                    new ZipFile(file3).addFolder(file2, dateFormatConfig);
                    boolean deleted = ListUtil.deleteRecursively(file2);
                    file2.delete();
                    AndroidLogger.logTagged("applog", "zipDirectory success " + file2.getAbsolutePath() + " delete " + deleted);
                    observableEmitter.onNext(file3);
                    observableEmitter.onComplete();
                    return;
                } catch (Exception e) {
                    // Every failure gets the same code, with the original exception attached.
                    // Under Observable.create, an exception thrown from subscribe reaches the
                    // observer as onError.
                    throw new BackUpException(-3001, e);
                }
            default:
                // SplashModel has no handleSubscribe; relaying its bucket config step is assumed
                observableEmitter.setDisposable(((SplashModel) this.target).obtainBucketConfig(false).subscribe(observableEmitter::onNext, observableEmitter::onError, observableEmitter::onComplete));
                return;
        }
    }

    /**
     * The boolean is ignored; kind 5 has no case of its own, so it always takes the default
     * branch.
     */
    public ProfileObservableSource(SplashModel splashModel, boolean z) {
        this.kind = 5;
        this.target = splashModel;
    }
}
