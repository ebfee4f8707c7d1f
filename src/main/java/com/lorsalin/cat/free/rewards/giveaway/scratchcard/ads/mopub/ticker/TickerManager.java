/*
 * Runs registered periodic tasks from the once-a-minute time tick and keeps per-tag daily run
 * counts in SharedPreferences. Building the singleton registers TimeTickerReceiver, whose
 * onReceive calls runTasks. runTasks asks each task whether its interval has passed and, if so,
 * schedules it on the main handler or on a new thread, optionally after a random delay. A
 * scheduled task passes its day count to isAllowed, and on true markRun stores the run time and
 * bumps the count through DayCounter.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ticker;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class TickerManager extends PrefsStore {
    private Context context;
    private List<TickerTask> tasks = new ArrayList<>();
    private DayCounter dayCounter;

    private static volatile TickerManager INSTANCE = null;


    private TickerManager(Context context) {
        super(context);
        this.context = context;
        this.dayCounter = new DayCounter(context);
        TimeTickerReceiver.registerOnce(context);
    }


    public final static TickerManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (TickerManager.class) {
                if (INSTANCE == null) {
                    // Only the application context is kept, so the singleton holds no activity.
                    Context appContext = (!(context instanceof Application)) ? context.getApplicationContext() : context;
                    INSTANCE = new TickerManager(appContext);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    protected String getPrefsName(Context context) {
        return "__toollib_ticker_updatetime";
    }

    @Override
    protected int getMode(Context context) {
        return Context.MODE_PRIVATE;
    }

    /**
     * The checks run on a fresh thread rather than the caller's, the tick broadcast; the lock
     * covers only starting that thread, not the loop.
     */
    synchronized void runTasks() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                for (TickerTask task : tasks) {
                    if (task != null && task.shouldRun(context)) {
                        task.schedule(context);
                    }
                }
            }
        }).start();
    }

    protected DayCounter getDayCounter() {
        return dayCounter;
    }

    /**
     * Uses the same preferences file name as the manager, so both work on one store. Each tag uses
     * three keys: the tag itself (last run time), tag_day and tag_count.
     */
    class DayCounter extends PrefsStore {
        public DayCounter(Context context) {
            super(context);
        }

        @Override
        protected String getPrefsName(Context context) {
            return "__toollib_ticker_updatetime";
        }

        @Override
        protected int getMode(Context context) {
            return Context.MODE_PRIVATE;
        }

        /**
         * Returns -2 for an empty key, -1 if the tag was never counted, and 0 if its last counted
         * day is before today. Otherwise it returns today's stored count, or -1 if that count is
         * missing.
         */
        public int getCount(Context context, String key) {
            if (TextUtils.isEmpty(key)) {
                return -2;
            }

            int day = getInt(context, key + "_day", 0);
            if (day == 0) {
                return -1;
            }
            if (today() > day) {
                return 0;
            }

            return getInt(context, key + "_count", -1);

        }

        public void setTime(Context context, String key, long time) {
            if (!TextUtils.isEmpty(key)) {
                putLong(context, key, time);
            }
        }

        /**
         * The first increment on a new day stores today and writes count 1; later ones that day
         * read the count and add one. Three runs in one day leave 3, and the next day's first run
         * resets it to 1.
         */
        public void increment(Context context, String key) {
            if (!TextUtils.isEmpty(key)) {
                int day = getInt(context, key + "_day", 0);
                int today = today();
                int count = 0;
                if (today > day) {
                    putInt(context, key + "_day", today);
                } else {
                    count = getInt(context, key + "_count", 0);
                }
                putInt(context, key + "_count", ++count);
            }
        }

        /**
         * Packs the day as YEAR*10000 + MONTH*100 + DAY_OF_MONTH with zero-based MONTH. Since
         * MONTH*100 + DAY stays at most 1131, values grow day by day and the > comparisons above
         * order days correctly.
         */
        public int today() {
            Calendar cal = Calendar.getInstance();
            return cal.get(Calendar.YEAR) * 10000 + cal.get(Calendar.MONTH) * 100 + cal.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * Base for a tagged job; subclasses decide in isAllowed, given the tag's day count, whether a
     * run is recorded.
     */
    public static abstract class TickerTask {
        private long lastRun;
        private long intervalMs;
        private boolean mainThread;
        /**
         * True from schedule until the posted runnable finishes, so shouldRun refuses overlapping
         * runs; the finally below clears it even when isAllowed throws.
         */
        private volatile boolean running;
        private String tag;
        private Context context;
        private boolean randomDelay;
        public static final Handler mainHandler = new Handler(Looper.getMainLooper());

        public abstract boolean isAllowed(Context context, int runCount);

        protected final void schedule(Context context) {
            this.context = context;
            running = true;
            final boolean mainThread = this.mainThread;
            final boolean randomDelay = this.randomDelay;
            final long ms;
            if (randomDelay) {
                // A random value taken modulo 40 and scaled to whole seconds, so tasks picked on
                // the same tick do not all start together.
                ms = (long) (Math.abs(new Random(System.nanoTime()).nextInt()) % (40)) * 1000;
            } else {
                ms = 0;
            }

            final Runnable task = new Runnable() {
                @Override
                public void run() {
                    Context taskContext = TickerTask.this.context;
                    try {
                        // isAllowed receives this tag's DayCounter value (-2, -1, 0 or today's
                        // count); the run is recorded only on true.
                        if (isAllowed(taskContext, TickerManager.getInstance(taskContext).getDayCounter().getCount(taskContext, getTag()))) {
                            markRun();
                        }
                    } finally {
                        running = false;
                    }
                }
            };
            // Main-thread tasks go through the shared handler; others get their own thread, which
            // sleeps first when a random delay is wanted.
            if (mainThread) {
                if (randomDelay) {
                    mainHandler.postDelayed(task, ms);
                } else {
                    mainHandler.post(task);
                }
            } else {
                if (randomDelay) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(ms);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                            task.run();
                        }
                    }).start();
                } else {
                    new Thread(task).start();
                }
            }
        }

        /**
         * Intervals up to one minute run on every tick. Longer ones run once more than the
         * interval minus 20 s has passed, so a tick landing a little early still counts. Example:
         * with 300000 ms and lastRun 0, the threshold is 280000, so a tick at 240000 is skipped
         * and one at 300000 runs.
         */
        protected boolean shouldRun(Context context) {
            if (running) {
                return false;
            }

            long lastRun = this.lastRun;
            long now = System.currentTimeMillis();
            long interval = intervalMs;

            //如果小于1分钟,每次都执行，存在误差
            if (interval <= DateUtils.MINUTE_IN_MILLIS) {
                return true;
            } else {
                return now - lastRun > interval - 20 * DateUtils.SECOND_IN_MILLIS;
            }

        }

        public final String getTag() {
            return tag;
        }

        /**
         * Relies on the context saved by schedule. It writes the run time under the tag key, then
         * increments the tag's day count.
         */
        public final void markRun() {
            lastRun = System.currentTimeMillis();
            TickerManager.getInstance(context).getDayCounter().setTime(context, getTag(), lastRun);
            TickerManager.getInstance(context).getDayCounter().increment(context, getTag());
        }

    }
}
