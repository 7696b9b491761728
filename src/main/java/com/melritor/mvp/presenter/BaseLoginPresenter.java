/*
 * Handles sign-in against the app's server and the follow-up calls that need the signed-in
 * profile. authWithServer sends a signed user upload and passes the reply to handleAuthResponse.
 * handleAuthResponse binds the local database user and calls recordUserLogin, which stores a
 * UserProfile in the static cachedProfile and in shared preferences. The static uerInvited and
 * questUserInvitedTaskInfo read that profile through getCachedProfile, and use uploadUserProfile
 * to refresh it when it has no salt before their own request. The annotated public methods lazily
 * build an AopMethodInvoker naming their $$AndroidAOP counterpart and pass their arguments to it,
 * while tokenExpire clears the cached and saved profile.
 */
package com.melritor.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.telbelix.vick.mvp.BaseModel;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UploadUserRequest;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.User;
import com.melritor.http.SignedRequestBuilder;
import com.melritor.log.annotation.LogBeforeEvent;
import com.melritor.utils.kotlin_utils.BackUpException;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.view.InvitedResultConsumer;
import com.gardebex.free_diy.view.ActionConsumer2;
import com.gardebex.free_diy.view.AuthFlatMapFunction;
import com.gardebex.free_diy.view.InvokerHolder;
import com.gardebex.free_diy.view.AuthSuccessConsumer;
import com.melritor.badges.AchieveBadgeManager;
import com.gardebex.free_diy.view.AuthErrorHandler;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.PresenterActionConsumer;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.LoginRequestFunction;
import com.gardebex.free_diy.view.InviteErrorHandler;
import com.gardebex.free_diy.view.Analytics;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.telbelix.vick.integration.EventBusManager;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.DownloadRequest;
import com.gardebex.free_diy.view.LoginView;
import com.gardebex.free_diy.view.InviteUserFunction;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.ProfileUploadConsumer;
import com.gardebex.free_diy.view.ZipAndNetworkHelper;
import com.gardebex.free_diy.view.AopMethodInvoker;
import com.gardebex.free_diy.view.JsonFileUtils;
import com.gardebex.free_diy.view.AuthInterceptor;
import com.gardebex.free_diy.view.ProfileObservableSource;
import com.gardebex.free_diy.view.ResponseMapper5;
import com.gardebex.free_diy.view.DateParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter bound to a LoginView; subclasses choose the model type M passed up to
 * LoginOutPresenter.
 */
public abstract class BaseLoginPresenter<M extends BaseModel> extends LoginOutPresenter<M, LoginView> {
    /**
     * Built once by authWithServer under the instance lock; volatile so a thread that skips the
     * lock sees a fully set-up invoker.
     */
    public volatile AopMethodInvoker authWithServerInvoker;

    /**
     * Built once by recordUserLogin, in the same way as authWithServerInvoker.
     */
    public volatile AopMethodInvoker recordLoginInvoker;

    /**
     * Must be assigned before authWithServer runs, because the signed upload obtains its Retrofit
     * service from it.
     */
    public RepositoryManager repositoryManager;

    public AchieveBadgeManager achieveGrowthTracker;

    /**
     * Shared by every presenter: it is null until recordUserLogin sets it or getCachedProfile
     * loads it from preferences, and tokenExpire sets it back to null.
     */
    public static UserProfile cachedProfile;

    /**
     * Static methods have no instance field to hold their invoker, so uerInvited keeps it here and
     * locks on this holder while building it.
     */
    public static final InvokerHolder uerInvitedHolder = new InvokerHolder();

    /**
     * Invoker holder for questUserInvitedTaskInfo, used in the same way as uerInvitedHolder.
     */
    public static final InvokerHolder questTaskInfoHolder = new InvokerHolder();

    public BaseLoginPresenter(M model) {
        super(model);
    }

    public BaseLoginPresenter() {}

