/*
 * Encrypts a byte stream in place in AES counter mode and feeds each encrypted chunk to the MAC.
 * Each call is split into chunks of up to 16 bytes, and blockIndex keeps counting across calls, so
 * calls must come in stream order. Every call except the last must pass a multiple of 16 bytes.
 */
package com.gardebex.free_diy.view;

import net.lingala.zip4j.exception.ZipException;

public final class AesEncrypter implements ZipByteReader {
    public char[] password;
    public AesBlockCipher cipher;
    public AuthenticationMac mac;
    public int keySize;
    public int macSize;
    public int saltSize;
    public byte[] derivedKey;
    public byte[] macKey;
    public byte[] passwordVerifier;
    public byte[] salt;
    public boolean finished;
    public int blockIndex;
    public int blockLength;
    public byte[] counterBlock;
    public byte[] keyStream;

    @Override
    public final int read(byte[] buffer, int off, int size) throws ZipException {
        if (this.finished) {
            throw new ZipException("AES Encrypter is in finished state (A non 16 byte block has already been passed to encrypter)");
        }
        // A length that is not a multiple of 16 marks this call as the last one. For example, 37
        // leaves a remainder of 5, which sets finished, so any later call throws.
        int length = size % 16;
        if (length != 0) {
            this.finished = true;
        }
        for (int i = off; i < off + size; i += 16) {
            int offset = off + size;
            int blockEnd = i + 16;
            // Full chunks are 16 bytes and the last chunk takes what is left. For example, off 0
            // and size 37 give chunks of 16, 16, then 5, and only the first 5 keyStream bytes are
            // used for the last one.
            this.blockLength = blockEnd <= offset ? 16 : offset - i;
            // Counter mode: encrypt the counter block and XOR the resulting key stream into the data
            ZipByteDispatcher.writeIntLittleEndian(this.blockIndex, this.counterBlock);
            this.cipher.encryptBlock(this.counterBlock, this.keyStream);
            for (int j = 0; j < this.blockLength; j++) {
                buffer[i + j] = (byte) (buffer[i + j] ^ this.keyStream[j]);
            }
            // The MAC is updated with the ciphertext just written into buffer, not with the
            // plaintext.
            this.mac.update(buffer, i, this.blockLength);
            // The counter advances once per chunk, including a short final chunk.
            this.blockIndex++;
        }
        // Encryption happens in place and keeps the length, so the requested size is returned.
        return size;
    }
}
