/*
 * Handles the response to a bucket-config request. On success it stores the server time, decrypts
 * the Base64 payload with AES, saves the plain text, passes it to CommonAdUmManager's
 * handleCacheResult, and records configVersion. On failure it passes fallbackConfig to the same
 * handler, but only if fallbackConfig is not empty. The three fields are fixed for each request
 * and read only in accept.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.text.TextUtils;
import android.util.Base64;

import com.melritor.bean.ResponseMsg;
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper;
import com.gardebex.ad_common.CommonAdUmManager;

import io.reactivex.functions.Consumer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

// 桶配置消费者
public final class BucketConfigConsumer implements Consumer {
    /**
     * Read only on a failed response. A null or empty value means nothing is applied.
     */
    public final String fallbackConfig;
    /**
     * Written under LocalUpdateBucketConfigVersion only after a successful decrypt and hand-off.
     */
    public final int configVersion;
    /**
     * Passed unchanged to handleCacheResult in both branches.
     */
    public final boolean updateLocal;

    public BucketConfigConsumer(int configVersion, String fallbackConfig, boolean updateLocal) {
        this.updateLocal = updateLocal;
        this.configVersion = configVersion;
        this.fallbackConfig = fallbackConfig;
    }

    @Override
    public final void accept(Object resultObj) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        ResponseMsg result = (ResponseMsg) resultObj;
        CommonAdUmManager.Companion holder = CommonAdUmManager.holder;
        // Success needs both the flag and code "1". equals is called on result.code, so code must
        // not be null here.
        if (result.success && result.code.equals("1")) {
            AppLogger.i("jdoe", "obtainBucketConfig result success");
            // An empty time leaves any previously stored request time in place.
            if (!TextUtils.isEmpty(result.time)) {
                SharedPrefsHelper.putString(MyApp.getContext(), "bucketRequestTime", result.time);
            }
            final String data = (String) result.data;
            // The AES key is the first 16 characters of the key read from the assets.
            String reallyKey = ZipAndNetworkHelper.readPixFromAssets(MyApp.getContext()).substring(0, 16);
            Charset charset = StandardCharsets.UTF_8;
            // Sixteen single-byte characters give 16 bytes, an AES-128 key. substring throws if
            // the asset text has fewer than 16 characters.
            SecretKeySpec keySpec = new SecretKeySpec(reallyKey.getBytes(charset), "AES");
            // A bare "AES" transformation uses the provider's default mode and padding, so the
            // server must encrypt the same way.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Base64 flag 0 is DEFAULT. A wrong key or damaged data throws BadPaddingException or
            // IllegalBlockSizeException out of accept before anything is stored.
            final String resultConfig = new String(cipher.doFinal(Base64.decode(data, 0)), charset);
            AppLogger.i("jdoe", "resultConfig " + resultConfig);
            // The plain config is saved before the handler runs, and the version is written last,
            // only after handleCacheResult returns.
            SharedPrefsHelper.putString(MyApp.getContext(), "bucketConfig", resultConfig);
            holder.getInstance().handleCacheResult(MyApp.getContext(), resultConfig, updateLocal);
            ConcurrentHashMap<String, Object> prefCache = CoroutinePrefHelper.cache;
            CoroutinePrefHelper.setInt(MyApp.getContext(), configVersion, "LocalUpdateBucketConfigVersion");
        } else {
            AppLogger.i("jdoe", "obtainBucketConfig result error " + result);
            if (!TextUtils.isEmpty(fallbackConfig)) {
                holder.getInstance().handleCacheResult(MyApp.getContext(), fallbackConfig, updateLocal);
            }
        }
    }
}
