/*
 * Tests the board ScratchCardManager deals, and ScratchUtil's checks on a scratched result. setUp
 * clears the manager's static singleton and stores remote configs that make every result slot 500
 * coins and no dollars, so totals and winners can be predicted. Tests set balances and the day
 * through AppSettings, deal with initTickets, then inspect the tickets list. Further tests follow
 * the deal with scratchNextTickets or applyBonuses. The private helpers count winners, free
 * tickets and coin totals over that list.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.Award;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.ScratchCard;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome.MainItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The board the scratch screen deals from, and the award checks the settling step rests on. */
@RunWith(RobolectricTestRunner.class)
public class ScratchBoardTest {

    /** The home list's themes, in the order of MainItem.index. */
    private static final String[] THEMES = {"candy", "clothes", "fruit", "life", "food", "jewelry"};

    @Before
    public void setUp() throws Exception {
        // Clearing the static instance makes getInstance build a fresh manager, so no board from
        // an earlier test carries over.
        Field instance = ScratchCardManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Remote config: every result slot is 500 coins and no slot holds dollars.
        LocalConfigStore.setCardCoinConfig(allSteps(13, "{\"five_hundred\":1.0}"));
        LocalConfigStore.setCardDollarConfig(allSteps(14, "{\"zero\":1.0}"));
    }

    @Test
    public void everyHomeCardOpensAsTheTopTicketWithItsTargetAndAward() {
        // A balance of 1000 coins for every home card built below.
        AppSettings.setCoinValueNotify(1000, false);
        for (int theme = 0; theme < THEMES.length; theme++) {
            for (int target = 1; target <= 9; target++) {
                // The item's target index is 1-based; the award is type 4 with a value of 50.
                MainItem item = new MainItem().setIndex(theme).setTargetIndex(target).setAward(new Award(4, 50f));
                ScratchCardManager manager = new ScratchCardManager();
                // A fresh manager for each combination, so each board is dealt from scratch with
                // this item on top.
                manager.initTickets(false, item);

                ScratchCard top = manager.tickets.get(0);
                String targetName = THEMES[theme] + "_target_" + target;
                assertTrue(top.getTargetImg(), top.getTargetImg().endsWith(":mipmap/" + targetName));
                // The card stores the target 0-based: target 1 becomes index 0.
                assertEquals(target - 1, top.getTargetIndex());
                // The small image at the target's position is the target image itself, one of the
                // 9 shown.
                assertEquals(top.getTargetImg(), top.getSmallRes().get(target - 1));
                assertEquals(9, top.getSmallRes().size());
                assertEquals(4, top.getArwad().getType());
                assertEquals(50f, top.getArwad().getAwradValue(), 0f);
                assertTrue(top.isFree());
                // 48 dealt tickets plus the home card.
                assertEquals(49, manager.tickets.size());
            }
        }
    }

    @Test
    public void aNewDayFreesFiveTicketsAndTheGuaranteedWinFollowsTheBalances() {
        // -1 matches no real day of the year, so the board is dealt as on a new day.
        AppSettings.setCurDayOfYear(-1);
        AppSettings.setCoinValueNotify(1000, false);
        ScratchCardManager manager = ScratchCardManager.getInstance();
        manager.initTickets(false, null);

        // Without a home card the board holds 48 tickets.
        assertEquals(48, manager.tickets.size());
        for (int i = 0; i < manager.tickets.size(); i++) {
            // Only the first five tickets, indexes 0 to 4, are free.
            assertEquals("ticket " + i, i < 5, manager.tickets.get(i).isFree());
        }
        // Some coins and no money: one ticket wins 20000 coins, every other one holds 500.
        List<ScratchCard> wins = winners(manager);
        assertEquals(1, wins.size());
        assertEquals(0, wins.get(0).getResult().getType());
        assertEquals(20000f, wins.get(0).getResult().getAwardCoin().getAwradValue(), 0f);
        // With one 20000 win, the other 47 tickets hold 500 each: total 20000 + 23500 = 43500, and
        // 43500 - 20000 = 47 × 500.
        assertEquals(47 * 500f, coinTotal(manager) - 20000f, 0f);

        // Nothing at all yet: a dollar win of one multiple and a 20000 coin win.
        AppSettings.setCoinValueNotify(0, false);
        // With a multiple of 2, the dollar win is worth 2.
        AppSettings.setDollarRewardMultiple(2f);
        manager.initTickets(false, null);
        wins = winners(manager);
        assertEquals(2, wins.size());
        // The two winners come in no fixed order, so each result is picked by its type, 4 for
        // dollars and 0 for coins.
        CardResult dollar = wins.get(0).getResult().getType() == 4 ? wins.get(0).getResult() : wins.get(1).getResult();
        CardResult coin = wins.get(0).getResult().getType() == 0 ? wins.get(0).getResult() : wins.get(1).getResult();
        assertEquals(2f, dollar.getAwardDollar().getAwradValue(), 0f);
        assertEquals(20000f, coin.getAwardCoin().getAwradValue(), 0f);

        // Plenty of coins: no win is placed.
        AppSettings.setCoinValueNotify(8500000, false);
        manager.initTickets(false, null);
        assertTrue(winners(manager).isEmpty());
    }

