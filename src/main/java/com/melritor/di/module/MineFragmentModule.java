/*
 * Builds the objects for the personal artwork screen: three artwork fragments, a pager adapter
 * that pages over a fragment list, and the list of preset user heads to choose from. The adapter
 * reads the list it is given by reference, such as the one from provideMineCompleteFragments. The
 * head list's length depends on the ad region flag. Its selection depends on whether a custom head
 * file exists and on the head stored in the database, so the result can differ between calls.
 */
package com.melritor.di.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.no.color.cn.R;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.fragment.ArtWorkBaseFragment;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.LikeFragment;
import com.gardebex.ad_common.CommonAdUmManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineFragmentModule {

    /**
     * List order fixes page order: position 0 is in progress, 1 is complete and 2 is liked. Each
     * call makes new fragment instances.
     */
    public List<ArtWorkBaseFragment> provideMineCompleteFragments(){
        List<ArtWorkBaseFragment> list = new ArrayList<>();
        list.add(new ArtWorkInProgressFragment());
        list.add(new ArtWorkCompleteFragment());
        list.add(new LikeFragment());
        return list;
    }

    /**
     * The anonymous adapter indexes the given list directly, so later changes to that list change
     * the pages. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the
     * resumed state.
     */
    public FragmentPagerAdapter provideFragmentPagerAdapter(  List<ArtWorkBaseFragment> data,
                                                       FragmentManager fragmentManager){
        return new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            @NonNull
            public ArtWorkBaseFragment getItem(int position) {
                return data.get(position);
            }
            @Override
            public int getCount() {
                return data.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Each tab label comes from its own fragment, so labels follow the list order.
                return getItem(position).getTitleText();
            }
        };
    }

    /**
     * Returns the head choices in display order. Both booleans are stored as given: heads 8, 10
     * and 20 set the second flag, and only the region-gated heads set the first.
     */
    public List<LoginTownUserHead> provideLoginTownUserHeads(){
        List<LoginTownUserHead> loginTownUserHeads = new ArrayList<>();
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_0_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_3_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_4_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_5_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_6_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_7_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, true, R.drawable.town_user_8_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_12_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_13_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_14_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_15_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_16_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_17_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, true, R.drawable.town_user_10_login_head));

        // these heads are only offered in the overseas build
        if (CommonAdUmManager.Companion.get().isNotAdCn()){
            // These heads are inserted between head 10 and head 18. Without them the list holds 14
            // + 6 = 20 entries; with them it holds 24.
            loginTownUserHeads.add(new LoginTownUserHead(true, false, R.drawable.town_user_1_login_head));
            loginTownUserHeads.add(new LoginTownUserHead(true, false, R.drawable.town_user_2_login_head));
            loginTownUserHeads.add(new LoginTownUserHead(true, false, R.drawable.town_user_9_login_head));
            loginTownUserHeads.add(new LoginTownUserHead(true, false, R.drawable.town_user_11_login_head));
        }
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_18_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_19_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, true, R.drawable.town_user_20_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_21_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_22_login_head));
        loginTownUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_23_login_head));

        // A stored head is marked only when no file exists at this path. If the file exists, this
        // method marks no head.
        String path = HeadEditActivity.getShowUserHeadPath();
        File file = new File(path);
        if (!file.exists()) {
            // Matching is by prefix, not equality, so one stored value can select several heads.
            // The value must be non-null, because startsWith rejects null.
            String head = DataBaseManager.getInstance().getUserHead();
            for (LoginTownUserHead townUserHead : loginTownUserHeads) {
                if (townUserHead.getHeadName().startsWith(head)) {
                    townUserHead.setSelect(true);
                }
            }
        }

        return loginTownUserHeads;
    }

}
