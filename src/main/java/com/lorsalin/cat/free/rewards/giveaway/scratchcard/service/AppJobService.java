/*
 * Schedules and handles one-shot JobScheduler jobs that are told apart by fixed ids. Each
 * scheduling method cancels any pending job with the same id before scheduling, so there is at
 * most one per id. The hourly (0x1001) and daily (4102) jobs repeat only because onStartJob
 * schedules them again. onStartJob dispatches on the id: it keeps KeepService running, shows
 * notifications capped by counts from the stored config, or resets golden-egg state and posts an
 * EventBus event. Every job is persisted, which Android allows only with the
 * RECEIVE_BOOT_COMPLETED permission.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.NotificationConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.RemoteConfigManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.GoldenEggConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.notify.NotificationHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ServiceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.lifecycle.AppStateUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.greenrobot.eventbus.EventBus;

public class AppJobService extends JobService {

    /**
     * Schedules a job with a caller-chosen id, to run after delay milliseconds; ids 4098 and 4099
     * are handled through runJob. Minimum latency and deadline are equal, so the job runs at about
     * delay.
     */
    public static void scheduleJob(int jobId, long delay) {
        // jobId 标识任务 id
        JobInfo.Builder builder = new JobInfo.Builder(jobId,
                new ComponentName(MoneyApplication.getAppContext(), AppJobService.class));
        // A network is required, but the equal override deadline lets the job run at the delay
        // even without one.
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // 延迟执行
        builder.setMinimumLatency(delay);
        // 在这个执行期限前, 如果其他条件一直没有达到, 会强制开始执行
        builder.setOverrideDeadline(delay);
        // 设备重启后，是否重新设置这个任务
        builder.setPersisted(true);

        JobScheduler jobScheduler = (JobScheduler) MoneyApplication.getAppContext()
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            // Cancelling first restarts the countdown on each call and keeps a single pending job
            // per id.
            jobScheduler.cancel(jobId);
            jobScheduler.schedule(builder.build());
        }
    }

    /**
     * Schedules job 4102 for the next 20:00 local time.
     */
    public static void scheduleDailyJob() {
        long delay;
        Calendar currentTime = new GregorianCalendar();
        currentTime.setTimeInMillis(System.currentTimeMillis());

        Calendar notifyTime = new GregorianCalendar();
        notifyTime.set(Calendar.DAY_OF_YEAR, currentTime.get(Calendar.DAY_OF_YEAR));
        notifyTime.set(Calendar.MONTH, currentTime.get(Calendar.MONTH));
        notifyTime.set(Calendar.DAY_OF_MONTH, currentTime.get(Calendar.DAY_OF_MONTH));
        notifyTime.set(Calendar.HOUR_OF_DAY, 20);
        notifyTime.set(Calendar.MINUTE, 0);
        notifyTime.set(Calendar.SECOND, 0);
        notifyTime.set(Calendar.MILLISECOND, 0);

        delay = notifyTime.getTimeInMillis() - System.currentTimeMillis();
        // At 21:30 the delay is -5,400,000 ms; adding 86,400,000 gives 81,000,000 ms (22.5 h),
        // which lands on tomorrow's 20:00.
        if (delay < 0) {
            delay += 24 * 60 * 60 * 1000;
        }

        // This id must match the branch in onStartJob that shows the daily notification and
        // schedules the next day.
        int jobId = 4102;
        // jobId 标识任务 id
        JobInfo.Builder builder = new JobInfo.Builder(jobId,
                new ComponentName(MoneyApplication.getAppContext(), AppJobService.class));
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // 延迟执行
        builder.setMinimumLatency(delay);
        // 在这个执行期限前, 如果其他条件一直没有达到, 会强制开始执行
        builder.setOverrideDeadline(delay);
        // 设备重启后，是否重新设置这个任务
        builder.setPersisted(true);

        JobScheduler jobScheduler = (JobScheduler) MoneyApplication.getAppContext()
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.cancel(jobId);
            jobScheduler.schedule(builder.build());
        }
    }

    public static void scheduleHourlyJob() {
        // jobId 标识任务 id
        int jobId = 0x1001;
        JobInfo.Builder builder = new JobInfo.Builder(jobId,
                new ComponentName(MoneyApplication.getAppContext(), AppJobService.class));
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // 延迟执行
        builder.setMinimumLatency(60 * 60 * 1000);
        // 在这个执行期限前, 如果其他条件一直没有达到, 会强制开始执行
        builder.setOverrideDeadline(60 * 60 * 1000);
        // 设备重启后，是否重新设置这个任务
        builder.setPersisted(true);

        JobScheduler jobScheduler = (JobScheduler) MoneyApplication.getAppContext()
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.cancel(jobId);
            jobScheduler.schedule(builder.build());
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // The hourly job restarts KeepService if it has stopped, then schedules itself again.
        if (params.getJobId() == 0x1001) {
            if (!ServiceUtils.isServiceRunning(MoneyApplication.getAppContext(), KeepService.class)) {
                KeepService.startKeepService(MoneyApplication.getAppContext());
            }
            scheduleHourlyJob();
        } else if (params.getJobId() == 4098) {
            runJob(4098);
        } else if (params.getJobId() == 4099) {
            runJob(4099);
        } else if (params.getJobId() == 4100) {
            long preTime = GoldenEggConfig.getInstance().getChanceTime();
            long currentTime = TimeManager.getInstance().getCurrentTime();
            // Resets only once the freeze window has passed, with 5,000 ms of slack in case the
            // job runs a little early. With a limit of 3,600,000 it resets after more than
            // 3,595,000 ms; otherwise it does nothing and is not scheduled again.
            if (currentTime - preTime > GoldenEggConfig.getInstance().getFreezeTimeLimit() - 5000) {
                // Clears the opened eggs and sets both alarm flags to 1 (scheduleGoldenEggAlarm
                // set them to -1), then notifies subscribers with a string event.
                GoldenEggConfig.getInstance().setOpenedEggs(null);
                GoldenEggConfig.getInstance().setTimeLimitAlarmHome(1);
                GoldenEggConfig.getInstance().setTimeLimitAlarmProfile(1);
                EventBus.getDefault().post("GOLDEN_EGGS_ALARM");
            }
        } else if (params.getJobId() == 4101) {
            runJob(4101);
        } else if (params.getJobId() == 4102) {
            // Shows the daily notification only when the shield flag is set, but schedules the
            // next day either way.
            if (AppSettings.hasServerShield()) {
                NotificationHelper.show(4104);
            }
            scheduleDailyJob();
        }
        // Returning false tells JobScheduler the work is already done, so no jobFinished call is
        // needed.
        return false;
    }

    /**
     * Sets both alarm flags to -1; job 4100 sets them to 1 when it fires after the freeze window.
     */
    public static void scheduleGoldenEggAlarm(long delay) {
        GoldenEggConfig.getInstance().setTimeLimitAlarmProfile(-1);
        GoldenEggConfig.getInstance().setTimeLimitAlarmHome(-1);
        // jobId 标识任务 id
        int jobId = 4100;
        JobInfo.Builder builder = new JobInfo.Builder(jobId,
                new ComponentName(MoneyApplication.getAppContext(), AppJobService.class));
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // 延迟执行
        builder.setMinimumLatency(delay);
        // 在这个执行期限前, 如果其他条件一直没有达到, 会强制开始执行
        builder.setOverrideDeadline(delay);
        // 设备重启后，是否重新设置这个任务
        builder.setPersisted(true);

        JobScheduler jobScheduler = (JobScheduler) MoneyApplication.getAppContext()
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.cancel(jobId);
            jobScheduler.schedule(builder.build());
        }
    }

    public static void scheduleRewardJob() {
        // Without claimable coins nothing is scheduled, and any 4101 job already pending is left
        // alone.
        if (!DailyCoinsConfig.getInstance().hasClaimable()) {
            return;
        }
        // jobId 标识任务 id
        int jobId = 4101;
        JobInfo.Builder builder = new JobInfo.Builder(jobId,
                new ComponentName(MoneyApplication.getAppContext(), AppJobService.class));
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // 延迟执行
        builder.setMinimumLatency(2 * 60 * 60 * 1000);
        // 在这个执行期限前, 如果其他条件一直没有达到, 会强制开始执行
        builder.setOverrideDeadline(2 * 60 * 60 * 1000);
        // 设备重启后，是否重新设置这个任务
        builder.setPersisted(true);

        JobScheduler jobScheduler = (JobScheduler) MoneyApplication.getAppContext()
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.cancel(jobId);
            jobScheduler.schedule(builder.build());
        }
    }

    /**
     * Shows a job's notification only while the app is in the background.
     */
    private void runJob(int jobId) {
        if (AppStateUtils.isForeground()) return;
        NotificationConfig notificationConfig = LocalConfigStore.getNotificationConfig();
        if (notificationConfig == null) {
            // The stored config is filled only when the remote config is applied (its defaults
            // included), which a job's process may not have done yet.
            RemoteConfigManager.getInstance().applyConfig(false);
            notificationConfig = LocalConfigStore.getNotificationConfig();
        }
        if (jobId == 4098) {
            int cnt = AppSettings.getScratchNotifyCount();
            // Caps these notifications at the configured count: with a limit of 3, counts 0, 1 and
            // 2 each show one and raise the count, then it stops. The count is never reset here.
            if (cnt < notificationConfig.getScratchCount()) {
                NotificationHelper.show(4098);
                AppSettings.setScratchNotifyCount(cnt + 1);
            }
        } else if (jobId == 4099) {
            int cnt = AppSettings.getSlotCount();
            if (cnt < notificationConfig.getSlotCount()) {
                NotificationHelper.show(4099);
                AppSettings.setSlotCount(cnt + 1);
            }
        } else if (jobId == 4101) {
            // The reward job shows notification 4102 with no cap; this is a notification id,
            // unrelated to the daily job's id 4102.
            NotificationHelper.show(4102);
        }
    }

    /**
     * Removes a pending job with this id; does nothing if the scheduler service is unavailable.
     */
    public static void cancelJob(int jobId) {
        JobScheduler jobScheduler = (JobScheduler) MoneyApplication.getAppContext()
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.cancel(jobId);
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a job stopped early is not retried.
        return false;
    }

}
