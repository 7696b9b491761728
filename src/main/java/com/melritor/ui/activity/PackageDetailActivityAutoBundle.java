/*
 * Carries the detail screen's three launch values through an Intent. bindIntentData copies the
 * extras under the keys "mPackageItem", "isPackageNeedInvited" and "isPackageCode" onto the
 * activity, and both start methods write this builder's fields under the same keys, so the keys
 * must stay in step. Missing booleans read back as false.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public class PackageDetailActivityAutoBundle {
    public static void bindIntentData(PackageDetailActivity activity, Intent intent) {
        Bundle extras_ = intent.getBundleExtra("bundle");
        activity.mPackageItem = (Serializable) intent.getSerializableExtra("mPackageItem");
        activity.isPackageNeedInvited = intent.getBooleanExtra("isPackageNeedInvited", false);
        activity.isPackageCode = intent.getBooleanExtra("isPackageCode", false);
    }

    public Serializable mPackageItem;
    public boolean isPackageNeedInvited;
    public boolean isPackageCode;

    public void startActivity(Context context) {
        Intent intent = new Intent(context, PackageDetailActivity.class);
        Bundle extras_ = new Bundle();
        intent.putExtra("mPackageItem", mPackageItem);
        intent.putExtra("isPackageNeedInvited", isPackageNeedInvited);
        intent.putExtra("isPackageCode", isPackageCode);
        intent.putExtra("bundle", extras_);
        context.startActivity(intent);
    }

    /**
     * context must be an Activity, because it is cast for startActivityForResult; requestCode is
     * unboxed, so it must not be null.
     */
    public void startActivityForResult(Context context, Integer requestCode) {
        Intent intent = new Intent(context, PackageDetailActivity.class);
        Bundle extras_ = new Bundle();
        intent.putExtra("mPackageItem", mPackageItem);
        intent.putExtra("isPackageNeedInvited", isPackageNeedInvited);
        intent.putExtra("isPackageCode", isPackageCode);
        intent.putExtra("bundle", extras_);
        ((Activity) context).startActivityForResult(intent, requestCode.intValue());
    }
}
