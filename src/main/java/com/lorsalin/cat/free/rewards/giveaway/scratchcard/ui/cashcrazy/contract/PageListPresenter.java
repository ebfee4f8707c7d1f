/*
 * Presenter contract over PageListView whose single operation loads a page for an integer type.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpPresenter;

public interface PageListPresenter extends MvpPresenter<PageListView>{
    void loadPage(int type);
}
