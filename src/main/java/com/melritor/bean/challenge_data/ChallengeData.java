/*
 * Holds the challenge months read from the challenge file and answers lookups over them: the month
 * that is current by today's date, the months of one year, or a single year and month. Months are
 * compared through one integer key, year times 12 plus month, so ordering across years needs no
 * date parsing. Text month numbers become indexes clamped to 0..11 for the name and badge tables.
 * initGlobalYearGradient sizes its gradient from the text already in the view, so the year text
 * must be set before it is called.
 */
package com.melritor.bean.challenge_data;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gardebex.free_diy.view.ColorResources;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.StringResources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The monthly challenge file's months, with the month of the current date and the per-month
 * resources the challenge badges show.
 */
public class ChallengeData {
    public List<ChallengeBean.ChallengeMonthBean> list = new ArrayList<>();

    /** The latest month that has started by today's date, or null when none has. */
    public ChallengeBean.ChallengeMonthBean getCurrentChallenge() {
        if (list == null) {
            return null;
        }
        // now uses the same key as monthKey, with 1 added because Calendar.MONTH counts from 0; in
        // March 2024 it is 2024*12+2+1 = 24291, equal to the key of year "2024", month "03", so
        // that month counts as started.
        Calendar calendar = Calendar.getInstance(DateParser.getTimeZone());
        int now = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH) + 1;
        ChallengeBean.ChallengeMonthBean current = null;
        // Starting at -1 lets any valid key win, while months whose year or month is unreadable
        // get -1 from monthKey and are skipped by the key >= 0 test; with equal keys the first in
        // the list is kept because the test is strictly greater.
        int currentKey = -1;
        for (ChallengeBean.ChallengeMonthBean month : list) {
            int key = monthKey(month);
            if (key >= 0 && key <= now && key > currentKey) {
                current = month;
                currentKey = key;
            }
        }
        return current;
    }

    /** The months of the given year, in file order. */
    public List<ChallengeBean.ChallengeMonthBean> getChallengesByYear(String year) {
        List<ChallengeBean.ChallengeMonthBean> months = new ArrayList<>();
        if (list != null) {
            for (ChallengeBean.ChallengeMonthBean month : list) {
                // A null year argument matches no month, and months with no year are skipped
                // rather than compared.
                if (month.year != null && month.year.equals(year)) {
                    months.add(month);
                }
            }
        }
        return months;
    }

    /** The month of the given year and month, or null when the file has none. */
    public ChallengeBean.ChallengeMonthBean getChallengeByYearAndMonth(String year, String month) {
        if (list != null) {
            for (ChallengeBean.ChallengeMonthBean item : list) {
                if (item.year != null && item.year.equals(year) && item.month != null && item.month.equals(month)) {
                    return item;
                }
            }
        }
        return null;
    }

    private static int monthKey(ChallengeBean.ChallengeMonthBean month) {
        try {
            // Year "2024", month "12" gives 24300 and year "2025", month "1" gives 24301, so
            // December sorts before the next January; "01" and "1" give the same key.
            return Integer.parseInt(month.year) * 12 + Integer.parseInt(month.month);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    private static int monthIndex(String month) {
        try {
            // Out-of-range numbers are clamped rather than rejected: "0" gives 0 (January), "15"
            // gives 11 (December), and an unreadable or null month falls back to 0, so the tables
            // below are never indexed out of bounds.
            return Math.min(Math.max(Integer.parseInt(month), 1), 12) - 1;
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The month's name, for a month "1" to "12" (or "01" to "12"). */
    public static int getGlobalMonthResId(String month) {
        // The table must stay in calendar order, because monthIndex maps "1" to slot 0 and "12" to
        // slot 11.
        int[] names = {StringResources.month_01, StringResources.month_02, StringResources.month_03,
                StringResources.month_04, StringResources.month_05, StringResources.month_06,
                StringResources.month_07, StringResources.month_08, StringResources.month_09,
                StringResources.month_10, StringResources.month_11, StringResources.month_12};
        return names[monthIndex(month)];
    }

    /** The month's badge background. */
    public static int getGlobalMonthBadgeResId(String month) {
        int[] badges = {DrawableIds.explore_challenge_badge_01, DrawableIds.explore_challenge_badge_02,
                DrawableIds.explore_challenge_badge_03, DrawableIds.explore_challenge_badge_04,
                DrawableIds.explore_challenge_badge_05, DrawableIds.explore_challenge_badge_06,
                DrawableIds.explore_challenge_badge_07, DrawableIds.explore_challenge_badge_08,
                DrawableIds.explore_challenge_badge_09, DrawableIds.explore_challenge_badge_10,
                DrawableIds.explore_challenge_badge_11, DrawableIds.explore_challenge_badge_12};
        return badges[monthIndex(month)];
    }

    /** Paints the badge's year text with the year-to-month text colour gradient. */
    public static void initGlobalYearGradient(TextView yearView, String month) {
        int start = ContextCompat.getColor(yearView.getContext(), ColorResources.challenge_list_year_text_color);
        int end = ContextCompat.getColor(yearView.getContext(), ColorResources.explore_challenge_item_month_text_color);
        // The width comes from the view's current text, so the gradient ends where the text ends;
        // the Math.max below keeps the end point off the start point when the text is empty, and
        // CLAMP keeps the end colour past that width.
        float width = yearView.getPaint().measureText(String.valueOf(yearView.getText()));
        yearView.getPaint().setShader(new LinearGradient(0, 0, Math.max(width, 1f), 0, start, end, Shader.TileMode.CLAMP));
        // Without invalidate the new shader would only show on the view's next redraw.
        yearView.invalidate();
    }
}
