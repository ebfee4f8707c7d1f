/*
 * Robolectric tests that drive the daily coins tab of the main screen from start to finish, along
 * with the task list's config object on its own. Each screen test starts the loading activity
 * against the shared local game server, logs in as a guest, takes the first gift and moves the
 * pager to the daily tab. It then taps header views and task rows and checks coin totals, task
 * progress and the stored check-in streak. Days pass by rewriting the saved DailyRewardState list
 * with each start time moved back by whole days; the clock itself is never changed. Waits mix real
 * sleeps, needed by the wall-clock click debounce, with idling the paused looper.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.daily;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.idle;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyRewardState;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.FreeVideoConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.GoldenEggConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TigerConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TurntableConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserDataModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.claim.DailyRewardDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.claim.DailyRewardMissedDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.goldeneggs.GoldenEggsActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.LuckyGameStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.FirstGiftDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.LoadingActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.VerifyErrorDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.news.LuckyNewsActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.GameServer;

/** The daily task list, the free video coins and the seven-day check-in. */
@RunWith(RobolectricTestRunner.class)
public class DailyCoinsJobTest {

    /**
     * One day in milliseconds, 86,400,000. It is used to date streak entries and to move them
     * back. The L on the last factor makes the final product a long, so expressions like d * DAY
     * are computed as longs.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Static so that one server serves every test in the class; it is started once before all
     * tests and stopped after the last.
     */
    private static GameServer server;
    /**
     * Set only by openDailyTab; the two tests that call DailyCoinsConfig directly leave it null.
     */
    private ActivityController<LoadingActivity> controller;

