/*
 * Unit tests of ScratchRewardManager under Robolectric, reaching its private singleton and reward
 * pool by reflection. setUp clears the singleton, so each test starts a new manager from current
 * settings. It also stores a user created now, with a money limit of 3. One test checks the pool's
 * layout and values, one drives getDefaultReward through turntable weights, the money limit and
 * the dollar freeze, and one counts evaluatePopup answers across simulated days.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.CoinReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.MoneyReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.Reward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TurntableConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.Award;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The tenth-scratch task reward pool and the invite popups counted on each scratch. */
@RunWith(RobolectricTestRunner.class)
public class ScratchRewardManagerTest {

    @Before
    public void setUp() throws Exception {
        // The first test shows the pool is fixed when the instance is built, so a leftover
        // instance would carry an earlier test's pool.
        resetManager();
        // The third test freezes dollars by setting 0 here with a freeze count; setUp starts from
        // -1 instead.
        TurntableConfig.getInstance().setDollarFreezeSurplusCount(-1);
        // A player who joined today may hold up to 3 dollars (one multiple) before money is out.
        AppPrefs.saveUser(new Gson().fromJson("{\"create_time\":" + System.currentTimeMillis() + "}", UserResponse.class));
        LocalConfigStore.setMoneyLimit("{\"limits\":[3]}");
    }

