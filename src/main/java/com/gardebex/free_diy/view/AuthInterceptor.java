/*
 * Builds an Intent that opens this app's permission settings, and forwards proxied calls to
 * login-presenter and view-model methods. Each settings helper checks with
 * PermissionIntentUtils.isActivityIntent that a candidate intent resolves before returning it, and
 * falls back to a broader screen when it does not. An instance is chosen by kind. As a
 * ValueSupplier it returns zzql.zzd(). As a ProxyHandler its invoke casts the receiver and the
 * argument array and calls the method that matches kind. The shared instance has kind 2, which
 * invoke sends to its default branch.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.unserved.zzql;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.viewModel.CreateXmlFunViewModel;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class AuthInterceptor implements ValueSupplier, ProxyHandler {
    /**
     * Fixed at construction and read only by invoke. Values other than 3, 4, 5 and 7 all take the
     * default branch.
     */
    public final int kind;

    public static final AuthInterceptor instance = new AuthInterceptor(2);

    @NonNull
    public static Intent getPermissionSettingsIntent(@NonNull Context context, @Nullable List list) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(PermissionIntentUtils.getPackageNameUri(context));
        // A null or empty list skips the property check, and the details intent carries only its
        // package data URI.
        if (list != null && !list.isEmpty()) {
            String[] strArr = CoercionAopHelper.OPPO_ROM_PROPS;
            int i = 0;
            // The permission list is only attached when one of the first two ROM properties is present.
            while (i < 2) {
                // An empty property moves on to the next index. After two misses the loop ends
                // with no extras added.
                if (TextUtils.isEmpty(PermissionIntentUtils.getSystemProperty(strArr[i]))) {
                    i++;
                    continue;
                }
                Bundle bundle = new Bundle();
                // An ArrayList argument is passed as it is. Any other List is copied into a new
                // ArrayList, because putStringArrayList accepts only that type.
                bundle.putStringArrayList("permissionList", list instanceof ArrayList ? (ArrayList) list : new ArrayList<String>(list));
                intent.putExtras(bundle);
                intent.putExtra("isGetPermission", true);
                // Stops at the first property found, so the extras are added at most once.
                break;
            }
        }
        if (PermissionIntentUtils.isActivityIntent(context, intent)) {
            return intent;
        }
        Intent intent2 = new Intent("android.settings.APPLICATION_SETTINGS");
        if (PermissionIntentUtils.isActivityIntent(context, intent2)) {
            return intent2;
        }
        Intent intent3 = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
        return PermissionIntentUtils.isActivityIntent(context, intent3) ? intent3 : new Intent("android.settings.SETTINGS");
    }

    @Nullable
    public static Intent getMiuiPermissionIntent(Context context) {
        Intent intentPutExtra = new Intent().setAction("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", context.getPackageName());
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.miui.securitycenter");
        if (!PermissionIntentUtils.isActivityIntent(context, launchIntentForPackage)) {
            launchIntentForPackage = null;
        }
        if (!PermissionIntentUtils.isActivityIntent(context, intentPutExtra)) {
            intentPutExtra = null;
        }
        return PermissionIntentUtils.isActivityIntent(context, launchIntentForPackage) ? PermissionIntentUtils.addSubIntent(intentPutExtra, launchIntentForPackage) : intentPutExtra;
    }

    @Override
    public Object get() {
        List list = MeasurementFlags.flags;
        return zzql.zzd();
    }

    @Override
    public Object invoke(Object obj, Object[] objArr) {
        switch (this.kind) {
            case 3:
                ((BaseLoginPresenter) obj)
                        .authWithServer$$9bee2cac62d603ed557461ff638348df$$AndroidAOP(ArgumentUnboxer.toStringOrNull(objArr[0]),
                        ArgumentUnboxer.toStringOrNull(objArr[1]), ArgumentUnboxer.toInt(objArr[2]),
                        ArgumentUnboxer.toStringOrNull(objArr[3]), ArgumentUnboxer.toInt(objArr[4]));
                return null;
            case 4:
                ((BaseLoginPresenter) obj)
                        .recordUserLogin$$74e38dc845a21e88ca77092a7b9cb27e$$AndroidAOP(ArgumentUnboxer.toStringOrNull(objArr[0]),
                        ArgumentUnboxer.toInt(objArr[1]), ArgumentUnboxer.toStringOrNull(objArr[2]),
                        ArgumentUnboxer.toStringOrNull(objArr[3]), ArgumentUnboxer.toStringOrNull(objArr[4]), ArgumentUnboxer.toInt(objArr[5]));
                return null;
            case 5:
                return BaseLoginPresenter.questUserInvitedTaskInfo$$d9263aff8418b3dd51580b240800d064$$AndroidAOP(
                        (RepositoryManager) objArr[0], (BaseLoadingPresenter) objArr[1]);
            case 7:
                return BaseLoginPresenter.uerInvited$$bef37d8b67527adafa1e1b95b06c3259$$AndroidAOP(
                        (RepositoryManager) objArr[0], ArgumentUnboxer.toStringOrNull(objArr[1]), (BaseLoadingPresenter) objArr[2]);
            default:
                ((CreateXmlFunViewModel) obj)
                        .showHeadSelectDialog((FragmentActivity) objArr[0]);
                return null;
        }
    }

    public AuthInterceptor(int i) {
        this.kind = i;
    }
}
