/*
 * Exercises the scratch-card flow under Robolectric with native graphics and a paused
 * choreographer, against one server shared by the class. Each test resets stored state and the
 * ScratchCardManager singleton, then reaches ScratchActivity either from the login screen and the
 * home list or by building it directly. scratchAll sends MotionEvents at the scratch layer's
 * window coordinates stroke by stroke. Results are read from CoinMoneyBoomDialog fragments and the
 * AppSettings balances. everyCardPaysFiveHundredCoins fixes the odds, so every expected total is
 * known in advance.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.tapOnScreen;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.RemoteConfigManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.dialog.CoinMoneyBoomDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.ScratchCardManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchTimeoutEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.AwardItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.LoadingActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome.HomeItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome.MainItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.adapter.ScratchCardAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.HeartAnimImageView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.ScratchCardPageView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.ScratchCardView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import server.GameServer;

/**
 * Open a card from the home list, scratch it by touches at its place in a phone's
 * window and get its prize; then the next card. A locked card takes no scratch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScratchJobTest {

    /**
     * Static so it lives across all tests of the class, unlike the controllers below.
     */
    private static GameServer server;
    /**
     * Kept so tearDown can pause, stop and destroy the activity; each stays null in tests that
     * never build it.
     */
    private ActivityController<LoadingActivity> start;
    private ActivityController<ScratchActivity> scratch;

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
        // Frames only when the clock is moved: the cards' endless pulse animations would otherwise
        // drive the clock on their own.
        ShadowChoreographer.setPaused(true);
        StartTestSupport.freshInstall();
        // The manager's static instance is cleared by reflection, so no board from an earlier test
        // is reused.
        Field board = ScratchCardManager.class.getDeclaredField("instance");
        board.setAccessible(true);
        board.set(null, null);
    }

    @After
    public void tearDown() {
        // The direct-build tests never launch LoadingActivity, and the grid test builds neither
        // activity.
        if (start != null) {
            start.pause().stop().destroy();
        }
        if (scratch != null) {
            scratch.pause().stop().destroy();
        }
    }

    /**
     * One full round: the tapped home card opens with the same target image and award, pays 500
     * through the next button, and the following card pays 1,000 through the ad button.
     */
    @Test
    public void aHomeCardScratchedPastHalfPaysItsPrizeAndTheNextCardDoublesByTheAd() throws Exception {
        start = StartTestSupport.launch();
        LoadingActivity main = start.get();
        StartTestSupport.waitForLoginPage(main);
        main.findViewById(R.id.btn_guest).performClick();
        StartTestSupport.waitForMainScreen(main);
        // Odds and balance are set once the main screen is up; the balance checks below start from
        // this 8,000,000.
        everyCardPaysFiveHundredCoins();

        // The first card of the home list.
        RecyclerView list = main.findViewById(R.id.main_rv);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Item 0 of the home adapter holds the card the tapped row shows, compared with the opened
        // card below.
        MainItem card = ((HomeItem) ((BaseQuickAdapter) list.getAdapter()).getItem(0)).getCard();
        tapOnScreen(list.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScratchActivity.class.getName(), intent.getComponent().getClassName());
        // Only the intent was recorded, so ScratchActivity is built from it by hand and gets the
        // chosen card's extras.
        scratch = Robolectric.buildActivity(ScratchActivity.class, intent).setup();
        ScratchActivity activity = scratch.get();
        ScratchCardPageView page = activity.findViewById(R.id.scratch_page_view);

        ScratchCardView first = page.getTopView();
        assertTrue(first.getScratchCard().getTargetImg().endsWith("/" + card.getTargetResId()));
        assertEquals(card.getAward().getAwradValue(), first.getScratchCard().getArwad().getAwradValue(), 0f);
        scratchAll(activity, first);
        CoinMoneyBoomDialog dialog = waitForDialog(activity);
        dialog.mBinding.dialogCoinMoneyBoomNext.performClick();
        // The next button collects the plain prize: 8,000,000 + 500 = 8,000,500.
        waitFor(() -> AppSettings.getCoinValue() == 8000500);

        // The next card comes up; its prize is doubled by the rewarded ad.
        waitFor(() -> page.getTopView() != first && ready(page.getTopView()));
        ScratchCardView second = page.getTopView();
        assertNotSame(first.getScratchCard(), second.getScratchCard());
        scratchAll(activity, second);
        CoinMoneyBoomDialog doubling = waitForDialog(activity);
        assertNotSame(dialog, doubling);
        doubling.mBinding.dialogCoinMoneyBtn.performClick();
        // The ad doubles the second card's 500 coins: 8,000,500 + 1,000 = 8,001,500.
        waitFor(() -> AppSettings.getCoinValue() == 8001500);
        assertEquals(0f, AppSettings.getMoneyValue(), 0f);
    }

    @Test
    public void aStrokeOverALockedCardPaysNothing() throws Exception {
        // Five cards were used today: the next card is locked behind the video.
        AppSettings.setCurDayOfYear(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        // The day of year is stored first, so the five used cards are read as today's.
        AppSettings.setScratchUsed(5);
        RemoteConfigManager.getInstance().applyConfig(false);
        everyCardPaysFiveHundredCoins();
        scratch = Robolectric.buildActivity(ScratchActivity.class).setup();
        ScratchActivity activity = scratch.get();
        ScratchCardView card = ((ScratchCardPageView) activity.findViewById(R.id.scratch_page_view)).getTopView();
        waitFor(() -> ready(card));
        // isShown needs the layer and all its ancestors visible, so the lock is really on screen.
        assertTrue(card.findViewById(R.id.reward_lock_layer).isShown());

        int coins = AppSettings.getCoinValue();
        scratchAll(activity, card);
        // A scratched card would show its prize a second (of real time) after the reveal.
        long until = System.currentTimeMillis() + 3000;
        // Three seconds of real time, three times the delay a prize would need to show.
        waitFor(() -> System.currentTimeMillis() >= until);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof CoinMoneyBoomDialog);
        }
        assertEquals(coins, AppSettings.getCoinValue());
    }

    @Test
    public void theSkipVideoPaidAfterTheLastCardSlidOutLeavesTheEmptyStackAlone() throws Exception {
        RemoteConfigManager.getInstance().applyConfig(false);
        everyCardPaysFiveHundredCoins();
        scratch = Robolectric.buildActivity(ScratchActivity.class).setup();
        ScratchCardPageView page = scratch.get().findViewById(R.id.scratch_page_view);
        // Every card of the board is played and slides out, as after each scratch; only the anchor
        // stays behind.
        while (page.getTopView() != null) {
            ScratchCardView top = page.getTopView();
            page.advanceStack();
            // Each slide-out detaches the old view before the loop reads the top again.
            waitFor(() -> top.getParent() == null);
        }
        ViewGroup cards = page.findViewById(R.id.card_parent);
        assertEquals(1, cards.getChildCount());

        // The skip video's reward comes in with no card on the stack.
        EventBus.getDefault().post(new ScratchTimeoutEvent());
        // Runs what the post queued on the main looper before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The bus logs a subscriber that threw as an error and goes on.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventBus")) {
            // Any EventBus log item at Log.ERROR or above fails, with its message as the failure
            // text.
            assertTrue(item.msg, item.type < Log.ERROR);
        }
        assertEquals(1, cards.getChildCount());
    }

    /**
     * A grid cell whose image is seen pulsing (scale above 1) is rebound to a coin item, and its
     * scale must then stay at 1 through two seconds of looper time.
     */
    @Test
    public void aPulsingPrizeCellReboundToAnotherPrizeStandsStill() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new GridLayoutManager(host, 3));
        ScratchCardAdapter adapter = new ScratchCardAdapter(R.layout.item_scratch_card,
                new ArrayList<>(Collections.singletonList(new AwardItem("", true, 1000))));
        adapter.setEnable(true);
        list.setAdapter(adapter);
        host.setContentView(list);
        // One-element array, so the lambda below can store the view it finds.
        HeartAnimImageView[] image = new HeartAnimImageView[1];
        waitFor(() -> list.getChildCount() == 1
                && (image[0] = list.getChildAt(0).findViewById(R.id.award_type)).getScaleX() > 1f);

        adapter.setNewData(new ArrayList<>(Collections.singletonList(new AwardItem(0, 500, R.mipmap.scratch_award_coin))));
        // Twenty steps of 100 ms; with the choreographer paused, frames run only as idleFor moves
        // the clock, so a pulse still running would change the scale between checks.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(1f, image[0].getScaleX(), 0f);
        }
    }

    /** The remote odds of this player: every card pays 500 coins, none pays dollars; and no
     *  guaranteed win is placed on the board at this balance. */
    private static void everyCardPaysFiveHundredCoins() {
        // 13 coin steps and 14 dollar steps, all with the same single bucket at weight 1.0, so
        // whichever step applies gives the same odds.
        LocalConfigStore.setCardCoinConfig(allSteps(13, "{\"five_hundred\":1.0}"));
        LocalConfigStore.setCardDollarConfig(allSteps(14, "{\"zero\":1.0}"));
        AppSettings.setCoinValueNotify(8000000, false);
        AppSettings.setMoneyValueNotify(0f, false);
    }

    /**
     * Horizontal strokes 40 px apart over the card's scratch layer, at its place in the window,
     * each one lifted before the next.
     */
    private static void scratchAll(Activity activity, ScratchCardView card) throws InterruptedException {
        waitFor(() -> ready(card));
        View layer = card.findViewById(R.id.scratch_img);
        Rect shown = new Rect();
        // getGlobalVisibleRect gives the layer's visible part in window coordinates, which
        // activity-level dispatch expects; false means none of it is visible.
        assertTrue("card not on screen", layer.getGlobalVisibleRect(shown));
        // A clipped layer would leave rows unscratched, so its whole height must be in view.
        assertEquals("card cut off", layer.getHeight(), shown.height());
        // Rows start 10 px below the top and repeat every 40 px: a 400 px layer gets strokes at
        // top + 10, 50, … 370, ten in all.
        for (int y = shown.top + 10; y < shown.bottom; y += 40) {
            // One down time per stroke, shared by its down, move and up events as a single
            // gesture.
            long down = SystemClock.uptimeMillis();
            touch(activity, down, MotionEvent.ACTION_DOWN, shown.left, y);
            // Moves step 10 px and run 10 px past the right edge, so the last column is crossed
            // too.
            for (int x = shown.left + 10; x <= shown.right + 10; x += 10) {
                touch(activity, down, MotionEvent.ACTION_MOVE, x, y);
            }
            touch(activity, down, MotionEvent.ACTION_UP, shown.right, y);
            // Let the reveal measure of this stroke (a worker thread) come back before the next one.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void touch(Activity activity, long down, int action, float x, float y) {
        // Down time shared with the gesture, event time now, meta state 0; recycle returns the
        // event to the pool after dispatch.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A card is ready once its images are in and its grid is dealt. */
    private static boolean ready(ScratchCardView card) {
        // A null card, before any top view exists, counts as not ready, like a grid without its
        // adapter.
        RecyclerView grid = card == null ? null : card.findViewById(R.id.recycler);
        return grid != null && grid.getAdapter() != null;
    }

    private static CoinMoneyBoomDialog waitForDialog(ScratchActivity activity) throws InterruptedException {
        CoinMoneyBoomDialog[] shown = new CoinMoneyBoomDialog[1];
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Only a resumed dialog counts; the first test's assertNotSame checks that the
                // second wait found a new one.
                if (fragment instanceof CoinMoneyBoomDialog && fragment.isResumed()) {
                    shown[0] = (CoinMoneyBoomDialog) fragment;
                    return true;
                }
            }
            return false;
        });
        return shown[0];
    }

    /**
     * Builds count keys from step_one on, each set to step; allSteps(2, "X") gives
     * {"step_one":X,"step_two":X}. A count above the 14 names throws
     * ArrayIndexOutOfBoundsException.
     */
    static String allSteps(int count, String step) {
        String[] names = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
                "eleven", "twelve", "thirteen", "fourteen"};
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("\"step_").append(names[i]).append("\":").append(step);
        }
        return json.append("}").toString();
    }
}
