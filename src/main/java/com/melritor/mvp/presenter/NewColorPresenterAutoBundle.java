package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melritor.ui.activity.NewColorActivity;

public class NewColorPresenterAutoBundle {

  public String mOriginalPath;

  public boolean mIsGotoEdit;

  public boolean mIsGotoShare;

  public boolean mIsGlobalNotify;

  public void startActivity(Context context){
    Intent intent = new Intent(context, NewColorActivity.class);
    // This bundle is always empty. It is attached under "bundle" only to match what bindIntentData
    // reads.
    Bundle bundle = new Bundle();
    
    intent.putExtra("mOriginalPath",mOriginalPath);
    intent.putExtra("mIsGotoEdit",mIsGotoEdit);
    intent.putExtra("mIsGotoShare",mIsGotoShare);
    // The global-notify flag uses the key "isGlobalNotify", not the m-prefixed pattern. The reader
    // must use the same key.
    intent.putExtra("isGlobalNotify",mIsGlobalNotify);
    

    intent.putExtra("bundle",bundle);

    context.startActivity(intent);
  }

  public void startActivityForResult(Context context, Integer
      requestCode){
    Intent intent = new Intent(context, NewColorActivity.class);
    Bundle bundle = new Bundle();
    

    intent.putExtra("mOriginalPath",mOriginalPath);
    intent.putExtra("mIsGotoEdit",mIsGotoEdit);
    intent.putExtra("mIsGotoShare",mIsGotoShare);
    intent.putExtra("isGlobalNotify",mIsGlobalNotify);
    

    intent.putExtra("bundle",bundle);

    ((Activity) context).startActivityForResult(intent, requestCode);
  }

  public static void bindIntentData(NewColorPresenter presenter, Intent
      intent){
    // The bundle is read but discarded, so all values come from the top-level extras.
    intent.getBundleExtra("bundle");
    

    // A missing extra leaves originalPath null, and init then stops early. The booleans default to
    // false.
    presenter.originalPath = intent.getStringExtra("mOriginalPath");
    presenter.gotoEdit = intent.getBooleanExtra("mIsGotoEdit",false);
    presenter.gotoShare = intent.getBooleanExtra("mIsGotoShare",false);
    presenter.globalNotify = intent.getBooleanExtra("isGlobalNotify",false);
    
  }
}
