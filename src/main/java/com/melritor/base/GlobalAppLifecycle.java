/*
 * Startup hooks for the application. initLibs sets up the billing stack: it prepares the shared
 * billing configure and the product id lists, then configures the process-wide billing manager and
 * launches its init coroutines. It also sends a one-time next-day analytics event, starts ad and
 * UM SDK setup, installs a crash handler and starts a settings-saving thread. initAsync chooses an
 * ad module, fills the static download, log and creation paths from the app directories, and
 * applies the stored night mode. Both methods write shared static state that other code reads
 * later. CommonAdUmManager.instance, which initAsync assigns, is read by initLibs through
 * CommonAdUmManager.Companion.getInstance().
 */
package com.melritor.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;

import app.billing.BillingInitCoroutine;
import app.billing.BillingPayClient;
import app.billing.PluginAdapter;
import app.billing.PurchaseInitLambda;
import app.billing.StringDecoder;
import app.billing.config.ActivityTracker;
import app.billing.core.config.PurchaseConfig;
import app.billing.config.PurchasePrefs;
import app.billing.repository.PurchaseRepository;

import com.billing.pay.BillingHelper;
import com.billing.pay.BillingPayManagerProxy;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.xmodule.XModuleManager;
import com.melritor.utils.NoPixBillingConfigure;
import com.umeng.commonsdk.UMConfigure;
import com.gardebex.ad_cn.CnModuleImpl;
import com.gardebex.ad_common.BaseExtraModule;
import com.gardebex.ad_common.BaseHomeBannerUiService;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.AppInitializer;
import com.gardebex.free_diy.view.ConstantHolder;
import com.gardebex.free_diy.view.CrashLogger;
import com.gardebex.free_diy.view.DailyPrefs;
import kotlinx.coroutines.CoroutineDispatcher;
import com.gardebex.free_diy.view.CoroutineContextProvider;
import com.gardebex.free_diy.view.DownloadPaths;
import com.melritor.http.PathManager;
import com.gardebex.free_diy.view.LogPaths;
import com.gardebex.free_diy.view.LogWriter;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.ManifestMetaKt;
import com.gardebex.free_diy.view.PixelConfig;
import com.gardebex.free_diy.view.Plugin;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.PurchaseConsumeHandler;
import com.gardebex.free_diy.view.ReceiptVerifier;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.VipStatusListener;
import com.gardebex.free_diy.view.SettingsSaveWorker;
import com.gardebex.free_diy.view.TimeSource;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The module fields are either injected by XModuleManager or created in initAsync, and the first
 * non-null one backs CommonAdUmManager; preAttach and initDelayed do nothing.
 */
public class GlobalAppLifecycle implements AppInitializer {
    public BaseExtraModule overseaModule;
    public BaseExtraModule cnModule;

    public static int launchCount = 0;

    @Override
    public final void preAttach(Context base) {
    }

