/*
 * Binds year strings into a year-picker list. The row equal to selectedYear gets the accent text
 * color on a faint tinted background, and every other row gets the default text color on white.
 */
package com.melritor.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.DialogChallengeYearItemLayoutBinding;
import com.gardebex.free_diy.view.ColorResources;
import com.gardebex.free_diy.view.PremiumState;

import java.util.ArrayList;

public class ChallengeYearSelectAdapter extends BaseVbAdapter<String, DialogChallengeYearItemLayoutBinding> {

    /**
     * Fixed when the adapter is built, so showing a different selection takes a new adapter.
     */
    public final String selectedYear;

    public ChallengeYearSelectAdapter(String selectedYear,ArrayList<String> list) {
        super(0, list);
        this.selectedYear = selectedYear;
    }

    @Override
    public final void convert(@NonNull BaseVbHolder<DialogChallengeYearItemLayoutBinding> helper, String year) {
        // When the binding is null the row is left unbound.
        if (helper.binding != null) {
            helper.binding.yearItemText.setText(year);
            // Calls equals on the row's year, so a null year in the list throws; a null
            // selectedYear just means no row is highlighted.
            if(year.equals(selectedYear)){
                helper.binding.yearItemText.setTextColor(ContextCompat.getColor(PremiumState.getContext(), ColorResources.challenge_list_year_text_color));
                // The color is in #AARRGGBB form, so the 0x1A alpha makes the tint about 10%
                // opaque.
                helper.binding.rootView.setBackgroundColor(Color.parseColor("#1A6B8CFF"));
            }else {
                helper.binding.yearItemText.setTextColor(ContextCompat.getColor(PremiumState.getContext(), ColorResources.dialog_setting_log_out_text_color));
                helper.binding.rootView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

        }
    }
}
