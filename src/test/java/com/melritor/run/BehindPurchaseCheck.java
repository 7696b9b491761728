package com.melritor.run;

import com.gardebex.free_diy.view.ConstantHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The one test-side setup that starts the app behind its own purchase check. GlobalAppLifecycle.initLibs throws
 * when the verifier's key equals ConstantHolder.invalidKey; with this shadow named in @Config(shadows = ...),
 * ConstantHolder's hidden invalid key is left unloaded (null), so the real MyApp from the manifest starts and
 * everything after the check runs as the app's own code. Nothing in src/main or stubs/ changes the check.
 */
@Implements(value = ConstantHolder.class, isInAndroidSdk = false)
public class BehindPurchaseCheck {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
