/*
 * Carries year, month and isFromHome into ChallengeDetailActivity intent extras and reads them
 * back into a ChallengeDetailPresenter. The extra keys written by the start methods must match the
 * ones bindIntentData reads.
 */
package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melritor.ui.activity.ChallengeDetailActivity;

public class ChallengeDetailPresenterAutoBundle {
    public String year;
    public String month;
    /**
     * Has no fluent setter, so it stays false unless assigned directly.
     */
    public boolean isFromHome;

    public ChallengeDetailPresenterAutoBundle year(String year) {
        this.year = year;
        return this;
    }

    public ChallengeDetailPresenterAutoBundle month(String month) {
        this.month = month;
        return this;
    }

    /**
     * Missing "year" or "month" extras leave the fields null; a missing "isFromHome" defaults to
     * false.
     */
    public static void bindIntentData(final ChallengeDetailPresenter presenter, Intent intent) {
        intent.getBundleExtra("bundle");
        presenter.year = intent.getStringExtra("year");
        presenter.month = intent.getStringExtra("month");
        presenter.isFromHome = intent.getBooleanExtra("isFromHome", false);
    }

    public void startActivity(Context context) {
        Intent intent = new Intent(context, ChallengeDetailActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("isFromHome", isFromHome);
        // An empty Bundle is attached under "bundle"; bindIntentData does not read anything from
        // it.
        intent.putExtra("bundle", bundle);

        context.startActivity(intent);
    }

    /**
     * context must be an Activity, because it is cast to one to start for a result.
     */
    public void startActivityForResult(Context context, Integer requestCode) {
        Intent intent = new Intent(context, ChallengeDetailActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("isFromHome", isFromHome);
        intent.putExtra("bundle", bundle);

        ((Activity) context).startActivityForResult(intent, requestCode);

    }

}
