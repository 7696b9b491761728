/*
 * Hands one VipData.VipPackage to VipPackageDetailActivity under the "data" extra key. The start
 * methods write it and bindIntentData reads it back through getSerializableExtra.
 */
package com.melritor.ui.compose_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melritor.bean.vip_data.VipData;

public class VipPackageDetailActivityAutoBundle {
  /**
   * If this is left null, the "data" extra holds null and target.data reads back as null.
   */
  public VipData.VipPackage vipPackage;

  public VipPackageDetailActivityAutoBundle() {
  }

  public static void bindIntentData(VipPackageDetailActivity target, Intent intent) {
    intent.getBundleExtra("bundle");
    target.data = intent.getSerializableExtra("data");
  }

  public void startActivity(Context context) {
    Intent intent = new Intent(context, VipPackageDetailActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("data", vipPackage);
    intent.putExtra("bundle", bundle);
    context.startActivity(intent);
  }

  /**
   * context must be an Activity, otherwise the cast throws ClassCastException.
   */
  public void startActivityForResult(Context context, Integer requestCode) {
    Intent intent = new Intent(context, VipPackageDetailActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("data", vipPackage);
    intent.putExtra("bundle", bundle);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }
}
