/*
 * Keeps the head image at one fixed path in the app's files folder and crops a handed-over picture
 * into that file. The static getters all return either that path or a head model built from it, so
 * every caller reads the same file. initData needs the EXTRA_MAIN_PIC picture and passes the crop
 * view both the source URI and the output URI.
 */
package com.melritor.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityHeadEditBinding;
import com.gardebex.free_diy.view.CropSaveClickListener;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.PremiumState;

import java.io.File;

/**
 * Crops the picture handed over in CreamExtends.EXTRA_MAIN_PIC into the user's head image, which
 * is kept in one file under the app's files folder.
 */
public class HeadEditActivity extends BaseVbActivity<FragmentActivityListener, ActivityHeadEditBinding> {
    public static final int requestCode = 69;
    public static final String HEAD_FILE_NAME = "user_head.png";

    /**
     * Each edit overwrites this same file; the four path getters below all return this value.
     */
    public static String getHeadPath() {
        return PremiumState.getContext().getFilesDir().getAbsolutePath() + File.separator + HEAD_FILE_NAME;
    }

    public static String getHeadFilePath() {
        return getHeadPath();
    }

    public static String getHeadImagePath() {
        return getHeadPath();
    }

    public static String getShowUserHeadPath() {
        return getHeadPath();
    }

    public static String getCurrentHead() {
        return DataBaseManager.getInstance().getUserHead();
    }

    /** The edited head file when there is one, else the stored head, else null. */
    public static Object getUserHeadModel() {
        // An edited head file takes priority over the head stored in the database.
        File file = new File(getHeadPath());
        if (file.exists()) {
            return file;
        }
        String head = getCurrentHead();
        // Callers get a File, a non-empty String, or null, so they must handle all three.
        return TextUtils.isEmpty(head) ? null : head;
    }

    public static Object getHeadUrl() {
        return getUserHeadModel();
    }

    public static Object getSelfAvatar() {
        return getUserHeadModel();
    }

    public static Object getHeadImage() {
        return getUserHeadModel();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String pic = getIntent().getStringExtra(CreamExtends.EXTRA_MAIN_PIC);
        // With no picture or no binding, the screen finishes without calling setResult, so the
        // caller sees RESULT_CANCELED.
        if (binding == null || TextUtils.isEmpty(pic)) {
            finish();
            return;
        }
        String savePath = getHeadPath();
        // The crop view reads from the handed-over file and writes to the head path, which is the
        // file CropCallback checks.
        binding.gestureCrop.setImageUri(Uri.fromFile(new File(pic)), Uri.fromFile(new File(savePath)));
        binding.cropOk.setOnClickListener(new CropSaveClickListener(this, savePath));
        // Cancel finishes without calling setResult, so the result is RESULT_CANCELED.
        binding.cropCancel.setOnClickListener(v -> finish());
    }
}
