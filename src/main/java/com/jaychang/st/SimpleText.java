/*
 * A SpannableString whose builder methods color part of its own text. first records the range of
 * one substring and replaces any earlier range. textColor then applies a foreground color span
 * over each recorded range, so first must be called before textColor.
 */
package com.jaychang.st;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class SimpleText extends SpannableString {

    @SuppressLint("StaticFieldLeak")
    public Context context;

    public ArrayList<Range> rangeList = new ArrayList<>();
    public ArrayMap<Range, Object> tagsMap = new ArrayMap<>();

    public int textColor;

    public SimpleText(Context context, CharSequence text) {
        super(text);
        this.context = context;
    }

    public static SimpleText from(CharSequence text) {
        return new SimpleText(ContextProvider.context, text);
    }

    public SimpleText first(String textToStyle) {
        rangeList.clear();

        String rawText = toString();
        // Example: in Hello world, first(world) gives the range 6 to 11, with the end exclusive.
        int startPos = rawText.indexOf(textToStyle);
        int endPos = startPos + textToStyle.length();

        Range range = Range.create(startPos, endPos);
        rangeList.add(range);

        return this;
    }

    public SimpleText textColor(@ColorRes int textColorRes) {
        textColor = ContextCompat.getColor(context, textColorRes);

        // Without a prior call to first the list is empty and no span is set.
        for (Range range : rangeList) {
            setSpan(new ForegroundColorSpan(textColor), range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return this;
    }



}
