/*
 * Contract for an offer source tied to an activity: attach it first, then load and start offers,
 * grant rewards through a callback, and release it on destroy.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer;

import android.app.Activity;

public interface OfferController {

    public void attach(Activity activity, OfferRewardListener listener);
     void loadOffer();

     void grantReward(int reward, RewardCallback callback);

    interface RewardCallback {
        public void onSuccess();
    }

    boolean isRewarded();

    void onDestroy();

    void startOffer();
}
