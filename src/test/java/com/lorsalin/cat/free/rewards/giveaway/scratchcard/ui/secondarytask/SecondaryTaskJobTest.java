/*
 * Tests the secondary-task screen under Robolectric against a fresh server and a newly logged-in
 * user for each test. setUp stores the day's starting coins as 1,000,000, a fixed user seed, a
 * cleared panel time and a daily money limit. Coins above that start then decide which targets are
 * reached and how many panel spins exist. Two tests open SecondaryTaskActivity and tap on screen;
 * the others call SecondaryTaskPrefs and SecondaryConfig directly, and LuckyMonkeyPanelView's
 * private fields are read by reflection.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.click;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.idle;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.tapOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.RemoteConfigManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.SecondaryConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonOnlyCoinMultipeResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.chance.ChanceItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel.LuckyMonkeyPanelView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel.PanelItemView;
import com.solo.lib.ClickListenerWrapper;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

import server.GameServer;

/** The day's coin targets and the lucky panel of the secondary tasks, by touch on a phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SecondaryTaskJobTest {

    /**
     * Coins held at the start of the day; targets and levels are measured by coins earned above
     * it, as in 1,000,000 + 260,000.
     */
    private static final int START_OF_DAY_COINS = 1_000_000;

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = MoneyTestSupport.startServer();
        // nanoTime makes a distinct login name for each test.
        MoneyTestSupport.login(server, "secondary-" + System.nanoTime());
        RemoteConfigManager.getInstance().applyConfig(false);
        AppSettings.setDollarRewardMultiple(1f);
        AppSettings.setMoneyValueNotify(0f, false);
        AppSettings.setDoubleCoinFreezeTime(0);
        // Cash can be paid while the balance is under the day's limit.
        LocalConfigStore.setMoneyLimit("{\"limits\":[5,6,7]}");
        // The day began with 1,000,000 coins; no target claimed, no panel level yet.
        MMKV.defaultMMKV().encode("key_target_coin_day", System.currentTimeMillis());
        // Stored with today's time in the key above, so this is taken as today's starting balance.
        MMKV.defaultMMKV().encode("key_target_coin", START_OF_DAY_COINS);
        DailyCoinsConfig.getInstance().saveUserSeed("00000000000");
        // A last time of 0 is the same reset the level test uses to begin a new day for the panel.
        MMKV.defaultMMKV().putLong(SecondaryTaskPrefs.KEY_SECONDARY_LAST_TIME, 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Row 0 pays 10,000 coins and row 5 pays 0.25 in cash; tapping a claimed row or one not yet
     * reached pays nothing.
     */
    @Test
    public void aReachedTargetPaysItsCoinsOrMoneyOnceADay() throws Exception {
        // 260,000 coins today reach the first six targets (100,000 up to 250,000).
        AppSettings.setCoinValueNotify(START_OF_DAY_COINS + 260_000, false);
        SecondaryTaskActivity activity = openFromHomeList();
        SecondaryPlanBTaskFragment targets = fragment(activity, SecondaryPlanBTaskFragment.class);
        RecyclerView list = targets.mBinding.recycler;

        int coins = AppSettings.getCoinValue();
        tapRow(list, 0);
        waitFor(() -> AppSettings.getCoinValue() == coins + 10_000);
        tapRow(list, 5);
        waitFor(() -> Math.abs(AppSettings.getMoneyValue() - 0.25f) < 0.001f);
        // Snapshot of the group digits after the two claims, compared again below to show the
        // later taps change nothing.
        assertEquals("21111200000", digits());

        // Claimed targets and targets not reached pay nothing.
        tapRow(list, 0);
        // Row 6, the seventh target, is beyond the six reached at 260,000 coins.
        tapRow(list, 6);
        // Two seconds of idle time lets any payment land before the balances are read.
        idle(2000);
        assertEquals(coins + 10_000, AppSettings.getCoinValue());
        assertEquals(0.25f, AppSettings.getMoneyValue(), 0.001f);
        assertEquals("21111200000", digits());
    }

    @Test
    public void aPanelSpinStopsOnThePickedCellAndPaysItsRewardMultipliedByTheVideo() throws Exception {
        // 1,200,000 coins today: level 2 and three spins. Every step of the config picks cell 0,
        // the 200,000 coins.
        AppSettings.setCoinValueNotify(START_OF_DAY_COINS + 1_200_000, false);
        // Weight 1 on p0 in all seven steps makes cell 0 the only pick at any step.
        LocalConfigStore.setSecondaryConfig(allSteps("{\"p0\":1}"));
        SecondaryTaskActivity activity = openFromHomeList();
        TextView chances = activity.findViewById(R.id.chance_count);
        assertEquals("3", chances.getText().toString().trim());

        int coins = AppSettings.getCoinValue();
        tap(activity.findViewById(R.id.start_btn));
        // Waits for the spin to finish and its result dialog to resume.
        CommonOnlyCoinMultipeResultDialog result = resultDialog(activity);
        // The panel was sent to the cell that shows the 200,000 coins, and its highlight rests there.
        LuckyMonkeyPanelView panel = activity.findViewById(R.id.panel_view);
        // items is the panel's spin order and targetIndex its stop position; the view at that
        // position must be item1, which shows the 200,000 coins.
        Object[] spinOrder = (Object[]) field(panel, "items");
        View paid = activity.findViewById(R.id.item1);
        assertSame(paid, spinOrder[(int) field(panel, "targetIndex")]);
        assertTrue(paid.findViewById(R.id.focus_frame).isSelected());
        Drawable glow = paid.findViewById(R.id.focus_glow).getBackground().getCurrent();
        assertEquals(0xFFFFEB3B, ((GradientDrawable) glow).getColor().getDefaultColor());
        // One spin used: 3 becomes 2.
        assertEquals("2", chances.getText().toString().trim());

        // The video multiplies the coins, paid when the dialog closes.
        int multiple = result.getMultiple();
        click(result.mBinding.action);
        // The multiple comes from the dialog, so the total follows it: with a multiple of 3, coins
        // + 600,000.
        waitFor(() -> AppSettings.getCoinValue() == coins + 200_000 * multiple);
        // Closing the dialog leaves the spin used.
        assertEquals(2, SecondaryTaskPrefs.getChance());

        // The X in the title closes the page.
        tap(activity.findViewById(R.id.iv_close));
        assertTrue(activity.isFinishing());
    }

    /**
     * updateLevel takes today's earned coins: 1,200,000 is level 2 with 3 spins, 1,500,000 adds
     * none, and 2,500,000 is level 3 with 5.
     */
    @Test
    public void theCoinLevelGivesSpinsOnceAndUsedSpinsStayUsed() {
        SecondaryTaskPrefs.updateLevel(1_200_000);
        assertEquals(2, SecondaryTaskPrefs.getCoinLevel());
        assertEquals(3, SecondaryTaskPrefs.getChance());
        SecondaryTaskPrefs.updateLevel(1_500_000);
        assertEquals(3, SecondaryTaskPrefs.getChance());
        SecondaryTaskPrefs.updateLevel(2_500_000);
        assertEquals(3, SecondaryTaskPrefs.getCoinLevel());
        assertEquals(5, SecondaryTaskPrefs.getChance());
        // Only the first three targets, those up to level 3, show an icon.
        boolean[] reached = {true, true, true, false, false};
        List<ChanceItem> targets = SecondaryTaskPrefs.getTargets();
        for (int i = 0; i < 5; i++) {
            assertEquals(reached[i], targets.get(i).hasIcon());
        }

        // A new day starts again from nothing: one spin at 500,000, used, then 1,000,000 gives two.
        MMKV.defaultMMKV().putLong(SecondaryTaskPrefs.KEY_SECONDARY_LAST_TIME, 0);
        // 600,000 gives the single spin of the 500,000 level.
        SecondaryTaskPrefs.updateLevel(600_000);
        assertEquals(1, SecondaryTaskPrefs.getChance());
        SecondaryTaskPrefs.consumeChance();
        SecondaryTaskPrefs.updateLevel(1_000_000);
        // Two, not three: the spin used just before stays used.
        assertEquals(2, SecondaryTaskPrefs.getChance());
        SecondaryTaskPrefs.updateLevel(5_000_000);
        assertEquals(5, SecondaryTaskPrefs.getCoinLevel());
        // Level 5 leaves 8 spins after the one used.
        assertEquals(8, SecondaryTaskPrefs.getChance());
    }

    /**
     * pickBucket returns the index of the p key it picks, and mapLevelIndex places each reward
     * index in the spin order.
     */
    @Test
    public void theConfigPicksACellAndThePanelStopsOnTheCellShowingThatReward() throws Exception {
        assertEquals(7, config("{\"p7\":1}").pickBucket());
        assertEquals(0, config("{\"p0\":1}").pickBucket());
        // Cash cells are picked only while cash can be paid.
        assertEquals(4, config("{\"p4\":1}").pickBucket());
        // At the daily limit cash can't be paid, and a p4 pick turns into 6.
        AppSettings.setMoneyValueNotify(LocalConfigStore.getMoneyLimitConfig().getDailyLimit(), false);
        assertEquals(6, config("{\"p4\":1}").pickBucket());
        // With p4 out, p2 holds the only usable weight, so 2 is picked.
        assertEquals(2, config("{\"p4\":0.5,\"p2\":0.5}").pickBucket());

        Context context = RuntimeEnvironment.getApplication();
        LuckyMonkeyPanelView panel = new LuckyMonkeyPanelView(context);
        Object[] spinOrder = (Object[]) field(panel, "items");
        // Reward index i is shown by item i + 1.
        int[] shownBy = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6, R.id.item7, R.id.item8};
        for (int reward = 0; reward < 8; reward++) {
            // The view at the mapped place in the spin order must be the one showing that reward.
            PanelItemView landed = (PanelItemView) spinOrder[SecondaryTaskPrefs.mapLevelIndex(reward)];
            assertSame("reward " + reward, panel.findViewById(shownBy[reward]), landed);
        }
    }

    private static SecondaryTaskActivity openFromHomeList() {
        // ClickListenerWrapper is reset before the activity exists; four seconds of idle time
        // after the ad setup lets the screen settle.
        ClickListenerWrapper.reset();
        Context app = RuntimeEnvironment.getApplication();
        SecondaryTaskActivity activity = Robolectric.buildActivity(SecondaryTaskActivity.class,
                new Intent(app, SecondaryTaskActivity.class)).setup().get();
        AdSdkInitializer.initSdk(activity);
        idle(4000);
        return activity;
    }

    private static <F extends Fragment> F fragment(SecondaryTaskActivity activity, Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test, naming the fragment type, when none is shown.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static void tapRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the target's position if its row isn't laid out.
        assertNotNull("target " + position + " not laid out", holder);
        tap(holder.itemView);
        // 1.5 seconds for the claim to settle before the caller checks it.
        idle(1500);
    }

    /** A tap at the middle of the view's place in the window, past the wrapped listeners' click guard. */
    private static void tap(View view) {
        // Half a second first, so the time since the last tap gets past the click guard.
        idle(500);
        tapOnScreen(view);
    }

    /** The spin runs on its own thread in real time; its steps and the result come to the main looper. */
    private static CommonOnlyCoinMultipeResultDialog resultDialog(SecondaryTaskActivity activity) throws Exception {
        // Gives up after 20 seconds of real time.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            // Short looper idles alternate with real sleeps, so the spin thread gets real time and
            // its steps still reach the main looper.
            idle(20);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CommonOnlyCoinMultipeResultDialog && fragment.isResumed()) {
                    // Another 500 ms once the dialog is found, so it finishes showing before the
                    // caller reads it.
                    idle(500);
                    return (CommonOnlyCoinMultipeResultDialog) fragment;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no result dialog");
    }

    private static Object field(LuckyMonkeyPanelView panel, String name) throws Exception {
        Field field = LuckyMonkeyPanelView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(panel);
    }

    private static String digits() {
        StringBuilder text = new StringBuilder();
        for (int digit : DailyCoinsConfig.getInstance().getGroupDigits()) {
            text.append(digit);
        }
        return text.toString();
    }

    private static SecondaryConfig config(String json) {
        // Gson fills SecondaryConfig straight from the JSON.
        return new Gson().fromJson(json, SecondaryConfig.class);
    }

    private static String allSteps(String step) {
        // Always seven keys, step_one to step_seven, each with the same step; allSteps("X") gives
        // {"step_one":X,…,"step_seven":X}.
        String[] names = {"one", "two", "three", "four", "five", "six", "seven"};
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < names.length; i++) {
            json.append(i == 0 ? "" : ",").append("\"step_").append(names[i]).append("\":").append(step);
        }
        return json.append("}").toString();
    }
}
