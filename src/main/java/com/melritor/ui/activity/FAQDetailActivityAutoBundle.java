/*
 * Carries the question and answer strings to FAQDetailActivity. A caller sets the two fields and
 * calls startActivity or startActivityForResult, which put them in the intent as extras.
 * bindIntentData copies the same extras back onto the activity.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class FAQDetailActivityAutoBundle {

    public String question;
    public String answer;


    public static void bindIntentData(FAQDetailActivity target, Intent intent) {
        Bundle bundle = intent.getBundleExtra("bundle");
        // getStringExtra returns null for a missing key, so an absent extra leaves the field null.
        target.question = (String) intent.getStringExtra("question");
        target.answer = (String) intent.getStringExtra("answer");
    }


    public void startActivity(Context context) {
        Intent intent = new Intent(context, FAQDetailActivity.class);
        final Bundle bundle = new Bundle();
        // These keys must match the ones read in bindIntentData, or the activity sees null.
        intent.putExtra("question", question);
        intent.putExtra("answer", answer);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException, and a null
     * requestCode throws when it is unboxed.
     */
    public void startActivityForResult(Context context, final Integer requestCode) {
        Intent intent = new Intent(context, FAQDetailActivity.class);
        final Bundle bundle = new Bundle();
        intent.putExtra("question", question);
        intent.putExtra("answer", answer);
        intent.putExtra("bundle", bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

}
