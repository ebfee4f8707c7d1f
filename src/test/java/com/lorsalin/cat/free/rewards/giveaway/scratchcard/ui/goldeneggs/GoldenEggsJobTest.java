/*
 * Robolectric tests of the golden eggs screen: a board of nine eggs read from the RecyclerView's
 * BaseQuickAdapter, opened by touches at their place in the window, with each prize checked
 * against the stored coin, money, knife and lucky counts. setUp resets every store the screen
 * reads (three free opens, no saved board, a freeze start of 0, a money limit and a coin balance
 * of 2,000,000), so each test begins with a freshly dealt board. The board is dealt when the
 * screen opens, so openFromTitleBar must follow any store changes a test makes. The freeze checks
 * combine GoldenEggConfig's chance time and limit with TimeManager's clock, and read the pending
 * job's minimum latency as the alarm delay.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.goldeneggs;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.click;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.idle;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.tapOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.RemoteConfigManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.GoldenEggConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.KnifeConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserDataModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.LuckyGameStore;
import com.solo.lib.ClickListenerWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.GameServer;

/** Open the nine golden eggs, get each prize, and wait out the freeze. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoldenEggsJobTest {

    /**
     * One hour in milliseconds, used for the 4 and 8 hour freeze limits.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = MoneyTestSupport.startServer();
        MoneyTestSupport.login(server, "eggs-" + System.nanoTime());
        RemoteConfigManager.getInstance().applyConfig(false);
        // Cash can be paid while the balance is under the day's limit.
        LocalConfigStore.setMoneyLimit("{\"limits\":[5,6,7]}");
        AppSettings.setDollarRewardMultiple(1f);
        AppSettings.setCoinValueNotify(2_000_000, false);
        AppSettings.setMoneyValueNotify(0f, false);
        // Clears the daily task list, whose item at index 5 counts opened eggs in the tests.
        DailyCoinsConfig.getInstance().resetList();
        GoldenEggConfig eggs = GoldenEggConfig.getInstance();
        // Clearing the saved config and opened board makes the screen deal a new board on open.
        eggs.setFreeConfig(null);
        eggs.setOpenedEggs(null);
        eggs.setFreeCount(3);
        eggs.markFirstGuideDone();
        // The last freeze ended long ago.
        UserDataModel config = AppPrefs.getConfig();
        // A freeze start of 0 lies far in the past, so no freeze is running when the screen opens.
        config.setGoldenFreezeStartTime(0);
        AppPrefs.setConfig(config, false);
        // Knife and lucky counts start at 0, so the test's running sums match the stores exactly.
        KnifeConfig.getInstance().setFreeCountAny(0);
        LuckyGameStore.setLuckyCount(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void nineEggsOpenedByThreeFreeTapsAndTwoVideosPayTheirPrizesThenTheFreezeStarts() throws Exception {
        ActivityController<GoldenEggsActivity> screen = openFromTitleBar();
        GoldenEggsActivity activity = screen.get();
        // The copy holds the adapter's egg objects, so firstClosed still sees the opened flags the
        // screen sets on them.
        List<GoldenEgg> board = new ArrayList<>(board(activity));
        assertEquals(9, board.size());

        int coins = AppSettings.getCoinValue();
        float money = 0f;
        int knives = 0;
        int lucky = 0;
        int opened = 0;
        // Three rounds of three opens make nine; rounds after the first begin with no free opens
        // left.
        for (int round = 0; round < 3; round++) {
            if (round > 0) {
                // No free opens left: a tap only points at the video, which gives three more.
                tap(activity, firstClosed(board));
                assertEquals(opened, DailyCoinsConfig.getInstance().loadItems().get(5).getCompleteCount());
                // The video button restores the free count to 3, which is polled because it is set
                // asynchronously.
                click(activity.findViewById(R.id.content_main).findViewById(R.id.btn_free));
                waitFor(() -> GoldenEggConfig.getInstance().getFreeCount() == 3);
            }
            for (int i = 0; i < 3; i++) {
                int position = firstClosed(board);
                GoldenEgg egg = board.get(position);
                tap(activity, position);
                // Gives the open 2.1 seconds of looper time before its prize is checked.
                idle(2100);
                opened++;
                switch (egg.type) {
                    // Type 1 pays coins, 2 money, 3 knife plays and 4 lucky counts; type 0 is the
                    // empty egg and pays nothing.
                    case 1:
                        coins += Integer.parseInt(egg.value);
                        break;
                    case 2:
                        money += Float.parseFloat(egg.value);
                        break;
                    case 3:
                        knives += Integer.parseInt(egg.value);
                        break;
                    case 4:
                        lucky += Integer.parseInt(egg.value);
                        break;
                    default:
                        break;
                }
                // Effectively final copies, so the running totals can be read inside the lambda.
                int wantCoins = coins;
                float wantMoney = money;
                waitFor(() -> AppSettings.getCoinValue() == wantCoins
                        && Math.abs(AppSettings.getMoneyValue() - wantMoney) < 0.001f);
                assertEquals(knives, KnifeConfig.getInstance().getFreeCountAny());
                assertEquals(lucky, LuckyGameStore.getLuckyCount());
            }
        }
        // Each kind of prize was on the board and was paid where it belongs.
        assertTrue(money > 0 && knives >= 5 && lucky >= 5);
        assertEquals(9, DailyCoinsConfig.getInstance().loadItems().get(5).getCompleteCount());

        // The ninth open starts the freeze: the waiting overlay with its countdown and three halvings.
        idle(100);
        // One child in waiting_parent means the waiting overlay has been added.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.waiting_parent)).getChildCount());
        long now = TimeManager.getInstance().getCurrentTime();
        // The chance time was set within the last 5 seconds, so the freeze started at the ninth
        // open.
        assertTrue(now - GoldenEggConfig.getInstance().getChanceTime() < 5000);
        assertEquals(3, GoldenEggConfig.getInstance().getFreeCount());
        assertEquals(3, GoldenEggConfig.getInstance().getHalfTimeUsedCount());
        // The opened board is cleared, so the next board is dealt fresh.
        assertNull(GoldenEggConfig.getInstance().getOpenedEggs());

        // The overlay leaves the title bar free: its X closes the screen during the freeze.
        idle(500);
        // Touched at its window place, so the test fails if the overlay covers the close button.
        tapOnScreen(activity.findViewById(R.id.iv_close));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOpenedBoardIsKeptAcrossVisits() throws Exception {
        ActivityController<GoldenEggsActivity> first = openFromTitleBar();
        List<GoldenEgg> board = new ArrayList<>(board(first.get()));
        int position = firstClosed(board);
        tap(first.get(), position);
        // Gives the open time to finish and save before the screen is closed.
        idle(3000);
        click(first.get().findViewById(R.id.iv_close));
        // Destroying the activity makes the next open read the board from storage instead of from
        // memory.
        first.pause().stop().destroy();

        GoldenEggsActivity again = openFromTitleBar().get();
        List<GoldenEgg> resumed = board(again);
        assertEquals(9, resumed.size());
        for (int i = 0; i < 9; i++) {
            assertEquals(board.get(i).type, resumed.get(i).type);
            assertEquals(board.get(i).value, resumed.get(i).value);
            // Only the one egg that was tapped comes back opened; the type and value of every egg
            // are unchanged.
            assertEquals(i == position, resumed.get(i).opened);
        }
        // One free open was used: 3 became 2.
        assertEquals(2, GoldenEggConfig.getInstance().getFreeCount());
    }

    @Test
    public void aFreshBoardHoldsOneEmptyEggAndTwoOfEachPrizeFromTheCoinTier() throws Exception {
        // 2,000,000 coins is tier 1: coins 8000~12000, knife plays 3~6, lucky counts 3~6, money
        // $0.02~0.05 and $0.15~0.2 at a certain chance (no money yet, under the limit).
        GoldenEggsActivity activity = openFromTitleBar().get();
        int[] kinds = new int[5];
        for (GoldenEgg egg : board(activity)) {
            // Types run from 0 to 4 and index the count array directly.
            kinds[egg.type]++;
            assertFalse(egg.opened);
            switch (egg.type) {
                case 0:
                    assertEquals("", egg.value);
                    break;
                case 1:
                    int coin = Integer.parseInt(egg.value);
                    assertTrue(coin >= 3000 && coin < 12000 && coin % 100 == 0);
                    break;
                case 2:
                    float dollars = Float.parseFloat(egg.value);
                    assertTrue(dollars >= 0.02f && dollars < 0.2f);
                    break;
                default:
                    int count = Integer.parseInt(egg.value);
                    assertTrue(count >= 2 && count <= 5);
                    break;
            }
        }
        assertEquals(1, kinds[0]);
        assertEquals(2, kinds[1]);
        assertEquals(2, kinds[2]);
        assertEquals(2, kinds[3]);
        assertEquals(2, kinds[4]);

        // At the cash limit no money egg is dealt: the first becomes half a coin prize.
        AppSettings.setMoneyValueNotify(LocalConfigStore.getMoneyLimitConfig().getDailyLimit(), false);
        assertEquals(0f, GoldenEggConfig.getInstance().randomMoneyReward(0), 0f);
        assertEquals(0f, GoldenEggConfig.getInstance().randomMoneyReward(1), 0f);

        // Above the last tiers the tables' last rows are used: 1000~2000 coins, and no cash.
        AppSettings.setCoinValueNotify(13_000_000, false);
        // 13 dollars is under this limit of 100, so the missing cash comes from the last table
        // row, not from the limit.
        LocalConfigStore.setMoneyLimit("{\"limits\":[100]}");
        AppSettings.setMoneyValueNotify(13f, false);
        // Twenty draws, since each result is random.
        for (int draw = 0; draw < 20; draw++) {
            int coin = GoldenEggConfig.getInstance().randomSmallReward(0);
            assertTrue(coin >= 1000 && coin < 2000);
            assertEquals(0f, GoldenEggConfig.getInstance().randomMoneyReward(0), 0f);
        }
    }

    @Test
    public void theFreezeLastsFourOrEightHoursEachOfThreeVideosHalvesItAndThenANewBoardComes() throws Exception {
        GoldenEggConfig eggs = GoldenEggConfig.getInstance();
        // At 5 dollars and 1,000,000 coins the limit is 4 hours; 7,000,000 coins, or 7 dollars
        // with 1,000,000 coins, each give 8 hours.
        AppSettings.setMoneyValueNotify(5f, false);
        AppSettings.setCoinValueNotify(1_000_000, false);
        eggs.updateFreezeTimeLimit();
        assertEquals(4 * HOUR, eggs.getFreezeTimeLimit());
        AppSettings.setCoinValueNotify(7_000_000, false);
        eggs.updateFreezeTimeLimit();
        assertEquals(8 * HOUR, eggs.getFreezeTimeLimit());
        AppSettings.setCoinValueNotify(1_000_000, false);
        AppSettings.setMoneyValueNotify(7f, false);
        eggs.updateFreezeTimeLimit();
        assertEquals(8 * HOUR, eggs.getFreezeTimeLimit());

        // Entering with no free opens left starts a 4 hour freeze now.
        AppSettings.setMoneyValueNotify(0f, false);
        // With no free opens, entering the screen starts a freeze at once.
        eggs.setFreeCount(0);
        GoldenEggsActivity activity = openFromTitleBar().get();
        long start = eggs.getChanceTime();
        assertEquals(4 * HOUR, eggs.getFreezeTimeLimit());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.waiting_parent)).getChildCount());
        // The "eggs ready" alarm is set for the time left, not the time gone.
        assertTrue(alarmDelay() > 4 * HOUR - 5000);

        View halve = ((ViewGroup) activity.findViewById(R.id.waiting_parent)).findViewById(R.id.btn_free);
        // The user taps the button's word, which sits inside it.
        View word = halve.findViewById(R.id.tv_free_left);
        for (int video = 1; video <= 3; video++) {
            // Time left before this halving, for example 4 hours, then 2 hours, then 1 hour over
            // the three videos.
            long left = start + eggs.getFreezeTimeLimit() - TimeManager.getInstance().getCurrentTime();
            idle(500);
            tapOnScreen(word);
            int usesLeft = 3 - video;
            // Each video uses one of three halvings, so the remaining uses go 2, 1, 0.
            waitFor(() -> eggs.getHalfTimeUsedCount() == usesLeft);
            long leftNow = eggs.getChanceTime() + eggs.getFreezeTimeLimit() - TimeManager.getInstance().getCurrentTime();
            // The remaining wait is half of what was left before, within 2 seconds, and the alarm
            // is moved to match it.
            assertEquals(left / 2, leftNow, 2000);
            assertEquals(leftNow, alarmDelay(), 2000);
            // Re-read because a halving changes the chance time that the next round computes from.
            start = eggs.getChanceTime();
        }
        // After three halvings the button is hidden.
        assertEquals(View.INVISIBLE, halve.getVisibility());

        // When the wait is over, the countdown's next tick deals a new board.
        UserDataModel config = AppPrefs.getConfig();
        // Backdating the start by the limit plus a second puts the end of the freeze just in the
        // past.
        config.setGoldenFreezeStartTime(TimeManager.getInstance().getCurrentTime() - eggs.getFreezeTimeLimit() - 1000);
        AppPrefs.setConfig(config, false);
        // 1.1 seconds is long enough for one more countdown tick, which deals the new board.
        idle(1100);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.waiting_parent)).getChildCount());
        assertEquals(9, board(activity).size());
        for (GoldenEgg egg : board(activity)) {
            assertFalse(egg.opened);
        }
        assertEquals(3, eggs.getFreeCount());
    }

    private static ActivityController<GoldenEggsActivity> openFromTitleBar() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, GoldenEggsActivity.class);
        // Opened with FLAG_ACTIVITY_SINGLE_TOP added to the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Resetting the click throttle keeps taps from an earlier screen from blocking the first
        // tap here.
        ClickListenerWrapper.reset();
        ActivityController<GoldenEggsActivity> controller = Robolectric.buildActivity(GoldenEggsActivity.class, intent).setup();
        // As the start screen does: the ad SDK stand-in comes up and fills the ad caches.
        AdSdkInitializer.initSdk(controller.get());
        // Four seconds of looper time for the ad SDK startup and the board to be dealt.
        idle(4000);
        return controller;
    }

    @SuppressWarnings("unchecked")
    private static List<GoldenEgg> board(GoldenEggsActivity activity) {
        // The adapter's live data list, so callers see the current opened flags.
        return ((BaseQuickAdapter<GoldenEgg, ?>) ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter()).getData();
    }

    private static int firstClosed(List<GoldenEgg> board) {
        for (int i = 0; i < board.size(); i++) {
            if (!board.get(i).opened) {
                return i;
            }
        }
        // Fails the test if every egg is already open.
        throw new AssertionError("no closed egg");
    }

    /** A finger down and up on the egg where it shows in the window. */
    private static void tap(GoldenEggsActivity activity, int position) {
        RecyclerView recycler = ((RecyclerView) activity.findViewById(R.id.recycler));
        // Null if the egg's row is not laid out, which the assertNotNull below reports with its
        // position.
        RecyclerView.ViewHolder holder = recycler.findViewHolderForLayoutPosition(position);
        assertNotNull("egg " + position + " not laid out", holder);
        tapOnScreen(holder.itemView);
    }

    private static long alarmDelay() {
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            // The eggs job is found by its fixed id among all pending jobs.
            if (job.getId() == 4100) {
                // The job's minimum latency is the delay before the eggs become ready.
                return job.getMinLatencyMillis();
            }
        }
        throw new AssertionError("no eggs alarm");
    }

}
