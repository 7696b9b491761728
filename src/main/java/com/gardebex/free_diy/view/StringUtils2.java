/*
 * Small string helpers, plus a component factory that returns the FirebaseInstallations instance
 * for the container's FirebaseApp.
 */
package com.gardebex.free_diy.view;

import android.util.Base64;

import androidx.compose.runtime.snapshots.SnapshotStateMapKt;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;

import kotlin.KotlinNothingValueException;

public final class StringUtils2 implements ContainerComponentFactory {
    /**
     * Returns the builder's whole content, including anything it held before the three strings
     * were added.
     */
    public static String appendAll(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static KotlinNothingValueException fail() {
        SnapshotStateMapKt.unsupported();
        return new KotlinNothingValueException();
    }

    /**
     * Encodes the bytes from com.tencent.open.utils.p.j(str) as Base64 with flags i. It then
     * copies all of sb, including its earlier content, into stringBuffer.
     */
    public static void appendBase64(String str, int i, StringBuilder sb, StringBuffer stringBuffer) {
        sb.append(Base64.encodeToString(com.tencent.open.utils.p.j(str), i));
        stringBuffer.append(sb.toString());
    }

    @Override
    public Object create(ComponentContext componentContext) {
        // The registrar's own factory is private in the served library; its public entry gives
        // the installations of the container's app.
        return FirebaseInstallations.getInstance((FirebaseApp) componentContext.get(FirebaseApp.class));
    }
}
