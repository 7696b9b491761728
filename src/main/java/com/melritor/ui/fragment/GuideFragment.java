/*
 * Shows a sized guide dialog with a ViewPager of three image-and-caption pages and a linked
 * indicator. One button drives the flow. On every page but the last it reads next and moves
 * forward; on the last it reads close and dismisses the dialog. Each page shown is logged under
 * the same event name with its 1-based number.
 */
package com.melritor.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;
import com.melritor.adapter.GuidePagerAdapter;
import com.melritor.base.BaseDialogFragment;
import com.melritor.databinding.FragmentGuideBinding;
import com.gardebex.free_diy.view.DialogUtils;

import java.util.ArrayList;

public class GuideFragment extends BaseDialogFragment {
    public FragmentGuideBinding binding;
    public MaterialDialog dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = DialogUtils.createGuideDialog(getActivity(),
            R.layout.fragment_guide,
            R.drawable.explore_daily_circle_bg,
            getResources().getDimensionPixelSize(R.dimen.guide_dialog_width),
            getResources().getDimensionPixelSize(R.dimen.guide_dialog_height)
        );

        binding = FragmentGuideBinding.bind(dialog.getCustomView());
        binding.indicator.setViewPager(binding.viewPager);
        ArrayList<View> viewList = new ArrayList<>();
        // Every page gets exactly two text lines, so captions of different lengths keep the same
        // layout.
        View view1 = createPageView(R.drawable.bg_guide_img_first,getString(R.string.guide_word_first), 2);
        viewList.add(view1);

        View view2 = createPageView(R.drawable.bg_guide_img_second, getString(R.string.guide_word_second), 2);
        viewList.add(view2);

        View view3 = createPageView(R.drawable.bg_guide_img_third, getString(R.string.guide_word_third), 2);
        viewList.add(view3);

        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(getContext(), viewList);
        binding.viewPager.setAdapter(pagerAdapter);
        // At creation the current item is 0 and the count is 3, so the button starts as next.
        if (binding.viewPager.getCurrentItem() != pagerAdapter.getCount()) {
            binding.stepReminder.setText(R.string.next);
        } else {
            binding.stepReminder.setText(R.string.close);
        }
        // Bound again now that the pager has its adapter.
        binding.indicator.setViewPager(binding.viewPager);
        // ViewPager does not call onPageSelected for the initial page, so the first page is logged
        // here as 1.
        DialogUtils.logEvent("analytics_se21", "1");
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The last page is count - 1, which is index 2 with three pages.
                if (position != pagerAdapter.getCount() - 1) {
                    binding.stepReminder.setText(R.string.next);
                } else {
                    binding.stepReminder.setText(R.string.close);
                }
                DialogUtils.logEvent("analytics_se21", (position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.stepReminder.setOnClickListener(v->{
            // Uses the same last-page test as the label, so the close label and the dismissal
            // agree.
            if (binding.viewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                dialog.dismiss();
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            }
        });
        // Lets the indicator refresh if the adapter's data set changes.
        pagerAdapter.registerDataSetObserver(binding.indicator.getDataSetObserver());
        return dialog;    
    }
    @NonNull
    public final View createPageView(int img,String words ,int maxLine) {
        View view;
        // Inflated with no parent, so the item layout's root layout params are not applied here.
        view = LayoutInflater.from(getContext()).inflate(R.layout.item_guide_viewpager_view, null);
        ((ImageView)view.findViewById(R.id.guide_pic)).setImageResource(img);
        TextView guideWord = ((TextView)view.findViewById(R.id.guide_word));
        guideWord.setTypeface(DialogUtils.getTypeface(getActivity()));
        guideWord.setText(words);
        // setLines fixes the height to exactly maxLine lines, not just a maximum.
        guideWord.setLines(maxLine);
        return view;
    }
     
}
