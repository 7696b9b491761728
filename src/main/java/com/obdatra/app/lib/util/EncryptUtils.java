/*
 * Provides a repeating-key XOR transform of strings, used for both encoding and decoding, and an
 * MD5 hex digest of a string's UTF-8 bytes.
 */
package com.obdatra.app.lib.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encrypt Algorithm
 * 加密算法
 */

public class EncryptUtils {
    /**
     * 异或算法加密
     * 此方法为对称加密，加密和解密都是用此方法
     * @param contentStr 加密字符串
     * @param keyStr 加密串
     */
    public static String encodeXorString(String contentStr, String keyStr) {
        char[] content = contentStr.toCharArray();
        char[] keyword = keyStr.toCharArray();
        int keyIdx = 0;
        // The key index wraps to 0 after the key's last character, so 5 content characters with a
        // 2-character key use key positions 0,1,0,1,0. An empty key throws on the first character.
        for (int i = 0; i < content.length; i++) {
            content[i] = (char) (content[i] ^ keyword[keyIdx]);
            keyIdx++;
            if (keyIdx == keyword.length)
                keyIdx = 0;
        }
        return String.valueOf(content);
    }

    /**
     * 异或算法解密
     * 此方法为对称加密，加密和解密都是用此方法
     * @param contentStr 解密字符串
     * @param keyStr 解密串
     */
    public static String decodeXorString(String contentStr, String keyStr) {
        // Applying XOR twice with the same key restores each character, since (c ^ k) ^ k == c.
        return encodeXorString(contentStr, keyStr);
    }

    public static String md5(final String s) {
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            //计算后获得字节数组
            messageDigest.update(s.getBytes("UTF-8"));
            byte[] bytes = messageDigest.digest();
            //把数组每一字节(一个字节占八位)换成16进制连成md5字符串
            StringBuilder hexString = new StringBuilder();
            for (byte b : bytes) {
                // Masking turns the signed byte into 0..255: byte -1 becomes "ff", and byte 10
                // becomes "a", which is padded to "0a", so the 16-byte digest gives 32 hex
                // characters.
                String hex = Integer.toHexString(0xFF & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            //返回肌密文
            return hexString.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
