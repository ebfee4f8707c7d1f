/*
 * Names the four home-screen animation cards, which are spin, slots, lotto and eggs. The
 * constructor keeps only the type name, so the file, string and layout arguments are not stored.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class HomeAnimType {
    public String typeName;
    public static HomeAnimType spinType = new HomeAnimType("TYPE_SPIN", "home_wheel.svga", R.string.home_card_1, R.layout.layout_home_anim_spin);
    public static HomeAnimType slotsType = new HomeAnimType("TYPE_SLOTS", "home_slots.svga", R.string.home_card_2, R.layout.layout_home_anim_slots);
    public static HomeAnimType lottoType = new HomeAnimType("TYPE_LOTTO", "home_lotto.svga", R.string.home_card_3, R.layout.layout_home_anim_lotto);
    public static HomeAnimType eggsType = new HomeAnimType("TYPE_EGGS", "home_eggs.svga", R.string.home_card_4, R.layout.layout_home_anim_eggs);
    /**
     * Three fixed orderings of the same four card types.
     */
    public static HomeAnimType[][] layouts = new HomeAnimType[][]{{spinType, slotsType, lottoType, eggsType}, {lottoType, slotsType, spinType, eggsType}, {eggsType, spinType, lottoType, slotsType}};

    public HomeAnimType(String name, String file, int id, int layout) {
        this.typeName = name;
    }
}
