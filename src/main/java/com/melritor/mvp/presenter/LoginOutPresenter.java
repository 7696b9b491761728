package com.melritor.mvp.presenter;


import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.base.BaseLoadingPresenter;
import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.Marker3;
import com.gardebex.free_diy.view.NamedValue;

/**
 * Base of the presenters that can sign the user in or out: logging out forgets the account and
 * hands the app back to the visitor's data.
 */
public abstract class LoginOutPresenter<M extends Marker3, V extends LoadingView> extends BaseLoadingPresenter<M, V> {

    public ColorImageManager mColorImageManager;

    public AchieveBadgeManager mAchieveBadgeManager;

    public Cache<String, Object> mCache;

    public LoginOutPresenter() {
        super();
    }

    public LoginOutPresenter(M model) {
        super(model);
    }

    public void loginOut() {
        // The same sign-out as an expired token.
        BaseLoginPresenter.tokenExpire();
    }

    /**
     * Tells the screens that the user's data changed, after a login bound it or a logout switched
     * back to the visitor.
     */
    public void updateLoginState(boolean login) {
        EventBusManager.getInstance().post(new NamedValue("global_change", login));
    }
}
