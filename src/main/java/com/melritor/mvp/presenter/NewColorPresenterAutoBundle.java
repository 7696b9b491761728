/*
 * Builds the launch intent for NewColorActivity from its public fields and reads the result back
 * into a presenter. Callers fill the fields and then call startActivity or startActivityForResult;
 * both write the same extras plus an empty bundle under "bundle". bindIntentData is the reverse
 * step used on create and reads only the path and the DIY flag, so both sides must agree on the
 * key names.
 */
package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.NewColorActivity;

public class NewColorPresenterAutoBundle {

  public String mOriginalPath;

  public boolean mIsGotoEdit;

  public boolean mIsGotoShare;

  public boolean mIsGlobalNotify;

  // Callers name the picture path in several ways; the first one set is sent as mOriginalPath.
  public String path, pathName, filePath, imagePath, artworkPath, artPath, imgUrl, pictureId;

  public String postId, postUrl, artId;

  public int picType, artType;

  public boolean fromJigsaw, fromDailyTask, fromPreview, from, fromCommunity, fromOtherCommunity,
      inProgress, fromInProgress, showCommunity, isDiyImage;

  /**
   * Example: with mOriginalPath null and filePath set, filePath is sent. Only null is skipped, so
   * an empty string counts as set.
   */
  private String originalPath() {
    String[] paths = {mOriginalPath, path, pathName, filePath, imagePath, artworkPath, artPath, imgUrl, pictureId};
    for (String p : paths) {
      if (p != null) return p;
    }
    return null;
  }

  private void putExtras(Intent intent) {
    intent.putExtra("mOriginalPath",originalPath());
    intent.putExtra("mIsGotoEdit",mIsGotoEdit);
    intent.putExtra("mIsGotoShare",mIsGotoShare);
    // The key is isGlobalNotify, which differs from the field name.
    intent.putExtra("isGlobalNotify",mIsGlobalNotify);
    intent.putExtra("postId",postId);
    intent.putExtra("postUrl",postUrl);
    intent.putExtra("artId",artId);
    intent.putExtra("picType",picType);
    intent.putExtra("artType",artType);
    intent.putExtra("fromJigsaw",fromJigsaw);
    intent.putExtra("fromDailyTask",fromDailyTask);
    intent.putExtra("fromPreview",fromPreview);
    intent.putExtra("from",from);
    intent.putExtra("fromCommunity",fromCommunity);
    intent.putExtra("fromOtherCommunity",fromOtherCommunity);
    intent.putExtra("inProgress",inProgress);
    intent.putExtra("fromInProgress",fromInProgress);
    intent.putExtra("showCommunity",showCommunity);
    intent.putExtra("isDiyImage",isDiyImage);
  }

  public void startActivity(Context context){
    Intent intent = new Intent(context, NewColorActivity.class);
    Bundle bundle = new Bundle();
    
    putExtras(intent);
    

    intent.putExtra("bundle",bundle);

    context.startActivity(intent);
  }

  /**
   * context must be an Activity, and requestCode must not be null, because it is unboxed to int.
   */
  public void startActivityForResult(Context context, Integer
      requestCode){
    Intent intent = new Intent(context, NewColorActivity.class);
    Bundle bundle = new Bundle();
    

    putExtras(intent);
    

    intent.putExtra("bundle",bundle);

    ((Activity) context).startActivityForResult(intent, requestCode);
  }

  public static void bindIntentData(NewColorPresenter presenter, Intent
      intent){
    intent.getBundleExtra("bundle");
    

    // A missing extra leaves originalPath null, and init then stops early. diyMode defaults to
    // false.
    presenter.setOriginalPath(intent.getStringExtra("mOriginalPath"));
    presenter.setDiyMode(intent.getBooleanExtra("isDiyImage",false));
    
  }
}
