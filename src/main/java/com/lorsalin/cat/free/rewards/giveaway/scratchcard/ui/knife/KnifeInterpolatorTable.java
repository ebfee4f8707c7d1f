/*
 * Static tables and helpers for the knife levels, indexed by a level number from 0 to 4. The
 * per-level arrays are parallel, each holding five entries, one per level. createInterpolator
 * turns a config's name into a fresh Android Interpolator, and sendLevelShowEvent logs a per-level
 * show event. rollBonus builds a weighted list of a no-bonus outcome and two money rewards from
 * KnifeConfig and picks one through pickWeighted.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.CoinReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.KnifeConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.MoneyReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.Reward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class KnifeInterpolatorTable {

    /**
     * One row per level index 0 to 4, each row a set of candidate configs; rows differ in size,
     * from one entry at level 0 to seven at level 4, and angle arrays hold zero to four values.
     */
    static final InterpolatorConfig[][] levelInterpolators = {
            
            {new InterpolatorConfig("LinearInterpolator")},
            
            {new InterpolatorConfig("AccelerateDecelerateInterpolator"),
                    new InterpolatorConfig("AccelerateInterpolator"),
                    new InterpolatorConfig("LinearInterpolator", new float[]{30f})},
            
            {new InterpolatorConfig("AccelerateDecelerateInterpolator", new float[]{30f}),
                    new InterpolatorConfig("AccelerateDecelerateInterpolator", new float[]{30f, 210f}),
                    new InterpolatorConfig("AccelerateInterpolator", new float[]{30f}),
                    new InterpolatorConfig("AccelerateInterpolator", new float[]{30f, 90f})},
            
            {new InterpolatorConfig("AccelerateDecelerateInterpolator", new float[]{30f, 150f, 270f}),
                    new InterpolatorConfig("AccelerateInterpolator", new float[]{30f, 60f, 90f})},
            
            {new InterpolatorConfig("BounceInterpolator"),
                    new InterpolatorConfig("OvershootInterpolator"),
                    new InterpolatorConfig("AnticipateInterpolator"),
                    new InterpolatorConfig("AnticipateOvershootInterpolator"),
                    new InterpolatorConfig("DecelerateInterpolator"),
                    new InterpolatorConfig("AccelerateDecelerateInterpolator", new float[]{30f, 90f, 210f, 270f}),
                    new InterpolatorConfig("AccelerateInterpolator", new float[]{30f, 120f, 210f, 300f})},
    };

    /**
     * Five rows of alternative configs, drawn from the same names and angle sets as
     * levelInterpolators.
     */
    static final InterpolatorConfig[][] extraInterpolators = {
            
            {new InterpolatorConfig("AccelerateDecelerateInterpolator", new float[]{30f}),
                    new InterpolatorConfig("AccelerateInterpolator", new float[]{30f})},
            
            {new InterpolatorConfig("AccelerateDecelerateInterpolator", new float[]{30f, 210f}),
                    new InterpolatorConfig("AccelerateInterpolator", new float[]{30f, 90f})},
            
            {new InterpolatorConfig("AccelerateDecelerateInterpolator", new float[]{30f, 150f, 270f}),
                    new InterpolatorConfig("AccelerateDecelerateInterpolator", new float[]{30f, 90f, 210f, 270f}),
                    new InterpolatorConfig("AccelerateInterpolator", new float[]{30f, 120f, 210f, 300f})},
            
            {new InterpolatorConfig("AnticipateInterpolator"),
                    new InterpolatorConfig("AnticipateOvershootInterpolator")},
            
            {new InterpolatorConfig("OvershootInterpolator"),
                    new InterpolatorConfig("BounceInterpolator")},
    };

    /**
     * Five single configs, one per level, with growing angle arrays from none up to three values.
     */
    static final InterpolatorConfig[] defaultInterpolators = {
            new InterpolatorConfig("LinearInterpolator"),
            new InterpolatorConfig("AccelerateInterpolator"),
            new InterpolatorConfig("AccelerateInterpolator", new float[]{30f}),
            new InterpolatorConfig("AccelerateInterpolator", new float[]{30f, 90f}),
            new InterpolatorConfig("AccelerateInterpolator", new float[]{30f, 60f, 90f}),
    };

    /**
     * Per-level values for index 0 to 4, aligned with levelResIds and levelIconIds.
     */
    static final int[] levelCounts = {8, 8, 10, 10, 10};
    /**
     * Drawable ids for levels 0 to 4; indexing with a level outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    static final int[] levelResIds = {
            R.mipmap.knife_target_1,
            R.mipmap.knife_target_2,
            R.mipmap.knife_target_3,
            R.mipmap.knife_target_4,
            R.mipmap.knife_target_5,
    };
    static final int[] levelIconIds = {
            R.mipmap.knife_break_1,
            R.mipmap.knife_break_2,
            R.mipmap.knife_break_3,
            R.mipmap.knife_break_4,
            R.mipmap.knife_break_5,
    };

    /**
     * Returns a new instance on every call, so callers never share interpolator state. Any
     * unmatched name falls to LinearInterpolator, and a null name throws NullPointerException
     * because switch on a String dereferences it. CycleInterpolator, built with 8 cycles, is
     * reached only by its name, which none of the tables above contain.
     */
    static Interpolator createInterpolator(String name) {
        switch (name) {
            case "AccelerateDecelerateInterpolator":
                return new AccelerateDecelerateInterpolator();
            case "AnticipateInterpolator":
                return new AnticipateInterpolator();
            case "OvershootInterpolator":
                return new OvershootInterpolator();
            case "AnticipateOvershootInterpolator":
                return new AnticipateOvershootInterpolator();
            case "AccelerateInterpolator":
                return new AccelerateInterpolator();
            case "DecelerateInterpolator":
                return new DecelerateInterpolator();
            case "CycleInterpolator":
                return new CycleInterpolator(8);
            case "BounceInterpolator":
                return new BounceInterpolator();
            case "LinearInterpolator":
            default:
                return new LinearInterpolator();
        }
    }

    /**
     * Levels 0 to 4 map to the one to five event names; any other value sends nothing.
     */
    static void sendLevelShowEvent(int level) {
        switch (level) {
            case 0:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_level_one_show");
                break;
            case 1:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_level_two_show");
                break;
            case 2:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_level_three_show");
                break;
            case 3:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_level_four_show");
                break;
            case 4:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "knife_level_five_show");
                break;
        }
    }

    /**
     * Returns a money reward or null. It gives null when CashUtils.isBelowThreshold is false, when
     * the knife count is 0, when no outcome has positive weight, or when the no-bonus outcome is
     * drawn. For example, knofCount 5 with rates 10 and 2 gives weights 9500, 50 and 10, so the
     * 0.02 reward wins 50 times in 9560.
     */
    static MoneyReward rollBonus(int level) {
        if (!CashUtils.isBelowThreshold()) {
            return null;
        }
        KnifeConfig config = KnifeConfig.getInstance();
        int knofCount = config.getKnifeCount(level);
        if (knofCount == 0) {
            return null;
        }
        ArrayList<Reward> rewardList = new ArrayList();

        // The no-bonus outcome; it is only a placeholder in the draw, and picking it makes the
        // method return null.
        CoinReward defReward = new CoinReward(0, 0);
        // Its weight shrinks as the knife count grows; a count of 100 or more makes it zero or
        // negative, so it is left out.
        defReward.setWeight((100 - knofCount) * 100);
        if (defReward.getWeight() > 0) {
            rewardList.add(defReward);
        }

        // Both cash amounts scale with the dollar multiple; a multiple of 1.5 makes them 0.03 and
        // 0.15.
        float multiple = AppSettings.getDollarRewardMultiple();
        MoneyReward cashReward = new MoneyReward(0.02f * multiple, 0);
        // Weight is the knife count times the level's first rate; zero or negative results are
        // skipped, so pickWeighted only sees positive weights.
        cashReward.setWeight(knofCount * config.getKnifeRate(level, 0));
        if (cashReward.getWeight() > 0) {
            rewardList.add(cashReward);
        }

        MoneyReward secondCashReward = new MoneyReward(0.1f * multiple, 1);
        secondCashReward.setWeight(knofCount * config.getKnifeRate(level, 1));
        if (secondCashReward.getWeight() > 0) {
            rewardList.add(secondCashReward);
        }

        // Guards pickWeighted, whose Random.nextInt would throw on a zero sum.
        if (rewardList.isEmpty()) {
            return null;
        }

        Reward reward = pickWeighted(rewardList);
        if (reward instanceof MoneyReward) {
            MoneyReward moneyReward = (MoneyReward) reward;
            
            return moneyReward;
        }
        return null;
    }

    /**
     * Builds prefix sums starting at 0 and returns the candidate whose range holds a random value
     * in [0, sum). The loop scans from the highest sum down and takes the first bound the value
     * reaches. With weights 9500, 50 and 10, the sums are 0, 9500, 9550 and 9560. A draw of 9520
     * fails at 9560 and 9550 and matches at 9500, giving index 1. The last sum is never reached,
     * so the index stays in range. The sum must be positive, and negative weights would break the
     * ordering.
     */
    static Reward pickWeighted(List<Reward> candidates) {
        List<Integer> weights = new ArrayList<>(candidates.size() + 1);
        weights.add(0);
        int sum = 0;
        for (Reward reward : candidates) {
            sum += reward.getWeight();
            weights.add(sum);
        }
        int which = new Random().nextInt(sum);
        int index = 0;
        for (int i = weights.size() - 1; i > 0; i--) {
            if (which >= weights.get(i)) {
                index = i;
                break;
            }
        }
        return candidates.get(index);
    }
}
