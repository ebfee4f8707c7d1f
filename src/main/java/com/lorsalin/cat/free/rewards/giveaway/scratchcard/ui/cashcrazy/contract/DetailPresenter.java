/*
 * Presenter contract that ties DetailView to MvpPresenter and adds no operations of its own.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpPresenter;

public interface DetailPresenter extends MvpPresenter<DetailView>{

}