    @LogBeforeEvent
    public static Observable<Boolean> uerInvited(RepositoryManager repositoryManager, String invitedCode, BaseLoadingPresenter baseLoadingPresenter) {
        try {
            InvokerHolder holder = BaseLoginPresenter.uerInvitedHolder;
            if (holder.invoker == null) {
                synchronized (holder) {
                    if (holder.invoker == null) {
                        // The target is null because the counterpart is static.
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_mvp_presenter_BaseLoginPresenter$Invokee0618fcd84cb4c55a61dcd7544c22dc9",
                                BaseLoginPresenter.class, "uerInvited",
                                "uerInvited$$bef37d8b67527adafa1e1b95b06c3259$$AndroidAOP", null);
                        invoker.adviceClassNames = new String[0];
                        // The types and names must line up, position by position, with the Object
                        // array passed to proceed below.
                        invoker.parameterTypes = new Class[]{RepositoryManager.class, String.class, BaseLoadingPresenter.class};
                        invoker.parameterNames = new String[]{"repositoryManager", "invitedCode", "baseLoadingPresenter"};
                        invoker.returnType = Observable.class;
                        invoker.setInvoke(new AuthInterceptor(7), false);
                        holder.invoker = invoker;
                    }
                }
            }
            return (Observable) holder.invoker.proceed(new Object[]{repositoryManager, invitedCode, baseLoadingPresenter}, null);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so writing it as a throw lets the method end without a
            // return while the original throwable propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Needs a cached profile; without one it emits false at once, with no loading shown and no
     * network call.
     */
    public static final Observable<Boolean> uerInvited$$bef37d8b67527adafa1e1b95b06c3259$$AndroidAOP(RepositoryManager repositoryManager, String invitedCode,
            BaseLoadingPresenter baseLoadingPresenter) {
        UserProfile userProfile = getCachedProfile();
        if (userProfile != null) {
            AndroidLogger.i("devtag", "uerInvited start Loading in thread +" + Thread.currentThread());
            if (baseLoadingPresenter != null) {
                baseLoadingPresenter.showLoading(true);
            }
            // Whatever id the helper derives from the invite code is turned into a string with
            // String.valueOf before it is sent.
            String code = String.valueOf(ZipAndNetworkHelper.getInvitedIdByInvitedCode(invitedCode));
            // The profile upload runs first so the invite request has a salted profile. Work is
            // subscribed on the io scheduler and delivered on the main thread. An error is handed
            // to ResponseMapper5, so the stream continues with the Observable that handler
            // returns. InvitedResultConsumer receives the same presenter that was told to show
            // loading.
            return uploadUserProfile(userProfile, repositoryManager).flatMap(new InviteUserFunction(code, userProfile, repositoryManager))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new ResponseMapper5(0))
                    .doOnNext(new InvitedResultConsumer(baseLoadingPresenter, 0));
        }
        AndroidLogger.i("devtag", "uerInvited userProfile null ");
        // Also the result when no profile was ever recorded, or after tokenExpire cleared it.
        return Observable.just(Boolean.FALSE);
    }

