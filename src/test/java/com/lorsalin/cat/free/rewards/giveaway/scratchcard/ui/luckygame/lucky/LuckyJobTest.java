/*
 * Drives the claw game, LuckyActivity, with a local GameServer and a logged-in player. Each test
 * first fixes the draw odds through LocalConfigStore JSON built by allSteps. The Rx computation
 * scheduler is replaced by a TestScheduler, so the delays of the result screens move only when a
 * test advances that clock; tests that call RxJavaPlugins.reset run on real time instead. A fresh
 * default EventBus has this test registered, and onEvent records each posted Slot in slots.
 * showPrize, close and drawAndClose take a box result from its LuckyResultView, through the
 * dialog, to the Slot that dialog posts. catchABox instead runs real game frames until a box sits
 * under the catcher.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.RemoteConfigManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.HorizontalBannerImageView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.LuckyGameStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.view.LuckyResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.view.LuckyResultView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome.HomeItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome.MainAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.slot.Slot;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import server.GameServer;

/** Open the claw game from the home tile, spend grabs on falling boxes and get their prizes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LuckyJobTest {

    /**
     * A new server per test, stopped in tearDown.
     */
    private GameServer server;

    /**
     * Time on this scheduler moves only through advanceTimeBy. After RxJavaPlugins.reset it is no
     * longer used.
     */
    private final TestScheduler scheduler = new TestScheduler();
    /**
     * Every Slot posted on the bus during the test, in posting order; close reads the new one by
     * index.
     */
    private final List<Slot> slots = new ArrayList<>();
    /**
     * Each screen opened through start, so that tearDown destroys them all.
     */
    private final List<ActivityController<LuckyActivity>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The delays of the result screens run on this scheduler's clock.
        RxJavaPlugins.setComputationSchedulerHandler(current -> scheduler);
        server = MoneyTestSupport.startServer();
        MoneyTestSupport.login(server, "lucky-" + System.nanoTime());
        RemoteConfigManager.getInstance().applyConfig(false);
        // The remote odds of this player: every box holds 300 to 500 coins, never dollars.
        LocalConfigStore.setLuckyCoinConfig(allSteps(8, "{\"five_h\":1.0}"));
        LocalConfigStore.setLuckyCoinDollarConfig(allSteps(9, "{\"coin\":1.0,\"dollar\":0}"));
        // A bus of its own, without the screens other tests left subscribed.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The game screens leave the bus: another test's screen must not credit this test's prizes.
        for (ActivityController<LuckyActivity> controller : started) controller.pause().stop().destroy();
        EventBus.getDefault().unregister(this);
        // Drops the scheduler handler so that it does not carry over to the next test.
        RxJavaPlugins.reset();
        server.stop();
    }

    @Subscribe
    public void onEvent(Slot slot) {
        // Runs on the posting thread, with no threadMode given.
        slots.add(slot);
    }

    @Test
    public void twoGrabsFromTheHomeTileCatchBoxesAndCreditTheirCoins() throws Exception {
        // This job runs its delays on the real clock.
        RxJavaPlugins.reset();
        AppSettings.setCoinValueNotify(1000, false);
        LuckyGameStore.setLuckyCount(6);
        LuckyActivity activity = openFromHomeTile();
        // The ad SDK is started as the app's first screen starts it.
        AdSdkInitializer.initSdk(activity);
        TextView count = activity.findViewById(R.id.lucky_count);
        assertEquals("Grabs left: 6", count.getText().toString());
        // Empties the daily task list, so the completed count checked at the end comes only from
        // these two rounds.
        DailyCoinsConfig.getInstance().resetList();

        // Round one: the prize is collected as it is.
        catchABox(activity);
        assertEquals(5, LuckyGameStore.getLuckyCount());
        assertEquals("Grabs left: 5", count.getText().toString());
        LuckyResultDialog dialog = waitForDialog(activity);
        int prize = Integer.parseInt(dialog.mBinding.centerTxt.getText().toString());
        // five_h odds bound the prize to 300 to 500 coins.
        assertTrue(prize >= 300 && prize <= 500);
        // The close button appears only after a delay, and closing is what credits the prize
        // unchanged.
        waitFor(() -> dialog.mBinding.imgClose.getVisibility() == View.VISIBLE);
        dialog.mBinding.imgClose.performClick();
        waitFor(() -> AppSettings.getCoinValue() == 1000 + prize);

        // Round two: the rewarded video doubles the prize before it is credited.
        catchABox(activity);
        assertEquals(4, LuckyGameStore.getLuckyCount());
        LuckyResultDialog doubling = waitForDialog(activity);
        int second = Integer.parseInt(doubling.mBinding.tvCoin.getText().toString());
        doubling.mBinding.action.performClick();
        // The doubled amount is credited: with prize 400 and second 350, the balance becomes 1000
        // + 400 + 700 = 2100.
        waitFor(() -> AppSettings.getCoinValue() == 1000 + prize + 2 * second);
        assertEquals("Grabs left: 4", count.getText().toString());
        // Each round counts toward the daily claw task.
        assertEquals(2, DailyCoinsConfig.getInstance().loadItems().get(2).getCompleteCount());
    }

    @Test
    public void anEmptyOrBombResultShowsItsLayerAndGivesNothing() {
        LocalConfigStore.setLuckyCoinConfig(allSteps(8, "{\"none\":1.0}"));
        LuckyGameStore.setLuckyCount(3);
        AppSettings.setCoinValueNotify(1000, false);
        // The screen is built directly, so no catch happens: showResult is called by hand and
        // spends no grab.
        LuckyActivity activity = start(Robolectric.buildActivity(LuckyActivity.class));
        LuckyResultView result = activity.findViewById(R.id.lucky_result);

        // An empty draw still ends a coin streak's round: the streak starts at 0.
        assertEquals(-1, LuckyGameStore.getNoDollarCount());
        result.showResult(LuckyActivity.AwardType.AWARD_BOX, FallingItem.PrizeColor.RED);
        assertEquals(View.VISIBLE, result.findViewById(R.id.empty_layer).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.prize_svga).getVisibility());
        assertEquals(0, LuckyGameStore.getNoDollarCount());
        result.findViewById(R.id.empty_close).performClick();
        // One second on the main looper lets the close finish, so that isShowing is false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(result.isShowing());
        assertEquals(View.GONE, result.getVisibility());

        // The bomb's tip first counts the grab it cost, then the grabs left.
        result.showResult(LuckyActivity.AwardType.AWARD_BOMB, null);
        assertEquals(View.VISIBLE, result.findViewById(R.id.bomb_layer).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.empty_layer).getVisibility());
        TextView tip = result.findViewById(R.id.tip_text);
        // With 3 grabs stored the tip first reads 4, the count before the bomb. After 1500 ms on
        // the scheduler it reads 3.
        assertEquals("Boom! Grabs left: 4", tip.getText().toString());
        scheduler.advanceTimeBy(1500, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Boom! Grabs left: 3", tip.getText().toString());
        assertEquals(0, LuckyGameStore.getNoDollarCount());
        result.findViewById(R.id.bomb_replay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(result.isShowing());

        // Neither layer posts a Slot or changes the coins or grabs.
        assertTrue(slots.isEmpty());
        assertEquals(1000, AppSettings.getCoinValue());
        assertEquals(3, LuckyGameStore.getLuckyCount());
    }

    @Test
    public void aDollarPrizeNeedsCashModeAndAStreakOfCoinPrizesAsLongAsTheFreezeCount() {
        // Every draw picks dollars over coins, and every dollar draw uses the same odds, so only
        // cash mode and the streak decide the kind of prize.
        LocalConfigStore.setLuckyCoinDollarConfig(allSteps(9, "{\"coin\":0,\"dollar\":1.0}"));
        LocalConfigStore.setLuckyDollarConfig(allSteps(7, "{\"point_zero_one\":1.0}"));
        AppSettings.setCoinValueNotify(1000, false);
        LuckyActivity activity = start(Robolectric.buildActivity(LuckyActivity.class));

        // Cash mode off: coins, even with no streak stored.
        AppSettings.setServerShield(0);
        Slot coins = drawAndClose(activity);
        // 4097 is the number a coin prize posts; the coins credited equal its price.
        assertEquals(4097, coins.getNumber());
        assertEquals(1000 + (int) coins.getPrice(), AppSettings.getCoinValue());
        assertEquals(0, LuckyGameStore.getNoDollarCount());

        // Cash mode on, a streak of 4 coin prizes: still coins.
        AppSettings.setServerShield(1);
        // The first draw left the streak at 0, so four increments make 4. That draw is still coins
        // and raises the streak to 5.
        for (int i = 0; i < 4; i++) LuckyGameStore.incrementNoDollarCount();
        assertEquals(4097, drawAndClose(activity).getNumber());
        assertEquals(5, LuckyGameStore.getNoDollarCount());

        // The 5th: dollars from the dollar odds, and the streak starts again.
        Slot dollars = drawAndClose(activity);
        assertEquals(4098, dollars.getNumber());
        assertEquals(0.02f * AppSettings.getDollarRewardMultiple(), dollars.getPrice(), 1e-6f);
        assertEquals(dollars.getPrice(), AppSettings.getMoneyValue(), 1e-6f);
        assertEquals(0, LuckyGameStore.getNoDollarCount());
    }

    @Test
    public void aLockedDollarPrizeIsCreditedOnlyOnceTheVideoUnlocksIt() throws Exception {
        LocalConfigStore.setLuckyCoinDollarConfig(allSteps(9, "{\"coin\":0,\"dollar\":1.0}"));
        LocalConfigStore.setLuckyDollarConfig(allSteps(7, "{\"point_zero_one\":1.0}"));
        AppSettings.setServerShield(1);
        // Above 6 dollars every dollar prize comes locked behind a video.
        AppSettings.setDollarCollect(100);
        AppSettings.setMoneyValueNotify(7f, false);
        LuckyActivity activity = start(Robolectric.buildActivity(LuckyActivity.class));
        AdSdkInitializer.initSdk(activity);

        // Closed while locked: it greys out and is posted as 4102, which credits nothing.
        LuckyResultDialog locked = showPrize(activity);
        assertEquals("Watch to collect", locked.mBinding.btnTxt.getText().toString());
        locked.mBinding.imgClose.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The greyed dialog posts its Slot only after this wait on the scheduler.
        scheduler.advanceTimeBy(1000, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4102, slots.get(slots.size() - 1).getNumber());
        assertEquals(7f, AppSettings.getMoneyValue(), 1e-6f);

        // Unlocked by the video, then collected.
        for (int i = 0; i < 5; i++) LuckyGameStore.incrementNoDollarCount();
        LuckyResultDialog unlocking = showPrize(activity);
        // The first tap plays the video, which unlocks the prize and changes the label to Collect.
        // The second tap collects it and posts 4098.
        unlocking.mBinding.btnImg.performClick();
        waitFor(() -> "Collect".contentEquals(unlocking.mBinding.btnTxt.getText()));
        unlocking.mBinding.btnImg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4098, slots.get(slots.size() - 1).getNumber());
        // 7 + 0.02 = 7.02.
        assertEquals(7.02f, AppSettings.getMoneyValue(), 1e-5f);
    }

    @Test
    public void aClipDrawGivesExtraGrabsAndARaffleDrawGivesTickets() {
        LuckyGameStore.setLuckyCount(3);
        AppSettings.setCoinValueNotify(1000, false);
        LuckyActivity activity = start(Robolectric.buildActivity(LuckyActivity.class));

        LocalConfigStore.setLuckyCoinConfig(allSteps(8, "{\"clip\":1.0}"));
        // A clip draw adds EXTRA_GRABS to the 3 stored grabs, and the count label shows the new
        // total.
        assertEquals(4099, drawAndClose(activity).getNumber());
        assertEquals(3 + LuckyActivity.EXTRA_GRABS, LuckyGameStore.getLuckyCount());
        assertEquals("Grabs left: " + (3 + LuckyActivity.EXTRA_GRABS),
                ((TextView) activity.findViewById(R.id.lucky_count)).getText().toString());

        LocalConfigStore.setLuckyCoinConfig(allSteps(8, "{\"raffle\":1.0}"));
        LuckyResultDialog dialog = showPrize(activity);
        assertEquals("x2 tickets", dialog.mBinding.centerTxt.getText().toString());
        // A raffle prize posts 4101 and changes neither coins nor grabs.
        assertEquals(4101, close(dialog).getNumber());
        assertEquals(1000, AppSettings.getCoinValue());
        assertEquals(3 + LuckyActivity.EXTRA_GRABS, LuckyGameStore.getLuckyCount());
    }

    @Test
    public void theBannerTakesTheHeightOfANewAspectRatio() throws Exception {
        LuckyActivity activity = openFromHomeTile();
        HorizontalBannerImageView banner = activity.findViewById(R.id.lucky_banner);
        waitFor(() -> banner.getWidth() > 0 && !banner.isLayoutRequested());
        banner.setAspectRatioAndInvalidate(2f);
        waitFor(() -> !banner.isLayoutRequested());
        // The height is the width divided by the ratio, rounded up: a width of 721 at ratio 2
        // gives 361.
        assertEquals((int) Math.ceil(banner.getWidth() / 2f), banner.getHeight());
    }

    @Test
    public void theStoreStartsWithSixGrabsAndCountsTheStreakWithoutDollars() {
        // The first call stores 6 grabs and 3 free plays. Later calls keep what is stored, so the
        // 2 survives.
        LuckyGameStore.initIfNeeded();
        assertEquals(6, LuckyGameStore.getLuckyCount());
        assertEquals(3, LuckyGameStore.getFreeCountLucky());
        LuckyGameStore.setLuckyCount(2);
        LuckyGameStore.initIfNeeded();
        assertEquals(2, LuckyGameStore.getLuckyCount());

        // No streak stored yet counts as reached; then it takes the freeze count (5) of draws.
        assertTrue(LuckyGameStore.hasReachedLuckyLimit());
        // From no stored streak the first increment gives 0.
        LuckyGameStore.incrementNoDollarCount();
        assertEquals(0, LuckyGameStore.getNoDollarCount());
        assertFalse(LuckyGameStore.hasReachedLuckyLimit());
        // 0 + 4 = 4 is still under the freeze count of 5; one more makes 5, which reaches it.
        for (int i = 0; i < 4; i++) LuckyGameStore.incrementNoDollarCount();
        assertFalse(LuckyGameStore.hasReachedLuckyLimit());
        LuckyGameStore.incrementNoDollarCount();
        assertTrue(LuckyGameStore.hasReachedLuckyLimit());
        LuckyGameStore.resetNoDollarCount();
        assertFalse(LuckyGameStore.hasReachedLuckyLimit());
    }

    /** A box's result with the prize it draws, collected from its dialog: the Slot the dialog posts. */
    private Slot drawAndClose(LuckyActivity activity) {
        return close(showPrize(activity));
    }

    /**
     * Shows a golden box and advances 2 s on the scheduler and 1 s on the looper. It then returns
     * the first resumed result dialog, or fails the test if none is resumed.
     */
    private LuckyResultDialog showPrize(LuckyActivity activity) {
        LuckyResultView result = activity.findViewById(R.id.lucky_result);
        result.showResult(LuckyActivity.AwardType.AWARD_BOX, FallingItem.PrizeColor.GOLDEN);
        assertEquals(View.VISIBLE, result.findViewById(R.id.prize_svga).getVisibility());
        // The prize shows for 2 s, then fades into its dialog.
        scheduler.advanceTimeBy(2000, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LuckyResultDialog && fragment.isResumed()) {
                return (LuckyResultDialog) fragment;
            }
        }
        throw new AssertionError("no result dialog");
    }

    private Slot close(LuckyResultDialog dialog) {
        // Remembers how many Slots were posted, so that exactly one new Slot must follow the
        // close; that Slot is returned.
        int posted = slots.size();
        // The close button appears only after 2 s on the scheduler.
        scheduler.advanceTimeBy(2000, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.mBinding.imgClose.getVisibility());
        dialog.mBinding.imgClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(posted + 1, slots.size());
        return slots.get(posted);
    }

    /** The lucky tile of the home list starts the game with a plain intent. */
    private LuckyActivity openFromHomeTile() {
        // A plain host activity holds a RecyclerView with a one-item MainAdapter of type 2.
        // Clicking that tile's title background must start LuckyActivity, which is then set up
        // from the intent the tile sent.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        MainAdapter adapter = new MainAdapter(Collections.singletonList(new HomeItem().setType(2)));
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 2);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.layout_top_title_bg1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LuckyActivity.class.getName(), intent.getComponent().getClassName());
        return start(Robolectric.buildActivity(LuckyActivity.class, intent));
    }

    private LuckyActivity start(ActivityController<LuckyActivity> controller) {
        // Added before setup, so that tearDown still destroys the controller if setup throws.
        started.add(controller);
        return controller.setup().get();
    }

    /**
     * Lets the game run until the catcher is over a column whose nearest item below the rail is a
     * box, taps, and waits for the result of the catch.
     */
    private static void catchABox(LuckyActivity activity) {
        GameState state = activity.gameState;
        // Runs up to 3000 frames of 16 ms, about 48 s of looper time, waiting for a box under the
        // catcher.
        for (int frame = 0; frame < 3000 && !boxBelowCatcher(state); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(boxBelowCatcher(state));
        View scene = activity.findViewById(R.id.game_scene);
        scene.performClick();
        assertNotNull(state.getCatchState());
        // The scene draws the board below the banner, with the catch under way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Bitmap picture = Bitmap.createBitmap(scene.getWidth(), scene.getHeight(), Bitmap.Config.ARGB_8888);
        scene.draw(new Canvas(picture));
        // A pixel 5 px above the bottom centre must be fully opaque. This shows the board is drawn
        // there while the catch runs.
        assertEquals(255, Color.alpha(picture.getPixel(scene.getWidth() / 2, scene.getHeight() - 5)));
        LuckyResultView result = activity.findViewById(R.id.lucky_result);
        // Runs up to 200 more frames, about 3.2 s, for the result view to appear.
        for (int frame = 0; frame < 200 && !result.isShowing(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(result.isShowing());
        assertEquals(View.VISIBLE, result.findViewById(R.id.prize_svga).getVisibility());
    }

    private static boolean boxBelowCatcher(GameState state) {
        // Gives false while a catch is running, so that no second tap is sent.
        if (state.getCatchState() != null) return false;
        int column = Math.round(state.getCatcherColumn());
        // Close to the column, so that the sweep does not move on to the next one first.
        if (Math.abs(state.getCatcherColumn() - column) > 0.1f) return false;
        FallingItem nearest = null;
        // Picks the item in that column with the smallest row at or below the catcher row, which
        // is the first one the catcher reaches.
        for (FallingItem item : state.getItems()) {
            if (item.column == column && item.row >= state.getBoard().getCatcherRow()
                    && (nearest == null || item.row < nearest.row)) {
                nearest = item;
            }
        }
        // An empty column or a bomb gives false.
        return nearest != null && nearest.type != FallingItem.Type.BOMB;
    }

    private static LuckyResultDialog waitForDialog(LuckyActivity activity) throws InterruptedException {
        // A one-slot array lets the lambda hand back the dialog it found.
        LuckyResultDialog[] found = new LuckyResultDialog[1];
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof LuckyResultDialog && fragment.isResumed()) {
                    found[0] = (LuckyResultDialog) fragment;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Steps must be 1 to 9, because names has nine entries. Example: allSteps(2, "X") gives
     * {"step_one":X,"step_two":X}.
     */
    private static String allSteps(int steps, String step) {
        String[] names = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < steps; i++) {
            json.append(i == 0 ? "" : ",").append("\"step_").append(names[i]).append("\":").append(step);
        }
        return json.append("}").toString();
    }
}
