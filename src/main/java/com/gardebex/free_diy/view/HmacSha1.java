/*
 * Wraps a JCA Mac for HMAC-SHA1 and rethrows checked and state exceptions as RuntimeException. A
 * key must be set with setKey before update, because Mac.update throws IllegalStateException on an
 * uninitialized Mac.
 */
package com.gardebex.free_diy.view;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSha1 {
    public final Mac mac;
    /**
     * Digest size in bytes as reported by the Mac, which is 20 for HMAC-SHA1.
     */
    public final int macLength;

    public final void setKey(byte[] bArr) {
        try {
            this.mac.init(new SecretKeySpec(bArr, "HmacSHA1"));
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    public void update(byte[] bArr) {
        try {
            this.mac.update(bArr);
        } catch (IllegalStateException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Feeds i2 bytes of bArr, starting at offset i.
     */
    public void update(byte[] bArr, int i, int i2) {
        try {
            this.mac.update(bArr, i, i2);
        } catch (IllegalStateException e) {
            throw new RuntimeException(e);
        }
    }

    public HmacSha1() {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            this.mac = mac;
            this.macLength = mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