    @Override
    public final void initLibs(BaseApplication application) {
        // A fresh configure with an empty product id becomes the shared instance before the stored
        // VIP product id replaces that value below.
        NoPixBillingConfigure billingConfigure = new NoPixBillingConfigure();
        billingConfigure.currentProductId = "";
        NoPixBillingConfigure.instance = billingConfigure;
        TimeSource timeSource = TimeSource.getInstance();
        // TimeSource gets its private billing_time preferences before reset(null) is called.
        timeSource.prefs = application.getSharedPreferences("billing_time", Context.MODE_PRIVATE);
        TimeSource.reset(null);

        // Falls back to an empty id when no VipProductId has been saved.
        NoPixBillingConfigure.instance.currentProductId = SharedPrefs.getString(application, "VipProductId", "");

        StringDecoder.decode(new byte[]{}, new byte[]{});

        final List<String> subIdList = Arrays.asList("premium_weekly_new", "premium_monthly", "premium_monthly_offer", "premium_yearly", "premium_yearly_offer", "premium_yearly_new", "yearly_premium_vip_new");
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list; this mutable
        // copy is what BillingHelper and PurchaseConfig receive.
        List<String> subList = new ArrayList<>(subIdList);

        final List<String> pIdList = Arrays.asList("bomb_package_id", "bucket_package_id", "wand_package_id", "coins_180", "coins_400", "coins_960",
                "coins_1500", "coins_3000", "coins_4000", "coins_8200", "hint_20", "hint_55", "hint_80", "hint_150", "hint_220", "hint_350",
                "street_unlock","street_unlock_vip", "bomb_package_medium", "bucket_package_medium", "wand_package_medium",
                "tool_package_30","first_top_up","unlock_package","wand_20","wand_28","wand_36","wand_54","wand_85",
                "","prism_1","prism_10","prism_30","prism_200","prism_500");
        // Product ids passed as the second list next to the subscription ids, copied the same way.
        List<String> pList = new ArrayList<>(pIdList);

        final PurchaseConsumeHandler purchaseConsumeHandler = new PurchaseConsumeHandler(NoPixBillingConfigure.instance);
        final NoPixBillingConfigure billingConfig = NoPixBillingConfigure.instance;
        // Read once here; it decides below whether the billing client, repository and coroutines
        // are set up at all.
        final boolean isNotAdCn = CommonAdUmManager.Companion.getInstance().isNotAdCn();

        // An empty list of previous order ids, handed to PurchaseConfig.
        List<String> oldOrderIds = new ArrayList<>();
        final BillingHelper billingHelper = new BillingHelper();
        billingHelper.setProductIds(subList, pList);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final LogWriter logWriter = new LogWriter(new AndroidLogger(4));
        // A separate configure instance acts as the receipt verifier and later as the manager's
        // event listener; its key is checked below.
        final ReceiptVerifier verifier = new NoPixBillingConfigure("");
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The holder carries the shared configure; its config field is set to the same object
        // again further down.
        final BillingPayManagerProxy.Holder.ConfigHolder user = new BillingPayManagerProxy.Holder.ConfigHolder();
        user.setBillingConfigure(billingConfig);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The verification key must not be left at its default value
        if (Objects.equals(verifier.key, ConstantHolder.invalidKey)) {
            // Throwing here stops initLibs, so none of the billing setup below runs.
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        user.config = billingConfig;
        String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A count under the decoded key is reset to -1 in the multi-process purchase preferences;
        // commit() writes synchronously, so the value is stored before the billing client is
        // built.
        SharedPreferences.Editor purchaseEditor = application.getSharedPreferences(PurchasePrefs.NAME, Context.MODE_MULTI_PROCESS).edit();
        purchaseEditor.putInt(countKey, -1);
        purchaseEditor.commit();

        // Process-wide billing manager; its log writer and plugin adapter are set whether or not
        // the setup below runs.
        final BillingPayManagerProxy userInstance = BillingPayManagerProxy.InstanceHolder.INSTANCE;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        userInstance.logWriter = logWriter;
        PluginAdapter pluginAdapter = new PluginAdapter(Plugin.Default.INSTANCE);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        userInstance.pluginAdapter = pluginAdapter;
        if (isNotAdCn) {
            // The initialized flag makes a second pass through this block in the same process
            // throw instead of building a second client.
            if (userInstance.initialized) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            userInstance.initialized = true;
            // The PurchaseConfig is kept as the manager's state and shared with the
            // BillingPayClient created next.
            PurchaseConfig purchaseConfig = userInstance.state = new PurchaseConfig(application, purchaseConsumeHandler, subList, pList, oldOrderIds);
            userInstance.billingClient = new BillingPayClient(application, purchaseConfig, userInstance, user.getBillingConfigure());
            VipStatusListener extendedConfigure;
            // The extended listener is set only when the configure also implements
            // VipStatusListener, otherwise it is null.
            if (user.getBillingConfigure() instanceof VipStatusListener) {
                ReceiptVerifier configure = user.getBillingConfigure();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                extendedConfigure = (VipStatusListener) configure;
            } else {
                extendedConfigure = null;
            }
            userInstance.extendedConfigure = extendedConfigure;
            // Registered on the application, so ActivityTracker gets lifecycle callbacks for every
            // activity.
            application.registerActivityLifecycleCallbacks(new ActivityTracker());
            PurchaseRepository repository = new PurchaseRepository(application);
            userInstance.setEventListener(verifier);
            userInstance.repository = repository;
            CoroutineDispatcher dispatcher = CoroutineContextProvider.dispatcher;
            // Both coroutines run in the manager's own scope, on the provider's dispatcher
            // combined with the manager's billing context. launch returns at once, so initLibs
            // goes on without waiting for BillingInitCoroutine or PurchaseInitLambda.
            kotlinx.coroutines.BuildersKt.launch(userInstance, dispatcher.plus(userInstance.getBillingConfig()), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new BillingInitCoroutine(userInstance, user).invokeSuspend(continuation));
            kotlinx.coroutines.BuildersKt.launch(userInstance, dispatcher.plus(userInstance.getBillingConfig()), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PurchaseInitLambda(userInstance).invokeInit(scope, continuation));
        }

        // Published after the manager setup, whether or not billing was configured.
        BillingHelper.instance = billingHelper;

        final String loggedKey = BillingHelper.loggedKey;
        SharedPreferences dailyPrefs = application.getSharedPreferences(DailyPrefs.PREFS_NAME, Context.MODE_PRIVATE);
        // Entered until the logged flag is stored as true; a missing key and a false value both
        // get in.
        if (!dailyPrefs.contains(loggedKey) || !dailyPrefs.getBoolean(loggedKey, false)) {
            String dateFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
            String currentDate = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date());
            final String firstLoginDate = BillingHelper.lastDateKey;
            String lastDate = DailyPrefs.getString(application, firstLoginDate, null);
            if (lastDate == null) {
                // The first launch only records today's date, and no event is sent.
                DailyPrefs.putString(application, firstLoginDate, currentDate);
            } else {
                // The event is sent once, when the app is opened on the day after the stored date
                boolean isNextDay;
                try {
                    DateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
                    Date parseLastDate = format.parse(lastDate);
                    Date parseCurrentDate = format.parse(currentDate);
                    // Integer division by 86,400,000 ms: a gap of 129,600,000 ms (36 h) gives 1
                    // and 172,800,000 ms gives 2. The stored date is never updated, so if the next
                    // day is missed every later gap is 2 or more and the event is never sent.
                    long days = (parseCurrentDate.getTime() - parseLastDate.getTime()) / (1000 * 60 * 60 * 24);
                    isNextDay = days == 1;
                } catch (Exception e) {
                    // Any parse error counts as not the next day.
                    isNextDay = false;
                }
                if (isNextDay) {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(application);
                    String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    analytics.logEvent(eventName, null);
                    // The committed flag makes the check above skip this whole block on later
                    // launches.
                    SharedPreferences.Editor sp = application.getSharedPreferences(DailyPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit();
                    sp.putBoolean(loggedKey, true);
                    sp.commit();
                }
            }
        }
        // Start time for both timing logs below; the second also covers UM setup, the crash
        // handler and the worker start.
        long startAdInitTime = System.currentTimeMillis();
        // Defaults to true when first_open_app is missing; this method only reads it.
        boolean isFirstOpenApp = PreferenceUtils.getBoolean(application, "first_open_app", true);
        CommonAdUmManager.Companion.getInstance().setupAds(isFirstOpenApp, application);
        {
            String umCode = ManifestMetaKt.getType("um_key");
            String channel = ManifestMetaKt.getType("channel_type");
            AndroidLogger.log("um_code = " + umCode + " initAd need time  = " + (System.currentTimeMillis() - startAdInitTime) + " channel type is " + channel);
            // UM logging is turned off before initUmSdk receives the manifest um_key and
            // channel_type values with the first-open flag.
            UMConfigure.setLogEnabled(false);
            CommonAdUmManager.Companion.getInstance().initUmSdk(application, isFirstOpenApp, umCode, channel);
        }
        final CrashLogger crashLogger = CrashLogger.Holder.INSTANCE;
        // The previous default handler is stored in crashLogger before crashLogger replaces it, so
        // the earlier handler stays reachable from CrashLogger.
        crashLogger.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashLogger);
        // An empty VmPolicy has no detections, which turns off VM policy checks for the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        SettingsSaveWorker syncWorker = SettingsSaveWorker.holder.getInstance();
        // The worker gets the private user preferences before its thread starts.
        syncWorker.preferences = application.getSharedPreferences("user", Context.MODE_PRIVATE);
        new Thread(syncWorker).start();

        AndroidLogger.log("init application need time  = " + (System.currentTimeMillis() - startAdInitTime));
        if (isFirstOpenApp) {
            // On a first open the sliding_color preference is set to true.
            SharedPrefs.putBoolean(application, "sliding_color", true);
        }
    }

