/*
 * Maps a value inside an RxJava chain in one of two ways chosen by type. Type 0 hands the value to
 * a wrapped Kotlin function and returns the ObservableSource it builds. Any other type treats the
 * value as the downloaded banner config. The body is saved to the cache, parsed, and used to store
 * a random A/B group. Each banner image is then checked against its start time and the disk, every
 * wanted image is recorded in the database, and the images due now become merged download
 * observables.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;

import android.text.TextUtils;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.PictureDownload;
import com.melritor.mvp.model.DownLoadModel;
import com.melritor.mvp.model.SplashModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import okhttp3.ResponseBody;

public final class BannerDownloadMapper implements Function {
   /**
    * Chooses the branch in apply: 0 for the function wrapper, any other value for the banner path.
    */
   public final int type;
   /**
    * A Function1 when type is 0; otherwise the SplashModel whose repository manager builds the
    * download service.
    */
   public final Object target;

   public BannerDownloadMapper(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object apply(Object value) {
      Object target = this.target;
      switch (type) {
         case 0: {
            // Type 0 wraps a Kotlin function (the $tmp0 of a function reference), as in the other mappers.
            Function1 callback = (Function1) target;
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            return (ObservableSource) callback.invoke(value);
         }
         default: {
            ResponseBody body = (ResponseBody) value;
            DownLoadModel model = (SplashModel) target;
            AndroidLogger.i("zjx", "banner down success");
            // A BeanResponseBody is emitted as is, with no file writes, parsing or downloads; this
            // method itself builds such a wrapper when nothing needs fetching.
            if (body instanceof BeanResponseBody) {
               return Observable.mergeArray(new Observable[]{Observable.just(body)});
            } else {
               // Creates the banner cache directory first, so the detail file written below has a
               // folder to go into.
               DownLoadModel.ensureDirectory(DownloadPaths.cachePath(DownloadPaths.bannerSource));
               // The whole body is read and saved to the detail file before parsing, so
               // loadBannerData reads what was just written.
               String content = FileUtils.readString(body.byteStream());
               File detailFile = new File(DownloadPaths.cachePath(DownloadPaths.bannerCacheName));
               FileUtils.writeString(detailFile, content);
               AndroidLogger.i("zjx", "detail file = " + detailFile.length());
               BannerBean.DATA data = DownloadPaths.loadBannerData();
               int bannerCount = data.banners.length;
               // Picks one banner group at random and stores its index under "abTest"; nothing
               // is stored when there are no banner groups.
               if (bannerCount > 0) {
                  // With 3 groups, nextInt yields 0, 1 or 2, and that index is what gets stored.
                  int groupIndex = (new Random()).nextInt(bannerCount);
                  AppPreferences preferences = AppPreferences.getInstance();
                  Integer abGroup = groupIndex;
                  preferences.store.put(abGroup, "abTest");
               }
               ArrayList requests = new ArrayList<>();
               ArrayList downloads = new ArrayList<>();
               long now = System.currentTimeMillis();

               for (int i = 0; i < bannerCount; i++) {
                  for (int j = 0; j < data.banners[i].length; j++) {
                     BannerBean.Detail detail = data.banners[i][j];
                     String imagePath = DownloadPaths.bannerSource + "/" + detail.img;
                     boolean needDownload = true;
                     // -1 means the image is downloaded right away; a later show time is stored for a deferred download
                     long showTime = -1L;

                     try {
                        if (!TextUtils.isEmpty(detail.start_time)) {
                           // The current year is put in front of start_time before parsing, so the
                           // start time is read as a date in this year.
                           long time = DateParser.parseTime(String.valueOf(Calendar.getInstance().get(1)) + detail.start_time);
                           if (time > now) {
                              AndroidLogger.i("zjx", "banner image = " + imagePath + " show time has not come yet ,so it is not need download");
                              showTime = time;
                           } else if (time < now - 31536000000L) {
                              AndroidLogger.i("zjx", "banner image = " + imagePath + " show time has gone ,so it is not need download");
                              needDownload = false;
                           }
                        }
                        File imageFile = new File(DownloadPaths.baseDir, imagePath);
                        // Only images still wanted are checked on disk, and an existing file
                        // cancels the download even when a future show time was found.
                        if (needDownload && imageFile.exists()) {
                           AndroidLogger.i("zjx", "banner image = " + imagePath + " is exists no need downLoad");
                           needDownload = false;
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }

                     // Every wanted image is recorded in the database with its show time, but only
                     // the immediate ones (showTime -1) get a request now.
                     if (needDownload) {
                        downloads.add(new PictureDownload(imagePath, showTime));
                        if (showTime == -1L) {
                           requests.add(model.repositoryManager.obtainRetrofitService(DownloadRequest.class).downloadFile(imagePath));
                        }
                     }
                  }
               }

               if (downloads.size() > 0) {
                  PictureDownload[] pictureDownloads = new PictureDownload[downloads.size()];
                  downloads.toArray(pictureDownloads);
                  DataBaseManager.getInstance().insertOrUpdatePictureDownload(pictureDownloads);
               }

               // With nothing to fetch now, the body is emitted once, wrapped in BeanResponseBody;
               // otherwise the requests are merged with errors delayed, so one failed image does
               // not stop the others.
               if (requests.size() == 0) {
                  return Observable.mergeArray(new Observable[]{Observable.just(new BeanResponseBody(body))});
               } else {
                  Observable[] observables = new Observable[requests.size()];
                  requests.toArray(observables);
                  AndroidLogger.i("zjx", "banner detail load success " + Thread.currentThread());
                  return Observable.mergeArrayDelayError(observables);
               }
            }
         }
      }
   }
}
