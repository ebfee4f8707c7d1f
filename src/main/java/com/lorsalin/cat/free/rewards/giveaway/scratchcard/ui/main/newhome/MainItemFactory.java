package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.Award;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Builds random card content: a target name from six prefixes and an award from a fixed pool.
 */
public class MainItemFactory {
    private static final String[] TARGET_PREFIXES = {"candy_target_", "clothes_target_", "fruit_target_", "life_target_", "food_target_", "jewelry_target_"};

    /**
     * pickRandomAward picks uniformly, so each of the nine entries has a 1-in-9 chance; adding a
     * duplicate raises that award's odds.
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
        add(2131624502);
        add(2131624513);
        add(2131624524);
        add(2131624535);
        add(2131624546);
        add(2131624548);
        add(2131624549);
        add(2131624550);
        add(2131624551);


        add(2131624503);
        add(2131624504);
        add(2131624505);
        add(2131624506);
        add(2131624507);
        add(2131624508);
        add(2131624509);
        add(2131624510);
        add(2131624511);
        add(2131624512);
        add(2131624514);
        add(2131624515);
        add(2131624516);
        add(2131624517);
        add(2131624518);
        add(2131624519);
        add(2131624520);
        add(2131624521);
        add(2131624522);
        add(2131624523);
        add(2131624525);
        add(2131624526);
        add(2131624527);
        add(2131624528);
        add(2131624529);
        add(2131624530);
        add(2131624531);
        add(2131624532);
        add(2131624533);
        add(2131624534);
        add(2131624536);
        add(2131624537);
        add(2131624538);
        add(2131624539);
        add(2131624540);
        add(2131624541);
        add(2131624542);
        add(2131624543);

        add(2131624544);
        add(2131624544);
        add(2131624547);
    }};

    /**
     * Fills in a random target index and target resource name.
     */
    public static MainItem fillRandomTarget(MainItem mainItem) {
        // prefixIndex is 0..5 and is stored as the item's index, so index follows TARGET_PREFIXES
        // order; reordering the array changes what stored indexes mean.
        int prefixIndex = new Random().nextInt(TARGET_PREFIXES.length);
        String prefix = TARGET_PREFIXES[prefixIndex];
        // nextInt(9) gives 0..8, so targetIndex is 1..9. Example: prefixIndex 2 and targetIndex 7
        // give "fruit_target_7".
        int targetIndex = new Random().nextInt(9) + 1;
        String targetResId = prefix + targetIndex;
        mainItem.setIndex(prefixIndex);
        mainItem.setTargetIndex(targetIndex);
        mainItem.setTargetResId(targetResId);
        return mainItem;
    }

    public static Award pickRandomAward() {
        // Each call returns a shared pool instance, not a copy. An empty pool would make nextInt
        // throw IllegalArgumentException.
        int index = new Random().nextInt(AWARD_POOL.size());
        return AWARD_POOL.get(index);
    }
}
