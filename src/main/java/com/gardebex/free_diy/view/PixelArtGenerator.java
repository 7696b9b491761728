/*
 * Turns the presenter's source bitmap into pixel art when subscribed. It shrinks the image so its
 * longer side is cellSize pixels, clusters every pixel color with k-means into blockSize colors,
 * and repaints each pixel with its cluster color. That small recolored image is then enlarged into
 * square blocks sized from targetSize and converted to opaque grayscale. The emitter gets one Pair
 * (the grayscale enlarged bitmap, then the small color bitmap) and completes.
 * presenter.sourceBitmap, cellSize and blockSize must be set before subscription.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Pair;

import com.melritor.mvp.presenter.PixelPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public final class PixelArtGenerator implements ObservableOnSubscribe<Pair<Bitmap,Bitmap>> {
    /**
     * Size the enlarged output aims for; the block size is its integer quotient by the small
     * image's longer side.
     */
    public final int targetSize;
    public final PixelPresenter presenter;

    public PixelArtGenerator(PixelPresenter presenter,int targetSize) {
        this.presenter = presenter;
        this.targetSize = targetSize;
    }

    @Override
    public void subscribe(ObservableEmitter<Pair<Bitmap,Bitmap>> e) {
        //长宽分别计算
        float scaleWith = ((float)presenter.cellSize) / presenter.sourceBitmap.getWidth();
        float scaleHeight = ((float)presenter.cellSize) / presenter.sourceBitmap.getHeight();
        // Both axes use the factor of the longer side, so the aspect ratio is kept. A 400x200
        // source with cellSize 50 scales by 50/400 = 0.125 to 50x25.
        if(presenter.sourceBitmap.getWidth() < presenter.sourceBitmap.getHeight()){
            scaleWith = scaleHeight;
        }else if(presenter.sourceBitmap.getWidth() > presenter.sourceBitmap.getHeight()){
            scaleHeight = scaleWith;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWith, scaleHeight);

        Bitmap smallBitmap = Bitmap.createBitmap(presenter.sourceBitmap, 0, 0, presenter.sourceBitmap.getWidth(), presenter.sourceBitmap.getHeight(), matrix, true);
        AppLogger.i("","" + smallBitmap.getWidth() + "" + smallBitmap.getHeight());

        // 拿到图片的宽和高
        int width = smallBitmap.getWidth();
        int height = smallBitmap.getHeight();

        KMeansClusterer clusterer = new KMeansClusterer();

        // 存放图片中每个像素的argb值
        int[] argbToWeightedPoints = new int[width * height];

        // Pixels are row-major, so index i*width+j is row i, column j. Points are added in that
        // same order, and the later assignments[n] lookup relies on it.
        smallBitmap.getPixels(argbToWeightedPoints, 0, width, 0, 0, width, height);

        int pos;
        for(int i=0; i < height; ++i){
            pos = i*width;
            for(int j=0; j < width; ++j) {
                int argb = argbToWeightedPoints[pos + j];
                ArgbColor pixel = new ArgbColor(argb);
                if (clusterer.points == null) {
                    clusterer.points = new ArrayList<>();
                }
                clusterer.points.add(pixel);
            }
        }
        // Checked before clustering, so a zero or negative count throws out of subscribe before
        // any work on centers.
        if (presenter.blockSize < 1) {
            throw new IllegalArgumentException("K must greater than 0");
        }
        clusterer.clusterCount = presenter.blockSize;
        clusterer.maxIterations = 30;
        clusterer.cluster();

        ArrayList<ArgbColor> centroids = clusterer.centers;
        int[] assignments = clusterer.assignments;

        int mWidth = smallBitmap.getWidth();
        int mHeight = smallBitmap.getHeight();

        // Reads the same pixels again into a fresh array, which becomes the recolored image.
        int[] mImgPixel = new int[mWidth * mHeight];
        smallBitmap.getPixels(mImgPixel, 0, mWidth, 0, 0, mWidth, mHeight);
        // 形成颜色数组
        int[] colors = new int[centroids.size()];
        for(int i=0; i < centroids.size(); ++i){
            // Centroid channels are truncated when packed, so a red of 200.7 becomes 200.
            colors[i] = Color.argb((int)centroids.get(i).alpha, (int)centroids.get(i).red, (int)centroids.get(i).green, (int)centroids.get(i).blue);
        }

        for (int n =0; n < mImgPixel.length; ++n) {
            // Pixels equal to -1 (opaque white) or 0 (fully transparent) keep their exact value
            // instead of taking a cluster color.
            if (mImgPixel[n] == -1) {
                mImgPixel[n] = Color.WHITE;
            } else if (mImgPixel[n] == 0) {
                mImgPixel[n] = Color.TRANSPARENT;
            } else {
                int color = colors[assignments[n]];
                // Cluster colors with alpha 0 to 4 become fully transparent.
                if(Color.alpha(color) < 5)
                {
                    mImgPixel[n] = Color.TRANSPARENT;
                } else {
                    mImgPixel[n] = color;
                }
            }
        }

        //得到马赛克的过程步骤图
        Bitmap mSmallColoredPic = Bitmap.createBitmap(mImgPixel, mWidth, mHeight, Bitmap.Config.ARGB_8888);
        AppLogger.i("","mSmallColoredPic w = " + mSmallColoredPic.getWidth() + "" + mSmallColoredPic.getHeight());
        int[] pixels = new int[mSmallColoredPic.getWidth() * mSmallColoredPic.getHeight()];
        AppLogger.i("","smallBmp.getWidth() width = " + mSmallColoredPic.getWidth() + "  smallBmp.getHeight() = " + mSmallColoredPic.getHeight());
        mSmallColoredPic.getPixels(pixels, 0, mSmallColoredPic.getWidth(), 0, 0, mSmallColoredPic.getWidth(), mSmallColoredPic.getHeight());

        //扩大像素(得到可视的马赛克图片)
        int scale = (mSmallColoredPic.getWidth() < mSmallColoredPic.getHeight() ? (int)(targetSize * 1.0f / mSmallColoredPic.getHeight()) : (int)(targetSize * 1.0f /  mSmallColoredPic.getWidth()));
        Bitmap bigBmp = Bitmap.createBitmap(mSmallColoredPic.getWidth() * scale, mSmallColoredPic.getHeight() * scale, Bitmap.Config.ARGB_8888);
        Canvas canvas = null;
        Paint pen = new Paint();
        pen.setStyle(Paint.Style.FILL);
        canvas = new Canvas(bigBmp);
        canvas.drawColor(Color.TRANSPARENT);

        // Each small pixel becomes a filled scale-by-scale square at its position times scale.
        for (int y = 0; y < mSmallColoredPic.getHeight(); y++) {
            for (int x = 0; x < mSmallColoredPic.getWidth(); x++) {
                pen.setColor(pixels[y * mSmallColoredPic.getWidth() + x]);
                int startX  = x * scale;
                int startY  = y * scale;
                canvas.drawRect(startX, startY, startX + scale, startY + scale, pen);
            }
        }

        // 得到bigBmp每个像素的argb值
        int[] bigPixels = new int[bigBmp.getWidth() * bigBmp.getHeight()];
        int bigWidth = bigBmp.getWidth();
        int bigHeight = bigBmp.getHeight();
        bigBmp.getPixels(bigPixels, 0, bigWidth, 0, 0, bigWidth, bigHeight);

        for(int h=0; h<bigHeight; ++h){
            for(int w=0; w<bigWidth; ++w){
                int pixelColor = bigPixels[bigWidth*h + w];
                // Alpha is forced to 255. Blocks drawn with a transparent color leave the bitmap's
                // zero pixels, so they come out opaque black.
                int pixelA = 0xff << 24;
                int pixelR = ((0xff0000 & pixelColor) >> 16);
                int pixelG = ((0xff00 & pixelColor) >> 8);
                int pixelB = (0xff & pixelColor);

                // Luma weights 0.30/0.59/0.11: pure red (255,0,0) gives (int)76.5 = 76, written to
                // all three channels.
                int resultPixel = (int)(pixelR * 0.30 + pixelG * 0.59 + pixelB * 0.11);
                pixelR = resultPixel << 16;
                pixelG = resultPixel << 8;
                pixelB = resultPixel;

                bigPixels[bigWidth*h + w] = pixelA | pixelR | pixelG | pixelB;
            }
        }

        // RGB_565 stores the opaque gray image with fewer bits per channel, so gray levels are
        // quantized.
        Bitmap mFinalShowBmp = Bitmap.createBitmap(bigWidth, bigHeight, Bitmap.Config.RGB_565);
        mFinalShowBmp.setPixels(bigPixels, 0, bigWidth, 0, 0, bigWidth, bigHeight);
        AppLogger.i("","mFinalShowBmp w = " + mFinalShowBmp.getWidth() + "" + mFinalShowBmp.getHeight());

        // Exactly one item is emitted before completion.
        e.onNext(new Pair<>(mFinalShowBmp,  mSmallColoredPic));
        e.onComplete();
    }
}
