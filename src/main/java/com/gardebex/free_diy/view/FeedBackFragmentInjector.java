/*
 * Fills two unrelated roles through one untyped component field. One role decrypts a byte range in
 * place using ZipCrypto keys. The other injects dependencies into a FeedBackAppFragment from an
 * app component. Each method casts the field without checking it, so the field must hold the type
 * that method expects.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.ui.fragment.FeedBackAppFragment;

import dagger.android.AndroidInjector;

import net.lingala.zip4j.exception.ZipException;

public final class FeedBackFragmentInjector implements ZipDataReader, AndroidInjector {
    public Object component;

    @Override
    public int readBytes(byte[] data, int offset, int length) throws ZipException {
        ZipCryptoKeys zipCryptoKeys = (ZipCryptoKeys) this.component;
        // A negative offset or length is rejected here; a range running past the end of the array
        // surfaces as a ZipException wrapping the index error.
        if (offset < 0 || length < 0) {
            throw new ZipException("one of the input parameters were null in standard decrpyt data");
        }
        int index = offset;
        while (index < offset + length) {
            try {
                // Each byte is XORed with the next key byte, and the resulting plain byte updates
                // the keys before the following byte, so bytes must be processed in order.
                byte nextKeyByte = (byte) (((data[index] & 255) ^ zipCryptoKeys.nextKeyByte()) & 255);
                zipCryptoKeys.updateKeys(nextKeyByte);
                data[index] = nextKeyByte;
                index++;
            } catch (Exception e) {
                throw new ZipException(e);
            }
        }
        return length;
    }

    @Override
    public void inject(Object obj) {
        FeedBackAppFragment feedBackAppFragment = (FeedBackAppFragment) obj;
        AppComponent appComponent = (AppComponent) this.component;
        feedBackAppFragment.rxPermissions = appComponent.baseComponent.rxPermissions();
        RepositoryManager apiService = appComponent.baseComponent.apiService();
        // A null repository manager stops injection here, before anything is assigned to the
        // fragment.
        Intrinsics.checkNotNull(apiService);
        feedBackAppFragment.apiProvider = apiService;
    }
}
