/*
 * Exercises the app's notification paths under Robolectric: push messages handled by
 * AppFirebaseMessagingService, jobs run by building AppJobService and calling onStartJob with
 * reflected JobParameters, and KeepService's foreground notification. One GameServer serves the
 * whole class; it starts before the application exists and stops after the last test. Tests read
 * posted notifications from the shadow NotificationManager by id. They then inspect the Intent
 * saved in each contentIntent to see where a tap leads. setUp zeroes AppStateUtils'
 * started-activity count before each test, so the app starts out counted as in the background.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.service;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.messge.AppFirebaseMessagingService;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonRewardActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.LoadingActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.tiger.TigerFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.lifecycle.AppStateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.notify.NotificationHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;

import server.GameServer;

/** Push messages, the scheduled jobs and the keep service, and their notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {

    /**
     * The Robolectric application, refreshed in setUp for each test.
     */
    private Application app;
    /**
     * Shadow of the system NotificationManager; getNotification(id) returns what the code under
     * test posted under that id.
     */
    private ShadowNotificationManager notifications;
    /**
     * The system JobScheduler, queried with getPendingJob to see what jobs are scheduled and with
     * what latency.
     */
    private JobScheduler jobs;

    private static GameServer server;

    /** Before Robolectric creates the application, whose start asks the server the time. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = MoneyTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
        jobs = app.getSystemService(JobScheduler.class);
        // The count of started activities is a static of the process: no screen of this app is up.
        Field started = AppStateUtils.class.getDeclaredField("sStartedCount");
        started.setAccessible(true);
        started.setInt(null, 0);
    }

    @Test
    public void aPushMessageShowsItsTitleAndTextAndItsTapCarriesTheMessage() {
        // create() runs the service's onCreate, so the instance is ready for onMessageReceived.
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();

        // The data map's "content" value holds the JSON; its type 1011 becomes the id the
        // notification is posted under.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("content",
                "{\"type\":1011,\"title\":\"Free coins\",\"content\":\"Open the offer wall\"}")));

        Notification shown = notifications.getNotification(1011);
        assertNotNull(shown);
        assertEquals("Free coins", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Open the offer wall", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is what a tap sends: LoadingActivity with the type as a string extra
        // and the whole JSON as "content".
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LoadingActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("1011", tap.getStringExtra("type"));
        assertTrue(tap.getStringExtra("content").contains("\"type\":1011"));
    }

    @Test
    public void theDailyJobScheduledAtTheStartShowsTheCashReminderAndComesBackTheNextDay() throws Exception {
        // The app's start schedules the 20:00 job (its thread also asks the server the time).
        waitFor(() -> jobs.getPendingJob(4102) != null);
        long latency = jobs.getPendingJob(4102).getMinLatencyMillis();
        // A minute of tolerance covers the time between the app computing its delay and this test
        // computing its own.
        assertEquals(untilNext20h(), latency, 60_000);

        AppSettings.setServerShield(1);
        runJob(4102);

        // Job 4102 posts under id 4104, not under its own id, and the tap carries that id as
        // NOTIFY_KEY.
        Notification reminder = notifications.getNotification(4104);
        assertNotNull(reminder);
        assertEquals(4104, shadowOf(reminder.contentIntent).getSavedIntent().getIntExtra("NOTIFY_KEY", 0));
        // After running, the job is pending again with its delay recomputed to the next 20:00.
        assertEquals(untilNext20h(), jobs.getPendingJob(4102).getMinLatencyMillis(), 60_000);
    }

    @Test
    public void aTapOnTheSlotReminderOpensTheSlotsFromTheMainScreen() throws Exception {
        // Sets the app up as a first install, so the launch below goes through the login page.
        StartTestSupport.freshInstall();
        // A slot count of 0 lets job 4099 post its reminder under id 4099.
        AppSettings.setSlotCount(0);
        runJob(4099);
        Notification reminder = notifications.getNotification(4099);
        assertNotNull(reminder);

        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        // Building LoadingActivity from the tap intent replays a cold start from the notification.
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class, tap).setup();
        try {
            LoadingActivity activity = controller.get();
            StartTestSupport.waitForLoginPage(activity);
            activity.findViewById(R.id.btn_guest).performClick();
            StartTestSupport.waitForMainScreen(activity);
            // After the guest login, the main screen forwards the tap's request by starting
            // CommonRewardActivity.
            waitFor(() -> {
                Intent next = shadowOf(activity).peekNextStartedActivity();
                return next != null && CommonRewardActivity.class.getName().equals(next.getComponent().getClassName());
            });
            // getNextStartedActivity consumes the intent, so the later peeks only see starts made
            // after this point.
            assertEquals(TigerFragment.class, shadowOf(activity).getNextStartedActivity().getSerializableExtra("FRAGMENT_OPEN"));

            // The same tap while the app runs reaches it as a new intent.
            controller.newIntent(tap);
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(TigerFragment.class, shadowOf(activity).getNextStartedActivity().getSerializableExtra("FRAGMENT_OPEN"));
            // Two simulated seconds on the main looper, then no further start: the new intent
            // opens the slots once.
            idle();
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // The controller is torn down in finally, so a failed assertion still pauses, stops
            // and destroys the activity.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aReminderJobShowsOnlyInTheBackgroundAndOnlyUpToTheConfiguredCount() throws Exception {
        // No config stored yet: the job applies the remote config's defaults (3 scratch reminders).
        LocalConfigStore.setNotification("");
        AppSettings.setScratchNotifyCount(0);
        // Four runs: the first three each post and count one reminder, and the fourth finds the
        // limit of 3 reached.
        for (int i = 0; i < 4; i++) {
            runJob(4098);
            if (i < 3) {
                assertNotNull(notifications.getNotification(4098));
                // The tap of the scratch reminder carries EXTRA_FORM_TYPE 0.
                assertEquals(0, shadowOf(notifications.getNotification(4098).contentIntent).getSavedIntent()
                        .getIntExtra("EXTRA_FORM_TYPE", -1));
                // Cancelling after each check means the null check after the loop passes only if
                // the fourth run posted nothing.
                app.getSystemService(NotificationManager.class).cancel(4098);
            }
        }
        assertNull(notifications.getNotification(4098));
        // The count stopped at 3, so the over-limit run did not count itself.
        assertEquals(3, AppSettings.getScratchNotifyCount());

        // With a screen of the app up, the reminder is not shown and not counted.
        AppSettings.setSlotCount(0);
        // Creating and starting a plain Activity raises the started count, so AppStateUtils
        // reports the foreground.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create().start();
        assertTrue(AppStateUtils.isForeground());
        runJob(4099);
        assertNull(notifications.getNotification(4099));
        // The slot count stays at 0: a suppressed reminder is not counted.
        assertEquals(0, AppSettings.getSlotCount());
        // Stopping the activity brings the count back down for the next test.
        screen.stop();
    }

    @Test
    public void theHourlyJobRestartsTheKeepServiceWhichKeepsItsNotification() throws Exception {
        // Job 0x1001, which is 4097 in decimal.
        runJob(0x1001);

        // The job's visible effect is a start request for KeepService recorded on the shadow
        // application.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(KeepService.class.getName(), started.getComponent().getClassName());
        JobInfo next = jobs.getPendingJob(0x1001);
        // The job reschedules itself for one hour later (3,600,000 ms) as a persisted job, so the
        // schedule survives a reboot.
        assertEquals(60 * 60 * 1000, next.getMinLatencyMillis());
        assertTrue(next.isPersisted());

        // Creating the service from the recorded intent runs its onCreate, which puts it in the
        // foreground.
        KeepService keep = Robolectric.buildService(KeepService.class, started).create().get();
        Notification kept = shadowOf(keep).getLastForegroundNotification();
        assertNotNull(kept);
        assertEquals(NotificationHelper.KEEP_ID, shadowOf(keep).getLastForegroundNotificationId());
        // FLAG_ONGOING_EVENT marks the keep notification as one the user cannot swipe away.
        assertTrue((kept.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(LoadingActivity.class.getName(),
                shadowOf(kept.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushMessagesOfTheCashCrazyTypeShowItsReminderAndBrokenOnesNothing() {
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();

        // Malformed JSON and a map without "content" are both dropped without posting anything.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("content", "{not json")));
        service.onMessageReceived(new RemoteMessage(Collections.emptyMap()));
        assertEquals(0, notifications.size());

        // Type 1013 ignores the message's title and text; it posts the reminder under id 4104 with
        // no "content" extra on its tap.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("content",
                "{\"type\":1013,\"title\":\"ignored\",\"content\":\"ignored\"}")));
        assertEquals(1, notifications.size());
        Notification crazy = notifications.getNotification(4104);
        assertEquals(4104, shadowOf(crazy.contentIntent).getSavedIntent().getIntExtra("NOTIFY_KEY", 0));
        assertFalse(shadowOf(crazy.contentIntent).getSavedIntent().hasExtra("content"));
    }

    private static void idle() {
        // Runs two seconds of simulated main-looper time, so delayed posts due in that window are
        // executed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Milliseconds from now to the next 20:00 on this machine's clock. */
    private static long untilNext20h() {
        // Starts from today's 20:00:00.000 in the default time zone.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 20);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        long delay = at.getTimeInMillis() - System.currentTimeMillis();
        // If today's 20:00 has passed, a day is added. At 21:30, for example, the delay is
        // -5,400,000 ms and becomes 81,000,000 ms (22.5 h). At exactly 20:00 the delay stays 0.
        return delay < 0 ? delay + 24 * 60 * 60 * 1000L : delay;
    }

    /** What the system does when a job is due: the app's job service runs it. */
    private static void runJob(int jobId) throws Exception {
        // A fresh service for each run, created through Robolectric so its onCreate has run.
        AppJobService service = Robolectric.buildService(AppJobService.class).create().get();
        // false from onStartJob means the job finished its work inside the call and needs no
        // jobFinished later.
        assertFalse(service.onStartJob(jobParameters(jobId)));
        // A short idle lets any work the job posted to the main thread run before the test checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** JobParameters has no public constructor: its first int parameter is the job id. */
    private static JobParameters jobParameters(int jobId) throws Exception {
        // Takes the constructor with the most parameters, starting from the first declared one.
        Constructor<?> constructor = JobParameters.class.getDeclaredConstructors()[0];
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (c.getParameterCount() > constructor.getParameterCount()) {
                constructor = c;
            }
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean idSet = false;
        // Only the first int gets the job id and every later int gets 0; booleans get false and
        // longs 0. Parameters of any other type stay null from the array's defaults.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = idSet ? 0 : jobId;
                idSet = true;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == long.class) {
                args[i] = 0L;
            }
        }
        // The constructors are not public, so access must be opened before newInstance.
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(args);
    }
}
