/*
 * Static helpers for the scratch-card board. Two predicates read a CardResult's type code to
 * decide whether it carries a coin award or any award worth showing. The six fillIds methods
 * append the resource ids for one themed group of nine cards to three caller-owned lists.
 * buildScratchCards then turns those lists into ScratchCard objects, using resolveStrings to turn
 * resource ids into names, so a fillIds call has to run first. getDelayMillis chooses a 4- or
 * 8-hour wait from the coin and cash values in AppSettings, and the class holds no state of its
 * own.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.ScratchCard;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScratchUtil {

    /**
     * Types 0 and 2 depend only on the coin amount, and any other type code gives false.
     * getAwardCoin and getAwardDollar never return null, so each branch can read the values
     * without a null check.
     */
    public static boolean hasCoinAward(CardResult result) {
        if (result.getType() == 0) {
            return result.getAwardCoin().getAwradValue() != 0F;
        } else if (result.getType() == 4) {
            // Type 4 counts if either amount is non-zero. A missing dollar award reads as Award(4,
            // 0), so coin 0 with no dollar gives false, while coin 0 with dollar 1.5 gives true.
            return !(result.getAwardCoin().getAwradValue() == 0F
                    && result.getAwardDollar().getAwradValue() == 0);
        } else if (result.getType() == 2) {
            return result.getAwardCoin().getAwradValue() != 0F;
        } else {
            return false;
        }
    }

    /**
     * Like hasCoinAward for types 0 and 4, but types 2 and 3 also count a clip or a raffle, so a
     * result can be shown even when it grants no coins.
     */
    public static boolean hasDisplayAward(CardResult result) {
        // for coin
        if (result.getType() == 0) {
            return result.getAwardCoin() != null && result.getAwardCoin().getAwradValue() != 0F;
        }
        // for coin and dollar
        else if (result.getType() == 4) {
            return result.getAwardDollar() != null && result.getAwardCoin() != null &&
                    !(result.getAwardCoin().getAwradValue() == 0 &&
                            result.getAwardDollar().getAwradValue() == 0);
        }
        // for clip
        else if (result.getType() == 2) {
            // A type 2 result needs a clip object. With coin 0 and a clip count of 3 this returns
            // true although hasCoinAward returns false, and with no clip it returns false even
            // when the coin amount is 50.
            return result.getClip() != null && result.getAwardCoin() != null &&
                    !(result.getAwardCoin().getAwradValue() == 0 && result.getClip().getCount() == 0);
        }
        // for raffle number
        else if (result.getType() == 3) {
            // For type 3 only the presence of a raffle object matters; no amount is checked.
            return result.getRaffle() != null;
        } else {
            return false;
        }
    }

    /**
     * Appends nine large images, nine small images and the nine target images of the group's
     * theme (the order of MainItemFactory's prefixes), without clearing the lists first, so
     * buildScratchCards makes nine cards, card i holding target i + 1. The other fillIds methods
     * have the same shape with the next nine numbers and the next theme.
     */
    public static void fillIdsOne(List<Integer> id1, List<Integer> id2, List<Integer> ids) {
        // These lists are appended to, never cleared, and buildScratchCards takes only id1.get(0)
        // as every card's large image. If another fillIds call ran first on the same list, that
        // group's first image would stay in front.
        id1.add(R.drawable.scratch_card_1);
        id1.add(R.drawable.scratch_card_2);
        id1.add(R.drawable.scratch_card_3);
        id1.add(R.drawable.scratch_card_4);
        id1.add(R.drawable.scratch_card_5);
        id1.add(R.drawable.scratch_card_6);
        id1.add(R.drawable.scratch_card_7);
        id1.add(R.drawable.scratch_card_8);
        id1.add(R.drawable.scratch_card_9);

        // Every card of the group uses these nine small images as its nine slots in this order, so
        // small card k sits in slot k - 1 unless that slot holds the card's target.
        id2.add(R.drawable.scratch_small_card_1);
        id2.add(R.drawable.scratch_small_card_2);
        id2.add(R.drawable.scratch_small_card_3);
        id2.add(R.drawable.scratch_small_card_4);
        id2.add(R.drawable.scratch_small_card_5);
        id2.add(R.drawable.scratch_small_card_6);
        id2.add(R.drawable.scratch_small_card_7);
        id2.add(R.drawable.scratch_small_card_8);
        id2.add(R.drawable.scratch_small_card_9);

        // Target k goes to card k - 1 and replaces small card k in slot k - 1.
        Collections.addAll(ids, R.mipmap.candy_target_1, R.mipmap.candy_target_2, R.mipmap.candy_target_3, R.mipmap.candy_target_4,
                R.mipmap.candy_target_5, R.mipmap.candy_target_6, R.mipmap.candy_target_7, R.mipmap.candy_target_8, R.mipmap.candy_target_9);
    }

    /**
     * If fillIdsOne already ran on the same lists, id2 and ids now hold 18 entries each, so
     * buildScratchCards makes 18 cards with 18 slots each, and their large image is still
     * scratch_card_1.
     */
    public static void fillIdsTwo(List<Integer> id1, List<Integer> id2, List<Integer> ids) {
        id1.add(R.drawable.scratch_card_10);
        id1.add(R.drawable.scratch_card_11);
        id1.add(R.drawable.scratch_card_12);
        id1.add(R.drawable.scratch_card_13);
        id1.add(R.drawable.scratch_card_14);
        id1.add(R.drawable.scratch_card_15);
        id1.add(R.drawable.scratch_card_16);
        id1.add(R.drawable.scratch_card_17);
        id1.add(R.drawable.scratch_card_18);

        id2.add(R.drawable.scratch_small_card_10);
        id2.add(R.drawable.scratch_small_card_11);
        id2.add(R.drawable.scratch_small_card_12);
        id2.add(R.drawable.scratch_small_card_13);
        id2.add(R.drawable.scratch_small_card_14);
        id2.add(R.drawable.scratch_small_card_15);
        id2.add(R.drawable.scratch_small_card_16);
        id2.add(R.drawable.scratch_small_card_17);
        id2.add(R.drawable.scratch_small_card_18);

        Collections.addAll(ids, R.mipmap.clothes_target_1, R.mipmap.clothes_target_2, R.mipmap.clothes_target_3, R.mipmap.clothes_target_4,
                R.mipmap.clothes_target_5, R.mipmap.clothes_target_6, R.mipmap.clothes_target_7, R.mipmap.clothes_target_8, R.mipmap.clothes_target_9);
    }

    public static void fillIdsThree(List<Integer> id1, List<Integer> id2, List<Integer> ids) {
        id1.add(R.drawable.scratch_card_19);
        id1.add(R.drawable.scratch_card_20);
        id1.add(R.drawable.scratch_card_21);
        id1.add(R.drawable.scratch_card_22);
        id1.add(R.drawable.scratch_card_23);
        id1.add(R.drawable.scratch_card_24);
        id1.add(R.drawable.scratch_card_25);
        id1.add(R.drawable.scratch_card_26);
        id1.add(R.drawable.scratch_card_27);

        id2.add(R.drawable.scratch_small_card_19);
        id2.add(R.drawable.scratch_small_card_20);
        id2.add(R.drawable.scratch_small_card_21);
        id2.add(R.drawable.scratch_small_card_22);
        id2.add(R.drawable.scratch_small_card_23);
        id2.add(R.drawable.scratch_small_card_24);
        id2.add(R.drawable.scratch_small_card_25);
        id2.add(R.drawable.scratch_small_card_26);
        id2.add(R.drawable.scratch_small_card_27);

        Collections.addAll(ids, R.mipmap.fruit_target_1, R.mipmap.fruit_target_2, R.mipmap.fruit_target_3, R.mipmap.fruit_target_4,
                R.mipmap.fruit_target_5, R.mipmap.fruit_target_6, R.mipmap.fruit_target_7, R.mipmap.fruit_target_8, R.mipmap.fruit_target_9);
    }

    public static void fillIdsFour(List<Integer> id1, List<Integer> id2, List<Integer> ids) {
        id1.add(R.drawable.scratch_card_28);
        id1.add(R.drawable.scratch_card_29);
        id1.add(R.drawable.scratch_card_30);
        id1.add(R.drawable.scratch_card_31);
        id1.add(R.drawable.scratch_card_32);
        id1.add(R.drawable.scratch_card_33);
        id1.add(R.drawable.scratch_card_34);
        id1.add(R.drawable.scratch_card_35);
        id1.add(R.drawable.scratch_card_36);

        id2.add(R.drawable.scratch_small_card_28);
        id2.add(R.drawable.scratch_small_card_29);
        id2.add(R.drawable.scratch_small_card_30);
        id2.add(R.drawable.scratch_small_card_31);
        id2.add(R.drawable.scratch_small_card_32);
        id2.add(R.drawable.scratch_small_card_33);
        id2.add(R.drawable.scratch_small_card_34);
        id2.add(R.drawable.scratch_small_card_35);
        id2.add(R.drawable.scratch_small_card_36);

        Collections.addAll(ids, R.mipmap.life_target_1, R.mipmap.life_target_2, R.mipmap.life_target_3, R.mipmap.life_target_4,
                R.mipmap.life_target_5, R.mipmap.life_target_6, R.mipmap.life_target_7, R.mipmap.life_target_8, R.mipmap.life_target_9);
    }

    public static void fillIdsFive(List<Integer> id1, List<Integer> id2, List<Integer> ids) {
        id1.add(R.drawable.scratch_card_37);
        id1.add(R.drawable.scratch_card_38);
        id1.add(R.drawable.scratch_card_39);
        id1.add(R.drawable.scratch_card_40);
        id1.add(R.drawable.scratch_card_41);
        id1.add(R.drawable.scratch_card_42);
        id1.add(R.drawable.scratch_card_43);
        id1.add(R.drawable.scratch_card_44);
        id1.add(R.drawable.scratch_card_45);

        id2.add(R.drawable.scratch_small_card_37);
        id2.add(R.drawable.scratch_small_card_38);
        id2.add(R.drawable.scratch_small_card_39);
        id2.add(R.drawable.scratch_small_card_40);
        id2.add(R.drawable.scratch_small_card_41);
        id2.add(R.drawable.scratch_small_card_42);
        id2.add(R.drawable.scratch_small_card_43);
        id2.add(R.drawable.scratch_small_card_44);
        id2.add(R.drawable.scratch_small_card_45);

        Collections.addAll(ids, R.mipmap.food_target_1, R.mipmap.food_target_2, R.mipmap.food_target_3, R.mipmap.food_target_4,
                R.mipmap.food_target_5, R.mipmap.food_target_6, R.mipmap.food_target_7, R.mipmap.food_target_8, R.mipmap.food_target_9);
    }

    public static void fillIdsSix(List<Integer> id1, List<Integer> id2, List<Integer> ids) {
        id1.add(R.drawable.scratch_card_46);
        id1.add(R.drawable.scratch_card_47);
        id1.add(R.drawable.scratch_card_48);
        id1.add(R.drawable.scratch_card_49);
        id1.add(R.drawable.scratch_card_50);
        id1.add(R.drawable.scratch_card_51);
        id1.add(R.drawable.scratch_card_52);
        id1.add(R.drawable.scratch_card_53);
        id1.add(R.drawable.scratch_card_54);

        id2.add(R.drawable.scratch_small_card_46);
        id2.add(R.drawable.scratch_small_card_47);
        id2.add(R.drawable.scratch_small_card_48);
        id2.add(R.drawable.scratch_small_card_49);
        id2.add(R.drawable.scratch_small_card_50);
        id2.add(R.drawable.scratch_small_card_51);
        id2.add(R.drawable.scratch_small_card_52);
        id2.add(R.drawable.scratch_small_card_53);
        id2.add(R.drawable.scratch_small_card_54);

        Collections.addAll(ids, R.mipmap.jewelry_target_1, R.mipmap.jewelry_target_2, R.mipmap.jewelry_target_3, R.mipmap.jewelry_target_4,
                R.mipmap.jewelry_target_5, R.mipmap.jewelry_target_6, R.mipmap.jewelry_target_7, R.mipmap.jewelry_target_8, R.mipmap.jewelry_target_9);
    }

    /**
     * Makes one card per entry of ids. Card i gets the small image list with slot i replaced by
     * hidden image i, so targetIndex marks that slot. Every card gets the first large image. id1
     * must be non-empty and ids.size() must not exceed id2.size(), or get or remove throws. For
     * example, after one fillIdsOne call this makes nine cards, card 6 showing candy_target_7 in
     * slot 6 among small cards 1 to 9.
     */
    public static void buildScratchCards(List<Integer> id1, List<Integer> id2,
                                         List<Integer> ids, List<ScratchCard> cards) {
        // One scratch list serves every card. The ScratchCard constructor copies it through
        // setSmallRes, so clearing it on the next pass leaves the earlier cards unchanged.
        List<String> list = new ArrayList<>();
        List<String> bigImgStrings = resolveStrings(id1);
        List<String> smallImgStrings = resolveStrings(id2);
        List<String> imgStrings = resolveStrings(ids);
        for (int i = 0; i < ids.size(); i++) {
            list.clear();
            list.addAll(smallImgStrings);
            // Removing and then inserting at i replaces slot i and keeps the length equal to id2.
            // For example, for i = 2 with small names s1 to s9 and target t3, the card's list is
            // s1, s2, t3, s4 to s9.
            list.remove(i);
            list.add(i, imgStrings.get(i));
            // targetIndex is i, which matches the replaced slot. New cards are appended, so
            // whatever the caller's list already held is kept.
            cards.add(new ScratchCard(list, i, bigImgStrings.get(0), imgStrings.get(i)));
        }
    }

    /**
     * Turns each resource id into its name through ResourceUtils, keeping order and size, so index
     * i of the result matches index i of ids.
     */
    private static List<String> resolveStrings(List<Integer> ids) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            list.add(ResourceUtils.getResourceName(ids.get(i)));
        }
        return list;
    }

    /**
     * Returns 4 hours (14,400,000 ms) while coins stay below 5,000,000 and cash is not above
     * scaleByMultiple(6.0F), and 8 hours (28,800,000 ms) otherwise. Exactly 5,000,000 coins already gives
     * 8 hours.
     */
    public static long getDelayMillis() {
        int coinValue = AppSettings.getCoinValue();
        float cashValue = AppSettings.getMoneyValue();
        // A NaN cash value fails the > test, so it counts as not above the limit and, with coins
        // below 5,000,000, gives 4 hours.
        if (coinValue < 5000000 && !(cashValue > CashUtils.scaleByMultiple(6.0F))) {
            // The product is computed in int before the cast to long. Both 14,400,000 and
            // 28,800,000 fit in an int, but an hour count above about 596 would overflow before it
            // is widened.
            return (long) (1000 * 60 * 60 * 4);
        } else {
            return (long) (1000 * 60 * 60 * 8);
        }
    }
}
