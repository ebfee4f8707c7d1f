/*
 * Builds, adjusts and persists a board of scratch tickets held in one shared instance. initTickets
 * draws cards from six groups of lists and gives each ticket a shown award and a CardResult. The
 * CardResults come from 48 shuffled coin slots whose leading entries are overwritten with dollar
 * awards. It then forces a few early winners based on the user's coin and money totals, marks free
 * tickets and saves the list as JSON in MMKV. applyBonuses and applyCoinBonus later shrink dollar
 * and coin results once totals cross limits, guided by two persisted flags that initTickets sets.
 * Counters live in MMKV, but the current scratch position lives only in memory.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board;

import android.util.Log;

import com.google.gson.Gson;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.flags.RewardFlags;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.CardCoinConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.CardDollarConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserDataModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.Award;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.ScratchCard;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome.MainItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ScratchCardManager {

    /**
     * Created lazily by getInstance. Several methods below reach the board through getInstance()
     * instead of this, which is the same object once it exists.
     */
    private static ScratchCardManager instance;
    /**
     * The pool that buildRandomPrizes samples from. Tickets receive these same Award instances,
     * not copies.
     */
    public final List<Award> prizes = new ArrayList<>();
    /**
     * The live board. setIndex, scratchIndex and getTicket all refer to positions in this list,
     * and saveTickets serializes it.
     */
    public final List<ScratchCard> tickets = new ArrayList<>();
    /**
     * Holds the dollar awards from the last buildWeightedPrizes. Its size marks where the
     * untouched coin slots begin in initTickets.
     */
    List<Award> dollarAwards = new ArrayList<>();
    /**
     * Six groups of three lists, filled by the CardGroups init calls in the constructor. Each init
     * takes a group as (x, y, z), while CardGroups.addCards is given it as (z, x, y). For example,
     * initFirstGroup(C, D, J) pairs with addCards(J, C, D).
     */
    private final List<Integer> pendingA = new ArrayList<>();
    private final List<Integer> pendingB = new ArrayList<>();
    private final List<Integer> pendingC = new ArrayList<>();
    private final List<Integer> pendingD = new ArrayList<>();
    private final List<Integer> pendingE = new ArrayList<>();
    private final List<Integer> pendingF = new ArrayList<>();
    private final List<Integer> pendingG = new ArrayList<>();
    private final List<Integer> pendingH = new ArrayList<>();
    private final List<Integer> pendingI = new ArrayList<>();
    private final List<Integer> pendingJ = new ArrayList<>();
    private final List<Integer> pendingK = new ArrayList<>();
    private final List<Integer> pendingL = new ArrayList<>();
    private final List<Integer> pendingM = new ArrayList<>();
    private final List<Integer> pendingN = new ArrayList<>();
    private final List<Integer> pendingO = new ArrayList<>();
    private final List<Integer> pendingP = new ArrayList<>();
    private final List<Integer> pendingQ = new ArrayList<>();
    private final List<Integer> pendingR = new ArrayList<>();
    /**
     * Read once when the class loads. initTickets sets it to 1 when money reaches scaleByMultiple(9.5),
     * and nothing here raises it again.
     */
    private static int dollarScale = AppSettings.getScratchCardDollarReward();
    /**
     * Position of the first unscratched ticket, as set by updateCurrentIndex. It is not saved, so
     * it is 0 after a restart until updateCurrentIndex runs.
     */
    private int scratchIndex = 0;

    /**
     * Fills the shown-award pool with four type 0 coin amounts and five type 4 dollar amounts. It
     * then asks CardGroups to fill the six list groups that initTickets, loadTickets and
     * initDefaultTickets read.
     */
    public ScratchCardManager(){

        prizes.add(new Award(0, 100000f));
        prizes.add(new Award(0, 200000f));
        prizes.add(new Award(0, 500000f));
        prizes.add(new Award(0, 1000000f));
        prizes.add(new Award(4, 10f));
        prizes.add(new Award(4, 20f));
        prizes.add(new Award(4, 50f));
        prizes.add(new Award(4, 100f));
        prizes.add(new Award(4, 1000f));
        CardGroups.initFirstGroup(pendingC, pendingD, pendingJ);
        CardGroups.initSecondGroup(pendingE, pendingF, pendingK);
        CardGroups.initThirdGroup(pendingA, pendingB, pendingI);
        CardGroups.initFourthGroup(pendingG, pendingH, pendingL);
        CardGroups.initFifthGroup(pendingM, pendingN, pendingO);
        CardGroups.initSixthGroup(pendingP, pendingQ, pendingR);
    }

    /**
     * The outer null test skips locking once the instance exists. The inner test stops two threads
     * that both saw null from each building a board.
     */
    public static ScratchCardManager getInstance() {
        if (instance == null) {
            synchronized (ScratchCardManager.class){
                if (instance == null) {
                    instance = new ScratchCardManager();
                }
            }
        }
        return instance;
    }

    /**
     * Adds one to the stored group count. initTickets calls this once per rebuilt board.
     */
    private void incrementGroupCount() {
        MMKV.defaultMMKV().putInt("KEY_SCRATCH_GROUP_COUNT",getGroupCount() + 1);
    }

    /**
     * Turns the selected coin config step's ratios into 48 coin-only CardResults of type 0. Each
     * ratio is scaled by 48 and rounded by roundScaledCount. For example, zero 0.5 and ten 0.3,
     * with the rest 0, give 24 and 14.4. The 14.4 becomes 15 with the dollar flag on (ceil) or 14
     * with it off (floor).
     */
    private List<CardResult> buildSlots() {
        CardCoinConfig config = LocalConfigStore.getCardCoinConfig().selectStep();

        int count0 = roundScaledCount(config.getZero() * 48.0f);
        int count10 = roundScaledCount(config.getTen() * 48.0f);
        int count50 = roundScaledCount(config.getFifty() * 48.0f);
        int count250 = roundScaledCount(config.getTwoHundredFifty() * 48.0f);
        int count500 = roundScaledCount(config.getFiveHundred() * 48.0f);
        int count1000 = roundScaledCount(config.getOneThousand() * 48.0f);
        int count1500 = roundScaledCount(config.getOneThousandFiveHundred() * 48.0f);
        int count2000 = roundScaledCount(config.getTwoThousand() * 48.0f);
        int count3000 = roundScaledCount(config.getThreeThousand() * 48.0f);
        int count4000 = roundScaledCount(config.getFourThousand() * 48.0f);
        int count5000 = roundScaledCount(config.getFiveThousand() * 48.0f);
        int count6000 = roundScaledCount(config.getSixThousand() * 48.0f);
        int count100000 = roundScaledCount(config.getOneHundredThousand() * 48.0f);

        // Continuing the example, the zero slots get 24 + (48 − 39) = 33 under ceil, or 24 + (48 −
        // 38) = 34 under floor, so the list reaches 48 entries.
        List<CardResult> slots = new ArrayList<>();

        // zero-coin slots also take whatever is left up to 48
        addSlots(count0 + (48 - (count0 + count10 + count50 + count250 + count500 + count1000 + count1500 + count2000 + count3000 + count4000 + count5000 + count6000 + count100000)), 0, slots);

        addSlots(count10, 10, slots);

        addSlots(count50, 50, slots);

        addSlots(count250, 250, slots);

        addSlots(count500, 500, slots);

        addSlots(count1000, 1000, slots);

        addSlots(count1500, 1500, slots);

        addSlots(count2000, 2000, slots);

        addSlots(count3000, 3000, slots);

        addSlots(count4000, 4000, slots);

        addSlots(count5000, 5000, slots);

        addSlots(count6000, 6000, slots);

        addSlots(count100000, 100000, slots);

        // The values are shuffled so that the dollar awards initTickets writes over the first
        // dollarAwards.size() entries land on random coin values.
        Collections.shuffle(slots);

        return slots;
    }

    /**
     * Builds the dollar awards that initTickets writes over the leading coin slots. Each ratio is
     * multiplied by dollarScale instead of 48, then rounded by roundScaledCount. With dollarScale
     * 10 and a ratio of 0.25, the 2.5 becomes 3 awards (ceil) or 2 (floor).
     */
    private List<Award> buildWeightedPrizes() {
        CardDollarConfig config = LocalConfigStore.getCardDollarConfig().selectStep();

        // computed but not used
        roundScaledCount(config.getZero() * dollarScale);

        int count0001 = roundScaledCount(config.getPointZeroZeroOne() * dollarScale);

        int count002 = roundScaledCount(config.getPointZeroTwo() * dollarScale);

        int count001 = roundScaledCount(config.getPointZeroOne() * dollarScale);

        int count005 = roundScaledCount(config.getPointZeroFive() * dollarScale);

        int count01 = roundScaledCount(config.getPointOne() * dollarScale);

        int count02 = roundScaledCount(config.getPointTwo() * dollarScale);

        int count05 = roundScaledCount(config.getPointFive() * dollarScale);

        int count08 = roundScaledCount(config.getPonitEight() * dollarScale);

        int count1 = roundScaledCount(config.getOne() * dollarScale);

        // Each tier's base amount is multiplied by this value. With a multiple of 2, the 0.5 tier
        // pays 1.0 per award.
        float multiple = AppSettings.getDollarRewardMultiple();

        List<Award> prizes = new ArrayList<>();

        addPrizes(count0001, 0.001f * multiple, prizes);

        addPrizes(count002, 0.02f * multiple, prizes);

        addPrizes(count001, 0.01f * multiple, prizes);

        addPrizes(count005, 0.05f * multiple, prizes);

        addPrizes(count01, 0.1f * multiple, prizes);

        addPrizes(count02, 0.2f * multiple, prizes);

        addPrizes(count05, 0.5f * multiple, prizes);

        addPrizes(count08, 0.8f * multiple, prizes);

        addPrizes(count1, multiple * 1.0f, prizes);

        // Shuffled so that the tiers are mixed before they are laid over the slots in order.
        Collections.shuffle(prizes);

        return prizes;
    }

    /**
     * Rebuilds the whole board and persists it. Order matters here. Shown awards and slot results
     * are attached by list position, and each forced winner moves its slot to the same index as
     * the ticket it flags. Only then are results tied to tickets and the tickets shuffled, so each
     * ticket keeps its own result. A non-null mainItem adds one extra ticket at the front through
     * loadTickets.
     */
    public void initTickets(boolean flag, MainItem mainItem) {
        tickets.clear();
        // After this, later buildWeightedPrizes calls multiply ratios by 1. A ratio of 0.3 then
        // yields 1 award (ceil) or 0 (floor).
        if (AppSettings.getMoneyValue() >= CashUtils.scaleByMultiple(9.5f)) {
            dollarScale = 1;
        }
        // The new board starts with the extra count, saved balance and free-refill counter all at
        // zero.
        setExtraCount(0);
        saveBalance(0);
        resetFreeCount();

        List<ScratchCard> cards = new ArrayList<>();
        // All six groups are pooled and shuffled, and at most 48 cards are kept. The cap matters
        // because randomPrizes and slots each hold 48 entries, and the loops below index them by
        // ticket position.
        CardGroups.addCards(pendingL, pendingG, pendingH, cards);
        CardGroups.addCards(pendingI, pendingA, pendingB, cards);
        CardGroups.addCards(pendingJ, pendingC, pendingD, cards);
        CardGroups.addCards(pendingR, pendingP, pendingQ, cards);
        CardGroups.addCards(pendingK, pendingE, pendingF, cards);
        CardGroups.addCards(pendingO, pendingM, pendingN, cards);
        Collections.shuffle(cards);
        for (int i = 0; i < 48 && i < cards.size(); i++) {
            tickets.add(cards.get(i));
        }
        // Shown awards go by position, so the 100000 coin award marked real from buildRandomPrizes
        // lands on ticket 0 before the final shuffle.
        List<Award> randomPrizes = buildRandomPrizes();
        for (int i = 0; i < tickets.size(); i++) {
            tickets.get(i).setArwad(randomPrizes.get(i));
        }
        // The first dollarAwards.size() slots become type 4 dollar results with no coin award.
        // This needs dollarAwards to be no longer than the 48 slots.
        List<CardResult> slots = buildSlots();
        dollarAwards = buildWeightedPrizes();
        for (int i = 0; i < dollarAwards.size(); i++) {
            CardResult slot = slots.get(i);
            slot.setAwardDollar(dollarAwards.get(i));
            slot.setAwardCoin(null);
            slot.setType(4);
        }

        // Each branch below uses the slot at index dollarAwards.size(), which is the first slot
        // still holding a coin result. So there must be more slots than dollar awards.
        boolean bothZero = AppSettings.isCoinValueZero() && AppSettings.isMoneyValueZero();
        boolean lowCoin = AppSettings.getCoinValue() < 8000000;
        if (bothZero) {
            int s = dollarAwards.size();
            // Removing the slot at s and reinserting it at the front leaves every later slot at
            // its old index. That is why slots.get(s + 1) below is the next untouched coin slot.
            CardResult size = slots.get(s);
            // When both totals are zero, ticket 0 pays exactly one dollar multiple. If coins are
            // also under 8000000, ticket 2 pays 20000 coins.
            size.setAwardDollar(new Award(4, AppSettings.getDollarRewardMultiple()));
            size.setAwardCoin(new Award(0, 0.0f));
            size.setType(4);
            slots.remove(size);
            slots.add(0, size);
            ScratchCard s2 = tickets.get(0);
            s2.setWinning(true);
            s2.setArwad(new Award(4, AppSettings.getDollarRewardMultiple()));
            if (lowCoin) {
                CardResult d2 = slots.get(s + 1);
                d2.setAwardCoin(new Award(0, (float) 20000f));
                d2.setType(0);
                slots.remove(d2);
                slots.add(2, d2);
                ScratchCard s3 = tickets.get(2);
                s3.setWinning(true);
                s3.setArwad(new Award(0, (float) 20000f));
            }
        } else if (AppSettings.getMoneyValue() > CashUtils.scaleByMultiple(2f) && AppSettings.getMoneyValue() < CashUtils.scaleByMultiple(4f)) {
            int s = dollarAwards.size();
            CardResult size = slots.get(s);
            size.setAwardDollar(new Award(4, CashUtils.scaleByMultiple(0.2f)));
            size.setAwardCoin(new Award(0, 0.0f));
            size.setType(4);
            slots.remove(size);
            slots.add(0, size);
            ScratchCard s2 = tickets.get(0);
            s2.setWinning(true);
            s2.setArwad(new Award(4, CashUtils.scaleByMultiple(0.2f)));

            CardResult d2 = slots.get(s + 1);
            d2.setAwardDollar(new Award(4, CashUtils.scaleByMultiple(0.2f)));
            d2.setAwardCoin(new Award(0, 0.0f));
            d2.setType(4);
            slots.remove(d2);
            slots.add(1, d2);
            ScratchCard s3 = tickets.get(1);
            s3.setWinning(true);
            s3.setArwad(new Award(4, CashUtils.scaleByMultiple(0.2f)));
            if (lowCoin) {
                CardResult s4 = slots.get(s + 2);
                s4.setAwardCoin(new Award(0, (float) 20000f));
                s4.setType(0);
                slots.remove(s4);
                slots.add(2, s4);
                ScratchCard s5 = tickets.get(2);
                s5.setWinning(true);
                s5.setArwad(new Award(0, (float) 20000f));
            }
        } else if (AppSettings.getMoneyValue() > CashUtils.scaleByMultiple(4f) && AppSettings.getMoneyValue() < CashUtils.scaleByMultiple(5f)) {
            int s = dollarAwards.size();
            CardResult size = slots.get(s);
            size.setAwardDollar(new Award(4, CashUtils.scaleByMultiple(0.2f)));
            size.setAwardCoin(new Award(0, 0.0f));
            size.setType(4);
            slots.remove(size);
            slots.add(0, size);
            ScratchCard s2 = tickets.get(0);
            s2.setWinning(true);
            s2.setArwad(new Award(4, CashUtils.scaleByMultiple(0.2f)));
            if (lowCoin) {
                CardResult s3 = slots.get(s + 1);
                s3.setAwardCoin(new Award(0, (float) 20000f));
                s3.setType(0);
                slots.remove(s3);
                slots.add(1, s3);
                ScratchCard s4 = tickets.get(1);
                s4.setWinning(true);
                s4.setArwad(new Award(0, (float) 20000f));
            }
        } else if (lowCoin) {
            CardResult s = slots.get(dollarAwards.size());
            s.setAwardCoin(new Award(0, (float) 20000f));
            s.setType(0);
            slots.remove(s);
            slots.add(0, s);
            ScratchCard s2 = tickets.get(0);
            s2.setWinning(true);
            s2.setArwad(new Award(0, (float) 20000f));
        }

        // Results are tied to tickets before the shuffle, so the forced winners keep their
        // matching results when they move.
        for (int i = 0; i < tickets.size(); i++) {
            tickets.get(i).setResult(slots.get(i));
        }
        Collections.shuffle(tickets);
        // loadTickets inserts its ticket at index 0 after the shuffle, so the board can then hold
        // 49 tickets.
        if (mainItem != null) {
            loadTickets(mainItem);
        }
        // Calendar field 6 is DAY_OF_YEAR. On a new day, both used counters reset and the first
        // five tickets become free. Otherwise only 5 minus today's used count become free. This
        // needs at least five tickets.
        if (AppSettings.getCurDayOfYear() != Calendar.getInstance().get(6)) {
            AppSettings.setScratchFlyUsed(0);
            AppSettings.setScratchUsed(0);
            for (int i = 0; i < 5; i++) {
                tickets.get(i).setFree(true);
            }
        } else {
            for (int i = 0; i < 5 - AppSettings.getScratchUsed(); i++) {
                tickets.get(i).setFree(true);
            }
        }

        // Indices are assigned after all reordering, so each ticket stores its final board
        // position.
        for (int i = 0; i < tickets.size(); i++) {
            tickets.get(i).setIndex(i);
        }
        int coinValue = AppSettings.getCoinValue();
        float moneyValue = AppSettings.getMoneyValue();
        // The coin correction is armed only while coins are under 9000000, and the dollar
        // correction only while money is under nine dollar multiples. applyBonuses and
        // applyCoinBonus act on a flag only while it is true.
        setCorrectCoinEnabled(coinValue < 9000000);
        boolean d3 = false;
        // This threshold is nine times the dollar multiple, while applyBonuses compares against
        // scaleByMultiple(9.0f).
        if (moneyValue < AppSettings.getDollarRewardMultiple() * 9.0f) {
            d3 = true;
        }
        setCorrectDollarEnabled(d3);
        // The group count, scratch position and saved JSON are updated last, so the stored board
        // matches the final order.
        incrementGroupCount();
        updateCurrentIndex();
        saveTickets();
    }

    /**
     * Stored under KEY_EXTRA_COUNT and read back by getExtraCount.
     */
    public void setExtraCount(int count) {
        MMKV.defaultMMKV().encode(KEY_EXTRA_COUNT, count);
    }

    /**
     * Moves the in-memory position on by one without a bounds check. hasRemainingTickets reports
     * when it has passed the end.
     */
    public void incrementIndex() {
        scratchIndex++;
    }

    /**
     * Rescales the results of every ticket once totals cross their limits, then saves. It returns
     * at once while money is under scaleByMultiple(9) and coins are under 9000000. Each correction
     * runs only while its flag is armed and then disarms it, so a board is corrected once per
     * initTickets.
     */
    public void applyBonuses() {
        float moneyValue = AppSettings.getMoneyValue();
        int coinValue = AppSettings.getCoinValue();

        if (moneyValue < CashUtils.scaleByMultiple(9.0f) && coinValue < 9000000) {
            return;
        }

        // From 9.5 multiples, each dollar result drops to a thousandth of the multiple, or becomes
        // a 500-coin type 0 result when the dollar flag is off. This test must come first because
        // any value that passes it would also pass the 9.0 test below.
        if (moneyValue >= CashUtils.scaleByMultiple(9.5f) && isCorrectDollarEnabled()) {
            for (ScratchCard ticket : tickets) {
                CardResult result = ticket.getResult();
                if (result.getType() == 4) {
                    if (RewardFlags.isDollarEnabled()) {
                        result.getAwardDollar().setAwradValue(AppSettings.getDollarRewardMultiple() * 0.001f);
                    } else {
                        result.setAwardCoin(new Award(0, 500f));
                        result.setType(0);
                        Log.e("刮刮卡天数", "====美金限制1===");
                    }
                }
            }
            setCorrectDollarEnabled(false);
        } else if (moneyValue >= CashUtils.scaleByMultiple(9.0f) && isCorrectDollarEnabled()) {
            for (ScratchCard ticket : tickets) {
                CardResult result = ticket.getResult();
                if (result.getType() == 4) {
                    result.getAwardDollar().setAwradValue(AppSettings.getDollarRewardMultiple() * 0.001f);
                }
            }
            setCorrectDollarEnabled(false);
        }


        // Coin results drop to a fifth, so a 20000-coin win becomes 4000.
        if (coinValue >= 9000000 && isCorrectCoinEnabled()) {
            for (ScratchCard ticket : tickets) {
                CardResult result = ticket.getResult();
                if (result.getAwardCoin() != null) {
                    result.getAwardCoin().setAwradValue(result.getAwardCoin().getAwradValue() * 0.2f);
                }
            }
            setCorrectCoinEnabled(false);
        }
        // Above scaleByMultiple(5) every winning ticket with a dollar award is zeroed and gets a coin
        // award of CashUtils.randomDelay() instead.
        if (AppSettings.getMoneyValue() > CashUtils.scaleByMultiple(5.0f)) {
            resetWinningTickets();
        }
        // Saved through the shared instance, which is this object.
        ScratchCardManager.getInstance().saveTickets();
    }

    /**
     * Each changed ticket gets its dollar value set to 0 and its winning mark cleared, so a second
     * call skips it. The method reads getAwardDollar() on every winning ticket, so each winning
     * result needs a dollar award object.
     */
    private void resetWinningTickets() {
        for (ScratchCard s : tickets) {
            if (s.isWinning() && s.getResult().getAwardDollar().getAwradValue() != 0) {
                s.setWinning(false);
                s.getResult().setType(0);
                s.getResult().getAwardDollar().setAwradValue(0);
                s.getResult().setAwardCoin(new Award(0, CashUtils.randomDelay()));
            }
        }
    }

    /**
     * For the current ticket and the next two, inside the board, turns type 4 results into type 0.
     * With 48 tickets and a current index of 46, only tickets 46 and 47 are touched. The method
     * does nothing when CashUtils.isBelowThreshold() is true, and it does not save.
     */
    public void revealNearbyTickets() {
        if (CashUtils.isBelowThreshold()) {
            return;
        }
        for (int index = ScratchCardManager.getInstance().getCurrentIndex(); index < ScratchCardManager.getInstance().getCurrentIndex() + 3; index++) {
            if (index < ScratchCardManager.getInstance().tickets.size()) {
                CardResult result = ScratchCardManager.getInstance().tickets.get(index).getResult();
                if (result.getType() == 4) {
                    result.setType(0);
                }
            }
        }
    }

    /**
     * Writes an empty string under the saved-board key instead of removing the key.
     */
    public void clearSavedCards() {
        MMKV.defaultMMKV().encode(KEY_SCRATCH_CARDS, "");
    }

    /**
     * Setting this to 0 makes the next scratchNextTickets grant five tickets again.
     */
    public void resetFreeCount() {
        MMKV.defaultMMKV().putInt(KEY_FREE_COUNT_SCRATCH, 0);
    }

    /**
     * Makes a run of tickets free, starting at the first ticket that is neither free nor used. If
     * no such ticket exists, the run starts at 0. The run is five tickets while the free counter
     * is under 2 and three after that, and the counter is bumped at the end. For example, with a
     * count of 2 and the first paid ticket at 10, tickets 10 to 12 become free.
     */
    public void scratchNextTickets() {
        int currentIndex = 0;

        for (int index = 0; index < tickets.size(); index++) {
            ScratchCard card = tickets.get(index);
            if (!card.isFree() && !card.isUsed()) {
                currentIndex = index;
                break;
            }
        }

        int limit = (ScratchCardManager.getInstance().getFreeCount() < 2) ? 5 : 3;
        for (int address = currentIndex; address < currentIndex + limit; address++) {
            if (address < tickets.size()) {
                tickets.get(address).setFree(true);
            }
        }

        persistState();
        ScratchCardManager.getInstance().incrementFreeCount();
    }

    /**
     * Counts tickets not yet used, whether free or not.
     */
    public int countUnscratched() {
        int unchecked = 0;
        for (ScratchCard s : tickets) {
            if (!s.isUsed()) {
                unchecked++;
            }
        }
        return unchecked;
    }

    /**
     * Maps the coin total to a value that falls as coins rise. initDefaultTickets, loadTickets and
     * configureTicket use it to size coin results. For example, 2500000 coins gives 3092, and
     * 9000000 or more gives 46.
     */
    public int getDifficultyValue() {
        int coinValue = AppSettings.getCoinValue();
        if (coinValue < 500000) {
            return 4995;
        } else if (coinValue < 1000000) {
            return 4072;
        } else if (coinValue < 2000000) {
            return 3650;
        } else if (coinValue < 3000000) {
            return 3092;
        } else if (coinValue < 5000000) {
            return 2657;
        } else if (coinValue < 8000000) {
            return 1532;
        } else if (coinValue < 9000000) {
            return 530;
        } else {
            return 46;
        }
    }

    public int getCurrentIndex() {
        return scratchIndex;
    }

    public int getExtraCount() {
        return MMKV.defaultMMKV().decodeInt(KEY_EXTRA_COUNT);
    }

    public int getFreeCount() {
        return MMKV.defaultMMKV().getInt(KEY_FREE_COUNT_SCRATCH,0);
    }

    public int getGroupCount() {
        return MMKV.defaultMMKV().getInt("KEY_SCRATCH_GROUP_COUNT",0);
    }

    /**
     * Reads the user-config field that saveBalance writes.
     */
    public long getSavedBalance() {
        return AppPrefs.getConfig().getScratchUsedTime();
    }

    /**
     * Becomes false once incrementIndex moves the position past the last ticket.
     */
    public boolean hasRemainingTickets() {
        return scratchIndex < tickets.size();
    }

    /**
     * Points scratchIndex at the first unused ticket. If every ticket is used, scratchIndex keeps
     * its old value.
     */
    public void updateCurrentIndex() {
        for (int index = 0; index < tickets.size(); index++) {
            if (!tickets.get(index).isUsed()) {
                scratchIndex = index;
                break;
            }
        }
    }

    public boolean isCorrectCoinEnabled() {
        return MMKV.defaultMMKV().getBoolean(KEY_CORRECT_SCRATCH_COIN,false);
    }

    public boolean isCorrectDollarEnabled() {
        return MMKV.defaultMMKV().getBoolean(KEY_CORRECT_SCRATCH_DOLLAR,false);
    }

    /**
     * Serializes the whole board with Gson under KEY_SCRATCH_CARDS, the same key clearSavedCards
     * overwrites.
     */
    public void saveTickets() {
        MMKV.defaultMMKV().encode(KEY_SCRATCH_CARDS, new Gson().toJson(tickets));
    }

    public void persistState() {
        saveTickets();
    }

    public void setCorrectDollarEnabled(boolean enabled) {
        MMKV.defaultMMKV().putBoolean(KEY_CORRECT_SCRATCH_DOLLAR,enabled);
    }

    public void incrementFreeCount() {
        MMKV.defaultMMKV().putInt(KEY_FREE_COUNT_SCRATCH,getFreeCount() + 1);
    }

    /**
     * Single-slot form of revealNearbyTickets: it uses the same threshold test and turns a type 4
     * result into type 0.
     */
    public void resetSlotType(CardResult slot) {
        if (CashUtils.isBelowThreshold()) {
            return;
        }
        if (slot.getType() == 4) {
            slot.setType(0);
        }
    }

    /**
     * An empty list counts as all scratched.
     */
    public boolean allScratched(List<ScratchCard> items) {
        for (ScratchCard item : items) {
            if (!item.isUsed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null past the end. A negative index still reaches tickets.get and throws.
     */
    public ScratchCard getTicket(int index) {
        if (index < tickets.size()) {
            return tickets.get(index);
        }
        return null;
    }

    public boolean allTicketsDone() {
        return allScratched(tickets);
    }

    public void setCorrectCoinEnabled(boolean enabled) {
        MMKV.defaultMMKV().putBoolean(KEY_CORRECT_SCRATCH_COIN,enabled);
    }

    /**
     * Each award is type 4, matching the dollar awards that initTickets sets with setAwardDollar.
     */
    private void addPrizes(int count, float value, List<Award> target) {
        for (int index = 0; index < count; index++) {
            target.add(new Award(4, value));
        }
    }
    /**
     * Each slot is a type 0 result carrying a type 0 coin award of the given value.
     */
    private void addSlots(int count, int value, List<CardResult> target) {
        for (int index = 0; index < count; index++) {
            target.add(new CardResult(new Award(0, value), 0));
        }
    }

    /**
     * Builds new Award objects for both awards, so later corrections on the copy leave the source
     * ticket unchanged. A null award stays null.
     */
    private CardResult copyResult(CardResult source) {
        Award coin = source.getAwardCoin();
        Award dollar = source.getAwardDollar();
        CardResult copy = new CardResult(coin == null ? null : new Award(coin.getType(), coin.getAwradValue()), source.getType());
        copy.setAwardDollar(dollar == null ? null : new Award(dollar.getType(), dollar.getAwradValue()));
        return copy;
    }

    /**
     * Returns 48 shown awards. The first is a 100000 coin award marked real, followed by 47 draws
     * with replacement from prizes, so the same pool entry can repeat.
     */
    private List<Award> buildRandomPrizes() {
        List<Award> prizes = new ArrayList<>();
        Award prize1 = new Award(0, 100000f);
        prize1.setIsReal(true);
        prizes.add(prize1);
        Random random = new Random();
        for (int index = 0; index < 47; index++) {
            int prizeIndex = random.nextInt(this.prizes.size());
            prizes.add(this.prizes.get(prizeIndex));
        }
        return prizes;
    }

    /**
     * Rounds up with the dollar flag on and down with it off. For example, 14.4 gives 15 or 14,
     * and 0.3 gives 1 or 0.
     */
    private int roundScaledCount(float ratio) {
        return (int) (RewardFlags.isDollarEnabled() ? Math.ceil(ratio) : Math.floor(ratio));
    }

    /**
     * Appends the first three cards of the L, G, H group with coin results around the difficulty
     * value, then saves. Unlike initTickets, it does not clear the board first. With difficulty
     * 46, random1 falls in 0 to 22.
     */
    public void initDefaultTickets() {
        Random random = new Random();

        int random1;
        random1 = random.nextInt(getDifficultyValue() / 2);
        List<ScratchCard> cards = new ArrayList<>();
        CardGroups.addCards(pendingL, pendingG, pendingH, cards);
        ScratchCard ticket = cards.get(0);
        configureTicket(ticket, 0, random1, null);

        ScratchCard secondTicket = cards.get(1);
        configureTicket(secondTicket, 1, random1, null);

        ScratchCard firstTicket = cards.get(2);
        configureTicket(firstTicket, 2, random1, null);

        tickets.add(ticket);
        tickets.add(secondTicket);
        tickets.add(firstTicket);

        persistState();
    }

    /**
     * Takes one card from the group selected by mainItem.getIndex() (0 to 5), using
     * getTargetIndex() as a 1-based position. It gives the card the item's award and puts it first
     * on the board. An index outside 0 to 5 leaves the candidate list empty, so the get below
     * throws.
     */
    public void loadTickets(MainItem index) {
        Random random;
        random = new Random();
        int randomIndex = random.nextInt(getDifficultyValue() / 2);
        List<ScratchCard> posibles = new ArrayList<>();
        int temp = index.getIndex();
        switch (temp) {
            case 0:
                CardGroups.addCards(pendingJ, pendingC, pendingD, posibles);
                break;
            case 1:
                CardGroups.addCards(pendingK, pendingE, pendingF, posibles);
                break;
            case 2:
                CardGroups.addCards(pendingI, pendingA, pendingB, posibles);
                break;
            case 3:
                CardGroups.addCards(pendingL, pendingG, pendingH, posibles);
                break;
            case 4:
                CardGroups.addCards(pendingO, pendingM, pendingN, posibles);
                break;
            case 5:
                CardGroups.addCards(pendingR, pendingP, pendingQ, posibles);
                break;
        }
        ScratchCard ticket = posibles.get(index.getTargetIndex() - 1);

        configureTicket(ticket, index.getTargetIndex() - 1, randomIndex, index.getAward());

        tickets.add(0, ticket);
        persistState();//保存到本地
    }

    /**
     * Resets the card to unused, marks it free only while fewer than five scratches were used, and
     * records its target index. With an award, it copies the result of a random ticket among the
     * first 47, so the board needs at least 47 tickets. Without an award, indices 0, 1 and 2 get
     * difficulty minus, equal to, or plus randomIndex. With difficulty 4072 and randomIndex 1000,
     * that gives 3072, 4072 and 5072. Any other index keeps its existing result.
     */
    private ScratchCard configureTicket(ScratchCard item, int index, int randomIndex, Award award) {
        Random random;
        item.setUsed(false);
        if (AppSettings.getScratchUsed() >= 5) {
            item.setFree(false);
        } else {
            item.setFree(true);
        }
        item.setTargetIndex(index);
        random = new Random();
        int randomNumber = random.nextInt(47);
        if (award != null) {
            item.setResult(copyResult(tickets.get(randomNumber).getResult()));
            item.setArwad(new Award(award.getType(), award.getAwradValue()));
            return item;
        }
        if (index == 0) {
            item.setResult(new CardResult(new Award(0, (float) (getDifficultyValue() - randomIndex)), 0));
        } else if (index == 1) {
            item.setResult(new CardResult(new Award(0, (float) (getDifficultyValue())), 0));
        } else if (index == 2) {
            item.setResult(new CardResult(new Award(0, (float) (getDifficultyValue() + randomIndex)), 0));
        }
        return item;
    }

    /**
     * Writes the value into the field getSavedBalance reads, then stores the config. initTickets
     * passes 0 here.
     */
    public void saveBalance(long moneyValue) {
        UserDataModel config = AppPrefs.getConfig();
        config.setScratchUsedTime(moneyValue);
        AppPrefs.setConfig(config, true);
    }

    /**
     * Per-slot version of the corrections in applyBonuses, but it leaves both flags armed. Its
     * early return compares against nine times the dollar multiple, while its inner tests use
     * CashUtils.scaleByMultiple.
     */
    public void applyCoinBonus(CardResult slot) {
        int coinValue;
        float moneyValue;
        moneyValue = AppSettings.getMoneyValue();
        coinValue = AppSettings.getCoinValue();

        if (moneyValue < AppSettings.getDollarRewardMultiple() * 9.0f && coinValue < 9000000) {
            return;
        }
        if (slot == null) return;

        if (isCorrectDollarEnabled() && slot.getType() == 4) {
            // Between 9 and 9.5 multiples, the dollar value becomes a thousandth of the multiple.
            // From 9.5 multiples, the dollar flag chooses between that value and a 500-coin type 0
            // result.
            if (moneyValue >= CashUtils.scaleByMultiple(9.0f) && moneyValue < CashUtils.scaleByMultiple(9.5f)) {
                slot.getAwardDollar().setAwradValue(AppSettings.getDollarRewardMultiple() * 0.001f);
            } else if (moneyValue >= CashUtils.scaleByMultiple(9.5f) && isCorrectDollarEnabled()) {
                if (RewardFlags.isDollarEnabled()) {
                    slot.getAwardDollar().setAwradValue(AppSettings.getDollarRewardMultiple() * 0.001f);
                } else {
                    slot.setAwardCoin(new Award(0, 500f));
                    slot.setType(0);
                    Log.e("刮刮卡天数", "====美金限制2===");
                }
            }
        }

        // The coin award drops to a fifth, so 5000 becomes 1000.
        if (coinValue >= 9000000 && isCorrectCoinEnabled()) {
            if (slot.getAwardCoin() != null) {
                slot.getAwardCoin().setAwradValue(slot.getAwardCoin().getAwradValue() * 0.2f);
            }
        }
    }


    /**
     * These are the MMKV keys. incrementGroupCount and getGroupCount write
     * KEY_SCRATCH_GROUP_COUNT's text as a literal, so renaming the key means changing those calls
     * too.
     */
    public static final String KEY_FREE_COUNT_SCRATCH = "KEY_FREE_COUNT_SCRATCH";
    public static final String KEY_SCRATCH_CARDS = "KEY_SCRATCH_CARDS";
    public static final String KEY_SCRATCH_GROUP_COUNT = "KEY_SCRATCH_GROUP_COUNT";
    public static final String KEY_CORRECT_SCRATCH_COIN = "KEY_CORRECT_SCRATCH_COIN";
    public static final String KEY_CORRECT_SCRATCH_DOLLAR = "KEY_CORRECT_SCRATCH_DOLLAR";
    public static final String KEY_EXTRA_COUNT = "KEY_EXTRA_COUNT";
}
