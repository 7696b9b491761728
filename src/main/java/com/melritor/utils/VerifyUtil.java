/*
 * Builds a salt from an asset file and uses Hashids to turn numeric user ids into invite codes of
 * at least 7 characters and back again. It also decodes redemption keys with a salt and length
 * supplied by the caller, and generates random and hashed UUID strings. Encoding and decoding must
 * use the same salt, minimum length and alphabet, or codes will not round-trip.
 */
package com.melritor.utils;

import android.content.Context;

import com.melritor.MyApp;
import com.gardebex.ad_common.log.LogUtils;
import com.obdatra.app.lib.util.EncryptUtils;

import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;

import org.hashids.Hashids;

public class VerifyUtil {

    public static String getSaltValue(Context context) {
        // The value stays empty if reading or decoding throws.
        String saltValue = "";
        try {
            InputStream stream = context.getAssets().open("k/pix");
            String saltg = FileUtils.streamToString(stream);
            saltValue = EncryptUtils.decodeXorString(saltg, v.kk("nopix"));
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saltValue;
    }

    /**
     * Returns the same value as getSaltValue; isLog only controls an extra log line.
     */
    public static String getZipPassword(Context context, boolean isLog) {
        String saltValue = "";
        try {
            InputStream stream = context.getAssets().open("k/pix");
            String saltg = FileUtils.streamToString(stream);
            String kk = v.kk("nopix");
            saltValue = EncryptUtils.decodeXorString(saltg, kk);
            if (isLog) {
                LogUtils.i("zjx", "saltValue loaded");
            }
            stream.close();
        } catch (Exception e) {
            LogUtils.i("zjx", "getZipPassword error : ", e);
            e.printStackTrace();
        }
        return saltValue;
    }


    public static String genUuid() {
        // Gives 32 hexadecimal characters with the hyphens removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String genEncryptUuid(String uuid) {
        return EncryptUtils.md5(EncryptUtils.encodeXorString(uuid, v.kk("key_uuid_pix")));
    }

    public static String getInvitedCodeByUserId(String userId) {
        try {
            Hashids hashids = new Hashids(getSaltValue(MyApp.getContext()), 7, "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890");
            // A non-numeric userId throws NumberFormatException, which the catch turns into a null
            // result.
            String encode = hashids.encode(Long.parseLong(userId));
            LogUtils.i("zjx", "getInvitedCodeByUserId : " + encode + " userId : " + userId);
            return encode;
        } catch (Exception e) {
            LogUtils.i("zjx", "getInvitedCodeByUserId userId : " + userId, e);
            return null;
        }

    }


    public static long getInvitedIdByInvitedCode(String code) {
        long id = -1;
        if (code != null) {
            try {
                Hashids hashids = new Hashids(getSaltValue(MyApp.getContext()), 7, "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890");
                long[] ids = hashids.decode(code);
                if (ids != null) {
                    // Only a code that decodes to exactly one number is accepted. Zero or several
                    // numbers, or a thrown exception, leave the result at -1.
                    if (ids.length == 1) {
                        id = ids[0];
                    }
                }
            } catch (Exception e) {
                LogUtils.i("zjx", "getInvitedIdByInvitedCode code : " + code, e);
            }
        }

        LogUtils.i("zjx", "getInvitedIdByInvitedCode :" + code + " id = " + id);
        return id;
    }

    public static long decodeCDKEY(String salt,String code,int coderLength) {
        long id = -1;
        if (code != null) {
            try {
                // This alphabet has no '0', unlike the invite-code alphabet, so codes from the two
                // schemes cannot be used in place of each other.
                Hashids hashids = new Hashids(salt, coderLength, "ABCDEFGHIJKLMNOPQRSTUVWXYZ123456789");
                long[] ids = hashids.decode(code);
                LogUtils.i("zjx", "decode = " + Arrays.toString(ids));
                if (ids != null) {
                    if (ids.length == 1) {
                        id = ids[0];
                    }
                }
            } catch (Exception e) {
                LogUtils.i("zjx", "decodeCDKEY code : " + code, e);
            }
        }

        LogUtils.i("zjx", "decodeCDKEY :" + code + " id = " + id);
        return id;
    }

    public static String getCDKEYSalt(){
       // Uses the first 8 characters; a shorter key string throws StringIndexOutOfBoundsException.
       return v.kk("key_uuid_pix").substring(0, 8);
    }
}
