/*
 * Loads the image whose path arrives in the intent and turns it into a pixel-art pattern in three
 * stages on a background task. It first shrinks the image so its long side is pixelSize cells. It
 * then reduces the colours to colorCount clusters with k-means, seeded by distance-weighted random
 * picks. Finally it enlarges each cell into a block and converts it to gray for display. The two
 * seek bars change those settings, and each release reruns the task. The confirm button runs
 * PixelExportCallback either directly or through the ad manager. That callback saves the quantized
 * bitmap, a cropped rectangle copy and the original on an executor thread, then finishes and posts
 * events. The bitmap fields are shared: the task writes them and the save step reads and replaces
 * them.
 */
package cut.pixel.pic;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.telbelix.vick.integration.EventBusManager;
import com.umeng.analytics.MobclickAgent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.AdCompleteListener;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.AppState;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ColorPoint;
import com.gardebex.free_diy.view.CommonUtils;
import com.gardebex.free_diy.view.CreateEvent;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.KMeans;
import com.gardebex.free_diy.view.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class PixelActivity extends AppCompatActivity {

    /**
     * Shows the difficulty band that updateLevelText derives from pixelSize.
     */
    public TextView levelText;
    public SeekBar sizeSeekBar, colorSeekBar;
    public ImageView pixelImageView;
    public TextView sizeText, colorText;

    /**
     * Number of cells on the long side. Seek bar progress p maps to (p+4)*10, so the range is 40
     * up to StoragePaths.sizeLevelCount*10, for example 150 on API 29 and later.
     */
    public int pixelSize; //像素化的大小 step 10
    /**
     * Seek bar progress p maps to p+16, so with max 83 the range is 16 to 99.
     */
    public int colorCount;//降低色彩的数量

    public String picPath;
    /**
     * Set by savePixelResult to workDir plus a random UUID; the export callback checks that this
     * file exists before finishing.
     */
    public String outputPath;

    public Bitmap originalBitmap;       //原图
    public Bitmap smallBitmap;         //像素化的图
    public Bitmap coloredBitmap;       //降低色彩的图
    public Bitmap finalBitmap;         //最后上屏的灰度图

    public Dialog loadingDialog;

    /**
     * Set only when toSquareBitmap actually pads a bitmap with init true; while null,
     * savePixelResult skips the rectangle file.
     */
    public PicField picSize;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the size seek bar max is computed from sizeLevelCount below.
        if (Build.VERSION.SDK_INT >= 29) {
            StoragePaths.sizeLevelCount = 15;
        }
        setContentView(R.layout.activity_pixel);

        levelText = findViewById(R.id.pixel_level);

        pixelImageView = findViewById(R.id.ivPixelPic);
        ImageView cancel = findViewById(R.id.ivCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView confirm = findViewById(R.id.ivConfirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ads are skipped the export runs at once; otherwise the same callback is
                // handed to the ad manager.
                if (AppState.getInstance().shouldSkipAd()) {
                    (new PixelExportCallback(PixelActivity.this)).onComplete();
                    return;
                }
                CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
                manager.showAd(PixelActivity.this, manager.config.getAdKey(), new PixelExportCallback(PixelActivity.this));
            }
        });

        sizeSeekBar = findViewById(R.id.sbSize);
        // Max is sizeLevelCount-4 so that progress+4 never exceeds sizeLevelCount.
        sizeSeekBar.setMax(StoragePaths.sizeLevelCount - 4);
        // Progress 3 gives (3+4)*10 = 70, matching the initial pixelSize.
        sizeSeekBar.setProgress(3);

        sizeText = findViewById(R.id.tvSize);
        sizeText.setText(CommonUtils.newBuilder("").append((sizeSeekBar.getProgress() + 4) * 10).toString());

        colorSeekBar = findViewById(R.id.sbColor);
        colorSeekBar.setMax(83);
        // Progress 16 gives 16+16 = 32, matching the initial colorCount.
        colorSeekBar.setProgress(16);

        colorText = findViewById(R.id.tvColor);
        colorText.setText(CommonUtils.newBuilder("").append(colorSeekBar.getProgress() + 16).toString());

        // Set by hand because the listeners are attached later, so the setProgress calls above did
        // not update these fields.
        pixelSize = 70;
        colorCount = 32;

        picPath = getIntent().getStringExtra("EXTRA_PIXEL_PIC");
        // Decodes only when the file exists and no bitmap is loaded yet.
        if (new File(picPath).exists() && originalBitmap == null) {
            originalBitmap = BitmapFactory.decodeFile(picPath);
        }

        // Without a decoded image, the method returns before any seek bar listener or pixelize
        // task is set up, because the task reads originalBitmap unconditionally.
        if (originalBitmap == null) {
            return;
        }

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only updates the value and label while dragging; the expensive rerun waits for
                // the touch to end.
                pixelSize = (progress + 4) * 10;
                sizeText.setText(CommonUtils.newBuilder("").append((sizeSeekBar.getProgress() + 4) * 10).toString());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Each release starts a new task, which reads the current pixelSize and
                // colorCount. Only the size bar refreshes the difficulty label.
                new PixelizeTask().execute();
                refreshLevel(PixelActivity.this);
            }
        });

        colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                colorCount = progress + 16;
                colorText.setText(CommonUtils.newBuilder("").append(colorSeekBar.getProgress() + 16).toString());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                new PixelizeTask().execute();
            }
        });

        // Posted so the image view has been laid out; the task uses pixelImageView.getWidth() to
        // size the display blocks.
        pixelImageView.post(new Runnable() {
            @Override
            public void run() {
                new PixelizeTask().execute();
            }
        });

        updateLevelText();
    }

    //降低像素的异步任务
    public class PixelizeTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Replaces any visible loading dialog with the shared one while the task runs.
            showLoading(PixelActivity.this);
        }

        /**
         * Runs off the main thread and fills smallBitmap, then coloredBitmap, then finalBitmap,
         * each stage reading the one before.
         */
        public Void doInBackground(Void... params) {
            //降低像素
            float s = ((float) pixelSize / originalBitmap.getWidth());
            float t = ((float) pixelSize / originalBitmap.getHeight());
            if (originalBitmap.getWidth() < originalBitmap.getHeight()) {
                s = t;
            } else if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                t = s;
            }

            Matrix matrix = new Matrix();
            matrix.postScale(s, t); //长和宽放大缩小的比例
            // Filtering is on, so each small pixel is a smoothed sample of its area rather than a
            // single source pixel.
            smallBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
            DialogUtils.info("zjx", CommonUtils.newBuilder("mSmallPic w = ").append(smallBitmap.getWidth()).append(" h = ").append(smallBitmap.getHeight()).toString());

            //降低色彩数量
            Bitmap small = smallBitmap;
            KMeans kMeans = new KMeans();
            int smallWidth = small.getWidth();
            int smallHeight = small.getHeight();
            // Points are added in row-major order, so point i is pixel (i % width, i / width). The
            // label lookup and Bitmap.createBitmap(pixels, ...) below rely on this same order.
            for (int y = 0; y < smallHeight; y++) {
                for (int x = 0; x < smallWidth; x++) {
                    ColorPoint point = new ColorPoint(small.getPixel(x, y));
                    if (kMeans.points == null) {
                        kMeans.points = new ArrayList<>();
                    }
                    kMeans.points.add(point);
                }
            }
            // colorCount is at least 16 from the seek bar, so this guard only catches values set
            // elsewhere.
            int k = colorCount;
            if (k < 1) {
                throw new IllegalArgumentException("K must greater than 0");
            }
            kMeans.k = k;
            kMeans.maxIterations = 30;
            List points = kMeans.points;
            if (points != null) {
                int size;
                // Caps the number of centers at the number of pixels. For example, a 25-pixel
                // image with k = 32 gets 25 centers.
                if (k > points.size()) {
                    size = kMeans.points.size();
                } else {
                    size = kMeans.k;
                }
                //随机选第一个中心, 其余按距离比例随机选取
                ArrayList centers = new ArrayList<>(size);
                // First center is a uniformly random pixel; chosen always holds the index of the
                // most recently picked center.
                int chosen = new Random().nextInt(kMeans.points.size());
                centers.add(kMeans.points.get(chosen));
                int pointCount = kMeans.points.size();
                // Each point's distance to its nearest chosen center so far. The loop only
                // compares against the newest center, which updates this minimum incrementally.
                double[] minDistances = new double[pointCount];
                double[] probabilities = new double[kMeans.points.size()];
                for (int i = 0; i < pointCount; i++) {
                    minDistances[i] = Double.MAX_VALUE;
                }
                seeding:
                while (centers.size() < size) {
                    double sum = 0.0;
                    for (int i = 0; i < kMeans.points.size(); i++) {
                        minDistances[i] = Math.min(minDistances[i], kMeans.distance(kMeans.points.get(i), centers.get(centers.size() - 1)));
                        sum += minDistances[i];
                    }
                    // A zero sum means every point coincides with some chosen center, for example
                    // in a single-colour image, so seeding stops with fewer centers than size.
                    if (sum == 0.0) {
                        break;
                    }
                    // Builds a cumulative distribution over the normalized distances. Example:
                    // distances 1, 3, 0, 4 sum to 8, giving probabilities .125, .375, 0, .5 and
                    // cumulative values .125, .5, .5, 1.0.
                    double[] cumulative = new double[kMeans.points.size()];
                    int i = 0;
                    cumulative[0] = minDistances[0] / sum;
                    for (; i < kMeans.points.size(); i++) {
                        probabilities[i] = minDistances[i] / sum;
                        if (i > 0) {
                            cumulative[i] = probabilities[i] + cumulative[i - 1];
                        }
                    }
                    int candidateCount = kMeans.points.size();
                    // Selectability is rebuilt each round, and only the most recently chosen index
                    // is excluded.
                    boolean[] selectable = new boolean[candidateCount];
                    for (int j = 0; j < candidateCount; j++) {
                        selectable[j] = true;
                    }
                    selectable[chosen] = false;
                    // Picks the first selectable index whose cumulative value exceeds a uniform
                    // random float, so far-away points are more likely. With the example above,
                    // random 0.4 picks index 1. If no index matches, the loop draws again; a match
                    // jumps back to the seeding loop.
                    while (true) {
                        float random = new Random().nextFloat();
                        for (int j = 0; j < kMeans.points.size(); j++) {
                            if (random < cumulative[j] && selectable[j]) {
                                selectable[j] = false;
                                chosen = j;
                                centers.add(kMeans.points.get(chosen));
                                continue seeding;
                            }
                        }
                    }
                }
                //每个像素归到最近的中心
                int distanceCount = kMeans.points.size();
                double[] nearestDistances = new double[distanceCount];
                int labelCount = kMeans.points.size();
                int[] nearestCenters = new int[labelCount];
                for (int i = 0; i < distanceCount; i++) {
                    nearestDistances[i] = Double.MAX_VALUE;
                }
                for (int i = 0; i < labelCount; i++) {
                    nearestCenters[i] = 0;
                }
                for (int i = 0; i < kMeans.points.size(); i++) {
                    Object point = kMeans.points.get(i);
                    for (int j = 0; j < centers.size(); j++) {
                        double distance = kMeans.distance(point, centers.get(j));
                        if (distance < nearestDistances[i]) {
                            nearestDistances[i] = distance;
                            nearestCenters[i] = j;
                        }
                    }
                }
                // The palette read below comes from kMeans.centers, and the per-pixel cluster
                // indices come from kMeans.labels.
                kMeans.iterate(centers, 0, nearestDistances, nearestCenters);
            }
            List resultCenters = kMeans.centers;
            int[] labels = kMeans.labels;
            int pixelCount = smallBitmap.getHeight() * smallBitmap.getWidth();
            int[] pixels = new int[pixelCount];
            int[] palette = new int[resultCenters.size()];
            for (int i = 0; i < resultCenters.size(); i++) {
                // Center channels are floats and are truncated to ints to build each palette
                // colour.
                palette[i] = Color.argb((int) ((ColorPoint) resultCenters.get(i)).alpha, (int) ((ColorPoint) resultCenters.get(i)).red,
                        (int) ((ColorPoint) resultCenters.get(i)).green, (int) ((ColorPoint) resultCenters.get(i)).blue);
            }
            for (int i = 0; i < pixelCount; i++) {
                int color = palette[labels[i]];
                // Clusters with alpha below 5 are written as fully transparent 0.
                if (Color.alpha(color) < 5) {
                    pixels[i] = 0;
                } else {
                    pixels[i] = color;
                }
            }
            coloredBitmap = Bitmap.createBitmap(pixels, smallBitmap.getWidth(), smallBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            DialogUtils.info("zjx", CommonUtils.newBuilder("mSmallColoredPic w = ").append(coloredBitmap.getWidth()).append(" h = ").append(coloredBitmap.getHeight()).toString());

            //放大到显示尺寸并灰度
            int width = pixelImageView.getWidth(); //显示的宽高
            Bitmap colored = coloredBitmap;
            int[] coloredPixels = new int[colored.getHeight() * colored.getWidth()];
            colored.getPixels(coloredPixels, 0, colored.getWidth(), 0, 0, colored.getWidth(), colored.getHeight());
            int longSide;
            if (colored.getWidth() < colored.getHeight()) {
                longSide = colored.getHeight();
            } else {
                longSide = colored.getWidth();
            }
            // Integer block size. Example: a view 1080 wide and a 70x35 grid give scale 15, so the
            // enlarged bitmap is 1050x525.
            int scale = (int) (width * 1.0F / longSide);
            Bitmap scaledBitmap = Bitmap.createBitmap(colored.getWidth() * scale, colored.getHeight() * scale, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.drawColor(Color.TRANSPARENT);
            // Each cell is painted as a solid scale x scale square, giving hard pixel edges
            // instead of filtered scaling.
            for (int y = 0; y < colored.getHeight(); y++) {
                for (int x = 0; x < colored.getWidth(); x++) {
                    paint.setColor(coloredPixels[colored.getWidth() * y + x]);
                    int left = x * scale;
                    int top = y * scale;
                    canvas.drawRect(left, top, left + scale, top + scale, paint);
                }
            }
            int scaledWidth = scaledBitmap.getWidth();
            int scaledHeight = scaledBitmap.getHeight();
            int[] grayPixels = new int[scaledWidth * scaledHeight];
            scaledBitmap.getPixels(grayPixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
            // Uses luma weights 0.3, 0.59 and 0.11, and every result is made opaque. Example: pure
            // red 255 gives 76. Transparent cells have zero RGB, so they become opaque black.
            for (int y = 0; y < scaledHeight; y++) {
                for (int x = 0; x < scaledWidth; x++) {
                    int index = scaledWidth * y + x;
                    int color = grayPixels[index];
                    double red = (float) ((color & 0xff0000) >> 16);
                    double green = (float) ((color & 0xff00) >> 8);
                    double blue = (float) (color & 0xff);
                    int gray = (int) (blue * 0.11 + (green * 0.59 + red * 0.3));
                    grayPixels[index] = gray | (gray << 16 | 0xff000000 | gray << 8);
                }
            }
            // RGB_565 has no alpha, which fits because every gray pixel was made opaque above.
            Bitmap grayBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.RGB_565);
            grayBitmap.setPixels(grayPixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
            finalBitmap = grayBitmap;
            DialogUtils.info("zjx", CommonUtils.newBuilder("mFinalShowBmp w = ").append(finalBitmap.getWidth()).append(" h = ").append(finalBitmap.getHeight()).toString());
            return null;
        }

        public void onPostExecute(Void v) {
            // Runs on the main thread, so the view can be updated here.
            pixelImageView.setImageBitmap(finalBitmap);
            hideLoadingDialog();
            super.onPostExecute(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Temp files are removed on destroy, and also on pause when finishing, so they are gone as
        // early as possible.
        deleteTempFiles();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            deleteTempFiles();
        }
    }

    /**
     * Removes two fixed-name files in the work directory; the results of delete() are ignored.
     */
    public final void deleteTempFiles() {
        new File(CommonUtils.concat(new StringBuilder(), StoragePaths.workDir, "pre_ok.png")).delete();
        new File(CommonUtils.concat(new StringBuilder(), StoragePaths.workDir, "cam_ok.png")).delete();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Analytics.enabled) {
            Analytics.onEvent("create_adjust_enter");
        } else {
            MobclickAgent.onEvent(this, "create_adjust_enter");
        }
    }

    /**
     * Holds the activity weakly so a pending ad or export does not keep it alive; if the activity
     * is gone by then, nothing is saved.
     */
    public static class PixelExportCallback implements AdCompleteListener {

        public final WeakReference<PixelActivity> activityRef;

        public PixelExportCallback(PixelActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete() {
            // Created here so the completion work can be posted back to the main thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            final PixelActivity activity = this.activityRef.get();
            if (activity != null) {
                showLoading(activity);
            }
            // Saving and PNG compression run on the shared executor, off the main thread.
            AppState.getInstance().executor.execute(new Runnable() {
                public void run() {
                    final PixelActivity activity1 = PixelExportCallback.this.activityRef.get();
                    if (activity1 != null) {
                        savePixelResult(activity1);
                        handler.post(new Runnable() {
                            public void run() {
                                dismissLoading(activity1);
                                // A missing output file means the save failed and was deleted, so
                                // the screen stays open and no events are posted.
                                if (!new File(activity1.outputPath).exists()) {
                                    return;
                                }
                                activity1.finish();
                                // After finishing, broadcasts "finish" and then a CreateEvent
                                // carrying the saved pattern's path.
                                EventBusManager.getInstance().post("finish");
                                EventBusManager.getInstance().post(new CreateEvent("CREATE_FROM_DEVICE", activity1.outputPath));
                            }
                        });
                    }
                }
            });
        }
    }

    public static void refreshLevel(PixelActivity activity) {
        activity.updateLevelText();
    }

    /**
     * Thresholds are 130 and up challenge, 100 to 129 hard, 70 to 99 medium, and below 70 easy.
     * The same thresholds are used for the analytics value in savePixelResult.
     */
    public final void updateLevelText() {
        if (pixelSize >= 130) {
            levelText.setText(R.string.create_challenge);
            levelText.setTextColor(ContextCompat.getColor(this, R.color.pixel_challenge_color));
            levelText.setBackgroundResource(R.drawable.pixel_sizel_level_4);
        } else if (pixelSize >= 100) {
            levelText.setText(R.string.create_hard);
            levelText.setTextColor(ContextCompat.getColor(this, R.color.pixel_hard_color));
            levelText.setBackgroundResource(R.drawable.pixel_sizel_level_3);
        } else if (pixelSize >= 70) {
            levelText.setText(R.string.create_medium);
            levelText.setTextColor(ContextCompat.getColor(this, R.color.pixel_medium_color));
            levelText.setBackgroundResource(R.drawable.pixel_sizel_level_2);
        } else {
            levelText.setText(R.string.create_easy);
            levelText.setTextColor(ContextCompat.getColor(this, R.color.pixel_easy_color));
            levelText.setBackgroundResource(R.drawable.pixel_sizel_level_1);
        }
    }

    /**
     * Pads a non-square bitmap into a transparent square whose side is the long side, centred on
     * the short axis. Example: 70x35 becomes 70x70 with the image drawn at y = (70-35)>>1 = 17.
     * The input is recycled, so callers must use the returned bitmap. An already-square input, or
     * one that hits an exception, is returned as is.
     */
    public final Bitmap toSquareBitmap(Bitmap b, boolean init) {
        try {
            DialogUtils.info("zjx", "mCropBmp w = " + b.getWidth() + " h = " + b.getHeight() + " isInit = " + init);
            if (b.getWidth() != b.getHeight()) {
                int s = Math.max(b.getWidth(), b.getHeight());
                Bitmap squareBitmap = Bitmap.createBitmap(s, s, Bitmap.Config.ARGB_8888);
                for (int i = 0; i < squareBitmap.getWidth(); i++) {
                    for (int j = 0; j < squareBitmap.getHeight(); j++) {
                        squareBitmap.setPixel(i, j, Color.TRANSPARENT);
                    }
                }
                Canvas canvas = new Canvas(squareBitmap);

                if (b.getWidth() > b.getHeight()) {
                    canvas.drawBitmap(b, 0, ((s - b.getHeight()) >> 1), null);
                } else {
                    canvas.drawBitmap(b, ((s - b.getWidth()) >> 1), 0, null);
                }

                b.recycle();

                // Records the unpadded size, for example 70 and 35, so savePixelResult can crop
                // the square back to the original proportions.
                if (init) {
                    //记录原始宽高, 保存时用来裁回长方形
                    picSize = new PicField();
                    picSize.width = b.getWidth();
                    picSize.height = b.getHeight();
                }

                return squareBitmap;
            }
        } catch (Exception e) {
            DialogUtils.error("zjx", "change to square error : ", e);
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Runs on the executor thread. outputPath is assigned first because the callback checks that
     * file afterwards. Three PNGs are written under the same UUID: the plain id, id_rectangle and
     * id_ori.
     */
    public static void savePixelResult(PixelActivity activity) {
        String id = UUID.randomUUID().toString();
        activity.outputPath = CommonUtils.concat(new StringBuilder(), StoragePaths.workDir, id);
        // Replaces coloredBitmap with its padded square version and records picSize when padding
        // happened.
        activity.coloredBitmap = activity.toSquareBitmap(activity.coloredBitmap, true);
        if (activity.picSize != null) {
            Bitmap rectangleBitmap;
            float width = activity.picSize.width;
            float height = activity.picSize.height;
            // Portrait case keeps the full height and crops a centred strip. Example: picSize
            // 35x70 on a 70x70 square gives tmpWidth 70*0.5 = 35, with source columns 17 to 52.
            if (width < height) {
                int tmpWidth = (int) (activity.coloredBitmap.getWidth() * (width / height));
                int tmpHeight = activity.coloredBitmap.getHeight();
                rectangleBitmap = Bitmap.createBitmap(tmpWidth, tmpHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(rectangleBitmap);
                Rect src = new Rect((activity.coloredBitmap.getWidth() - tmpWidth) >> 1, 0, (activity.coloredBitmap.getWidth() + tmpWidth) >> 1, tmpHeight);
                canvas.drawBitmap(activity.coloredBitmap, src, new RectF(0, 0, (float) tmpWidth, (float) tmpHeight), null);
            } else {
                // Landscape or square case keeps the full width and crops a centred band of height
                // side*(height/width).
                int tmpWidth = activity.coloredBitmap.getWidth();
                int tmpHeight = (int) (activity.coloredBitmap.getHeight() * (height / width));
                rectangleBitmap = Bitmap.createBitmap(tmpWidth, tmpHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(rectangleBitmap);
                Rect src = new Rect(0, (activity.coloredBitmap.getHeight() - tmpHeight) >> 1, tmpWidth, (activity.coloredBitmap.getHeight() + tmpHeight) >> 1);
                canvas.drawBitmap(activity.coloredBitmap, src, new RectF(0, 0, (float) tmpWidth, (float) tmpHeight), null);
            }
            String sb = StoragePaths.workDir + id + "_rectangle";
            File file = new File(sb);
            if (file.exists()) {
                DialogUtils.info("zjx", "pixelPicOkRectanglePath = " + sb + " delete : " + file.delete());
            }

            // A failure here is only logged; the main output below is still written.
            try {
                FileOutputStream fout = new FileOutputStream(file);
                rectangleBitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                fout.flush();
                fout.close();
            } catch (Exception e) {
                DialogUtils.error("zjx", "save rectangle Bitmap error : ", e);
            }
        }
        String saveOriPath = StoragePaths.workDir + id + "_ori";
        try {
            if (!(activity.originalBitmap == null || activity.originalBitmap.isRecycled())) {
                FileOutputStream fileOutputStream = new FileOutputStream(saveOriPath);
                // The original is padded square before saving, and the field now holds the square
                // version while the old bitmap is recycled.
                activity.originalBitmap = activity.toSquareBitmap(activity.originalBitmap, false);
                activity.originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                DialogUtils.info("zjx", "saveOriPath = " + saveOriPath);
            }
        } catch (Exception e2) {
            DialogUtils.error("zjx", "save mOriBmp error : ", e2);
        }

        File save = new File(activity.outputPath);
        // A leftover file with the same name is removed first and the deletion result is logged.
        if (save.exists()) {
            boolean delete = save.delete();
            DialogUtils.info("zjx", CommonUtils.newBuilder("mPixelPicOkPath = ").append(activity.outputPath).append(" delete : ").append(delete).toString());
        }

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(save);
            activity.coloredBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            save.delete();
        } finally {
            activity.deleteTempFiles();
        }
        // Reports the difficulty band using the same thresholds as updateLevelText.
        if (activity.pixelSize >= 130) {
            Analytics.onEventValue("diy_difficulty", "challenge");
        } else if (activity.pixelSize >= 100) {
            Analytics.onEventValue("diy_difficulty", "hard");
        } else if (activity.pixelSize >= 70) {
            Analytics.onEventValue("diy_difficulty", "medium");
        } else {
            Analytics.onEventValue("diy_difficulty", "easy");
        }
    }

    /**
     * Hides any open dialog, creates the loading dialog once and reuses it on later calls.
     */
    public static void showLoading(PixelActivity activity) {
        activity.hideLoadingDialog();
        if (activity.loadingDialog == null) {
            activity.loadingDialog = BitmapUtils.createLoadingDialog(activity);
        }
        activity.loadingDialog.show();
    }

    public static void dismissLoading(PixelActivity activity) {
        activity.hideLoadingDialog();
    }

    /**
     * Exceptions from dismissing are printed and ignored.
     */
    public final void hideLoadingDialog() {
        try {
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
