/*
 * Routes ad-related log messages through a named java.util.logging logger to Android logcat. The
 * static block configures the logger and its handler once. Parent handlers are detached, so
 * records reach only the inner handler. The logger starts at Level.OFF, so nothing is emitted
 * until setLevel lowers it. Each info, debug and config call becomes a LogRecord, which the
 * handler prints under the tag "AdLogger", but only while AdSdkInitializer.debugMode is true.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util;

import android.util.Log;

import androidx.annotation.NonNull;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class AdLogger {

    private static final Logger logger;
    private static final LogcatHandler handler;

    static {
        logger = Logger.getLogger("com.logger.sdk.ad");
        handler = new LogcatHandler();
        // Without this, every record would also go to the root logger's handlers and be printed a
        // second time.
        logger.setUseParentHandlers(false);
        logger.setLevel(Level.OFF);
        // The handler filters on its own level, so FINER and FINEST records are dropped even if
        // setLevel later opens the logger to Level.ALL.
        handler.setLevel(Level.FINE);
        LogManager.getLogManager().addLogger(logger);
        addHandlerIfAbsent(logger, handler);
    }

    /**
     * This is the only way to enable output, since the logger starts at OFF. For example,
     * Level.INFO lets info calls through, but debug calls need FINE or lower.
     */
    public static void setLevel(Level newLevel) {
        logger.setLevel(newLevel);
    }

    public static void info(String msg) {
        info(msg, null);
    }

    public static void debug(String msg) {
        debug(msg, null);
    }

    public static void config(String msg) {
        config(msg, null);
    }

    public static void info(String msg, Throwable throwable) {
        logger.log(Level.INFO, msg, throwable);
    }

    public static void debug(String msg, Throwable throwable) {
        logger.log(Level.FINE, msg, throwable);
    }

    public static void config(String msg, Throwable throwable) {
        logger.log(Level.CONFIG, msg, throwable);
    }

    /**
     * Handler does not override equals, so this compares identity, and the same handler instance
     * is added at most once.
     */
    private static void addHandlerIfAbsent(@NonNull Logger logger, @NonNull Handler newHandler) {
        for (Handler handler : logger.getHandlers()) {
            if (handler.equals(newHandler)) {
                return;
            }
        }

        logger.addHandler(newHandler);
    }

    private static final class LogcatHandler extends Handler {
        /**
         * Maps logging levels onto logcat priorities. FINE, FINER and FINEST all become VERBOSE,
         * and CONFIG becomes DEBUG.
         */
        private static final Map<Level, Integer> levelMap = new HashMap<>(7);

        static {
            levelMap.put(Level.FINEST, Log.VERBOSE);
            levelMap.put(Level.FINER, Log.VERBOSE);
            levelMap.put(Level.FINE, Log.VERBOSE);
            levelMap.put(Level.CONFIG, Log.DEBUG);
            levelMap.put(Level.INFO, Log.INFO);
            levelMap.put(Level.WARNING, Log.WARN);
            levelMap.put(Level.SEVERE, Log.ERROR);
        }

        @Override
        public void publish(LogRecord record) {
            // Checked on every record, so toggling debugMode takes effect immediately without
            // reconfiguring the logger.
            if (!AdSdkInitializer.debugMode) {
                return;
            }

            if (isLoggable(record)) {
                // Levels missing from the map, such as Level.ALL or custom levels, fall back to
                // VERBOSE.
                int logcatLevel = levelMap.containsKey(record.getLevel()) ? levelMap.get(record.getLevel()) : Log.VERBOSE;
                // getMessage returns the raw text without parameter substitution. The newline
                // separates it from the stack trace appended below.
                String msg = record.getMessage() + "\n";
                Throwable throwable = record.getThrown();

                if (throwable != null) {
                    msg = msg + Log.getStackTraceString(throwable);
                }

                Log.println(logcatLevel, "AdLogger", msg);
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    }
}
