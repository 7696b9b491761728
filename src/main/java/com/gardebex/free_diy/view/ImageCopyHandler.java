package com.gardebex.free_diy.view;

import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.CreamExtends;
import com.gardebex.ad_common.Source;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class ImageCopyHandler implements ActivityResultCallback, ObservableOnSubscribe {
    public final Object owner;
    public final Object context;

    public ImageCopyHandler(Object owner, Object context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        CreamExtends extend = (CreamExtends) owner;
        // Only result codes above 0 are forwarded. Codes 0 and negative codes are dropped.
        if (activityResult.getResultCode() > 0) {
            int resultCode = activityResult.getResultCode();
            extend.onCameraResult((FragmentActivity) context, resultCode, Source.OPEN_CAMERA_FROM_CREATE);
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        ((TownPresenter) owner).getClass();

        // The destination is the NoColor folder under external storage, keeping the source file
        // name.
        String descFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NoColor" + File.separator;
        File sourceFile = new File((String) context);
        String desPath = descFile + sourceFile.getName();
        AndroidLogger.i("zjx", "hasPermissionAndDoAction  savePath = " + desPath);
        File desFile = ImageStorageUtils.translateFilePath(new File(desPath));
        // Any copy failure is printed and signalled as an error, so no path is emitted for a file
        // that is missing or partial.
        try (FileInputStream fosfrom = new FileInputStream(sourceFile);
             FileOutputStream fosto = new FileOutputStream(desFile)) {

            byte bt[] = new byte[1024];
            int c;
            // The copy reads in 1 KB chunks until read returns -1. A return of 0 would also stop
            // it.
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }
            // The streams are closed here on success and by the try block on any exception.
            fosfrom.close();
            fosto.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            emitter.onError(ex);
            return;
        }

        // After a whole copy, emits exactly one path and then completes.
        emitter.onNext(desFile.getAbsolutePath());
        emitter.onComplete();
    }
}
