/*
 * A row of the home list. getItemType hands the stored type to the multi-type adapter so it can
 * choose a layout, and card holds the row's MainItem, which may stay null. Every setter returns
 * this, so rows can be built in one chain such as new HomeItem().setType(1).setCard(item).
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeItem implements MultiItemEntity {
    private int type;
    private MainItem card;

    /**
     * Marks the row as highlighted. It starts false, and visible starts true.
     */
    private boolean clicked = false;

    public HomeItem setClicked(boolean clicked) {
        this.clicked = clicked;
        return this;
    }

    private boolean visible = true;

    public HomeItem setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public HomeItem setType(int type) {
        this.type = type;
        return this;
    }

    public HomeItem setCard(MainItem card) {
        this.card = card;
        return this;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public MainItem getCard() {
        return card;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isVisible() {
        return visible;
    }
}
