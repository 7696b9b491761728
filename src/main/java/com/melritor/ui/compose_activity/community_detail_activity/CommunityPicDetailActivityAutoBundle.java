/*
 * Carries one community post's author, ids, image URL, count, tags and image type into
 * CommunityPicDetailActivity. Both start methods write every field as an Intent extra and
 * bindIntentData copies each one back onto the activity. Adding a field therefore means touching
 * all three methods with the same key.
 */
package com.melritor.ui.compose_activity.community_detail_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class CommunityPicDetailActivityAutoBundle {
  public String nickName;

  public String headUrl;

  /**
   * Sent under "userId" but bound to target.creatorId.
   */
  public long userId;

  public String createTime;

  public long postId;

  public String postUrl;

  /**
   * Sent under "followCount" but bound to target.favoritesCount.
   */
  public long followCount;

  /**
   * Written with putStringArrayListExtra so getStringArrayListExtra can read it back. It arrives
   * as null when unset.
   */
  public ArrayList<String> tagName;

  /**
   * Sent under "imageType" but bound to target.picType.
   */
  public int imageType;

  public CommunityPicDetailActivityAutoBundle() {
  }

  /**
   * Missing numeric extras read as 0, and missing strings or the tag list read as null. An Intent
   * not built by this class therefore yields postId 0 and null text fields.
   */
  public static void bindIntentData(CommunityPicDetailActivity target, Intent intent) {
    intent.getBundleExtra("bundle");
    target.nickName = intent.getStringExtra("nickName");
    target.headUrl = intent.getStringExtra("headUrl");
    target.creatorId = intent.getLongExtra("userId", 0L);
    target.createTime = intent.getStringExtra("createTime");
    target.postId = intent.getLongExtra("postId", 0L);
    target.postUrl = intent.getStringExtra("postUrl");
    target.favoritesCount = intent.getLongExtra("followCount", 0L);
    target.tagName = intent.getStringArrayListExtra("tagName");
    target.picType = intent.getIntExtra("imageType", 0);
  }

  public void startActivity(Context context) {
    Intent intent = new Intent(context, CommunityPicDetailActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("nickName", nickName);
    intent.putExtra("headUrl", headUrl);
    intent.putExtra("userId", userId);
    intent.putExtra("createTime", createTime);
    intent.putExtra("postId", postId);
    intent.putExtra("postUrl", postUrl);
    intent.putExtra("followCount", followCount);
    intent.putStringArrayListExtra("tagName", tagName);
    intent.putExtra("imageType", imageType);
    intent.putExtra("bundle", bundle);
    context.startActivity(intent);
  }

  public void startActivityForResult(Context context, Integer requestCode) {
    Intent intent = new Intent(context, CommunityPicDetailActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("nickName", nickName);
    intent.putExtra("headUrl", headUrl);
    intent.putExtra("userId", userId);
    intent.putExtra("createTime", createTime);
    intent.putExtra("postId", postId);
    intent.putExtra("postUrl", postUrl);
    intent.putExtra("followCount", followCount);
    intent.putStringArrayListExtra("tagName", tagName);
    intent.putExtra("imageType", imageType);
    intent.putExtra("bundle", bundle);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }
}
