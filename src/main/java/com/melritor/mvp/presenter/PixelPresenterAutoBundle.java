/*
 * Carries the picture path and square flag between an Intent and a PixelPresenter under the keys
 * mPixelPicOriPath and mIsSquare. bindIntentData copies them into the presenter, and the two start
 * methods put this object's fields into a PixelActivity intent along with an empty bundle under
 * the key bundle.
 */
package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melritor.ui.activity.PixelActivity;

public class PixelPresenterAutoBundle {
    public String picPath;
    public boolean isSquare;

    public static void bindIntentData(PixelPresenter target, Intent source) {

        source.getBundleExtra("bundle");

        target.picPath = source.getStringExtra("mPixelPicOriPath");

        // A missing extra yields false, replacing the presenter's default of true.
        target.isSquare = source.getBooleanExtra("mIsSquare", false);

    }

    public void startActivity(Context context) {
        Intent intent = new Intent(context, PixelActivity.class);
        Bundle bundle = new Bundle();

        intent.putExtra("mPixelPicOriPath", this.picPath);
        intent.putExtra("mIsSquare", this.isSquare);
        intent.putExtra("bundle", bundle);

        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, or the cast before starting throws ClassCastException.
     */
    public void startActivityForResult(Context context, Integer requestCode) {

        Intent intent = new Intent(context, PixelActivity.class);
        Bundle bundle = new Bundle();

        intent.putExtra("mPixelPicOriPath", this.picPath);
        intent.putExtra("mIsSquare", this.isSquare);
        intent.putExtra("bundle", bundle);


        ((Activity) context).startActivityForResult(intent, requestCode);
    }

}