    @LogBeforeEvent
    public void authWithServer(String googleOrAppleUserId, String userName, int type, String email, int sex) {
        try {
            // Double-checked creation: the unlocked test avoids locking on every call, and the
            // locked re-test stops two threads from both building an invoker.
            if (this.authWithServerInvoker == null) {
                synchronized (this) {
                    if (this.authWithServerInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_mvp_presenter_BaseLoginPresenter$Invoke4ac84aa9ff835aea5ee5cc4fe89cef60",
                                BaseLoginPresenter.class, "authWithServer",
                                "authWithServer$$9bee2cac62d603ed557461ff638348df$$AndroidAOP", this);
                        invoker.adviceClassNames = new String[0];
                        invoker.parameterTypes = new Class[]{String.class, String.class, int.class, String.class, int.class};
                        invoker.parameterNames = new String[]{"googleOrAppleUserId", "userName", "type", "email", "sex"};
                        invoker.returnType = void.class;
                        invoker.setInvoke(new AuthInterceptor(3), false);
                        this.authWithServerInvoker = invoker;
                    }
                }
            }
            AopMethodInvoker invoker = this.authWithServerInvoker;
            // The counterpart returns void, so the proceed result is ignored.
            invoker.proceed(new Object[]{googleOrAppleUserId, userName, type, email, sex}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @LogBeforeEvent
    public static Observable<List<UserInvitedTaskInfo>> questUserInvitedTaskInfo(RepositoryManager repositoryManager, BaseLoadingPresenter baseLoadingPresenter) {
        try {
            InvokerHolder holder = BaseLoginPresenter.questTaskInfoHolder;
            if (holder.invoker == null) {
                synchronized (holder) {
                    if (holder.invoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_mvp_presenter_BaseLoginPresenter$Invoke20a7613d309920f034e9e3ab2d75b6aa",
                                BaseLoginPresenter.class, "questUserInvitedTaskInfo",
                                "questUserInvitedTaskInfo$$d9263aff8418b3dd51580b240800d064$$AndroidAOP", null);
                        invoker.adviceClassNames = new String[0];
                        invoker.parameterTypes = new Class[]{RepositoryManager.class, BaseLoadingPresenter.class};
                        invoker.parameterNames = new String[]{"repositoryManager", "baseLoadingPresenter"};
                        invoker.returnType = Observable.class;
                        invoker.setInvoke(new AuthInterceptor(5), false);
                        holder.invoker = invoker;
                    }
                }
            }
            return (Observable) holder.invoker.proceed(new Object[]{repositoryManager, baseLoadingPresenter}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same flow as uerInvited, but it asks for the invite task list, and with no profile it emits
     * an empty list instead of false.
     */
    public static final Observable<List<UserInvitedTaskInfo>> questUserInvitedTaskInfo$$d9263aff8418b3dd51580b240800d064$$AndroidAOP(RepositoryManager repositoryManager,
            BaseLoadingPresenter baseLoadingPresenter) {
        UserProfile userProfile = getCachedProfile();
        if (userProfile != null) {
            AndroidLogger.i("devtag", "questUserInvitedTaskInfo start Loading in thread +" + Thread.currentThread());
            if (baseLoadingPresenter != null) {
                baseLoadingPresenter.showLoading(true);
            }
            return uploadUserProfile(userProfile, repositoryManager).flatMap(new LoginRequestFunction(0, userProfile, repositoryManager))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new InviteErrorHandler(0))
                    .doOnNext(new ActionConsumer2(baseLoadingPresenter, 1));
        }
        AndroidLogger.i("devtag", "questUserInvitedTaskInfo userProfile null ");
        return Observable.just(new ArrayList());
    }

    /**
     * Does nothing, not even showing loading, when no view is attached.
     */
    public final void authWithServer$$9bee2cac62d603ed557461ff638348df$$AndroidAOP(final String googleOrAppleUserId, final String userName, final int type, final String email, final int sex) {
        if (rootView == null) {
            return ;
        }

        showLoading(true);

        // The pair from buildRequest carries the request body first and the header map second,
        // cast below. The user name is sent, along with the stored userVersion.
        Pair pair = SignedRequestBuilder.buildRequest(2,
                new UploadUserRequest(googleOrAppleUserId, "", type,
                        userName, DataBaseManager.getInstance().getUserConfigProperty().userVersion), null, null);
        repositoryManager
                .obtainRetrofitService(DownloadRequest.class)
                .uploadUser((RequestBody) pair.first, (Map) pair.second)
                .compose(LifecycleTransformers.bindUntilEvent(rootView, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .flatMap(new AuthFlatMapFunction(this))
                .flatMap(response -> handleAuthResponse(this, userName, googleOrAppleUserId, type, email, sex, (ResponseMsg) response))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new AuthSuccessConsumer(this, 0))
                .onErrorResumeNext(new AuthErrorHandler(0, this, googleOrAppleUserId))
                .doOnNext(new PresenterActionConsumer(this, 0))
                .subscribe();
    }

    /**
     * Turns a server reply into the local signed-in state and emits whether this is the first
     * login. A reply with success false, or with no data, becomes a BackUpException carrying the
     * server's code. For example, a failed reply with code 5500 becomes an error that reaches
     * AuthErrorHandler.
     */
    public static Observable<Boolean> handleAuthResponse(
            BaseLoginPresenter presenter,
            String userName,
            String googleOrAppleUserId,
            int type,
            String email,
            int sex,
            ResponseMsg<UploadResponseMsg> response) throws BackUpException {
        if (!response.success
                || response.data == null) {
            throw BackUpException.Companion
                    .create(response.code,
                            "authWithServer result is fail");
        }

        String serverUserId = response.data.getUserId();
        // A non-empty name from the server replaces the one the sign-in provider gave; an empty or
        // null name keeps the provider's name.
        String alternateName = response.data.getAlternateField1();
        if (!TextUtils.isEmpty(alternateName)) {
            userName = alternateName;
        }

        // Runs before the database binding, so cachedProfile already holds the server id and salt
        // that later requests use.
        presenter.recordUserLogin(googleOrAppleUserId, type, serverUserId, email, response.data.getSalt(), sex);

        boolean isNewUser = response.data.isLogInFirst();
        // A first login creates fresh user data; otherwise the existing data for that server id is
        // bound under the name.
        User user = isNewUser ? DataBaseManager.getInstance().bindNewUserData(serverUserId, userName)
                : DataBaseManager.getInstance().bindOldUserData(serverUserId, userName);
        DataBaseManager.getInstance().initUserAllData(user, true);
        // The server's userVersion is saved so the next UploadUserRequest built from the config
        // sends it.
        DataBaseManager.getInstance().getUserConfigProperty().userVersion = response.data.getUserVersion();
        DataBaseManager.getInstance().saveUserConfigProperty();

        // update User Invited info.
        if (response.extraData instanceof String) {
            // A string in extraData is treated as an invite code. The invite login update is
            // applied only when the account is new.
            String invitedCode = (String) response.extraData;
            DataBaseManager.getInstance().updateUserInvitedUserId(invitedCode);
            if (isNewUser) {
                DataBaseManager.getInstance().updateUserInvitedLogin();
            }
        }

        // Only the two default heads are swapped to match sex. For example, town_user_0 with sex 1
        // becomes town_user_3, and town_user_3 with any other sex becomes town_user_0. Other
        // heads, even those starting with town, are left as they are.
        String userHead = DataBaseManager.getInstance().getUserHead();
        if (userHead != null && userHead.startsWith("town")) {
            if (userHead.equals("town_user_0") || userHead.equals("town_user_3")) {
                if (sex == 1) {
                    DataBaseManager.getInstance().updateUserHead("town_user_3");
                } else {
                    DataBaseManager.getInstance().updateUserHead("town_user_0");
                }
            }
        }
        // The login state changes only after all database updates, so a failure above leaves it
        // untouched.
        presenter.updateLoginState(true);
        return Observable.just(isNewUser);
    }

    /**
     * userProfile must not be null. With no salt, the user is uploaded again with an empty name
     * and ProfileUploadConsumer gets the reply. With a salt, no request is made and
     * ProfileObservableSource builds the stream from the profile.
     */
    public static Observable<ResponseMsg<UploadResponseMsg>> uploadUserProfile(UserProfile userProfile, RepositoryManager repositoryManager) {
        if (userProfile.getSalt() == null) {
            Pair pair = SignedRequestBuilder.buildRequest(2,
                    new UploadUserRequest(userProfile.getLoginUserId(), "", userProfile.getType(),
                            "", DataBaseManager.getInstance().getUserConfigProperty().userVersion), null, null);
            return repositoryManager.obtainRetrofitService(DownloadRequest.class)
                    .uploadUser((RequestBody) pair.first, (Map) pair.second)
                    .doOnNext(new ProfileUploadConsumer(userProfile, 0));
        } else {
            return Observable.create(new ProfileObservableSource(userProfile, 0));
        }
    }

    /**
     * Entry point for recordUserLogin, which is called from handleAuthResponse on the io thread.
     * It builds its invoker once with this as target and forwards the six arguments.
     */
    @LogBeforeEvent
    private synchronized void recordUserLogin(String userId, int type, String userServerId, String email, String salt, int sex) {
        try {
            if (this.recordLoginInvoker == null) {
                synchronized (this) {
                    if (this.recordLoginInvoker == null) {
                        AopMethodInvoker invoker = new AopMethodInvoker("com_melritor_mvp_presenter_BaseLoginPresenter$Invoke2ff4df303f28a28c9c5988a674cfc3d0",
                                BaseLoginPresenter.class, "recordUserLogin",
                                "recordUserLogin$$74e38dc845a21e88ca77092a7b9cb27e$$AndroidAOP", this);
                        invoker.adviceClassNames = new String[0];
                        invoker.parameterTypes = new Class[]{String.class, int.class, String.class, String.class, String.class, int.class};
                        invoker.parameterNames = new String[]{"userId", "type", "userServerId", "email", "salt", "sex"};
                        invoker.returnType = void.class;
                        invoker.setInvoke(new AuthInterceptor(4), false);
                        this.recordLoginInvoker = invoker;
                    }
                }
            }
            AopMethodInvoker invoker = this.recordLoginInvoker;
            invoker.proceed(new Object[]{userId, type, userServerId, email, salt, sex}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the first_login flag and logs the login type to analytics, where types 1 to 5 each map
     * to one provider label and any other type logs nothing. It then caches the profile and saves
     * it as JSON.
     */
    public final void recordUserLogin$$74e38dc845a21e88ca77092a7b9cb27e$$AndroidAOP(String userId, int type, String userServerId,
            String email, String salt, int sex) {
        if (!SharedPrefs.getBoolean(PremiumState.getContext(), "first_login", false)) {
            SharedPrefs.putBoolean(PremiumState.getContext(), "first_login", true);
        }
        if (type == 1) {
            Analytics.logEvent("login_choose", "google.com");
        } else if (type == 2) {
            Analytics.logEvent("login_choose", "apple.com");
        } else if (type == 3) {
            Analytics.logEvent("login_choose", "wx");
        } else if (type == 5) {
            Analytics.logEvent("login_choose", "qq");
        } else if (type == 4) {
            Analytics.logEvent("login_choose", "facebook");
        }
        Context context = PremiumState.getContext();
        UserProfile profile = new UserProfile();
        profile.setLoginUserId(userId);
        profile.setType(type);
        profile.setUserServerId(userServerId);
        profile.setEmail(email);
        profile.setSalt(salt);
        profile.setSex(sex);
        // Locks on the class, the same lock that the static synchronized getCachedProfile holds,
        // so a reader never sees the field half-updated.
        synchronized (BaseLoginPresenter.class) {
            cachedProfile = profile;
        }
        AndroidLogger.i("devtag", "recordUserLogin  user : " + profile);
        // The JSON is saved under the same key that getCachedProfile reads back, so the profile
        // survives a restart.
        SharedPrefs.putString(context, "apple_user_profile", new Gson().toJson(profile));
    }

    /**
     * Loads the saved profile lazily: once loaded it is not re-read, and it returns null when
     * nothing was saved.
     */
    public static synchronized UserProfile getCachedProfile() {
        if (cachedProfile == null) {
            String userJson = SharedPrefs.getString(PremiumState.getContext(), "apple_user_profile", null);
            if (userJson != null) {
                cachedProfile = (UserProfile) JsonFileUtils.fromJson(UserProfile.class, userJson);
            }
        }
        return cachedProfile;
    }

    /**
     * Same result as getCachedProfile.
     */
    public static UserProfile getUserProfile() {
        return getCachedProfile();
    }

    /**
     * The server refused the session (code 5500): the account is forgotten as on logout, and the
     * screens are told that the user is signed out.
     */
    public static void tokenExpire() {
        // The cached profile and its saved copy (the key getCachedProfile reads) go first, so
        // nothing signed after this uses the old account.
        cachedProfile = null;
        Context context = PremiumState.getContext();
        context.getSharedPreferences(context.getPackageName(), 0).edit().remove("apple_user_profile").apply();
        // Its callers are on the main thread, which the database refuses: the visitor's data is
        // put back on the database's pool, and the screens are told once it is in place.
        DataBaseManager.getInstance().getExecutors().execute(() -> {
            DataBaseManager.getInstance().userLogOut();
            EventBusManager.getInstance().post(new NamedValue("global_change", false));
        });
    }

    // Rethrows any throwable from the AOP invoker without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the throwable, checked or not, is
        // rethrown as it is.
        throw (T) thrown;
    }
}
