/*
 * Runs a rewarded ad on behalf of a dialog subclass and reports the outcome through two abstract
 * hooks: onLoadError when the ad fails to load or times out, and onAdReward when it closes. The
 * listener records whether the reward callback fired and whether the shared ad cache still has to
 * be destroyed when the dialog is dismissed.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.solo.lib.ClickListenerWrapper;

public abstract class BaseRewardAdDialogFragment<T extends ViewBinding> extends BaseDialogFragment<T> {

    /**
     * Set true only by the onRewarded callback; load failure or timeout resets it to false.
     */
    private boolean isReward = false;

    /**
     * Stays true from the start of a show until the ad is rewarded or closed, so a dismissal
     * mid-flow clears the shared ad cache.
     */
    private boolean needDestroyAd = false;

    public boolean isReward() {
        return isReward;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Destroying only while the flag is set leaves a finished ad cycle's cache untouched.
        if (needDestroyAd) {
            AdCacheManager.getInstance().destroy();
        }
    }

    protected void showRewardAd() {
        // Set before the ad is requested, so a dismissal before any callback arrives still
        // destroys the cache.
        needDestroyAd = true;
        ClickListenerWrapper.reset();
        AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
            @Override
            public void onAdLoadFailed() {
                needDestroyAd = true;
                isReward = false;
                onLoadError();
            }

            @Override
            public void onAdLoadTimeout() {
                needDestroyAd = true;
                isReward = false;
                onLoadError();
            }

            @Override
            public void onAdClosed() {
                // Cleared before the hook runs, because the subclass may dismiss the dialog inside
                // onAdReward.
                needDestroyAd = false;
                // isReward is true here only if onRewarded ran before this close.
                onAdReward(isReward);
            }

            @Override
            public void onAdLoaded() {
                StatisticalManager.getInstance().sendAllEvent(getContext(), "scratcher_ad_rv_loadrequest");
            }

            @Override
            public void onRewarded() {
                super.onRewarded();
                // A later onAdClosed reads this flag and hands it to onAdReward.
                isReward = true;
                needDestroyAd = false;
            }

            @Override
            public void onAdShown() {
                StatisticalManager.getInstance().sendAllEvent(getContext(), "scratcher_ad_rv_show");
            }
        });
    }

    protected abstract void onAdReward(boolean isReward);

    protected abstract void onLoadError();
}
