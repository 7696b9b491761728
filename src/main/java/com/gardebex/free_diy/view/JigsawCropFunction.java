/*
 * Acts as an RxJava mapping function whose behaviour depends on kind. Kind 0 takes a source image
 * file, with a PinTuDb in first and a map from puzzle path to piece indices in second. It checks
 * the 16 saved piece images and, when any is missing or unusable, re-cuts all of them from the
 * source as a 4×4 grid and saves a 360-pixel-wide rescaled copy; it then emits the list of piece
 * paths. Any other kind maps an upload ResponseMsg through UserBehaviorManger with the UserProfile
 * and UserBehavior held in first and second.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.UserBehaviorManger;
import com.melritor.dao.table.PinTuDb;
import com.melritor.dao.table.UserBehavior;
import com.melritor.mvp.model.DragJigsawModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JigsawCropFunction implements Function {
    public final int kind;
    public final Object first;
    public final Object second;

    public JigsawCropFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                String valueOf = String.valueOf(Thread.currentThread());
                PinTuDb pinTuDb = (PinTuDb) this.first;
                AndroidLogger.logTagged("applog", "cropJigsaw at thread = " + valueOf + " pinTuDb = " + pinTuDb);
                String extractFileName = Analytics.extractFileName(pinTuDb.getPath());
                ArrayList arrayList = new ArrayList();
                boolean needCrop = false;
                // Every index from 0 to 15 is added to arrayList whatever the check finds, so the
                // list always holds 16 paths and grid below is 16 / 4 = 4.
                for (int i = 0; i <= 15; i++) {
                    String piecePath = DragJigsawModel.getPiecePath(i, extractFileName);
                    File file2 = new File(piecePath);
                    // Once one bad piece is found, the remaining pieces are not decoded, because a
                    // single failure already forces the whole set to be re-cut.
                    if (!needCrop) {
                        // read only so that BitmapScaleUtils is initialised before the check
                        Paint sharedPaint = BitmapScaleUtils.paint;
                        boolean valid = false;
                        // The bounds-only decode reads the size without allocating pixels; a
                        // missing, empty or undecodable file leaves valid false.
                        if (file2.exists() && file2.length() != 0L) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(file2.getAbsolutePath(), options);
                            if (options.outWidth > 0 && options.outHeight > 0) {
                                options.inJustDecodeBounds = false;
                                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                options.inSampleSize = 1;
                                Bitmap pieceBitmap = null;
                                try {
                                    pieceBitmap = BitmapFactory.decodeFile(file2.getAbsolutePath(), options);
                                    if (pieceBitmap != null) {
                                        // A piece that decodes but is judged nearly white also
                                        // counts as invalid; the full bitmap is recycled in
                                        // finally on every path.
                                        valid = !BitmapScaleUtils.isNearlyWhite(pieceBitmap);
                                    }
                                } catch (OutOfMemoryError e) {
                                    // a piece that cannot be decoded counts as invalid
                                    valid = false;
                                } finally {
                                    if (pieceBitmap != null && !pieceBitmap.isRecycled()) {
                                        pieceBitmap.recycle();
                                    }
                                }
                            }
                        }
                        if (!valid) {
                            DisplayUtils.logInfo("不合法图片地址: ", piecePath, "applog");
                            needCrop = true;
                        }
                    }
                    arrayList.add(piecePath);
                }
                if (needCrop) {
                    AndroidLogger.logTagged("applog", "fileName : " + extractFileName + " need crop");
                    Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                    int width = decodeFile.getWidth();
                    int height = decodeFile.getHeight();
                    int grid = arrayList.size() / 4;
                    // Example: an 800×600 source gives 200×150 pieces, and piece row*4+col is cut
                    // from (col*200, row*150); leftover pixels from sizes not divisible by 4 are
                    // dropped.
                    int pieceWidth = width / grid;
                    int pieceHeight = height / grid;
                    for (int row = 0; row < grid; row++) {
                        for (int col = 0; col < grid; col++) {
                            String str = (String) arrayList.get((row * grid) + col);
                            Bitmap createBitmap = Bitmap.createBitmap(decodeFile, col * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight);
                            BitmapUtils.saveToPath(createBitmap, str);
                            ExploreAtyJigsawItem.recycleBitmap(createBitmap);
                        }
                    }
                    int[] pixels = new int[width * height];
                    decodeFile.getPixels(pixels, 0, width, 0, 0, width, height);
                    Paint paint = new Paint();
                    // Each source pixel is drawn as a scale×scale square, with the same scale on
                    // both axes. A 720×720 source therefore uses 0.5 and fills the canvas, while
                    // an 800×600 source uses 0.45 and covers only the top 270 rows.
                    float scale = 360.0f / width;
                    Bitmap createBitmap2 = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap2);
                    for (int x = 0; x < width; x++) {
                        for (int y = 0; y < height; y++) {
                            paint.setColor(pixels[(y * width) + x]);
                            float left = x;
                            float top = y;
                            canvas.drawRect(new RectF(left * scale, top * scale, (left * scale) + scale, (top * scale) + scale), paint);
                        }
                    }
                    // The copy is saved beside the source as its path plus "_BIG"; both remaining
                    // bitmaps are then recycled.
                    BitmapUtils.saveToPath(createBitmap2, file.getAbsolutePath() + "_BIG");
                    ExploreAtyJigsawItem.recycleBitmap(createBitmap2);
                    ExploreAtyJigsawItem.recycleBitmap(decodeFile);
                }
                // If the map has an entry for this puzzle's path, the result is replaced by the
                // paths for just those indices, in the entry's order. Without an entry, all 16
                // paths are returned.
                List list = (List) ((Map) this.second).get(pinTuDb.getPath());
                if (list != null) {
                    arrayList.clear();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(DragJigsawModel.getPiecePath(((Integer) it.next()).intValue(), extractFileName));
                    }
                }
                return Observable.just(arrayList);
            default:
                ResponseMsg responseMsg = (ResponseMsg) obj;
                return UserBehaviorManger.mapBehaviorUploadResponse((UserProfile) this.first, (UserBehavior) this.second, responseMsg);
        }
    }
}
