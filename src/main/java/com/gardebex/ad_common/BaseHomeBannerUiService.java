/*
 * Declares, as an ARouter provider, what a home-banner UI implementation must supply: binding
 * banner and card views it is handed, styling the banner button, building click listeners from a
 * link, creating and showing banner dialogs for a Source, and taking forwarded activity results.
 * The interface holds no state and imposes no call order; each implementation decides both.
 */
package com.gardebex.ad_common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AdLayoutListener;
import com.gardebex.free_diy.view.AdLoadCallback;

public interface BaseHomeBannerUiService extends IProvider {

    String getBannerId();

    void bindLoginBanner(BaseLoginActivity activity, FrameLayout root, FrameLayout view, AdLayoutListener viewListener);

    void onGlobalLogin(GlobalLoginActivity activity);

    /**
     * The container is passed in, so the two strings are read from whatever banner view the caller
     * supplies rather than from state kept by the service.
     */
    Pair<String, String> getBannerTextPair(FrameLayout bannerContainer);

    void bindCardViews(
            ConstraintLayout layout,
            CustomTextView btBanner,
            ImageView ivBanner,
            SquareCardView frCard,
            Activity activity
    );

    void bindBannerViews(
            View bannerContainer,
            CustomTextView btTitle,
            ImageView featureCover,
            ConstraintLayout clCard,
            FragmentActivity activity
    );

    void setBannerButtonStyle(CustomTextView btBanner);

    /**
     * Returns the listener instead of attaching it, so the caller chooses which view receives
     * clicks for this link type and URL.
     */
    View.OnClickListener createClickListener(int linkType, String linkUrl);

    void setBannerVisibility(int visibility);

    /**
     * Takes the same three arguments as Activity.onActivityResult, so a host activity can forward
     * its results here unchanged.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);

    String getBannerSource();

    void refreshBanner();

    Dialog createBannerDialog(Source source, Activity activity);

    /**
     * Completion is reported through the AdLoadCallback instead of a return value.
     */
    public void showBannerClick(Source source, Activity activity, AdLoadCallback listener);

    public void openBannerUrl(Activity activity, String linkUrl);

    public void setBannerTitle(String linkUrl);

}
