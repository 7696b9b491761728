/*
 * One RxJava function class whose behavior is chosen by kind, with target holding the object that
 * branch needs. Kind 0 maps a Pair to data loaded from the DiyViewHelper in its second slot. Kind
 * 1 handles an upload response for the backup File held in target. Any other kind turns a town
 * loading error into a fallback emission, using the TownPresenter in target. Each kind must be
 * paired with the matching target type, otherwise the casts throw ClassCastException.
 */
package com.gardebex.free_diy.view;

import androidx.core.util.Pair;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseFileMsg;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.model.DiyLoadDataModel;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.mvp.presenter.TownPresenter;
import com.gardebex.free_diy.common.DiyViewHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileNotFoundException;

public final class DataLoadFunction implements Function {
    public final int kind;
    public final Object target;

    public DataLoadFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                DiyLoadDataModel diyLoadDataModel = ((DiySharePresenter) this.target).dataModel;
                return DiyLoadDataModel.loadFromHelper((DiyViewHelper) pair.second);
            case 1:
                ResponseMsg responseMsg = (ResponseMsg) obj;
                File file = (File) this.target;
                int i = 0;
                // The local backup file is deleted before the response is inspected, so it is
                // removed whether the upload succeeded or not; the delete result is only logged.
                boolean delete = file.delete();
                AndroidLogger.logMessage("uploadBackUpFile result " + responseMsg + "  delete file " + delete);
                // A null code maps to -4. Otherwise the code string is parsed, so a non-numeric
                // code throws NumberFormatException inside the stream. Example: code "0" with
                // non-null data emits 0, records the upload time and stores the parsed remaining
                // count in DownloadQuota.downloadsRemaining.
                if (responseMsg.code != null) {
                    i = Integer.parseInt(responseMsg.code);
                    if (responseMsg.data != null) {
                        DataBaseManager.getInstance().updateUserUploadTime(System.currentTimeMillis());
                        DownloadQuota.downloadsRemaining = Integer.parseInt(((UploadResponseFileMsg) responseMsg.data).getUploadsRemaining());
                    }
                } else {
                    i = -4;
                }
                return Observable.just(Integer.valueOf(i));
            default:
                Throwable th = (Throwable) obj;
                TownPresenter townPresenter = (TownPresenter) this.target;
                AndroidLogger.logException("zjx", "Town load data error", th);
                // Only a FileNotFoundException clears the cached town directory. Every error still
                // emits a new PaintingInfo instead of propagating.
                if (th instanceof FileNotFoundException) {
                    // The folder is named after the presenter's townName and sits under the "town"
                    // cache path. It is removed only if it exists and is a directory.
                    File file2 = new File(DownloadPaths.cachePath("town"), townPresenter.townName);
                    if (file2.exists() && file2.isDirectory()) {
                        boolean deleted = ListUtil.deleteDirectory(file2);
                        AndroidLogger.logTagged("zjx", "town : " + townPresenter.townName + " delete = " + deleted + " filePath = " + file2.getAbsolutePath());
                    }
                }
                return Observable.just(new PaintingInfo());
        }
    }
}
