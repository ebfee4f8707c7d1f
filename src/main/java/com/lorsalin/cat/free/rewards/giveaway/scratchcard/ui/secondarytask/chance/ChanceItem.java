/*
 * Holds one row for ChanceAdapter: a level value, an amount, an icon flag, and a kind that the
 * constructor turns into line and highlight flags and that getIconRes maps to a drawable.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.chance;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class ChanceItem {

    private int value;
    private int amount;

    private boolean hasIcon;
    private boolean highlighted;
    private boolean topLine;
    private boolean bottomLine;

    private int kind;// 0  中奖了
    // 等级
    public ChanceItem(int value, int amount, int kind, boolean icon) {

        this.value = value;
        this.amount = amount;
        this.kind = kind;

        hasIcon = icon;

        topLine = true;
        bottomLine = true;
        highlighted = false;

        // Kind 0 gets the highlight and kind 4 loses its bottom line. The top line is kept for
        // every kind.
        if (kind == 0) {
            highlighted = true;
        } else if (kind == 4) {
            bottomLine = false;
        }
    }

    public int getValue() {
        return value;
    }

    public int getAmount() {
        return amount;
    }

    public int getIconRes() {
        // Kinds 0 to 3 pick info icons 1 to 4. Kind 4 and any other value fall back to icon 5, so
        // kind 7 gives icon_hero_info_5.
        return kind == 0 ? R.drawable.icon_hero_info_1 :
                kind == 1 ? R.drawable.icon_hero_info_2 :
                        kind == 2 ? R.drawable.icon_hero_info_3 :
                                kind == 3 ? R.drawable.icon_hero_info_4 :
                                        R.drawable.icon_hero_info_5;
    }

    public boolean hasIcon() {
        return hasIcon;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean hasBottomLine() {
        return bottomLine;
    }

    public boolean hasTopLine() {
        return topLine;
    }

}
