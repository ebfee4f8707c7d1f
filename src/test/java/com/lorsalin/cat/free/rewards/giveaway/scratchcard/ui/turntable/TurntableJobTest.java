/*
 * Drives the lucky wheel fragment under Robolectric against a local game server, then checks
 * coins, money, counters and the result dialogs after each spin. Each test writes wheel odds,
 * through odds() or a hand-built JSON string, so that one segment is certain to win. It then opens
 * the fragment, taps a spin button, idles past the turn, takes the next result dialog and acts on
 * it. The coin figures show the order of a spin: a paid spin takes 5000 before the dialog shows,
 * and the prize only lands once the dialog is acted on. setUp resets the shared TurntableConfig
 * and AppSettings values before each test, so every test starts from the same wheel counters.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.turntable;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.click;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.idle;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.nextDialog;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.open;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.RemoteConfigManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TurntableConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonOnlyCoinMultipeResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonOnlyCoinResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonOnlyMoneyResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.GameServer;

/** The lucky spin wheel, spun for coins, free or by a video, pays the segment it stops on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TurntableJobTest {

    /** 14 coin weights, all on 10000 (index 13 of the coin table). */
    private static final String ALL_10000 = "0,0,0,0,0,0,0,0,0,0,0,0,0,100";
    /**
     * All 14 coin weights are zero; the tests expect the wheel then to land on the 200 segment.
     */
    private static final String NO_COIN = "0,0,0,0,0,0,0,0,0,0,0,0,0,0";

    private GameServer server;
    /**
     * Read after applyConfig in setUp; money wins are asserted as the dollar amount times this
     * factor, e.g. $0.10 is checked as 0.1f * dollarMultiple.
     */
    private float dollarMultiple;

    @Before
    public void setUp() throws Exception {
        // A fresh server and a user id made unique by System.nanoTime give each test its own
        // account.
        server = MoneyTestSupport.startServer();
        MoneyTestSupport.login(server, "spin-" + System.nanoTime());
        RemoteConfigManager.getInstance().applyConfig(false);
        dollarMultiple = AppSettings.getDollarRewardMultiple();
        // The tests take 100000 as the starting coin balance: every coin figure below is built on
        // it, e.g. 100000 - 5000 stake + 200 = 95200 in the last test.
        AppSettings.setCoinValueNotify(100000, false);
        AppSettings.setMoneyValueNotify(0f, false);
        TurntableConfig spin = TurntableConfig.getInstance();
        // With no any-free spins, btnPlay takes the stake unless a test raises this; three video
        // spins are left for btnFree.
        spin.setFreeCountAny(0);
        spin.setFreeCount(3);
        // -1 means no money freeze is running; the second test shows that a money win sets it to 0
        // and each later spin counts it up.
        spin.setDollarFreezeSurplusCount(-1);
        // Today's count starts from zero at the start of the current day, so the 50-spin lock is
        // not already reached.
        spin.setTodayLimitTime(DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime());
        spin.setTodayCount(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void twoPaidSpinsChargeTheStakeStopTheWinnerUnderThePointerAndCreditIt() throws Exception {
        // "0,100" sends every draw to coins here and "100,0" sends it to money in the next test;
        // with every coin weight on 10000 the outcome is fixed.
        TurntableConfig.getInstance().saveConfig(odds(ALL_10000, "0,100", "0,0,0,0"));
        // A freeze of 0 lets the result dialog offer the doubling video, which is why the
        // multiple-result dialog is expected.
        AppSettings.setDoubleCoinFreezeTime(0);
        TurntableFragment wheel = open(TurntableFragment.class);
        FragmentActivity activity = wheel.getActivity();
        ViewGroup segments = wheel.mBinding.turntableContent.findViewById(R.id.resource_container);
        // 24 segments of 15 degrees each make the full 360.
        assertEquals(24, segments.getChildCount());

        // The first spin: the video of the result doubles the 10000 coins.
        click(wheel.mBinding.btnPlay);
        idle(6000);
        CommonOnlyCoinMultipeResultDialog result = nextDialog(activity, CommonOnlyCoinMultipeResultDialog.class);
        // 100000 - 5000 stake; the 10000 prize is not credited yet.
        assertEquals(95000, AppSettings.getCoinValue());
        // Segment k lies 15k degrees round from 3 o'clock; it rests at 6 o'clock, by the pointer.
        int k = segmentOf(segments, "10000");
        // Normalises a negative or multi-turn rotation into [0, 360): e.g. -225 gives 135, which
        // matches segment 3 (90 + 15 * 3).
        assertEquals((90 + 15 * k) % 360, ((segments.getRotation() % 360) + 360) % 360, 0.01);
        assertAtPointer(segments, segments.getChildAt(k));
        click(result.mBinding.action);
        // The video doubles the prize: 95000 + 2 * 10000 = 115000.
        waitFor(() -> AppSettings.getCoinValue() == 115000);

        // The second spin: the video is declined by the close button.
        idle(3000);
        click(wheel.mBinding.btnPlay);
        idle(6000);
        CommonOnlyCoinMultipeResultDialog second = nextDialog(activity, CommonOnlyCoinMultipeResultDialog.class);
        // 115000 - 5000 for the second stake.
        assertEquals(110000, AppSettings.getCoinValue());
        idle(2000);
        click(second.mBinding.imgClose);
        // Closing keeps the single prize: 110000 + 10000 = 120000.
        waitFor(() -> AppSettings.getCoinValue() == 120000);
        assertEquals(2, TurntableConfig.getInstance().getTodayCount());
    }

    @Test
    public void freeSpinsGoFirstAndAMoneyWinFreezesMoneyForTheNextSpinsWhichFallBackToTheSmallestCoin() throws Exception {
        // All money odds on $0.10 (index 2); no coin has any weight.
        TurntableConfig.getInstance().saveConfig(odds(NO_COIN, "100,0", "0,0,100,0"));
        // The freeze after a money win lasts two spins, which the loop below walks through.
        LocalConfigStore.setDollarFreezeCount(2);
        // Four any-free spins cover all four spins in this test, so no stake is taken.
        TurntableConfig.getInstance().setFreeCountAny(4);
        // No doubling video is offered: it was used a moment ago.
        AppSettings.setDoubleCoinFreezeTime(60);
        // Marks the doubling video as used just now; with a freeze of 60 it is withheld, so plain
        // result dialogs come up.
        AppSettings.saveDoubleCoinUsedTime();
        TurntableFragment wheel = open(TurntableFragment.class);
        FragmentActivity activity = wheel.getActivity();

        spin(wheel);
        CommonOnlyMoneyResultDialog money = nextDialog(activity, CommonOnlyMoneyResultDialog.class);
        click(money.mBinding.action);
        // The first win: $0.10 scaled by dollarMultiple.
        waitFor(() -> Math.abs(AppSettings.getMoneyValue() - 0.1f * dollarMultiple) < 0.001f);
        assertEquals(0, TurntableConfig.getInstance().getDollarFreezeSurplusCount());

        // Two spins in the freeze: money is out and no coin has weight, so the 200 segment wins.
        for (int i = 1; i <= 2; i++) {
            int before = AppSettings.getCoinValue();
            spin(wheel);
            CommonOnlyCoinResultDialog coin = nextDialog(activity, CommonOnlyCoinResultDialog.class);
            click(coin.mBinding.action);
            waitFor(() -> AppSettings.getCoinValue() == before + 200);
            // The surplus count climbs to 1, then 2, reaching the freeze count of 2.
            assertEquals(i, TurntableConfig.getInstance().getDollarFreezeSurplusCount());
        }

        // The freeze is over: money wins again.
        spin(wheel);
        CommonOnlyMoneyResultDialog again = nextDialog(activity, CommonOnlyMoneyResultDialog.class);
        click(again.mBinding.action);
        // A second $0.10 brings the total to 0.2 * dollarMultiple.
        waitFor(() -> Math.abs(AppSettings.getMoneyValue() - 0.2f * dollarMultiple) < 0.001f);
        // Four free spins, none paid.
        assertEquals(0, TurntableConfig.getInstance().getFreeCountAny());
        // 100000 plus two 200-coin wins, with no stake taken.
        assertEquals(100400, AppSettings.getCoinValue());
    }

    @Test
    public void aVideoSpinCostsNoCoinsAndTheFiftiethSpinOfTheDayLocksTheWheelUntilVideosHalveIt() throws Exception {
        TurntableConfig.getInstance().saveConfig(odds(ALL_10000, "0,100", "0,0,0,0"));
        AppSettings.setDoubleCoinFreezeTime(60);
        AppSettings.saveDoubleCoinUsedTime();
        // 49 spins are already counted today, so this spin is the 50th.
        TurntableConfig.getInstance().setTodayCount(49);
        TurntableFragment wheel = open(TurntableFragment.class);
        FragmentActivity activity = wheel.getActivity();
        // No lock overlay is shown before the 50th spin.
        assertEquals(0, wheel.mBinding.waitingParent.getChildCount());

        // btnFree spends one of the three video spins from setUp instead of coins.
        click(wheel.mBinding.btnFree);
        idle(6000);
        CommonOnlyCoinResultDialog result = nextDialog(activity, CommonOnlyCoinResultDialog.class);
        assertEquals(2, TurntableConfig.getInstance().getFreeCount());
        click(result.mBinding.action);
        // 100000 + 10000 with no stake, unlike the 95000 a paid spin leaves.
        waitFor(() -> AppSettings.getCoinValue() == 110000);

        // The lock overlay with three halving videos.
        assertEquals(50, TurntableConfig.getInstance().getTodayCount());
        assertEquals(1, wheel.mBinding.waitingParent.getChildCount());
        assertEquals(3, TurntableConfig.getInstance().getHalfTimeUsedCount());
        long start = TurntableConfig.getInstance().getTodayLimitTime();
        click(wheel.mBinding.waitingParent.findViewById(R.id.btn_free));
        waitFor(() -> TurntableConfig.getInstance().getHalfTimeUsedCount() == 2);
        long now = TimeManager.getInstance().getCurrentTime();
        // The lock time left is the limit time plus one hour minus now; one halving video should
        // cut it to half, within 2 s, e.g. 40 minutes left becomes 20.
        long left = start + 3600000L - now;
        long leftAfter = TurntableConfig.getInstance().getTodayLimitTime() + 3600000L - now;
        assertEquals(left / 2.0, leftAfter, 2000);
        assertTrue(leftAfter > 0);
    }

    @Test
    public void theThirtiethSpinWithinAnHourDrawsFromTheHourlyLimitRow() throws Exception {
        // The balance tiers' rows are all on 10000; the hourly limit row has no coin, so the 200 segment wins.
        TurntableConfig.getInstance().saveConfig("{\"coin_money\":[" + rows(9, "0,100") + "],\"money\":["
                + rows(9, "0,0,0,0") + "],\"coin\":[" + rows(4, ALL_10000) + "," + rows(1, NO_COIN)
                + "],\"coin_big\":[" + rows(1, ALL_10000) + "]}");
        AppSettings.setDoubleCoinFreezeTime(60);
        AppSettings.saveDoubleCoinUsedTime();
        // 29 spins counted in this hour already.
        for (int i = 0; i < 29; i++) {
            // Each call counts one spin in the current hour; the result is ignored, and 29 calls
            // make the next spin the 30th.
            TurntableConfig.getInstance().isHourlyLimitExceeded();
        }
        TurntableFragment wheel = open(TurntableFragment.class);

        spin(wheel);
        CommonOnlyCoinResultDialog result = nextDialog(wheel.getActivity(), CommonOnlyCoinResultDialog.class);
        click(result.mBinding.action);
        // Waits until the balance moves past the 95000 left by the stake alone, then checks the
        // exact total, 95000 + 200.
        waitFor(() -> AppSettings.getCoinValue() != 95000);
        assertEquals(95200, AppSettings.getCoinValue());
    }

    /** A tap on play, then the 5 s turn and the pulse that ends it. */
    private static void spin(TurntableFragment wheel) {
        click(wheel.mBinding.btnPlay);
        idle(6000);
    }

    /** The wheel fits the window, and the segment, where the turned wheel draws it, rests on the pointer. */
    private static void assertAtPointer(ViewGroup wheel, View segment) {
        // The pointer is looked up in the wheel's parent, so the wheel and the arrow must share
        // that parent.
        View pointer = ((View) wheel.getParent()).findViewById(R.id.arrow_center);
        Rect seen = new Rect();
        // The visible rect must be the pointer's full height, so the pointer is not clipped.
        assertTrue(pointer.getGlobalVisibleRect(seen) && seen.height() == pointer.getHeight());
        assertTrue(wheel.getWidth() <= wheel.getRootView().getWidth());
        // The segment's centre in the wheel's own coordinates, then moved through the wheel's
        // matrix (its rotation) to where it is drawn.
        float[] middle = {segment.getX() + segment.getWidth() / 2f, segment.getY() + segment.getHeight() / 2f};
        wheel.getMatrix().mapPoints(middle);
        int[] parent = new int[2];
        ((View) wheel.getParent()).getLocationInWindow(parent);
        // The window x of the drawn centre is the parent's window offset plus the wheel's left
        // plus the mapped point; it must match the pointer's centre within 2 px.
        assertEquals(seen.exactCenterX(), parent[0] + wheel.getLeft() + middle[0], 2);
        // The point half a segment height below the drawn centre must reach the pointer's top edge
        // within 2 px.
        assertEquals(seen.top, parent[1] + wheel.getTop() + middle[1] + segment.getHeight() / 2f, 2);
    }

    /** The position on the wheel of the segment showing the amount. */
    private static int segmentOf(ViewGroup segments, String amount) {
        // Each child's R.id.text is compared with the exact string, and the first match wins.
        for (int i = 0; i < segments.getChildCount(); i++) {
            TextView text = segments.getChildAt(i).findViewById(R.id.text);
            if (amount.equals(text.getText().toString())) {
                return i;
            }
        }
        // Fails the test when no segment shows the amount.
        throw new AssertionError("no segment " + amount);
    }

    /** The wheel odds: the same rows for every balance tier. */
    static String odds(String coin, String coinMoney, String money) {
        // 9 rows each for coin_money and money, 5 coin rows and one coin_big row; the last test
        // builds the same shape by hand so that the fifth coin row can differ.
        return "{\"coin_money\":[" + rows(9, coinMoney) + "],\"money\":[" + rows(9, money) + "],\"coin\":["
                + rows(5, coin) + "],\"coin_big\":[" + rows(1, coin) + "]}";
    }
}