    @Override
    public final void initDelayed(BaseApplication application) {
    }

    @Override
    public final void initAsync(BaseApplication application) {
        PremiumState.application = application;
        // injectTarget(this) runs before the fields are checked, so an injected module takes
        // precedence over one created by reflection.
        XModuleManager.Holder.INSTANCE.injectTarget(this);

        // An oversea module is preferred over a cn module. Either way the manager is built from
        // the module's ad, UM and UI, and home banner services plus the module itself.
        if(overseaModule != null) {
            CommonAdUmManager.instance = new CommonAdUmManager(overseaModule.getAdService(), overseaModule.getUmAndUiService(), overseaModule.getHomeBannerService(), overseaModule);
        }else if(cnModule != null){
            CommonAdUmManager.instance = new CommonAdUmManager(cnModule.getAdService(), cnModule.getUmAndUiService(), cnModule.getHomeBannerService(), cnModule);
        }
        else {
            try {
                String umKey = ManifestMetaKt.getType("um_key");
                // An empty um_key selects the oversea module, loaded by class name; any other
                // value instantiates CnModuleImpl. A null value or a failed load throws inside the
                // try, is only printed, and leaves CommonAdUmManager.instance as it was.
                if(umKey.equals("")){
                    Class<?> cls = Class.forName("com.gardebex.ad_oversea.OverseaModule");
                    overseaModule = (BaseExtraModule) cls.newInstance();
                    CommonAdUmManager.instance = new CommonAdUmManager(overseaModule.getAdService(), overseaModule.getUmAndUiService(), overseaModule.getHomeBannerService(), overseaModule);
                }else{
                    cnModule = (BaseExtraModule) CnModuleImpl.class.newInstance();
                    CommonAdUmManager.instance = new CommonAdUmManager(cnModule.getAdService(), cnModule.getUmAndUiService(), cnModule.getHomeBannerService(), cnModule);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (application != null) {
            CommonAdUmManager common = CommonAdUmManager.Companion.getInstance();
            DownloadPaths.downloadUrlPrefix = common.getUmAndUiService().getDeviceId();
            // taskTag is replaced by the getCacheDir result and later used to build taskPath.
            DownloadPaths.taskTag = common.getCacheDir(DownloadPaths.taskTag);

            BaseHomeBannerUiService home = common.getHomeBannerUiService();
            DownloadPaths.bannerSource = home.getBannerSource();
            // Banner paths are suffixes of bannerSource and bonus paths are suffixes of bannerId,
            // so those two must be set first: a bannerSource of "b" gives "b/detail_v2" and
            // "b/main_banner".
            DownloadPaths.bannerCacheName = DownloadPaths.bannerSource + "/detail_v2";
            DownloadPaths.mainBannerPath = DownloadPaths.bannerSource + "/main_banner";
            DownloadPaths.bannerId = home.getBannerId();
            DownloadPaths.bonusPath = DownloadPaths.bannerId + "/bonus";
            DownloadPaths.bonusCacheName = DownloadPaths.bannerId + "/detail_v3";

            LogPaths logPaths = LogPaths.Companion.getInstance();
            String versionCode = String.valueOf(1517);

            final File filesDir = application.getFilesDir();
            // The log and error directories are the log and error children of the internal files
            // directory; the version code and the version name are fixed values.
            String canonicalNew = filesDir.toString() + File.separator + "log";
            logPaths.logDir = canonicalNew;
            String newErrorDir = filesDir.toString() + File.separator + "error";
            logPaths.errorDir = newErrorDir;
            logPaths.versionCode = versionCode;

            String version = "26.3.1.2";
            logPaths.appVersion = version;
            File file = application.getExternalFilesDir(null);
            // getExternalFilesDir returns null when external storage is unavailable, and localHost
            // is then empty.
            if(file != null){
                DownloadPaths.localHost = file.getAbsolutePath();
            }else {
                DownloadPaths.localHost = "";
            }
            final File filesDirFile = application.getFilesDir();
            DownloadPaths.cdnHost = filesDirFile.getAbsolutePath();
            DownloadPaths.baseDir = filesDirFile + "/local";
            PixelConfig.externalCreateDir = application.getExternalFilesDir(null) + File.separator + "create";
            PixelConfig.internalCreateDir = filesDirFile + File.separator + "create";
            PixelConfig.createDirPrefix = PixelConfig.internalCreateDir + File.separator;
            // canvasPath ends with a separator, while taskPath joins with "/" and has no trailing
            // one.
            DownloadPaths.canvasPath = filesDirFile + File.separator + "canvas" + File.separator;
            DownloadPaths.taskPath = filesDirFile + "/" + DownloadPaths.taskTag;
            // PathManager holds the same roots under its own names, read by the colouring and download code
            PathManager.init(application);

            AndroidLogger.log("base url = " + DownloadPaths.downloadUrlPrefix);
        }

        // Shows which module ended up set, injected or created.
        AndroidLogger.logWithTag("", "mOverSeaModule = " + overseaModule + " mCnModule = " + cnModule);

        // The stored mode, defaulting to MODE_NIGHT_NO, is applied app-wide through
        // AppCompatDelegate.setDefaultNightMode.
        int nightMode = application.getSharedPreferences("night_mode_state_sp", Context.MODE_PRIVATE).getInt("night_mode_state_sp", AppCompatDelegate.MODE_NIGHT_NO);
        AndroidLogger.log("Dark Mode is " + nightMode);
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

}
