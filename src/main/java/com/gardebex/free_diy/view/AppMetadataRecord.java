/*
 * Mutable per-app metadata record tied to the worker thread: the constructor and every method
 * first check that the scheduler is ready and that the caller is on its worker thread. Setters
 * compare the new value with the old one and raise the dirty flag only on a real change.
 * incrementBundleIndex and a changed item list also raise it. Fields are public, so code that
 * touches them directly skips both the thread check and the dirty tracking.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.internal.Preconditions;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadataRecord {
    public long firstSeenAt;
    public long eventCount;
    public long errorCount;
    public long conversionCount;
    @Nullable
    public String appInstanceId;
    /**
     * Set by setters when a value really changes and by incrementBundleIndex on every call; no
     * method in this class sets it back to false.
     */
    public boolean dirty;
    public long realtimeCount;
    public long failureCount;
    @Nullable
    public String clientId;
    @Nullable
    public String primaryId;
    @Nullable
    public String secondaryId;
    @Nullable
    public String versionName;
    /**
     * setBundleIndex keeps it non-negative, and incrementBundleIndex wraps it to 0 rather than let
     * it pass Integer.MAX_VALUE.
     */
    public long bundleIndex;
    public long baseIndex;
    public long lastUpdated;
    @Nullable
    public String versionLabel;
    public long createdAt;
    @Nullable
    public String installerName;
    public long revision;
    public long schemaVersion;
    public boolean enabled;
    /**
     * No setter here writes active or restricted; only isActive and isRestricted read them.
     */
    public boolean active;
    @Nullable
    public String tokenId;
    /**
     * Boxed, so besides true and false it can be null; no method here writes it.
     */
    @Nullable
    public Boolean optIn;
    public long syncVersion;
    /**
     * Holds its own copy of the list passed to setItemList, so later changes to the caller's list
     * do not reach this record.
     */
    @Nullable
    public ArrayList itemList;
    @Nullable
    public String note;
    public boolean restricted;
    public long lastEventAt;
    public long lastUploadAt;
    public long lastSyncAt;
    public long lastCheckAt;
    /**
     * Supplies the scheduler used by every thread check and the logger used for the bundle index
     * overflow warning.
     */
    public final NullChecks service;
    /**
     * Fixed at construction; checkNotEmpty in the constructor rejects a null or empty id.
     */
    public final String appId;

    @WorkerThread
    public AppMetadataRecord(NullChecks dataController, String str) {
        Preconditions.checkNotNull(dataController);
        Preconditions.checkNotEmpty(str);
        this.service = dataController;
        this.appId = str;
        WorkerScheduler scheduler = dataController.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
    }

    @WorkerThread
    public final void setItemList(@Nullable List list) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        if (NullSafeEquals.equal(this.itemList, list)) {
            return;
        }
        this.dirty = true;
        this.itemList = list != null ? new ArrayList(list) : null;
    }

    @WorkerThread
    public final void setLastUploadAt(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        // The compound OR keeps an earlier true. Example: with lastUploadAt 100 and dirty false,
        // setLastUploadAt(100) leaves dirty false, setLastUploadAt(200) makes it true, and a
        // second setLastUploadAt(200) keeps it true. All long, boolean and string setters follow
        // this rule.
        this.dirty |= this.lastUploadAt != value;
        this.lastUploadAt = value;
    }

    @WorkerThread
    public final void setLastEventAt(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.lastEventAt != value;
        this.lastEventAt = value;
    }

    @WorkerThread
    public final boolean isActive() {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        return this.active;
    }

    @WorkerThread
    public final boolean isRestricted() {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        return this.restricted;
    }

    @WorkerThread
    public final long getCreatedAt() {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        return this.createdAt;
    }

    @WorkerThread
    public final long getSyncVersion() {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        return this.syncVersion;
    }

    @Nullable
    @WorkerThread
    public final String getTokenId() {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        return this.tokenId;
    }

    /** Returns the app instance id and clears it. */
    @Nullable
    @WorkerThread
    public final String consumeAppInstanceId() {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        // The value is read before clearing, and clearing goes through setAppInstanceId. Consuming
        // a held id therefore marks the record dirty, while consuming an id that is already null
        // does not.
        String str = this.appInstanceId;
        setAppInstanceId(null);
        return str;
    }

    @WorkerThread
    public final String getAppId() {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        return this.appId;
    }

    @Nullable
    @WorkerThread
    public final String getClientId() {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        return this.clientId;
    }

    @Nullable
    @WorkerThread
    public final String getVersionLabel() {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        return this.versionLabel;
    }

    @Nullable
    @WorkerThread
    public final String getVersionName() {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        return this.versionName;
    }

    @Nullable
    @WorkerThread
    public final String getPrimaryId() {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        return this.primaryId;
    }

    @WorkerThread
    public final void incrementBundleIndex() {
        NullChecks nullChecks = this.service;
        WorkerScheduler scheduler = nullChecks.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        // Worked numbers: from 5 the index becomes 6. From 2147483647 the candidate 2147483648 is
        // over the limit, so a warning naming the app id is logged and the index restarts at 0.
        long next = this.bundleIndex + 1;
        // the index wraps around to 0 once it no longer fits in an int
        if (next > 2147483647L) {
            ServiceLogger logger = nullChecks.logger;
            NullChecks.checkReady(logger);
            LogArgument appIdArg = ServiceLogger.formatAppId(this.appId);
            logger.warnLog.logWithArg(appIdArg, "Bundle index overflow. appId");
            next = 0;
        }
        // dirty is set without a comparison because the new value always differs from the old,
        // whether by one or by wrapping.
        this.dirty = true;
        this.bundleIndex = next;
    }

    @WorkerThread
    public final void setTokenId(@Nullable String str) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        // An empty string is stored as null, so setting "" over a null token leaves dirty
        // unchanged.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        this.dirty |= !NullSafeEquals.equal(this.tokenId, str);
        this.tokenId = str;
    }

    @WorkerThread
    public final void setClientId(@Nullable String str) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= !NullSafeEquals.equal(this.clientId, str);
        this.clientId = str;
    }

    @WorkerThread
    public final void setInstallerName(@Nullable String str) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= !NullSafeEquals.equal(this.installerName, str);
        this.installerName = str;
    }

    @WorkerThread
    public final void setVersionLabel(@Nullable String str) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= !NullSafeEquals.equal(this.versionLabel, str);
        this.versionLabel = str;
    }

    @WorkerThread
    public final void setCreatedAt(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.createdAt != value;
        this.createdAt = value;
    }

    @WorkerThread
    public final void setRealtimeCount(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.realtimeCount != value;
        this.realtimeCount = value;
    }

    @WorkerThread
    public final void setEventCount(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.eventCount != value;
        this.eventCount = value;
    }

    @WorkerThread
    public final void setErrorCount(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.errorCount != value;
        this.errorCount = value;
    }

    @WorkerThread
    public final void setFirstSeenAt(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.firstSeenAt != value;
        this.firstSeenAt = value;
    }

    @WorkerThread
    public final void setLastCheckAt(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.lastCheckAt != value;
        this.lastCheckAt = value;
    }

    @WorkerThread
    public final void setConversionCount(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.conversionCount != value;
        this.conversionCount = value;
    }

    @WorkerThread
    public final void setLastSyncAt(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.lastSyncAt != value;
        this.lastSyncAt = value;
    }

    @WorkerThread
    public final void setSchemaVersion(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.schemaVersion != value;
        this.schemaVersion = value;
    }

    @WorkerThread
    public final void setSyncVersion(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.syncVersion != value;
        this.syncVersion = value;
    }

    @WorkerThread
    public final void setFailureCount(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.failureCount != value;
        this.failureCount = value;
    }

    @WorkerThread
    public final void setVersionName(@Nullable String str) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= !NullSafeEquals.equal(this.versionName, str);
        this.versionName = str;
    }

    @WorkerThread
    public final void setPrimaryId(@Nullable String str) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        // Same empty-to-null rule as setTokenId. setClientId, setVersionName and the other string
        // setters store an empty string as given.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        this.dirty |= !NullSafeEquals.equal(this.primaryId, str);
        this.primaryId = str;
    }

    @WorkerThread
    public final void setRevision(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.revision != value;
        this.revision = value;
    }

    @WorkerThread
    public final void setAppInstanceId(@Nullable String str) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= !NullSafeEquals.equal(this.appInstanceId, str);
        this.appInstanceId = str;
    }

    @WorkerThread
    public final void setLastUpdated(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.lastUpdated != value;
        this.lastUpdated = value;
    }

    @WorkerThread
    public final void setBundleIndex(long value) {
        // A negative index fails this argument check before the thread check runs, so that error
        // is raised even off the worker thread.
        Preconditions.checkArgument(value >= 0L);
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.bundleIndex != value;
        this.bundleIndex = value;
    }

    @WorkerThread
    public final void setBaseIndex(long value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.baseIndex != value;
        this.baseIndex = value;
    }

    @WorkerThread
    public final void setEnabled(boolean value) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= this.enabled != value;
        this.enabled = value;
    }

    @WorkerThread
    public final void setSecondaryId(@Nullable String str) {
        WorkerScheduler scheduler = this.service.scheduler;
        NullChecks.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        this.dirty |= !NullSafeEquals.equal(this.secondaryId, str);
        this.secondaryId = str;
    }
}
