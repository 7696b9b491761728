/*
 * Forwards a key and value to the measurement service manager, together with the caller's
 * AtomicReference. The manager is opened and initialized first. A ServiceCallTask carrying
 * metadata from createMetadata(false) is then handed to runOnService.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyTask implements Runnable {
    public final MeasurementModule module;
    public final AtomicReference result;
    public final String key;
    public final String value;

    public UserPropertyTask(MeasurementModule measurementModule, AtomicReference atomicReference, String key, String value) {
        this.module = measurementModule;
        this.result = atomicReference;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        MeasurementModule measurementModule = this.module;
        AtomicReference atomicReference = this.result;
        String key = this.key;
        String value = this.value;
        MeasurementServiceManager manager = measurementModule.core.getServiceManager();
        // Both ensure calls run before runOnService, and the metadata is created only after them.
        manager.ensureOpen();
        manager.ensureInitialized();
        manager.runOnService(new ServiceCallTask(manager, atomicReference, key, value, manager.createMetadata(false)));
    }
}