    @Test
    public void halfADollarAndNoCoinsGetsOnlyTheCoinWin() {
        // Half a dollar is not nothing yet: no first dollar win, only the 20000 coin win.
        AppSettings.setCoinValueNotify(0, false);
        // 0.5 dollars with 0 coins.
        AppSettings.setMoneyValueNotify(0.5f, false);
        ScratchCardManager manager = ScratchCardManager.getInstance();
        manager.initTickets(false, null);

        List<ScratchCard> wins = winners(manager);
        assertEquals(1, wins.size());
        assertEquals(0, wins.get(0).getResult().getType());
        assertEquals(20000f, wins.get(0).getResult().getAwardCoin().getAwradValue(), 0f);
    }

    @Test
    public void eachLockVideoFreesTheNextLockedTicketsFiveTwiceThenThree() {
        AppSettings.setCurDayOfYear(-1);
        ScratchCardManager manager = ScratchCardManager.getInstance();
        manager.initTickets(false, null);
        // The new day starts with five free tickets.
        assertEquals(5, freeCount(manager));

        // Each call frees the next locked tickets: 5 to 10, 10 to 15, then only 3 more, 15 to 18.
        manager.scratchNextTickets();
        assertEquals(10, freeCount(manager));
        assertTrue(manager.tickets.get(9).isFree());
        manager.scratchNextTickets();
        assertEquals(15, freeCount(manager));
        manager.scratchNextTickets();
        assertEquals(18, freeCount(manager));
        assertTrue(manager.tickets.get(17).isFree());
        assertFalse(manager.tickets.get(18).isFree());
        // getFreeCount is 3 after three calls and 0 after the next deal, so it counts the calls on
        // the current board.
        assertEquals(3, manager.getFreeCount());

        // A new board starts the count again.
        manager.initTickets(false, null);
        assertEquals(0, manager.getFreeCount());
    }

    @Test
    public void nineMillionCoinsCutEveryTicketOfAHomeCardBoardToAFifthOnce() {
        // 8.5 million is below nine million when the home card board is dealt.
        AppSettings.setCoinValueNotify(8_500_000, false);
        ScratchCardManager manager = ScratchCardManager.getInstance();
        manager.initTickets(false, new MainItem().setIndex(0).setTargetIndex(1).setAward(new Award(4, 50f)));

        // The balance passes nine million: every 500 coin result drops to 100, the home card's too.
        AppSettings.setCoinValueNotify(9_500_000, false);
        // applyBonuses re-reads the balance, now 9.5 million, and cuts each 500 result to 100 (a
        // fifth).
        manager.applyBonuses();
        // The home card stays on the board, so all 49 results are checked.
        assertEquals(49, manager.tickets.size());
        for (int i = 0; i < manager.tickets.size(); i++) {
            assertEquals("ticket " + i, 100f, manager.tickets.get(i).getResult().getAwardCoin().getAwradValue(), 0f);
        }
    }

    @Test
    public void theScratchedResultShowsTheDialogOnlyWhenItPaysSomething() {
        // A coin award of 500 with type 0 shows; a 0 coin award or no award at all does not.
        assertTrue(ScratchUtil.hasDisplayAward(new CardResult(new Award(0, 500f), 0)));
        assertFalse(ScratchUtil.hasDisplayAward(new CardResult(new Award(0, 0f), 0)));
        assertFalse(ScratchUtil.hasDisplayAward(new CardResult(null, 0)));

        // A type 4 result with no coin award but 0.05 dollars counts both as shown and as a coin
        // award.
        CardResult dollarOnly = new CardResult(null, 4);
        dollarOnly.setAwardDollar(new Award(4, 0.05f));
        assertTrue(ScratchUtil.hasDisplayAward(dollarOnly));
        assertTrue(ScratchUtil.hasCoinAward(dollarOnly));
        // Both awards at 0 give false for both checks.
        CardResult nothing = new CardResult(new Award(0, 0f), 4);
        nothing.setAwardDollar(new Award(4, 0f));
        assertFalse(ScratchUtil.hasDisplayAward(nothing));
        assertFalse(ScratchUtil.hasCoinAward(nothing));

        // A type the board never pays.
        assertFalse(ScratchUtil.hasDisplayAward(new CardResult(new Award(0, 500f), -1)));
        assertFalse(ScratchUtil.hasCoinAward(new CardResult(new Award(0, 500f), -1)));
    }

    /**
     * Collects the tickets whose isWinning is true, in board order.
     */
    private static List<ScratchCard> winners(ScratchCardManager manager) {
        List<ScratchCard> wins = new ArrayList<>();
        for (ScratchCard ticket : manager.tickets) {
            if (ticket.isWinning()) {
                wins.add(ticket);
            }
        }
        return wins;
    }

    private static int freeCount(ScratchCardManager manager) {
        int free = 0;
        for (ScratchCard ticket : manager.tickets) {
            free += ticket.isFree() ? 1 : 0;
        }
        return free;
    }

    /**
     * Assumes every ticket has a result with a coin award; summed as float, which is exact at
     * these sizes.
     */
    private static float coinTotal(ScratchCardManager manager) {
        float total = 0;
        for (ScratchCard ticket : manager.tickets) {
            total += ticket.getResult().getAwardCoin().getAwradValue();
        }
        return total;
    }

    /**
     * Builds one object with count keys all holding the same step text, e.g. count 2 gives
     * {"step_one":X,"step_two":X}; count must not exceed 14.
     */
    private static String allSteps(int count, String step) {
        String[] names = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
                "eleven", "twelve", "thirteen", "fourteen"};
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("\"step_").append(names[i]).append("\":").append(step);
        }
        return json.append("}").toString();
    }
}