    /** Before Robolectric creates the application, whose start already asks the server the time. */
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
        // Fresh-install state comes first, so the streak and free video values written next are
        // the ones each test starts from.
        StartTestSupport.freshInstall();
        // An empty streak makes the first check-in day one, which the first test expects to pay
        // 1250.
        AppSettings.saveDailyRewardData(new ArrayList<>());
        // One free video and a zero server time let the header's video be used at once; the first
        // test then sees the count fall from 1 to 0.
        FreeVideoConfig.getInstance().setFreeCount(1);
        FreeVideoConfig.getInstance().setFreeChanceServerTime(0);
    }

    @After
    public void tearDown() {
        // Tests that never opened the tab have no activity to tear down.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aGameAdvancesItsTaskTheVideoAndCheckInPayAndAFinishedTaskIsClaimed() throws Exception {
        // The list's position 0 is the header, so task n sits at adapter position n + 1, which row
        // handles.
        DailyCoinsFragment daily = openDailyTab();
        LoadingActivity activity = controller.get();
        RecyclerView list = daily.mBinding.recycler;

        // An unfinished task opens its game: the eggs task opens the golden eggs, where an egg is opened.
        GoldenEggConfig.getInstance().setOpenedEggs(null);
        // Three free eggs and a zero freeze start are saved before the row is tapped, so the egg
        // screen lets an egg be opened.
        GoldenEggConfig.getInstance().setFreeCount(3);
        UserDataModel config = AppPrefs.getConfig();
        config.setGoldenFreezeStartTime(0);
        AppPrefs.setConfig(config, false);
        // Task 5 is the eggs task; while it is unfinished, tapping its row starts the game rather
        // than claiming.
        row(list, 5).performClick();
        // The started intent is read from the application's shadow and then built by hand, because
        // Robolectric does not launch started activities itself.
        Intent eggs = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoldenEggsActivity.class.getName(), eggs.getComponent().getClassName());
        ActivityController<GoldenEggsActivity> eggScreen = Robolectric.buildActivity(GoldenEggsActivity.class, eggs).setup();
        idle(500);
        RecyclerView board = eggScreen.get().findViewById(R.id.recycler);
        board.findViewHolderForLayoutPosition(0).itemView.performClick();
        // The egg's opening runs on the looper, so three seconds of idling let it finish and
        // record progress.
        idle(3000);
        eggScreen.pause().stop().destroy();
        // Bringing the tab back to the front makes it reread the saved progress before the row is
        // checked.
        controller.pause().resume();
        idle(100);
        assertEquals(1, task(5).getCompleteCount());
        // The row shows progress over the task's maximum; task 5's maximum is 9, so one egg reads
        // (1/9).
        assertEquals("(1/9)", ((TextView) row(list, 5).findViewById(R.id.tv_count)).getText().toString());

        // The header's free video pays its coins and counts for the video task, then waits 15 minutes.
        int coins = AppSettings.getCoinValue();
        // Read before the tap, because the balance is checked against coins plus this amount.
        int videoCoins = FreeVideoConfig.getInstance().getFreeCostByCoin();
        clickAfterDebounce(header(daily, R.id.cl_watch));
        // The payment arrives asynchronously, so the test polls instead of asserting at once.
        waitFor(() -> AppSettings.getCoinValue() == coins + videoCoins);
        assertEquals(1, task(6).getCompleteCount());
        assertEquals(0, FreeVideoConfig.getInstance().getFreeCount());
        TextView watch = header(daily, R.id.tv_watch);
        // The countdown starts at 15 minutes and may already have ticked, so both 15:00 and 14:59
        // match.
        assertTrue(watch.getText().toString().trim().matches("1[45]:\\d\\d"));

        // The check-in pays day one on closing and finishes the check-in task.
        clickAfterDebounce(header(daily, R.id.cl_daily));
        DailyRewardDialog checkIn = dialog(activity, DailyRewardDialog.class);
        int beforeCheckIn = AppSettings.getCoinValue();
        // The action button on the pager's first child claims the day.
        clickAfterDebounce(checkIn.mBinding.content.getChildAt(0).findViewById(R.id.action));
        idle(1000);
        checkIn.dismissAllowingStateLoss();
        // Day one of an empty streak pays 1250, credited once the dialog closes.
        waitFor(() -> AppSettings.getCoinValue() == beforeCheckIn + 1250);
        List<DailyRewardState> days = AppSettings.getDailyRewardData();
        assertEquals(1, days.size());
        assertEquals(1250, days.get(0).rewardValue);

        // The finished check-in task is claimed from its row once.
        assertEquals(1, task(7).getCompleteCount());
        int beforeClaim = AppSettings.getCoinValue();
        int taskCoins = task(7).getCoin();
        clickAfterDebounce(row(list, 7));
        waitFor(() -> AppSettings.getCoinValue() == beforeClaim + taskCoins);
        // A receive type of 2 marks the task as claimed, which also clears hasClaimable.
        assertEquals(2, task(7).getReceiveType());
        assertFalse(DailyCoinsConfig.getInstance().hasClaimable());
        // A second tap on the claimed row must leave the balance as it was.
        clickAfterDebounce(row(list, 7));
        idle(1000);
        assertEquals(beforeClaim + taskCoins, AppSettings.getCoinValue());
    }

    @Test
    public void theListResetsOnANewDayAndKeepsTheDaysProgressOnLaterStarts() {
        DailyCoinsConfig config = DailyCoinsConfig.getInstance();
        // Dating the stored use time a day back makes the next checkDailyReset see a new day and
        // clear the progress made just before it.
        config.putLong("key_use_time", TimeManager.getInstance().getCurrentTime() - DAY);
        config.advanceProgress(0);
        config.checkDailyReset();
        assertEquals(0, config.loadItems().get(0).getCompleteCount());
        config.advanceProgress(0);
        // A second start on the same day keeps what was played.
        config.checkDailyReset();
        assertEquals(1, config.loadItems().get(0).getCompleteCount());
        // Progress stops at each task's maximum.
        for (int i = 0; i < 3; i++) {
            config.advanceProgress(7);
        }
        assertEquals(1, config.loadItems().get(7).getCompleteCount());
        assertTrue(config.hasClaimable());
        config.markClaimed(7);
        assertFalse(config.hasClaimable());
    }

    @Test
    public void taskCoinsAndTheSurveyLimitFollowTheCoinTier() {
        DailyCoinsConfig config = DailyCoinsConfig.getInstance();
        // Each row is a coin balance followed by the expected coins of tasks 0, 4, 5, 6 and 7 and
        // the survey limit. For example, at 9,700,000 coins task 0 pays 100 and the limit is 500.
        int[][] tiers = {
                {1_000_000, 5000, 3000, 8000, 5000, 500, 10000},
                {9_200_000, 1000, 500, 1500, 500, 200, 3000},
                {9_700_000, 100, 60, 50, 100, 50, 500},
                {13_000_000, 1000, 1000, 1500, 500, 200, 6000},
        };
        for (int[] tier : tiers) {
            AppSettings.setCoinValueNotify(tier[0], false);
            // The list is rebuilt after each balance change, because the task coins are read when
            // the list is built.
            config.resetList();
            List<DailyCoinModel> tasks = config.loadItems();
            assertEquals(tier[1], tasks.get(0).getCoin());
            assertEquals(tier[2], tasks.get(4).getCoin());
            assertEquals(tier[3], tasks.get(5).getCoin());
            assertEquals(tier[4], tasks.get(6).getCoin());
            assertEquals(tier[5], tasks.get(7).getCoin());
            assertEquals(tier[6], config.getDailyLimit());
        }
        // Maximum counts by id. A list index equals the task id, which task relies on.
        int[] max = {30, 20, 20, 15, 20, 9, 3, 1};
        for (int i = 0; i < 8; i++) {
            assertEquals(i, config.loadItems().get(i).getId());
            assertEquals(max[i], config.loadItems().get(i).getMaxCount());
        }
    }

    @Test
    public void theSeventhDayPaysBonusPlaysAYesterdaysDoubleDoesNotBlockTodaysAndTheButtonWakesNextDay() throws Exception {
        DailyCoinsFragment daily = openDailyTab();
        LoadingActivity activity = controller.get();
        long today = DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime();

        // Days one to five, the fifth doubled yesterday: today is day six, paid and doubled by video.
        ArrayList<DailyRewardState> streak = new ArrayList<>();
        // Builds the days from five days ago to yesterday, oldest first, at 100 coins each. Only
        // yesterday's entry, d == 1, is marked doubled.
        for (int d = 5; d >= 1; d--) {
            streak.add(new DailyRewardState(today - d * DAY, 100, d == 1));
        }
        AppSettings.saveDailyRewardData(streak);
        int coins = AppSettings.getCoinValue();
        clickAfterDebounce(header(daily, R.id.cl_daily));
        DailyRewardDialog sixth = dialog(activity, DailyRewardDialog.class);
        clickAfterDebounce(sixth.mBinding.content.getChildAt(0).findViewById(R.id.action));
        idle(1000);
        clickAfterDebounce(doublePage(sixth.mBinding.content).findViewById(R.id.action));
        // Day six pays 5000 and its double another 5000, so the balance must grow by 10,000.
        waitFor(() -> AppSettings.getCoinValue() == coins + 2 * 5000);
        // Index 5 is the sixth entry, today's claim.
        assertTrue(AppSettings.getDailyRewardData().get(5).doubleReward);

        // Tomorrow is day seven: no coins, three spins, three slot plays and ten lucky games.
        streak = AppSettings.getDailyRewardData();
        // Moving every stored day back by one makes today's claim yesterday's, so the next claim
        // is day seven.
        for (DailyRewardState day : streak) {
            day.dailyStartTime -= DAY;
        }
        AppSettings.saveDailyRewardData(streak);
        int spins = TurntableConfig.getInstance().getFreeCountAny();
        int slots = TigerConfig.getInstance().getCompletelyFreeCount();
        int lucky = LuckyGameStore.getLuckyCount();
        int before = AppSettings.getCoinValue();
        clickAfterDebounce(header(daily, R.id.cl_daily));
        DailyRewardDialog seventh = dialog(activity, DailyRewardDialog.class);
        clickAfterDebounce(seventh.mBinding.content.getChildAt(0).findViewById(R.id.action));
        idle(1000);
        seventh.dismissAllowingStateLoss();
        idle(1000);
        assertEquals(7, AppSettings.getDailyRewardData().size());
        assertEquals(spins + 3, TurntableConfig.getInstance().getFreeCountAny());
        assertEquals(slots + 3, TigerConfig.getInstance().getCompletelyFreeCount());
        assertEquals(lucky + 10, LuckyGameStore.getLuckyCount());
        // Day seven grants plays but no coins, so the balance is unchanged.
        assertEquals(before, AppSettings.getCoinValue());

        // With the week done the check-in rests until the next day, when it works again.
        assertFalse(this.<View>header(daily, R.id.cl_daily).isEnabled());
        streak = AppSettings.getDailyRewardData();
        // Moving the finished week back once more puts its last day in the past; the resume below
        // lets the tab reread it.
        for (DailyRewardState day : streak) {
            day.dailyStartTime -= DAY;
        }
        AppSettings.saveDailyRewardData(streak);
        controller.pause().resume();
        idle(500);
        assertTrue(this.<View>header(daily, R.id.cl_daily).isEnabled());
    }

    @Test
    public void aMissedDayOffersTheVideoThatKeepsTheStreakAndPaysTodayOrGivingUpTwiceClearsIt() throws Exception {
        DailyCoinsFragment daily = openDailyTab();
        LoadingActivity activity = controller.get();
        long today = DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime();

        // Two days claimed, the last two days ago: the video keeps the streak and pays day three.
        ArrayList<DailyRewardState> streak = new ArrayList<>();
        // The last claim is two days ago, so yesterday was missed and the missed-day dialog
        // appears instead of the normal one.
        streak.add(new DailyRewardState(today - 3 * DAY, 1250, false));
        streak.add(new DailyRewardState(today - 2 * DAY, 1500, false));
        AppSettings.saveDailyRewardData(streak);
        // The tab reads the streak when it comes back to the front.
        controller.pause().resume();
        int coins = AppSettings.getCoinValue();
        clickAfterDebounce(header(daily, R.id.cl_daily));
        DailyRewardMissedDialog missed = dialog(activity, DailyRewardMissedDialog.class);
        // The missed dialog's first-page action plays the video that keeps the streak; the normal
        // check-in dialog follows.
        clickAfterDebounce(missed.mBinding.content.getChildAt(0).findViewById(R.id.action));
        DailyRewardDialog kept = dialog(activity, DailyRewardDialog.class);
        // Day three pays 2000, and the saved streak grows to three entries, the newest dated at
        // today's start.
        waitFor(() -> AppSettings.getCoinValue() == coins + 2000);
        assertEquals(3, AppSettings.getDailyRewardData().size());
        assertEquals(today, AppSettings.getDailyRewardData().get(2).dailyStartTime);
        assertEquals(1, task(7).getCompleteCount());
        // Its double adds the same once more.
        clickAfterDebounce(doublePage(kept.mBinding.content).findViewById(R.id.action));
        // The double adds another 2000, giving coins plus 4000 in all.
        waitFor(() -> AppSettings.getCoinValue() == coins + 4000);

        // Giving up on both pages clears the streak.
        streak = AppSettings.getDailyRewardData();
        // A two-day move leaves the latest claim two days ago, so a day is missed again.
        for (DailyRewardState day : streak) {
            day.dailyStartTime -= 2 * DAY;
        }
        AppSettings.saveDailyRewardData(streak);
        controller.pause().resume();
        clickAfterDebounce(header(daily, R.id.cl_daily));
        DailyRewardMissedDialog again = dialog(activity, DailyRewardMissedDialog.class);
        ViewPager pages = again.mBinding.content;
        // Cancel on the first page moves to the second; cancelling there too empties the saved
        // streak.
        clickAfterDebounce(pages.getChildAt(0).findViewById(R.id.tv_cancel));
        idle(1000);
        clickAfterDebounce(pages.getChildAt(1).findViewById(R.id.tv_cancel));
        idle(500);
        assertTrue(AppSettings.getDailyRewardData().isEmpty());
    }

    @Test
    public void theSurveyPaysItsLimitOnceADayAndTheNewsPaysWhatWasReadThere() throws Exception {
        DailyCoinsFragment daily = openDailyTab();
        LoadingActivity activity = controller.get();

        // The survey stand-in has one survey ready; it is paid when its panel closes.
        int coins = AppSettings.getCoinValue();
        // The survey's payment equals the day's limit from the coin tier.
        int survey = DailyCoinsConfig.getInstance().getDailyLimit();
        assertTrue(this.<View>header(daily, R.id.tv_pollfish).isEnabled());
        clickAfterDebounce(header(daily, R.id.cl_pollfish));
        waitFor(() -> AppSettings.getCoinValue() == coins + survey);
        assertFalse(this.<View>header(daily, R.id.tv_pollfish).isEnabled());
        // After a resume the survey stays disabled, so it pays only once a day.
        controller.pause().resume();
        idle(1000);
        assertFalse(this.<View>header(daily, R.id.tv_pollfish).isEnabled());

        // The news screen hands back the coins read there.
        clickAfterDebounce(header(daily, R.id.cl_news));
        // The news screen is opened for a result, so the intent is taken from the activity's
        // shadow.
        Intent news = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LuckyNewsActivity.class.getName(), news.getComponent().getClassName());
        // The coins read there come back as the totalCoins extra of an OK result, here 700, and
        // are added to the balance.
        shadowOf(activity).receiveResult(news, Activity.RESULT_OK, new Intent().putExtra("totalCoins", 700));
        waitFor(() -> AppSettings.getCoinValue() == coins + survey + 700);
    }

    /** The main screen after a guest login, on the daily coins tab, the first gift taken. */
    private DailyCoinsFragment openDailyTab() throws Exception {
        controller = StartTestSupport.launch();
        LoadingActivity activity = controller.get();
        // Either the login page or the verify error dialog ends this wait.
        StartTestSupport.waitFor(() -> StartTestSupport.loginPageShown(activity)
                || shownDialog(activity, VerifyErrorDialog.class) != null);
        if (!StartTestSupport.loginPageShown(activity)) {
            // The first start of the run can miss the server's first answer: its retry asks again.
            shownDialog(activity, VerifyErrorDialog.class).getView().findViewById(R.id.action).performClick();
            StartTestSupport.waitForLoginPage(activity);
        }
        // Guest login leads to the main screen.
        activity.findViewById(R.id.btn_guest).performClick();
        StartTestSupport.waitForMainScreen(activity);
        // A new player is offered the first gift; it is taken before the tab is used.
        long end = System.currentTimeMillis() + 5000;
        while (shownDialog(activity, FirstGiftDialog.class) == null && System.currentTimeMillis() < end) {
            idle(100);
            Thread.sleep(20);
        }
        FirstGiftDialog gift = shownDialog(activity, FirstGiftDialog.class);
        if (gift != null) {
            int before = AppSettings.getCoinValue();
            gift.getView().findViewById(R.id.btn_ok).performClick();
            waitFor(() -> AppSettings.getCoinValue() > before);
        }
        // Rebuilt after the gift is paid, so the task coins match the balance the tests start
        // from.
        DailyCoinsConfig.getInstance().resetList();
        ViewPager pages = activity.findViewById(R.id.main_vp);
        // The pager's item 1 is the daily coins tab.
        pages.setCurrentItem(1);
        idle(500);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DailyCoinsFragment) {
                // A resume after the tab is found makes it load its state before the test uses it.
                controller.pause().resume();
                idle(500);
                return (DailyCoinsFragment) fragment;
            }
        }
        // Reached only if no DailyCoinsFragment is attached.
        throw new AssertionError("no daily coins tab");
    }

    /** A view of the list's header, scrolled back into sight. */
    private <V extends View> V header(DailyCoinsFragment daily, int id) {
        RecyclerView list = daily.mBinding.recycler;
        // A holder exists only for a laid-out position, so the list is scrolled to the top first;
        // otherwise the lookup returns null.
        list.scrollToPosition(0);
        idle(20); // one paused frame (15 ms) lays the list out
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /** The check-in's second page, the one with the double button (the pager adds its current page first). */
    private static View doublePage(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Found by its btn_ok rather than by index, because the pager's child order does not
            // match page order.
            if (pages.getChildAt(i).findViewById(R.id.btn_ok) != null) {
                return pages.getChildAt(i);
            }
        }
        throw new AssertionError("no double page");
    }

    private static DailyCoinModel task(int id) {
        // Reads the saved list fresh on each call, so values reflect the latest progress and
        // claims.
        return DailyCoinsConfig.getInstance().loadItems().get(id);
    }

    /** The row of a task: the header comes first. */
    private static View row(RecyclerView list, int task) {
        // Scrolls first so the row's holder is laid out; the assert turns a missing row into a
        // clear failure.
        list.scrollToPosition(task + 1);
        idle(20);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(task + 1);
        assertNotNull("task " + task + " not laid out", holder);
        return holder.itemView;
    }

    /** A tap after the fragment's and the wrappers' click debounce (wall clock) has passed. */
    private static void clickAfterDebounce(View view) throws InterruptedException {
        // The debounce reads the wall clock, which idling does not move, so a real 450 ms sleep is
        // needed before the tap.
        Thread.sleep(450);
        idle(500);
        view.performClick();
        idle(10);
    }

    private static <D extends Fragment> D dialog(LoadingActivity activity, Class<D> type) throws InterruptedException {
        // A dialog counts only once it is resumed; its views are ready only then.
        waitFor(() -> {
            D shown = shownDialog(activity, type);
            return shown != null && shown.isResumed();
        });
        // Idling lets the dialog's pager lay out its pages, and a fresh lookup then returns the
        // dialog.
        idle(500);
        return shownDialog(activity, type);
    }
}
