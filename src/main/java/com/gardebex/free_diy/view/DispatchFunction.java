/*
 * Single RxJava Function whose work is chosen by the type given at construction, with target cast
 * to what that branch needs. Type 0 takes a log file and builds an AES-encrypted zip of the log
 * manager's file, that file and a JSON dump of all artworks. Type 1 logs an account-deletion error
 * and emits FALSE. Type 2 starts a config load only when the code is 1. Any other type hands off
 * to TownPresenter.prepareTownChildItems.
 */
package com.gardebex.free_diy.view;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import com.gardebex.ad_common.log.LogManager;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.melritor.bean.town_data.TownListElementData;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.fragment.FeedBackFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.Pair;
import kotlin.io.FileWalkDirection;

public final class DispatchFunction implements Function {
    public final int type;

    public final Object target;

    public DispatchFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                File logFile = (File) input;
                // The log manager's current file may be null; it is added below only when it
                // exists.
                File recordFile = (File) LogManager.Holder.instance.mLogFile;
                FragmentActivity activity = ((FeedBackFragment) target).getActivity();
                // remove leftovers of earlier feedback logs from the cache directory
                File[] cacheFiles = activity.getCacheDir().listFiles();
                // listFiles returns null when the directory can't be read, so cleanup is then
                // skipped.
                if (cacheFiles != null) {
                    for (File cacheFile : cacheFiles) {
                        String name = cacheFile.getName();
                        if (kotlin.text.StringsKt.contains(name, "miaoLog", false)) {
                            if (!cacheFile.isFile()) {
                                // Bottom-up order deletes children before their directory, since a
                                // non-empty directory can't be deleted.
                                FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                                kotlin.io.FileTreeWalk walker = kotlin.io.FilesKt.walk(cacheFile, direction);
                                java.util.Iterator<?> iterator = walker.iterator();
                                while (iterator.hasNext()) {
                                    ((File) iterator.next()).delete();
                                }
                                continue;
                            }
                            cacheFile.delete();
                        }
                    }
                }
                // One timestamp names both the artwork file and the zip and, Base64-encoded, is
                // the archive password; for example "1000" becomes "MTAwMA==".
                String timestamp = String.valueOf(System.currentTimeMillis());
                Charset charset = kotlin.text.Charsets.UTF_8;
                byte[] timestampBytes = timestamp.getBytes(charset);
                byte[] encoded = Base64.encode(timestampBytes, Base64.NO_WRAP);
                String password = new String(encoded, charset);
                ArrayList<File> files = new ArrayList<>();
                // The list holds the copies from copyToCache, not the originals, so the delete
                // loop after zipping leaves the originals in place.
                if (recordFile != null && recordFile.exists()) {
                    File copy = CommonUtils.copyToCache(activity, recordFile);
                    if (copy != null) {
                        files.add(copy);
                    }
                }
                if (logFile != null && logFile.exists()) {
                    File copy = CommonUtils.copyToCache(activity, logFile);
                    if (copy != null) {
                        files.add(copy);
                    }
                }
                File artworkFile;
                try {
                    // Any exception while reading artworks or writing the JSON drops only the
                    // artwork file, and the zip is still built from the other files.
                    Collection<ArtWork> artWorks = DataBaseManager.getInstance().findAllArtWork();
                    ArrayList<Object> artworkMaps = new ArrayList<>(CollectionUtils.sizeOrDefault(artWorks));
                    for (ArtWork work : artWorks) {
                        String path = work.path;
                        // A null path is written as an empty string, so every map has the same
                        // eight keys.
                        if (path == null) {
                            path = "";
                        }
                        artworkMaps.add(kotlin.collections.MapsKt.mapOf(
                                new Pair<>("path", path),
                                new Pair<>("currentStep", work.getCurrentStep()),
                                new Pair<>("totalStep", work.getTotalStep()),
                                new Pair<>("isFinished", work.isFinished),
                                new Pair<>("isCanvasFinished", work.isCanvasFinished),
                                new Pair<>("updateTime", work.getUpdateTime()),
                                new Pair<>("duration", work.getDuration()),
                                new Pair<>("type", work.getType())));
                    }
                    GsonBuilder builder = new GsonBuilder();
                    // the app's own number strategy is unknown; it only matters when reading json
                    ToNumberPolicy strategy = ToNumberPolicy.LONG_OR_DOUBLE;
                    Objects.requireNonNull(strategy);
                    builder.setObjectToNumberStrategy(strategy);
                    String json = builder.create().toJson(artworkMaps);
                    // The artwork file sits in cache/miaoLog, which the cleanup above removes on
                    // the next call.
                    File logDir = new File(activity.getCacheDir(), "miaoLog");
                    if (!logDir.exists()) {
                        logDir.mkdirs();
                    }
                    artworkFile = new File(logDir, "artwork_data_" + timestamp + ".json");
                    byte[] jsonBytes = json.getBytes(charset);
                    FileOutputStream stream = new FileOutputStream(artworkFile);
                    try {
                        stream.write(jsonBytes);
                    } catch (Throwable t) {
                        // closeFinally closes the stream and attaches any close failure to the
                        // write error instead of hiding it; the error is then rethrown to the
                        // outer catch.
                        kotlin.io.CloseableKt.closeFinally(stream, t);
                        throw t;
                    }
                    kotlin.io.CloseableKt.closeFinally(stream, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    artworkFile = null;
                }
                if (artworkFile != null) {
                    files.add(artworkFile);
                }
                File zipFile;
                // With no files collected, no archive is made.
                if (!files.isEmpty()) {
                    zipFile = new File(activity.getCacheDir(), timestamp.concat(".zip"));
                    try {
                        // password-protected archive of all collected files
                        // zip4j: method 8 is deflate, level 5 normal, encryption 99 AES, strength 3 is 256 bits
                        ZipParameters options = new ZipParameters();
                        options.setCompressionMethod(CompressionMethod.DEFLATE);
                        options.setCompressionLevel(CompressionLevel.NORMAL);
                        options.setEncryptFiles(true);
                        options.setEncryptionMethod(EncryptionMethod.AES);
                        options.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                        ZipFile archive = new ZipFile(zipFile, password.toCharArray());
                        for (File file : files) {
                            archive.addFile(file, options);
                        }
                        // The collected files are deleted only after every one was added; an
                        // exception while adding skips this deletion.
                        for (File file : files) {
                            file.delete();
                        }
                    } catch (Exception e) {
                        // A failed archive leaves zipFile null, and any partly written zip stays
                        // in the cache directory.
                        e.printStackTrace();
                        zipFile = null;
                    }
                } else {
                    zipFile = null;
                }
                return Observable.just(zipFile);
            }

            case 1: {
                Throwable error = (Throwable) input;
                // The error becomes a FALSE value, so the stream goes on instead of ending with
                // onError.
                LogUtils.error("AppDebug", "deleteAccount error " + (UserProfile) target, error);
                return Observable.just(Boolean.FALSE);
            }

            case 2: {
                Integer code = (Integer) input;
                SplashModel model = (SplashModel) target;
                // Any code other than 1 emits an empty string and starts no config load.
                return code.intValue() == 1 ? Observable.create(new ConfigLoadSource(model)) : Observable.just("");
            }

            default:
                // Every type other than 0, 1 and 2 lands here.
                return TownPresenter.prepareTownChildItems((TownPresenter) target, (TownListElementData) input);
        }
    }
}