    private static void resetManager() throws Exception {
        Field instance = ScratchRewardManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * 24 slots: seven money rewards at 0, 3, …, 18 and 17 coin rewards in the rest (7 + 17 = 24).
     */
    @Test
    public void thePoolPutsTheSevenMoneyRewardsAtEveryThirdSlotAmongTheCoinRewards() throws Exception {
        AppSettings.setDollarRewardMultiple(2f);
        List<Reward> pool = pool();

        assertEquals(24, pool.size());
        Set<Float> money = new HashSet<>();
        List<Integer> coins = new ArrayList<>();
        for (int i = 0; i < pool.size(); i++) {
            // Slot 21 is a multiple of 3 but past the last money reward, so it holds coins.
            boolean moneySlot = i % 3 == 0 && i <= 18;
            assertEquals("slot " + i, moneySlot, pool.get(i) instanceof MoneyReward);
            if (moneySlot) {
                money.add(((MoneyReward) pool.get(i)).getValue());
            } else {
                coins.add(((CoinReward) pool.get(i)).getValue());
            }
        }
        // Compared as a set, so the order of money values among their slots is not checked.
        assertEquals(new HashSet<>(Arrays.asList(0.04f, 0.1f, 0.2f, 0.4f, 4f, 20f, 100f)), money);
        // sort(null) uses natural order, so only the coin values are checked, not their places.
        coins.sort(null);
        assertEquals(Arrays.asList(200, 600, 800, 1000, 2000, 3000, 4000, 4500, 5000, 5500, 6000, 7000, 8000,
                10000, 50000, 80000, 100000), coins);

        // A rich player's pool starts at 10 coins.
        AppSettings.setCoinValueNotify(9000000, false);
        // The pool is built with the instance, so it is cleared again for the 9,000,000 balance to
        // apply.
        resetManager();
        int smallest = Integer.MAX_VALUE;
        for (Reward reward : pool()) {
            if (reward instanceof CoinReward) {
                smallest = Math.min(smallest, ((CoinReward) reward).getValue());
            }
        }
        assertEquals(10, smallest);
    }

    /**
     * The reward is money while the balance is under the limit of 3 and dollars are not frozen;
     * otherwise it is coins.
     */
    @Test
    public void theTaskRewardIsMoneyOnlyBelowTheMoneyLimitAndFallsBackToTheSmallestCoins() {
        // Every weight on money, and only the fourth money reward (0.2 of the multiple) weighted.
        TurntableConfig.getInstance().saveConfig(turntable("100,0", "0,0,0,5", "0"));
        AppSettings.setMoneyValueNotify(0f, false);
        Reward reward = ScratchRewardManager.getInstance().getDefaultReward();
        assertTrue(reward instanceof MoneyReward);
        assertEquals(0.2f, ((MoneyReward) reward).getValue(), 1e-6f);

        // At the money limit money is out; with no coin weight either the 200 coins are given.
        AppSettings.setMoneyValueNotify(3f, false);
        // Prepared again after each settings change before the reward is read.
        ScratchRewardManager.getInstance().prepareReward();
        reward = ScratchRewardManager.getInstance().getDefaultReward();
        assertTrue(reward instanceof CoinReward);
        // 200 is the smallest coin value in the pool at this balance, as the first test's sorted
        // list shows.
        assertEquals(200, (int) ((CoinReward) reward).getValue());

        // While dollars are frozen money is out as well.
        AppSettings.setMoneyValueNotify(0f, false);
        LocalConfigStore.setDollarFreezeCount(2);
        TurntableConfig.getInstance().setDollarFreezeSurplusCount(0);
        ScratchRewardManager.getInstance().prepareReward();
        assertTrue(ScratchRewardManager.getInstance().getDefaultReward() instanceof CoinReward);
    }

    /**
     * evaluatePopup answers 0 for no popup, 1 after seven scratches without money, and 2 from the
     * day's eleventh scratch for money or a big coin win, once per day.
     */
    @Test
    public void sevenScratchesWithoutMoneyOrABigWinFromTheEleventhShowOneInvitePerDay() {
        ScratchRewardManager manager = ScratchRewardManager.getInstance();
        CardResult coins = new CardResult(new Award(0, 500f), 0);
        // Organic players never see the popups, and nothing is counted for them.
        assertEquals(0, manager.evaluatePopup(coins));
        // Nothing counted while organic, which is the state before setOrganic(false).
        assertEquals(0, manager.getScratchTodaySize());

        AppSettings.setOrganic(false);
        // A null result does not join the streak: the seventh coin result after it is the one that
        // returns 1.
        assertEquals(0, manager.evaluatePopup(null));
        for (int i = 1; i <= 6; i++) {
            assertEquals(0, manager.evaluatePopup(coins));
        }
        assertEquals(1, manager.evaluatePopup(coins));
        // One popup a day: the streak and the day count go on, the answer stays 0.
        assertEquals(0, manager.evaluatePopup(coins));
        // Eight coin results counted: the seven that brought the popup and the one after it.
        assertEquals(8, manager.getNoMoneySize());

        // A money result ends the streak; from the eleventh scratch a money result asks again.
        newDay(manager);
        // No coins, with a dollar award set, so every result here counts as money.
        CardResult money = new CardResult(new Award(0, 0f), 4);
        money.setAwardDollar(new Award(4, 0.1f));
        for (int i = 1; i <= 10; i++) {
            assertEquals(0, manager.evaluatePopup(money));
        }
        // Ten money results leave the no-money streak at 0.
        assertEquals(0, manager.getNoMoneySize());
        assertEquals(2, manager.evaluatePopup(money));

        // So does a coin win of 20000 or more, and not one below.
        newDay(manager);
        // From a count of 10, the next scratch is the day's eleventh.
        manager.setScratchTodaySize(10);
        assertEquals(0, manager.evaluatePopup(new CardResult(new Award(0, 19999f), 0)));
        assertEquals(2, manager.evaluatePopup(new CardResult(new Award(0, 20000f), 0)));
    }

    /**
     * Clears the once-a-day flag and both counters, as a new day would.
     */
    private static void newDay(ScratchRewardManager manager) {
        manager.setShowDialog(false);
        manager.setScratchTodaySize(0);
        manager.setNoMoneySize(0);
    }

    @SuppressWarnings("unchecked")
    private static List<Reward> pool() throws Exception {
        Field rewards = ScratchRewardManager.class.getDeclaredField("rewards");
        rewards.setAccessible(true);
        return (List<Reward>) rewards.get(ScratchRewardManager.getInstance());
    }

    /** A turntable config with the same rows at every tier. */
    private static String turntable(String coinMoney, String money, String coin) {
        // Nine coin_money rows, nine money rows, five coin rows and one coin_big row, each the
        // given string quoted; turntable("1","2","3") gives
        // {"coin_money":["1",…],"money":["2",…],"coin":["3",…],"coin_big":["3"]}.
        StringBuilder json = new StringBuilder("{\"coin_money\":[");
        for (int i = 0; i < 9; i++) {
            json.append(i == 0 ? "" : ",").append('"').append(coinMoney).append('"');
        }
        json.append("],\"money\":[");
        for (int i = 0; i < 9; i++) {
            json.append(i == 0 ? "" : ",").append('"').append(money).append('"');
        }
        json.append("],\"coin\":[");
        for (int i = 0; i < 5; i++) {
            json.append(i == 0 ? "" : ",").append('"').append(coin).append('"');
        }
        return json.append("],\"coin_big\":[\"").append(coin).append("\"]}").toString();
    }
}
