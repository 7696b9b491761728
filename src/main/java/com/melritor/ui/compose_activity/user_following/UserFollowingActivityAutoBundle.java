/*
 * Passes a user id and an index to UserFollowingActivity through Intent extras. The start methods
 * write them under "userId" and "index", plus an empty Bundle under "bundle". bindIntentData reads
 * the same keys back into the activity's userId and initialPage.
 */
package com.melritor.ui.compose_activity.user_following;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class UserFollowingActivityAutoBundle {

    public String userId;
    public int index;

    /**
     * A missing "index" extra yields 0 and a missing "userId" yields null.
     */
    public static void bindIntentData(UserFollowingActivity instance, Intent intent) {
        intent.getBundleExtra("bundle");
        String userId = intent.getStringExtra("userId");
        instance.userId = userId;
        int index = intent.getIntExtra("index", 0);
        instance.initialPage = index;
    }

    public void startActivity(Context activityContext) {
        Intent intent = new Intent(activityContext, UserFollowingActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("userId", userId);
        intent.putExtra("index", index);
        intent.putExtra("bundle", bundle);
        activityContext.startActivity(intent);
    }

    /**
     * activityContext must be an Activity, or the cast throws ClassCastException. A null
     * requestCode throws NullPointerException when unboxed.
     */
    public void startActivityForResult(Context activityContext, Integer requestCode) {
        Intent intent = new Intent(activityContext, UserFollowingActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("userId", userId);
        intent.putExtra("index", index);
        intent.putExtra("bundle", bundle);
        ((Activity) activityContext).startActivityForResult(intent, requestCode.intValue());
    }

}
