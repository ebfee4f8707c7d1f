/*
 * Keeps two lookup sets in one instance shared by the whole process and answers membership checks
 * against them. Each setter replaces its set outright. Each check returns false while its set, or
 * the model passed in, is null.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange;

import android.util.SparseArray;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ExchangeRewardsModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ScaleModel;

import java.util.Set;

public final class ExchangeFilter {
    private Set<Integer> excludedIds;
    private SparseArray<Set<Integer>> rewardSets;
    private static ExchangeFilter instance = new ExchangeFilter();

    private ExchangeFilter() {
    }

    public void setRewardSets(SparseArray<Set<Integer>> rewardSets) {
        this.rewardSets = rewardSets;
    }

    public boolean isInRewardSets(ExchangeRewardsModel model) {
        if (model != null && rewardSets != null) {
            // Reward sets map a coin withdrawal type to costs. Example: with {3 -> {500}}, a model
            // of type 3 costing 500 matches, while type 3 costing 800 or type 4 costing 500 does
            // not.
            if (rewardSets.get(model.getCoinWdType()) != null && rewardSets.get(model.getCoinWdType()).contains(model.getCashGold())) {
                return true;
            }
        }
        return false;
    }

    public void setExcludedIds(Set<Integer> excludedIds) {
        this.excludedIds = excludedIds;
    }

    public boolean isExcluded(ScaleModel model) {
        return model != null && excludedIds != null && excludedIds.contains((int) model.getScale());
    }

    public static ExchangeFilter getInstance() {
        return instance;
    }
}
