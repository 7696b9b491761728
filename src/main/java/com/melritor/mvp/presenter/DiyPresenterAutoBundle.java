package com.melritor.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melritor.ui.kt_activity.DiyActivity;

public class DiyPresenterAutoBundle {
    public String filePath;
    // The post made from the drawing, when the share screen reopens it after posting.
    public String postId;

    public static void bindIntentData(DiyPresenter target, Intent source) {
        target.workPath = source.getStringExtra("mFilePath");
        // A new canvas comes by its side alone (CreateFragment.onDialogViewClick's "diySize").
        target.diySize = source.getIntExtra("diySize", 0);
    }

    public void startActivity(Context context) {
        Intent intent = new Intent(context, DiyActivity.class);
        intent.putExtra("mFilePath", this.filePath);
        intent.putExtra("postId", this.postId);
        intent.putExtra("bundle", new Bundle());
        context.startActivity(intent);
    }
}
