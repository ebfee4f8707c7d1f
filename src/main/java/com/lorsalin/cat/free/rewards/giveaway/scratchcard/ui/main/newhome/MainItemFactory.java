/*
 * Produces random content for home cards. fillRandomTarget picks a target category and number for
 * a MainItem, pickRandomAward draws from a fixed award pool, and IMAGE_RES_IDS lists the card
 * backgrounds. All state is static and is built once when the class loads. Each call creates a
 * fresh Random, so calls share no seed.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.Award;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainItemFactory {
    /**
     * Order matters here: fillRandomTarget stores the array position of the chosen prefix as the
     * item's index.
     */
    private static final String[] TARGET_PREFIXES = {"candy_target_", "clothes_target_", "fruit_target_", "life_target_", "food_target_", "jewelry_target_"};

    /**
     * The nine entries are built once by an anonymous-subclass initializer. pickRandomAward
     * returns these shared instances, so changing a returned Award also changes the pool for later
     * draws.
     */
    private static List<Award> AWARD_POOL = new ArrayList<Award>(){{
        add(new Award(0, 100000.0F));
        add(new Award(0, 200000.0F));
        add(new Award(0, 500000.0F));
        add(new Award(0, 1000000.0F));

        add(new Award(4, 10.0F));
        add(new Award(4, 20.0F));
        add(new Award(4, 50.0F));
        add(new Award(4, 100.0F));
        add(new Award(4, 1000.0F));
    }};

    // mipmap resource ids
    public static List<Integer> IMAGE_RES_IDS = new ArrayList<Integer>(){{
        add(R.mipmap.main_card_bg_1);
        add(R.mipmap.main_card_bg_2);
        add(R.mipmap.main_card_bg_3);
        add(R.mipmap.main_card_bg_4);
        add(R.mipmap.main_card_bg_5);
        add(R.mipmap.main_card_bg_6);
        add(R.mipmap.main_card_bg_7);
        add(R.mipmap.main_card_bg_8);
        add(R.mipmap.main_card_bg_9);


        add(R.mipmap.main_card_bg_10);
        add(R.mipmap.main_card_bg_11);
        add(R.mipmap.main_card_bg_12);
        add(R.mipmap.main_card_bg_13);
        add(R.mipmap.main_card_bg_14);
        add(R.mipmap.main_card_bg_15);
        add(R.mipmap.main_card_bg_16);
        add(R.mipmap.main_card_bg_17);
        add(R.mipmap.main_card_bg_18);
        add(R.mipmap.main_card_bg_19);
        add(R.mipmap.main_card_bg_20);
        add(R.mipmap.main_card_bg_21);
        add(R.mipmap.main_card_bg_22);
        add(R.mipmap.main_card_bg_23);
        add(R.mipmap.main_card_bg_24);
        add(R.mipmap.main_card_bg_25);
        add(R.mipmap.main_card_bg_26);
        add(R.mipmap.main_card_bg_27);
        add(R.mipmap.main_card_bg_28);
        add(R.mipmap.main_card_bg_29);
        add(R.mipmap.main_card_bg_30);
        add(R.mipmap.main_card_bg_31);
        add(R.mipmap.main_card_bg_32);
        add(R.mipmap.main_card_bg_33);
        add(R.mipmap.main_card_bg_34);
        add(R.mipmap.main_card_bg_35);
        add(R.mipmap.main_card_bg_36);
        add(R.mipmap.main_card_bg_37);
        add(R.mipmap.main_card_bg_38);
        add(R.mipmap.main_card_bg_39);
        add(R.mipmap.main_card_bg_40);
        add(R.mipmap.main_card_bg_41);
        add(R.mipmap.main_card_bg_42);
        add(R.mipmap.main_card_bg_43);
        add(R.mipmap.main_card_bg_44);
        add(R.mipmap.main_card_bg_45);
        add(R.mipmap.main_card_bg_46);
        add(R.mipmap.main_card_bg_47);

        add(R.mipmap.main_card_bg_48);
        add(R.mipmap.main_card_bg_48);
        add(R.mipmap.main_card_bg_50);
    }};

    /**
     * Fills in a random target index and target resource name.
     */
    public static MainItem fillRandomTarget(MainItem mainItem) {
        // The prefix index is 0 to 5, and targetIndex is nextInt(9)+1, so 1 to 9. Example:
        // prefixIndex 2 and targetIndex 7 give fruit_target_7, and the item gets index 2 and
        // targetIndex 7.
        int prefixIndex = new Random().nextInt(TARGET_PREFIXES.length);
        String prefix = TARGET_PREFIXES[prefixIndex];
        int targetIndex = new Random().nextInt(9) + 1;
        String targetResId = prefix + targetIndex;
        // The passed item is changed in place and also returned, so the result can be chained or
        // ignored.
        mainItem.setIndex(prefixIndex);
        mainItem.setTargetIndex(targetIndex);
        mainItem.setTargetResId(targetResId);
        return mainItem;
    }

    public static Award pickRandomAward() {
        // Uniform draw over all nine entries: each has a one-in-nine chance regardless of its
        // amount.
        int index = new Random().nextInt(AWARD_POOL.size());
        return AWARD_POOL.get(index);
    }
}
