/*
 * Presenter contract over CouponView whose one operation submits a coupon code along with an
 * integer type.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.MvpPresenter;

public interface CouponPresenter extends MvpPresenter<CouponView>{
    void applyCoupon(String couponCode, int type);
}
