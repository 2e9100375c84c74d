/*
 * Forwards messages to the Android Log class. It picks the priority for a numeric level by testing
 * it against the LogLevels thresholds, and sends wtf messages straight to Log.wtf.
 */
package app.lifecycle;

import android.util.Log;
import pp.NotNull;
import pp.Nullable;

/**
 * 基于 Android 平台日志接口 Log 的实现
 */
public class AndroidLogger implements Logger {

    @Override
    public void log(int level, @NotNull String tag, @NotNull String message, @Nullable Throwable throwable) {
        // Thresholds are tested from verbose up to error, and the first one that isLoggable
        // accepts picks the Log method, so a later branch runs only when every earlier test fails.
        // A level that passes none is dropped without output. Each branch uses the overload
        // without a throwable when none is given.
        if (LogLevels.isLoggable(level, LogLevels.levelValues.verbose())) {
            if (throwable == null) {
                Log.v(tag, message);
            } else {
                Log.v(tag, message, throwable);
            }
        } else if (LogLevels.isLoggable(level, LogLevels.levelValues.debug())) {
            if (throwable == null) {
                Log.d(tag, message);
            } else {
                Log.d(tag, message, throwable);
            }
        } else if (LogLevels.isLoggable(level, LogLevels.levelValues.info())) {
            if (throwable == null) {
                Log.i(tag, message);
            } else {
                Log.i(tag, message, throwable);
            }
        } else if (LogLevels.isLoggable(level, LogLevels.levelValues.warn())) {
            if (throwable == null) {
                Log.w(tag, message);
            } else {
                Log.w(tag, message, throwable);
            }
        } else if (LogLevels.isLoggable(level, LogLevels.levelValues.error())) {
            if (throwable == null) {
                Log.e(tag, message);
            } else {
                Log.e(tag, message, throwable);
            }
        }
    }

    /**
     * Does not consult LogLevels, so wtf messages are never filtered by level.
     */
    @Override
    public void wtf(@NotNull String tag, @NotNull String message, @Nullable Throwable throwable) {
        if (throwable == null) {
            Log.wtf(tag, message);
        } else {
            Log.wtf(tag, message, throwable);
        }
    }
}
