package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.tiger;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.click;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.idle;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.nextDialog;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.open;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.rows;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.tapOnScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.RemoteConfigManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TigerConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.tiger.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.GameServer;

/** The slot machine, spun for coins or by a video, pays the prize its odds make certain. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TigerJobTest {

    /** Coin row weights with all weight on 8000 coins (index 4), whose stop is 611. */
    private static final String ALL_8000 = "0,0,0,0,100,0,0,0";

    private GameServer server;
    private float dollarMultiple;

    @Before
    public void setUp() throws Exception {
        server = MoneyTestSupport.startServer();
        MoneyTestSupport.login(server, "tiger-" + System.nanoTime());
        RemoteConfigManager.getInstance().applyConfig(false);
        dollarMultiple = AppSettings.getDollarRewardMultiple();
        AppSettings.setCoinValueNotify(100000, false);
        AppSettings.setMoneyValueNotify(0f, false);
        TigerConfig slots = TigerConfig.getInstance();
        slots.setCompletelyFreeCount(0);
        slots.setGamePlayCount(0);
        slots.setFreeCountTiger(3);
        slots.setDollarFreezeSurplusCount(0);
        slots.resetCumulativeCount();
        slots.putInt("key_cumulative_level", 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void twoPaidSpinsChargeTheStakeStopTheReelsOnThePrizeAndCreditIt() throws Exception {
        TigerConfig.getInstance().saveConfig(odds(ALL_8000, "0,100", "0,0,0"));
        AppSettings.setDoubleCoinFreezeTime(0);
        TigerFragment slots = open(TigerFragment.class);
        FragmentActivity activity = slots.getActivity();

        // The first spin: the video of the result doubles the 8000 coins.
        click(slots.mBinding.btnPlay);
        idle(5500);
        waitFor(() -> AppSettings.getCoinValue() == 95000);
        TigerResultDialog result = nextDialog(activity, TigerResultDialog.class);
        // 611 turns the reels to 56, 71 and 91 items: 4, 6 and 0 of 13, the 8000 symbol on each reel.
        assertEquals(4, wheel(slots, R.id.slot_1).getCurrentItem());
        assertEquals(6, wheel(slots, R.id.slot_2).getCurrentItem());
        assertEquals(0, wheel(slots, R.id.slot_3).getCurrentItem());
        assertEquals("8,000", result.mBinding.winCoinTxt.getText().toString());
        // The x2 button, touched at its word in the dialog.
        idle(500);
        tapOnScreen(result.mBinding.winBtnTxt);
        waitFor(() -> AppSettings.getCoinValue() == 111000);

        // The second spin: the double is declined by the close button.
        click(slots.mBinding.btnPlay);
        idle(5500);
        waitFor(() -> AppSettings.getCoinValue() == 106000);
        TigerResultDialog second = nextDialog(activity, TigerResultDialog.class);
        idle(2000);
        click(second.mBinding.imgClose);
        waitFor(() -> AppSettings.getCoinValue() == 114000);

        assertEquals(2, TigerConfig.getInstance().getGamePlayCount());
        // Both stops hit the first goal's symbol: 2 of its 3.
        assertEquals("2/3", slots.mBinding.tvCumulativeCount.getText().toString());
    }

    @Test
    public void aMoneyPrizeBlocksMoneyForTheCooldownSpinsThenMoneyWinsAgain() throws Exception {
        // All money odds on $0.10 (stop 264); the coin odds all on 0 coins, a losing spin.
        TigerConfig.getInstance().saveConfig(odds("100,0,0,0,0,0,0,0", "100,0", "0,100,0"));
        LocalConfigStore.setDollarFreezeCount(2);
        TigerFragment slots = open(TigerFragment.class);
        FragmentActivity activity = slots.getActivity();

        click(slots.mBinding.btnPlay);
        idle(5500);
        TigerResultDialog money = nextDialog(activity, TigerResultDialog.class);
        // 264: items 52, 76 and 94, i.e. 0, 11 and 3, the $0.10 symbol on each reel.
        assertArrayEquals(new int[]{0, 11, 3}, stops(slots));
        click(money.mBinding.winBtnImg);
        waitFor(() -> Math.abs(AppSettings.getMoneyValue() - 0.1f * dollarMultiple) < 0.001f);

        // Two spins under the cooldown lose: no dialog, no triple, only the stake goes.
        for (int spin = 0; spin < 2; spin++) {
            int before = AppSettings.getCoinValue();
            click(slots.mBinding.btnPlay);
            waitFor(() -> AppSettings.getCoinValue() == before - 5000);
            idle(5500);
            int[] stop = stops(slots);
            assertFalse(stop[0] == stop[1] && stop[1] == stop[2]);
            assertEquals(1f, slots.mBinding.clPlay.getAlpha(), 0f);
        }
        assertEquals(3, TigerConfig.getInstance().getDollarFreezeSurplusCount());

        // Past the cooldown, money can be drawn again.
        click(slots.mBinding.btnPlay);
        idle(5500);
        TigerResultDialog again = nextDialog(activity, TigerResultDialog.class);
        click(again.mBinding.winBtnImg);
        waitFor(() -> Math.abs(AppSettings.getMoneyValue() - 0.2f * dollarMultiple) < 0.001f);
        assertEquals(80000, AppSettings.getCoinValue());
    }

    @Test
    public void theThirdHitOfTheGoalSymbolPaysTheLevelBonusAndOpensTheNextGoal() throws Exception {
        TigerConfig.getInstance().saveConfig(odds(ALL_8000, "0,100", "0,0,0"));
        TigerConfig.getInstance().incrementCumulativeCount();
        TigerConfig.getInstance().incrementCumulativeCount();
        TigerFragment slots = open(TigerFragment.class);
        FragmentActivity activity = slots.getActivity();
        assertEquals("2/3", slots.mBinding.tvCumulativeCount.getText().toString());
        assertEquals("2000", slots.mBinding.tvCumulativeRewards.getText().toString());

        click(slots.mBinding.btnPlay);
        idle(5500);
        TigerResultDialog prize = nextDialog(activity, TigerResultDialog.class);
        idle(2000);
        click(prize.mBinding.imgClose);
        TigerResultDialog bonus = nextDialog(activity, TigerResultDialog.class);
        assertEquals("2,000", bonus.mBinding.winCoinTxt.getText().toString());
        click(bonus.mBinding.winBtnImg);
        waitFor(() -> AppSettings.getCoinValue() == 105000);

        // Level 2 wants the 8000 symbol five times for 4000 coins.
        assertEquals(2, TigerConfig.getInstance().getCumulativeLevel());
        assertEquals("0/5", slots.mBinding.tvCumulativeCount.getText().toString());
        assertEquals("4000", slots.mBinding.tvCumulativeRewards.getText().toString());
    }

    @Test
    public void aVideoSpinCostsNoCoinsAndTheFiftiethPlayFreezesTheMachineUntilVideosHalveIt() throws Exception {
        TigerConfig.getInstance().saveConfig(odds("100,0,0,0,0,0,0,0", "0,100", "0,0,0"));
        TigerConfig.getInstance().setGamePlayCount(49);
        TigerFragment slots = open(TigerFragment.class);
        assertEquals(0, slots.mBinding.waitingParent.getChildCount());

        click(slots.mBinding.btnFree);
        idle(6000);
        assertEquals(100000, AppSettings.getCoinValue());
        assertEquals(2, TigerConfig.getInstance().getFreeCountTiger());
        assertEquals(50, TigerConfig.getInstance().getGamePlayCount());

        // The one-hour freeze overlay with three halving videos.
        assertEquals(1, slots.mBinding.waitingParent.getChildCount());
        long start = TigerConfig.getInstance().getTodayLimitTime();
        assertEquals(3, TigerConfig.getInstance().getHalfTimeUsedCount());
        click(slots.mBinding.waitingParent.findViewById(R.id.btn_free));
        waitFor(() -> TigerConfig.getInstance().getHalfTimeUsedCount() == 2);
        long left = start + 3600000L - TimeManager.getInstance().getCurrentTime();
        long leftAfter = TigerConfig.getInstance().getTodayLimitTime() + 3600000L - TimeManager.getInstance().getCurrentTime();
        assertEquals(left / 2.0, leftAfter, 2000);
    }

    @Test
    public void aVideoSpinLeavesTheCompletelyFreeSpinsUntouched() throws Exception {
        TigerConfig.getInstance().saveConfig(odds("100,0,0,0,0,0,0,0", "0,100", "0,0,0"));
        TigerConfig.getInstance().setCompletelyFreeCount(2);
        TigerFragment slots = open(TigerFragment.class);

        // The video pays for the spin: one video chance goes, both free spins stay.
        click(slots.mBinding.btnFree);
        idle(6000);
        assertEquals(2, TigerConfig.getInstance().getFreeCountTiger());
        assertEquals(2, TigerConfig.getInstance().getCompletelyFreeCount());
        assertEquals("2", slots.mBinding.tvFreeCount.getText().toString());
        assertEquals(100000, AppSettings.getCoinValue());
    }

    @Test
    public void theStakeRefundedAfterAnOfflineSpinIsKeptWhenTheNextSpinStartsAtOnce() throws Exception {
        TigerConfig.getInstance().saveConfig(odds(ALL_8000, "0,100", "0,0,0"));
        TigerFragment slots = open(TigerFragment.class);
        FragmentActivity activity = slots.getActivity();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        // The reels stop offline; closing the message hands the 5000 coins back.
        click(slots.mBinding.btnPlay);
        idle(5500);
        CommonNetworkDialog offline = nextDialog(activity, CommonNetworkDialog.class);
        offline.mBinding.imgClose.performClick();
        // The next spin is tapped at once, while the refund is still counting up.
        slots.mBinding.btnPlay.performClick();
        idle(1000);
        assertEquals(95000, AppSettings.getCoinValue());
    }

    @Test
    public void videoSpinsComeBackOneEveryHalfHourUpToThree() {
        TigerConfig config = TigerConfig.getInstance();
        long now = TimeManager.getInstance().getCurrentTime();
        // 65 minutes after the anchor, two spins are back and the 5 minutes left over count on.
        config.setFreeCountTiger(0);
        config.setFreeChanceServerTime(now - 65 * 60000L);
        TigerFragment slots = open(TigerFragment.class);
        assertEquals(2, config.getFreeCountTiger());
        assertEquals(now - 5 * 60000L, config.getFreeChanceServerTime(), 5000);
        assertEquals(View.VISIBLE, slots.mBinding.timeParent.getVisibility());

        // With one spin left, two hours bring it only up to three, and the anchor starts again.
        config.setFreeCountTiger(1);
        config.setFreeChanceServerTime(now - 120 * 60000L);
        open(TigerFragment.class);
        assertEquals(3, config.getFreeCountTiger());
        assertEquals(now, config.getFreeChanceServerTime(), 5000);
    }

    private static WheelView wheel(TigerFragment slots, int id) {
        return slots.mBinding.tigerView.findViewById(id);
    }

    /** The centre items of the three reels. */
    private static int[] stops(TigerFragment slots) {
        return new int[]{wheel(slots, R.id.slot_1).getCurrentItem(), wheel(slots, R.id.slot_2).getCurrentItem(),
                wheel(slots, R.id.slot_3).getCurrentItem()};
    }

    /** The slot odds: the same coin, coin/money and money rows for every balance tier, no wild art. */
    static String odds(String coin, String coinMoney, String money) {
        return "{\"coin_money\":[" + rows(9, coinMoney) + "],\"money\":[" + rows(9, money) + "],\"coin\":["
                + rows(5, coin) + "],\"coin_big\":[" + rows(1, coin)
                + "],\"wild_show\":\"0\",\"slot_bonus_x1\":\"0\",\"slot_bonus_x2\":\"0\"}";
    }
}
