package com.melritor.run;

import com.melritor.utils.v;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's stand-in for the app's JNI library (libnative-lib.so, which the first commit doesn't hold and a JVM
 * can't load): the library answers v.kk(name) with a key that the code hides. Here nothing is loaded and each call
 * answers the name it was asked for, so the code that uses the keys runs and no hidden key is made up. Named for
 * every test in robolectric.properties.
 */
@Implements(value = v.class, isInAndroidSdk = false)
public class NativeKeysOnJvm {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public static String kk(String name) {
        return name;
    }
}
