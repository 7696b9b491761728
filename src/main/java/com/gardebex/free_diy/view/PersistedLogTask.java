/*
 * Stores a formatted log line in SharedPreferences when the persisted config is enabled; otherwise
 * it writes an error to logcat. On first use it sets the logger's mode character from a
 * main-process check, and its session value. It then builds a prefixed line capped at 1024
 * characters. Storage keeps one sampled message and a count of all messages offered.
 */
package com.gardebex.free_diy.view;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public final class PersistedLogTask implements Runnable {
    public final ServiceLogger logger;
    /**
     * Used as an index into "01VDIWEA?". It must be from 0 to 8, or charAt throws.
     */
    public final int level;
    public final String format;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PersistedLogTask(ServiceLogger serviceLogger, int level, String format, Object arg1, Object arg2, Object arg3) {
        this.logger = serviceLogger;
        this.level = level;
        this.format = format;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        PersistedConfig persistedConfig = this.logger.core.config;
        // The config must pass this check before its enabled flag is read.
        ComponentChecks.checkInitialized(persistedConfig);
        if (persistedConfig.enabled) {
            ServiceLogger serviceLogger = this.logger;
            // A mode of 0 means it has not been set yet. It is set once to 'C' in the main process
            // or 'c' elsewhere, so later runs skip the check.
            if (serviceLogger.mode == 0) {
                ProcessChecker processChecker = serviceLogger.core.checker;
                // The check is done twice. The unlocked check avoids taking the lock once the
                // value is known, and the locked check stops two threads from both computing it.
                if (processChecker.inMainProcess == null) {
                    synchronized (processChecker) {
                        if (processChecker.inMainProcess == null) {
                            ApplicationInfo applicationInfo = processChecker.app.context.getApplicationInfo();
                            String processName = ProcessNameUtil.getProcessName();
                            if (applicationInfo != null) {
                                boolean inMain = true;
                                // The main process means the application's declared process name
                                // equals the current process name. A null declared name counts as
                                // not main.
                                if (applicationInfo.processName == null || !applicationInfo.processName.equals(processName)) {
                                    inMain = false;
                                }
                                processChecker.inMainProcess = Boolean.valueOf(inMain);
                            }
                            // If the ApplicationInfo is null, the value is still unset here. It
                            // then falls back to "main process" and a warning is issued.
                            if (processChecker.inMainProcess == null) {
                                processChecker.inMainProcess = Boolean.TRUE;
                                ServiceLogger serviceLogger2 = processChecker.app.logger;
                                ComponentChecks.checkReady(serviceLogger2);
                                serviceLogger2.reporter.warn("My process not in the list of running processes");
                            }
                        }
                    }
                }
                if (processChecker.inMainProcess.booleanValue()) {
                    serviceLogger.mode = 'C';
                } else {
                    serviceLogger.mode = 'c';
                }
            }
            // A negative session value means it is unset. After the checker's init, it is fixed at
            // 79000, so this block runs only once per logger.
            if (serviceLogger.sessionTimeout < 0) {
                serviceLogger.core.checker.init();
                serviceLogger.sessionTimeout = 79000L;
            }
            // Picks the level character by index. For example, level 5 gives 'W' and level 6 gives
            // 'E'.
            char levelChar = "01VDIWEA?".charAt(this.level);
            char mode = serviceLogger.mode;
            long sessionTimeout = serviceLogger.sessionTimeout;
            String formatted = ServiceLogger.formatMessage(true, this.format, this.arg1, this.arg2, this.arg3);
            // The prefix is "2", then the level character, the mode and the session value. For
            // example, level 6 with mode 'C' gives "2EC79000". It is joined by TextUtil.concat
            // with ":" and the formatted text.
            String message = TextUtil.concat(new StringBuilder("2").append(levelChar).append(mode).append(sessionTimeout), ":", formatted);
            // Over-long lines are truncated to their first 1024 characters.
            if (message.length() > 1024) {
                message = message.substring(0, 1024);
            }
            // With no config entry, nothing is stored and the task ends without logging.
            ConfigEntry configEntry = persistedConfig.entry;
            if (configEntry != null) {
                configEntry.config.ensureOpen();
                // A flag value of 0 means the entry has not been set up, so init runs before any
                // count is read.
                if (configEntry.config.getPreferences().getLong(configEntry.flagKey, 0) == 0) {
                    configEntry.init();
                }
                if (message == null) {
                    message = "";
                }
                SharedPreferences preferences = configEntry.config.getPreferences();
                String countKey = configEntry.countKey;
                long count = preferences.getLong(countKey, 0);
                String valueKey = configEntry.valueKey;
                // The first message is always stored, and the count starts at 1.
                if (count <= 0) {
                    SharedPreferences.Editor edit = configEntry.config.getPreferences().edit();
                    edit.putString(valueKey, message);
                    edit.putLong(countKey, 1);
                    edit.apply();
                    return;
                }
                ServiceUtils utils = configEntry.config.core.random;
                ComponentChecks.checkInitialized(utils);
                // Masking the sign bit gives a non-negative random value from 0 to Long.MAX_VALUE.
                long nextLong = utils.getRandom().nextLong() & Long.MAX_VALUE;
                long newCount = count + 1;
                // The threshold makes replacement happen with probability about 1/newCount. For
                // example, a stored count of 3 gives newCount 4 and roughly a one-in-four chance.
                // Each message offered so far ends up equally likely to be the one kept.
                long threshold = Long.MAX_VALUE / newCount;
                SharedPreferences.Editor edit2 = configEntry.config.getPreferences().edit();
                // keep one stored message, replaced with falling probability as the count grows
                if (nextLong < threshold) {
                    edit2.putString(valueKey, message);
                }
                // The count grows on every run, whether or not this message replaced the stored
                // one.
                edit2.putLong(countKey, newCount);
                edit2.apply();
            }
            return;
        }
        // Priority 6 is logcat ERROR.
        Log.println(6, this.logger.getTag(), "Persisted config not initialized. Not logging error/warn");
    }
}
