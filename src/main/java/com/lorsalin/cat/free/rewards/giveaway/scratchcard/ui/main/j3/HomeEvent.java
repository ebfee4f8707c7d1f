/*
 * Carries one MainItem as a payload object, set in the constructor and read through the getter;
 * toString embeds the item's own toString, so it needs a non-null item.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.j3;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome.MainItem;

public class HomeEvent {
    private MainItem mainItem;

    public HomeEvent(MainItem mainItem) {
        this.mainItem = mainItem;
    }

    public MainItem getMainItem() {
        return mainItem;
    }

    @Override
    public String toString() {
        return "HomeEvent{"
                + "mainItem=" + mainItem.toString() + '}';
    }
}
