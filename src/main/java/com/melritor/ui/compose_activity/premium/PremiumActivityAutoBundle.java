/*
 * Carries six boolean entry flags into PremiumActivity. The start methods write all six under keys
 * with an "is" prefix, while bindIntentData reads only four of them back onto the activity.
 */
package com.melritor.ui.compose_activity.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PremiumActivityAutoBundle {
  /**
   * Sent as "isFromMineCoin" and bound to target.isFromMineCoin. The other bound flags follow the
   * same key pattern.
   */
  public boolean fromMineCoin;

  public boolean autoEnter;

  public boolean simpleVip;

  public boolean vipRetain;

  // Set by the artwork-avatar and town premium entries; PremiumActivity reads neither yet, so they only ride along as extras.
  public boolean fromAvatar;

  public boolean fromTown;

  public PremiumActivityAutoBundle() {
  }

  /**
   * Absent extras default to false, the same value as an unset field. An Intent built without this
   * class therefore leaves each of the four bound flags false.
   */
  public static void bindIntentData(PremiumActivity target, Intent intent) {
    intent.getBundleExtra("bundle");
    target.isFromMineCoin = intent.getBooleanExtra("isFromMineCoin", false);
    target.isAutoEnter = intent.getBooleanExtra("isAutoEnter", false);
    target.isSimpleVip = intent.getBooleanExtra("isSimpleVip", false);
    target.isVipRetain = intent.getBooleanExtra("isVipRetain", false);
  }

  public void startActivity(Context context) {
    Intent intent = new Intent(context, PremiumActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("isFromMineCoin", fromMineCoin);
    intent.putExtra("isAutoEnter", autoEnter);
    intent.putExtra("isSimpleVip", simpleVip);
    intent.putExtra("isVipRetain", vipRetain);
    intent.putExtra("isFromAvatar", fromAvatar);
    intent.putExtra("isFromTown", fromTown);
    intent.putExtra("bundle", bundle);
    context.startActivity(intent);
  }

  /**
   * context must be an Activity and requestCode must be non-null, or the cast or the unboxing
   * throws before anything launches.
   */
  public void startActivityForResult(Context context, Integer requestCode) {
    Intent intent = new Intent(context, PremiumActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("isFromMineCoin", fromMineCoin);
    intent.putExtra("isAutoEnter", autoEnter);
    intent.putExtra("isSimpleVip", simpleVip);
    intent.putExtra("isVipRetain", vipRetain);
    intent.putExtra("isFromAvatar", fromAvatar);
    intent.putExtra("isFromTown", fromTown);
    intent.putExtra("bundle", bundle);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }
}
