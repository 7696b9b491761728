/*
 * Static helpers for picked images, saved bitmaps, shared files and a weighted reward roll.
 * toMediaStoreUri either rewrites a picked uri into a media-store image uri or passes it to
 * importImageFromUri, which decodes the stream and gets a new uri from insertBitmapToMediaStore.
 * rollTigerReward draws one of 27 outcomes and pairs three per-slot amounts from createToolData
 * with the task that outcome grants. The class keeps no fields; the only state touched is a view
 * tag for tap throttling and a stored preference for vibration.
 */
package com.melritor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.util.Pair;

import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.task.subtask.common.ITask;
import com.melritor.tools.ToolEnum;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.ManifestMetaKt;
import com.gardebex.free_diy.view.RewardTaskHolder;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ToolRewardSubTask;
import com.gardebex.free_diy.view.TigerThreeRewardTask;
import com.gardebex.free_diy.view.TigerTwoRewardSubTask;
import com.gardebex.free_diy.view.ViewIds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class Utils {
    /**
     * Rules are tried in order and the first match returns: percent-encoded media-store or
     * mediakey paths are re-imported as new images (null if that fails), two prefixes pass
     * through, otherwise a trailing id is mapped onto the media-store images path, and anything
     * else comes back unchanged.
     */
    public static Uri toMediaStoreUri(Context context, Uri uri) {
        if (uri.toString().contains("content%3A%2F%2Fmedia%2Fexternal%2Fimages%2Fmedia")) {
            return importImageFromUri(context, uri);
        }
        if (uri.toString().contains("mediakey%3A%2F")) {
            return importImageFromUri(context, uri);
        }
        // These two prefixes are returned unchanged, skipping the id extraction below.
        if (uri.toString().startsWith("content://com.miui.gallery.open")) {
            return uri;
        }
        if (uri.toString().startsWith("content://media/external/gallery/picker/image")) {
            return uri;
        }

        // Take the id after the last encoded separator and map it to a media store image uri
        String uriStr = uri.toString();
        if (uriStr.contains("%2F")) {
            int startIndex = uriStr.lastIndexOf("%2F");
            int endIndex = uriStr.indexOf("/", startIndex);
            String id;
            if (endIndex == -1) {
                id = uriStr.substring(startIndex + 3);
            } else {
                id = uriStr.substring(startIndex + 3, endIndex);
            }
            return Uri.parse("content://media/external/images/media/" + id);
        }

        if (uriStr.contains("%3A")) {
            int startIndex = uriStr.lastIndexOf("%3A");
            int endIndex = uriStr.indexOf("/", startIndex);
            String id;
            if (endIndex == -1) {
                id = uriStr.substring(startIndex + 3);
            } else {
                id = uriStr.substring(startIndex + 3, endIndex);
            }
            return Uri.parse("content://media/external/images/media/" + id);
        }

        return uri;
    }

    /**
     * Returns null when the uri has no authority, cannot be opened, does not decode to a bitmap,
     * or the media-store insert fails; the stream is closed in every case.
     */
    public static Uri importImageFromUri(Context context, Uri uri) {
        if (uri.getAuthority() != null) {
            InputStream in = null;
            try {
                in = context.getContentResolver().openInputStream(uri);
                Bitmap bmp = BitmapFactory.decodeStream(in);
                return bmp == null ? null : insertBitmapToMediaStore(context, bmp);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Draws a number from 0 to 999 and returns the outcome whose [progress, total) range holds it.
     * Slot i always reads from the UploadToolData built for the (i+1)-th tool argument, so the
     * tools set the amounts but never which outcome is drawn.
     */
    public static Pair<int[], ITask> rollTigerReward(int tool1, int tool2, int tool3) {
        // Declared outside the map so the anonymous initializer can fill them; captured locals
        // must stay effectively final, but their contents can change.
        int[] reward1 = new int[] {0, 0, 0};
        int[] reward2 = new int[] {0, 0, 0};
        int[] reward3 = new int[] {0, 0, 0};
        int[] reward4 = new int[] {0, 0, 0};
        int[] reward5 = new int[] {0, 0, 0};
        int[] reward6 = new int[] {0, 0, 0};
        int[] reward7 = new int[] {0, 0, 0};
        int[] reward8 = new int[] {0, 0, 0};
        int[] reward9 = new int[] {0, 0, 0};
        int[] reward10 = new int[] {0, 0, 0};
        int[] reward11 = new int[] {0, 0, 0};
        int[] reward12 = new int[] {0, 0, 0};
        int[] reward13 = new int[] {0, 0, 0};
        int[] reward14 = new int[] {0, 0, 0};
        int[] reward15 = new int[] {0, 0, 0};
        int[] reward16 = new int[] {0, 0, 0};
        int[] reward17 = new int[] {0, 0, 0};
        int[] reward18 = new int[] {0, 0, 0};
        int[] reward19 = new int[] {0, 0, 0};
        int[] reward20 = new int[] {0, 0, 0};
        int[] reward21 = new int[] {0, 0, 0};
        int[] reward22 = new int[] {0, 0, 0};
        int[] reward23 = new int[] {0, 0, 0};
        int[] reward24 = new int[] {0, 0, 0};
        int[] reward25 = new int[] {0, 0, 0};
        int[] reward26 = new int[] {0, 0, 0};
        int[] reward27 = new int[] {0, 0, 0};

        UploadToolData uploadToolData = createToolData(tool1);
        UploadToolData uploadToolData1 = createToolData(tool2);
        UploadToolData uploadToolData2 = createToolData(tool3);

        // Each outcome's odds are its range width over 1000: the six 90-wide ranges make 54%, the
        // mixed ranges from 540 to 725 make 18.5% (35 wide, then 30), and three wands only 5 in
        // 1000.
        Map<RewardTaskHolder, int[]> rewardTaskHolderMap = new HashMap<RewardTaskHolder, int[]>() {
            {
                // The TigerTwoRewardSubTask arguments match how many bomb, bucket and wand slots
                // the entry holds: two bombs and one bucket give (2, 1, 0).
                RewardTaskHolder holder1 = new RewardTaskHolder(0, 90, new TigerTwoRewardSubTask(2, 1, 0));
                reward1[0] = uploadToolData.getBomb();
                reward1[1] = uploadToolData1.getBomb();
                reward1[2] = uploadToolData2.getBucket();
                put(holder1, reward1);
                RewardTaskHolder holder2 = new RewardTaskHolder(90, 180, new TigerTwoRewardSubTask(2, 1, 0));
                reward2[0] = uploadToolData.getBomb();
                reward2[1] = uploadToolData1.getBucket();
                reward2[2] = uploadToolData2.getBomb();
                put(holder2, reward2);
                RewardTaskHolder holder3 = new RewardTaskHolder(180, 270, new TigerTwoRewardSubTask(2, 1, 0));
                reward3[0] = uploadToolData.getBucket();
                reward3[1] = uploadToolData1.getBomb();
                reward3[2] = uploadToolData2.getBomb();
                put(holder3, reward3);
                RewardTaskHolder holder4 = new RewardTaskHolder(270, 360, new TigerTwoRewardSubTask(1, 2, 0));
                reward4[0] = uploadToolData.getBucket();
                reward4[1] = uploadToolData1.getBucket();
                reward4[2] = uploadToolData2.getBomb();
                put(holder4, reward4);
                RewardTaskHolder holder5 = new RewardTaskHolder(360, 450, new TigerTwoRewardSubTask(1, 2, 0));
                reward5[0] = uploadToolData.getBucket();
                reward5[1] = uploadToolData1.getBomb();
                reward5[2] = uploadToolData2.getBucket();
                put(holder5, reward5);
                RewardTaskHolder holder6 = new RewardTaskHolder(450, 540, new TigerTwoRewardSubTask(1, 2, 0));
                reward6[0] = uploadToolData.getBomb();
                reward6[1] = uploadToolData1.getBucket();
                reward6[2] = uploadToolData2.getBucket();
                put(holder6, reward6);
                // Each TigerThreeRewardTask entry holds one wand, one bucket and one bomb in some
                // slot order.
                RewardTaskHolder holder7 = new RewardTaskHolder(540, 575, new TigerThreeRewardTask());
                reward7[0] = uploadToolData.getWand();
                reward7[1] = uploadToolData1.getBucket();
                reward7[2] = uploadToolData2.getBomb();
                put(holder7, reward7);
                RewardTaskHolder holder8 = new RewardTaskHolder(575, 605, new TigerThreeRewardTask());
                reward8[0] = uploadToolData.getWand();
                reward8[1] = uploadToolData1.getBomb();
                reward8[2] = uploadToolData2.getBucket();
                put(holder8, reward8);
                RewardTaskHolder holder9 = new RewardTaskHolder(605, 635, new TigerThreeRewardTask());
                reward9[0] = uploadToolData.getBucket();
                reward9[1] = uploadToolData1.getBomb();
                reward9[2] = uploadToolData2.getWand();
                put(holder9, reward9);
                RewardTaskHolder holder10 = new RewardTaskHolder(635, 665, new TigerThreeRewardTask());
                reward10[0] = uploadToolData.getBucket();
                reward10[1] = uploadToolData1.getWand();
                reward10[2] = uploadToolData2.getBomb();
                put(holder10, reward10);
                RewardTaskHolder holder11 = new RewardTaskHolder(665, 695, new TigerThreeRewardTask());
                reward11[0] = uploadToolData.getBomb();
                reward11[1] = uploadToolData1.getBucket();
                reward11[2] = uploadToolData2.getWand();
                put(holder11, reward11);
                RewardTaskHolder holder12 = new RewardTaskHolder(695, 725, new TigerThreeRewardTask());
                reward12[0] = uploadToolData.getBomb();
                reward12[1] = uploadToolData1.getWand();
                reward12[2] = uploadToolData2.getBucket();
                put(holder12, reward12);
                RewardTaskHolder holder13 = new RewardTaskHolder(725, 755, new TigerTwoRewardSubTask(2, 0, 1));
                reward13[0] = uploadToolData.getBomb();
                reward13[1] = uploadToolData1.getBomb();
                reward13[2] = uploadToolData2.getWand();
                put(holder13, reward13);
                RewardTaskHolder holder14 = new RewardTaskHolder(755, 785, new TigerTwoRewardSubTask(2, 0, 1));
                reward14[0] = uploadToolData.getBomb();
                reward14[1] = uploadToolData1.getWand();
                reward14[2] = uploadToolData2.getBomb();
                put(holder14, reward14);
                RewardTaskHolder holder15 = new RewardTaskHolder(785, 815, new TigerTwoRewardSubTask(2, 0, 1));
                reward15[0] = uploadToolData.getWand();
                reward15[1] = uploadToolData1.getBomb();
                reward15[2] = uploadToolData2.getBomb();
                put(holder15, reward15);
                RewardTaskHolder holder16 = new RewardTaskHolder(815, 845, new TigerTwoRewardSubTask(0, 2, 1));
                reward16[0] = uploadToolData.getBucket();
                reward16[1] = uploadToolData1.getBucket();
                reward16[2] = uploadToolData2.getWand();
                put(holder16, reward16);
                RewardTaskHolder holder17 = new RewardTaskHolder(845, 875, new TigerTwoRewardSubTask(0, 2, 1));
                reward17[0] = uploadToolData.getWand();
                reward17[1] = uploadToolData1.getBucket();
                reward17[2] = uploadToolData2.getBucket();
                put(holder17, reward17);
                RewardTaskHolder holder18 = new RewardTaskHolder(875,905,  new TigerTwoRewardSubTask(0, 2, 1));
                reward18[0] = uploadToolData.getBucket();
                reward18[1] = uploadToolData1.getWand();
                reward18[2] = uploadToolData2.getBucket();
                put(holder18, reward18);
                // ToolRewardSubTask entries fill all three slots with the tool they name; wand
                // gets 5 in 1000, bucket and bomb 15 each.
                RewardTaskHolder holder19 = new RewardTaskHolder(905, 910, new ToolRewardSubTask(ToolEnum.WAND));
                reward19[0] = uploadToolData.getWand();
                reward19[1] = uploadToolData1.getWand();
                reward19[2] = uploadToolData2.getWand();
                put(holder19, reward19);
                RewardTaskHolder holder20 = new RewardTaskHolder(910, 925, new ToolRewardSubTask(ToolEnum.BUCKET));
                reward20[0] = uploadToolData.getBucket();
                reward20[1] = uploadToolData1.getBucket();
                reward20[2] = uploadToolData2.getBucket();
                put(holder20, reward20);
                RewardTaskHolder holder21 = new RewardTaskHolder(925, 940, new ToolRewardSubTask(ToolEnum.BOMB));
                reward21[0] = uploadToolData.getBomb();
                reward21[1] = uploadToolData1.getBomb();
                reward21[2] = uploadToolData2.getBomb();
                put(holder21, reward21);
                RewardTaskHolder holder22 = new RewardTaskHolder(940, 950, new TigerTwoRewardSubTask(0, 1, 2));
                reward22[0] = uploadToolData.getWand();
                reward22[1] = uploadToolData1.getWand();
                reward22[2] = uploadToolData2.getBucket();
                put(holder22, reward22);
                RewardTaskHolder holder23 = new RewardTaskHolder(950, 960, new TigerTwoRewardSubTask(0, 1, 2));
                reward23[0] = uploadToolData.getWand();
                reward23[1] = uploadToolData1.getBucket();
                reward23[2] = uploadToolData2.getWand();
                put(holder23, reward23);
                RewardTaskHolder holder24 = new RewardTaskHolder(960,970,  new TigerTwoRewardSubTask(0, 1, 2));
                reward24[0] = uploadToolData.getBucket();
                reward24[1] = uploadToolData1.getWand();
                reward24[2] = uploadToolData2.getWand();
                put(holder24, reward24);
                RewardTaskHolder holder25 = new RewardTaskHolder(970, 980, new TigerTwoRewardSubTask(1, 0, 2));
                reward25[0] = uploadToolData.getWand();
                reward25[1] = uploadToolData1.getWand();
                reward25[2] = uploadToolData2.getBomb();
                put(holder25, reward25);
                RewardTaskHolder holder26 = new RewardTaskHolder(980, 990, new TigerTwoRewardSubTask(1, 0, 2));
                reward26[0] = uploadToolData.getWand();
                reward26[1] = uploadToolData1.getBomb();
                reward26[2] = uploadToolData2.getWand();
                put(holder26, reward26);
                RewardTaskHolder holder27 = new RewardTaskHolder(990, 1000, new TigerTwoRewardSubTask(1, 0, 2));
                reward27[0] = uploadToolData.getBomb();
                reward27[1] = uploadToolData1.getWand();
                reward27[2] = uploadToolData2.getWand();
                put(holder27, reward27);
            }
        };
        // The bounds passed above run from 0 to 1000 edge to edge without overlap, so one entry
        // matches and HashMap iteration order cannot change the result.
        int rand = new Random().nextInt(1000);
        AndroidLogger.i("devlog", "getTigerReward rand = " + rand);
        for (Map.Entry<RewardTaskHolder, int[]> entry : rewardTaskHolderMap.entrySet()) {
            RewardTaskHolder key = entry.getKey();
            // Lower bound inclusive, upper exclusive. Example: rand 100 with tools 0, 1, 2 hits
            // the 90-180 entry and returns {90, 90, 70} (bomb of tool 0, bucket of tool 1, bomb of
            // tool 2) with TigerTwoRewardSubTask(2, 1, 0).
            if (rand >= key.progress && rand < key.total) {
                return new Pair(entry.getValue(), entry.getKey().subTask);
            }
        }
        return null;
    }

    /**
     * The remainder mod 3 picks one rotation of 50, 70 and 90 across bomb, bucket and wand, so ids
     * 1, 4 and 7 all give bomb 50, bucket 90, wand 70. A negative id leaves -1 or -2, hits
     * default, and no setter is called.
     */
    public static UploadToolData createToolData(int tool) {
        int newTool = tool % 3;
        UploadToolData toolData = new UploadToolData();
        switch (newTool) {
            case 1:
                toolData.setBomb(50);
                toolData.setBucket(90);
                toolData.setWand(70);
                break;
            case 2:
                toolData.setBomb(70);
                toolData.setBucket(50);
                toolData.setWand(90);
                break;
            case 0:
                toolData.setBomb(90);
                toolData.setBucket(70);
                toolData.setWand(50);
                break;
            default:
                break;
        }

        return toolData;
    }

    /**
     * Returns true when the tap should be handled: on the first call for a view, or when more than
     * interval ms have passed since the last accepted tap. Only accepted taps store a new time, so
     * with interval 500, taps at 1000, 1300 and 1600 ms return true, false, true.
     */
    static public boolean isDoubleClick(long interval, View v){
        Object flag = v.getTag(ViewIds.double_click_id);
        if (flag == null){
            v.setTag(ViewIds.double_click_id,System.currentTimeMillis());
            return true;
        }

        if (flag instanceof Long){
            long now = System.currentTimeMillis();
            // Math.abs treats a stored time later than now like an earlier one; a gap exactly
            // equal to interval is rejected.
            if (Math.abs((Long)flag - now) > interval){
                v.setTag(ViewIds.double_click_id,now);
                return true;
            }else {
                return false;
            }
        }
        // A tag under this id that is not a Long makes every call return false.
        return false;
    }

    /**
     * Writes the bitmap as PNG, creating missing parent directories and replacing existing
     * content; a null bitmap writes nothing. The path must contain '/', or the substring call
     * throws. I/O failures are printed and swallowed, so callers get no failure signal.
     */
    public static void saveBitmapToFile(Bitmap bitmap, String _file) {
        if(bitmap == null) return;
        String _dirName = _file.substring(0, _file.lastIndexOf("/"));
        File file = new File(_dirName);
        if (!file.exists()) {
            file.mkdirs();
        }
        File myCaptureFile = new File(_file);
        if (!myCaptureFile.exists()) {
            try {
                myCaptureFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);

            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 保存图片到图库，并返回其 Uri
     */
    public static Uri insertBitmapToMediaStore(Context context, Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        String url ;
        try {
            // insertImage returns the new image's uri as a string, or null on failure; this first
            // try passes no title.
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, null, null);
            AndroidLogger.log("diy choose image path = " + url);
        }catch (Exception e){
            // If the first insert throws, it is retried with a title of IMG plus the current time;
            // an exception here is not caught.
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, "IMG" + Calendar.getInstance().getTime(), null);
            AndroidLogger.log("diy choose image date path 1= " + url);
        }

        // A null from either earlier attempt triggers one more titled insert; the method returns
        // null only if that also gives null.
        if (url == null){
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, "IMG" + Calendar.getInstance().getTime(), null);
            AndroidLogger.log("diy choose image date path 2= " + url);
        }

        return url == null ? null : Uri.parse(url);
    }

    /**
     * fileType 1 sets an image MIME type, 2 a video type, and any other value leaves it unset. The
     * chooser result comes back to the activity with request code 101.
     */
    public static void shareFile(Activity context, String title, String path, int fileType) {
        AndroidLogger.i("devlog", "path = " + path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (fileType == 1) {
            intent.setType("image/*");
        }else if (fileType == 2) {
            intent.setType("video/*");
        }
        intent.putExtra(Intent.EXTRA_SUBJECT,title);
        // A missing file still opens the chooser, with only the subject and no stream.
        if(new File(path).exists()){
            // The authority comes from ManifestMetaKt.getType; getUriForFile throws
            // IllegalArgumentException if the file lies outside the paths that provider exposes.
            Uri uri=FileProvider.getUriForFile(context, ManifestMetaKt.getType("authorities"),new File(path));
            AndroidLogger.i("devlog", "uri = " + uri );
            intent.putExtra(Intent.EXTRA_STREAM,uri);
            //表示读取文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // setData alone would clear the MIME type set above, so the existing type is passed
            // back in with the uri.
            intent.setDataAndType(uri, intent.getType());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivityForResult(Intent.createChooser(intent, context.getString(StringResources.share_to_friend)), 101);
    }

    /**
     * Vibrates for 40 ms only when ENABLE_VIBRATE is stored as true; it defaults to false.
     */
    public static void vibrateIfEnabled(Context context){
        boolean enabled = SharedPrefs.getBoolean(context, "ENABLE_VIBRATE", false);
        if (enabled){
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(40);
        }
    }

}
