/*
 * Glide model loader that turns an ImgBean into a Bitmap by passing it to an ImgDataFetcher along
 * with the app's shared OkHttp client.
 */
package com.melritor.tools;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.telbelix.vick.base.BaseApplication;

import okhttp3.OkHttpClient;

public class ImgModelLoader implements ModelLoader<ImgBean, Bitmap> {
 
    public final OkHttpClient mClient;
 
    public ImgModelLoader(){
        mClient = BaseApplication.getInstance().mAppDelegate.getAppComponent().provideOkHttp();
    }
 
    @Nullable
    @Override
    public LoadData<Bitmap> buildLoadData(@NonNull ImgBean imgBean, int width, int height, @NonNull Options options) {
        ObjectKey key = new ObjectKey(imgBean.imgPath);
        return new LoadData<>(key, new ImgDataFetcher(imgBean, mClient));
    }
 
    @Override
    public boolean handles(@NonNull ImgBean imgBean) {
        return true;
    }
}
