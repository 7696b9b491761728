/*
 * Decrypts zip data in place with AES in counter mode, 16 bytes at a time, and feeds each chunk to
 * mac. The counter, counter block and keystream block persist across calls, so successive calls on
 * one stream continue one keystream and must arrive in stream order.
 */
package com.gardebex.free_diy.view;

import net.lingala.zip4j.exception.ZipException;

public final class AesCtrCipher implements ZipDataReader {
    public AesEngine aesEngine;
    public HmacSha1 mac;
    public int keyStrength;
    public int keyLength;
    public int saltLength;
    public byte[] aesKey;
    public byte[] macKey;
    public byte[] passwordVerifier;
    public byte[] salt;
    public int blockCounter;
    public byte[] counterBlock;
    public byte[] keystreamBlock;
    public int chunkLength;

    @Override
    public final int decryptData(byte[] data, int start, int length) throws ZipException {
        byte[] keystreamBlock = this.keystreamBlock;
        byte[] counterBlock = this.counterBlock;
        if (aesEngine == null) {
            throw new ZipException("AES not initialized properly");
        }
        int offset = start;
        while (true) {
            int end = start + length;
            if (offset >= end) {
                return length;
            }
            int next = offset + 16;
            int chunk;
            if (next <= end) {
                chunk = 16;
            } else {
                chunk = end - offset;
            }
            try {
                chunkLength = chunk;
                // mac sees the bytes before the XOR, so it covers the data in its encrypted form.
                mac.update(data, offset, chunk);
                // CTR mode: encrypt the counter block and XOR the resulting keystream into the data
                ZipByteDispatcher.writeIntLittleEndian(blockCounter, counterBlock);
                aesEngine.processBlock(counterBlock, keystreamBlock);
                for (int k = 0; k < chunkLength; k++) {
                    data[offset + k] ^= keystreamBlock[k];
                }
                blockCounter++;
                offset = next;
            } catch (ZipException e) {
                throw e;
            } catch (Exception e) {
                throw new ZipException(e);
            }
        }
    }
}
