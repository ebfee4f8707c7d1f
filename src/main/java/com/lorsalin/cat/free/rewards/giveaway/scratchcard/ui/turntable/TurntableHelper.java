/*
 * Builds a prize wheel and runs its spins. The constructor fills the prize list with shuffled coin
 * and money rewards, then lays out one segment per prize around a circle once the container has
 * been measured. startSpin charges coins unless the spin is free, picks a winner by weights from
 * TurntableConfig, and rotates the wheel so that segment lands straight below the pivot. After the
 * rotation a pulse animation plays, and the reward or a network error goes to the SpinListener.
 * The order of the prizes list is the order of the segments on the wheel, so indexes chosen for
 * the spin map straight to placed views.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.turntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.CoinReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.MoneyReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.Reward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.RewardType;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TurntableConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.EventUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;
import com.solo.lib.AdManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class TurntableHelper {
    /**
     * The position of each value is its config index, which pickWinningIndex passes to
     * config.getCoinReward; both coin arrays hold 17 ascending values.
     */
    private static final int[] normalCoinValues = new int[]{200, 600, 800, 1000, 2000, 3000, 4000, 4500, 5000, 5500, 6000, 7000, 8000, 10000, 50000, 80000, 100000};
    private static final int[] highCoinValues = new int[]{10, 50, 100, 150, 200, 300,  500, 1000, 2000, 3000, 4000, 4500, 5000, 10000, 50000, 80000, 100000};
    /**
     * Seven multipliers, each scaled by AppSettings.getDollarRewardMultiple(). With 17 coins this
     * makes 24 segments, one per row of segmentColors, which layoutWheel reads by segment index.
     */
    private static final float[] moneyMultipliers = new float[]{0.02f, 0.05f, 0.1f, 0.2f, 2, 10, 50};
    /**
     * In each pair, the first colour tints the segment background and the second tints its
     * R.id.line view.
     */
    private static final String[][] segmentColors = new String[][]{
            {"#E7772B", "#FF9751"}, {"#F2AB27", "#FFC14D"}, {"#ECD02A", "#FFE54D"},
            {"#81D511", "#9AEC2C"}, {"#3BDB14", "#4BE825"}, {"#14D593", "#25E8A5"},
            {"#15D3D3", "#25E8E8"}, {"#19B2D5", "#25C4E8"}, {"#21A7FB", "#41B6FF"},
            {"#558EED", "#72A7FF"}, {"#2A63F1", "#4177FF"}, {"#2832ED", "#414AFF"},
            {"#4F2EF9", "#6041FF"}, {"#6C30F4", "#7B41FF"}, {"#912DF8", "#9E41FF"},
            {"#6A00D8", "#8513FB"}, {"#BA2AF3", "#C941FF"}, {"#F229F4", "#FD41FF"},
            {"#F22BB6", "#FF41C6"}, {"#F32581", "#FF4196"}, {"#F52A61", "#FF4174"},
            {"#EA233C", "#FF3851"}, {"#E93003", "#FC4B20"}, {"#F26C2B", "#FF7F41"}
    };

    /**
     * onSpendCoin fires before a paid spin; exactly one of the other three fires after the pulse
     * that follows the rotation.
     */
    public interface SpinListener {
        void onSpendCoin(int spendCount);

        void onRewardCoin(int getCount);

        void onRewardMoney(float getCount);

        void onNetWorkError();
    }


    private ViewGroup wheelView;
    private View centerView;
    private View pointerView;
    private View spinButton;
    private View coinIconView;
    private View bannerView;
    private ObjectAnimator rotateAnimator;
    private AnimatorSet pulseAnimator;
    private ArrayList<Reward> prizes = new ArrayList<>();
    private SpinListener listener;
    /**
     * Holds whichever coin array buildPrizes chose; the fallback in pickWinningIndex reads its
     * first, smallest value.
     */
    private int[] currentValues;

    /**
     * buildPrizes must run before layoutWheel, because the layout code reads prizes to size the
     * wheel and label each segment.
     */
    public TurntableHelper(ViewGroup wheelContainer, SpinListener spinListener) {
        wheelView = wheelContainer.findViewById(R.id.resource_container);
        centerView = wheelContainer.findViewById(R.id.arrow_center);
        pointerView = wheelContainer.findViewById(R.id.arrow_turntable);
        spinButton = wheelContainer.findViewById(R.id.button_spin);
        coinIconView = wheelContainer.findViewById(R.id.text_spin_coin_amount);
        bannerView = wheelContainer.findViewById(R.id.admob_top_banner_in_turntable);
        listener = spinListener;
        buildPrizes();
        layoutWheel();
    }

    private void buildPrizes() {
        ArrayList<CoinReward> coinRewards = new ArrayList<>();
        // The smaller-valued table is used once the coin balance reaches 9,000,000, and the choice
        // holds for the life of this helper.
        currentValues = AppSettings.getCoinValue() >= 9000000 ? highCoinValues : normalCoinValues;
        for (int r = 0; r < currentValues.length; r++) {
            coinRewards.add(new CoinReward(currentValues[r], r));
        }
        Collections.shuffle(coinRewards);

        ArrayList<MoneyReward> moneyRewards = new ArrayList<>();
        float dollarRewardMultiple = AppSettings.getDollarRewardMultiple();
        for (int y = 0; y < moneyMultipliers.length; y++) {
            moneyRewards.add(new MoneyReward(dollarRewardMultiple * moneyMultipliers[y], y));
        }
        Collections.shuffle(moneyRewards);

        // Every moneyStride-th segment holds a money reward, the rest are coin rewards
        int segmentCount = currentValues.length + moneyMultipliers.length;
        // With 24 segments and 7 money rewards, moneyStride is 24 / 7 = 3. Money fills segments 0,
        // 3, 6, 9, 12, 15 and 18. At segment 21 moneySlot is 7, which is out of range, so a coin
        // goes there, and the 17 coins fill exactly the remaining 17 slots.
        int moneyStride = segmentCount / moneyMultipliers.length;
        for (int i = 0, u = 0; i < segmentCount; i += 1) {
            int moneySlot = i % moneyStride == 0 ? i / moneyStride : -1;
            if (moneySlot >= 0 && moneySlot < moneyMultipliers.length) {
                prizes.add(moneyRewards.get(moneySlot));
                continue;
            }
            prizes.add(coinRewards.get(u++));
        }
    }


    /**
     * Both scale animators repeat once, so the centre view grows to 1.35 and back twice while
     * fading in from alpha 0, with 800 ms applied to every child.
     */
    private void createPulseAnimation() {
        pulseAnimator = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(centerView, "scaleX", 1, 1.35f, 1);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(centerView, "scaleY", 1, 1.35f, 1);
        animatorX.setRepeatCount(1);
        animatorY.setRepeatCount(1);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(centerView, "alpha", 0, 1);
        pulseAnimator.playTogether(animatorX, animatorY, animatorAlpha);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.setDuration(800);
    }

    private void layoutWheel() {
        // Posting defers the work until after layout, so getWidth() and getY() hold measured
        // values. The child-count check stops segments from being added a second time.
        wheelView.post(() -> {
            if (wheelView.getChildCount() > 0) return;
            ViewGroup.LayoutParams wheelLayoutParams = wheelView.getLayoutParams();
            float windowToItemRatio = 1f / 4;
            // Example: a width of 800 gives a slotWidth of 200 and a slotHeight of 338. The radius
            // is 0.9 * 200 * 24 / (2π), about 687.5, so the circumference holds 24 slots at 90% of
            // their width each.
            int slotWidth = (int) (windowToItemRatio * wheelView.getWidth());
            int slotHeight = (int) (slotWidth * 1.6938775510204083f);
            int centerVerticalOffset = (int) (wheelView.getY() + (wheelView.getHeight() - slotHeight) * 0.5f);
            float radius = (float) (0.9f * slotWidth * prizes.size() / Math.PI / 2);

            int largestSlotSize = Math.max(slotWidth, slotHeight);

            // The container becomes a square of the diameter plus the largest slot side, extended
            // by twice centerVerticalOffset. The pivot sits at the square's centre, shifted down
            // by that offset.
            wheelLayoutParams.width = (int) (radius * 2) + largestSlotSize;
            wheelLayoutParams.height = wheelLayoutParams.width + (centerVerticalOffset * 2);
            float pivotX = wheelView.getX() + radius + largestSlotSize * 0.5f;
            float pivotY = wheelView.getY() + radius + largestSlotSize * 0.5f + centerVerticalOffset;
            wheelView.setPivotX(pivotX);
            wheelView.setPivotY(pivotY);
            for (int itemIndex = 0; itemIndex < prizes.size(); ++itemIndex) {
                View itemView = LayoutInflater.from(wheelView.getContext()).inflate(R.layout.include_turntable_item, wheelView, false);
                ViewGroup.LayoutParams itemViewLayoutParams = new ViewGroup.LayoutParams(slotWidth, slotHeight);
                View contentView = itemView.findViewById(R.id.content);
                // The content view is given the slot height as its width, which lets it lie along
                // the segment's length.
                contentView.getLayoutParams().width = slotHeight;
                wheelView.addView(itemView, itemViewLayoutParams);
                TextView itemTextView = itemView.findViewById(R.id.text);
                if (prizes.get(itemIndex).getRewardType() == RewardType.MONEY) {
                    ((ImageView) itemView.findViewById(R.id.icon)).setImageResource(R.drawable.ic_dollar);
                }
                itemTextView.setText(prizes.get(itemIndex).getDisplayName());
                itemView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(segmentColors[itemIndex][0])));
                itemView.findViewById(R.id.line).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(segmentColors[itemIndex][1])));
                // Segment i sits at 360/n * i degrees counterclockwise from the right of the
                // pivot, 15 degrees apart for 24 segments. The y axis is subtracted because screen
                // y grows downward. Rotating by 90 minus that angle points the item outward; for
                // example i = 6 gives 90 degrees, places the item directly above the pivot, and
                // leaves it unrotated.
                float segmentAngle = (360f / prizes.size()) * itemIndex;
                double rotationAngleRad = Math.toRadians(segmentAngle);
                itemView.setRotation(90 - segmentAngle);
                double rotationAngleStart = Math.sin(rotationAngleRad);
                double rotationAngleEnd = Math.cos(rotationAngleRad);
                itemView.setX(pivotX + (float) (rotationAngleEnd * radius) - slotWidth * 0.5f);
                itemView.setY(pivotY - (float) (rotationAngleStart * radius) - slotHeight * 0.5f);
            }
        });
        // Created right away rather than inside post, so pulseAnimator exists before any spin can
        // call whenPulseEnds.
        createPulseAnimation();
    }


    /**
     * Returns an index into prizes. The weights it stores on each Reward are then used by
     * pickWeightedPrize.
     */
    private int pickWinningIndex() {
        ArrayList<Reward> availablePrizes = new ArrayList<>();
        TurntableConfig config = TurntableConfig.getInstance();
        int coinMoneyChance = config.getCoinMoneyChance();
        // Chances are in hundredths of a percent: a coinMoneyChance of 30 gives money 3000 and
        // coins 7000. Money is 0 unless CashUtils.isBelowThreshold().
        int moneyChance = CashUtils.isBelowThreshold() ? coinMoneyChance * 100 : 0;
        int coinChance = (100 - coinMoneyChance) * 100;
        int remainingDollarFreezeCount = config.getDollarFreezeSurplusCount();
        // Money is switched off once the stored freeze count reaches the surplus count plus one; a
        // surplus of -1 disables this check.
        if (remainingDollarFreezeCount != -1 && remainingDollarFreezeCount + 1 <= LocalConfigStore.getDollarFreezeCount()) {
            moneyChance = 0;
        }
        // A coinMoneyChance of 100 with money switched off would leave nothing to win, so coins
        // are forced to the full 10000.
        if (moneyChance == 0 && coinChance == 0) {
            coinChance = 10000;
        }
        boolean hourlyLimitExceeded = config.isHourlyLimitExceeded();
        for (Reward reward : prizes) {
            int weight;
            if (reward instanceof CoinReward) {
                // Integer arithmetic truncates the weight: a config weight of 5 with a coinChance
                // of 7000 gives 5 * 7000 / 100 = 350.
                weight = config.getCoinReward(reward.getConfigIndex(), hourlyLimitExceeded) * coinChance / 100;
            } else {
                weight = config.getMoneyReward(reward.getConfigIndex()) * moneyChance / 100;
            }
            reward.setWeight(weight);
            if (reward.getWeight() > 0) {
                availablePrizes.add(reward);
            }
        }

        // Nothing has a weight: fall back to the smallest coin reward
        if (availablePrizes.size() <= 0) {
            for (int i = 0; i < prizes.size(); i++) {
                Reward reward = prizes.get(i);
                // The arrays ascend, so this returns the first segment holding the smallest coin
                // value, 200 or 10. That value is always present, so an empty list never reaches
                // pickWeightedPrize from here.
                if (reward instanceof CoinReward && ((CoinReward) reward).getValue() <= currentValues[0]) {
                    return i;
                }
            }
        }

        Reward winningPrize = pickWeightedPrize(availablePrizes);
        return prizes.indexOf(winningPrize);
    }

    /**
     * Random.nextInt needs a positive bound, so the list must carry at least one positive weight.
     * Example: weights 3, 5, 2 give prefix sums [0, 3, 8, 10]. A draw of 0–2 matches no i above 0
     * and keeps result 0, a draw of 3–7 gives 1, and a draw of 8–9 gives 2, so the odds are 3:5:2.
     */
    public static Reward pickWeightedPrize(List<Reward> t) {
        List<Integer> prefWeight = new ArrayList<>(t.size() + 1);
        int prefTotal = 0;
        prefWeight.add(0);
        for (Reward item : t) {
            int weight = item.getWeight();
            prefTotal += weight;
            prefWeight.add(prefTotal);
        }
        Random random = new Random();
        int randomWeight = random.nextInt(prefTotal);
        int result = 0;
        // Last prefix sum not above the random weight picks the prize
        for (int i = prefWeight.size() - 1; i > 0; i--) {
            if (randomWeight >= prefWeight.get(i)) {
                result = i;
                break;
            }
        }
        return t.get(result);
    }



    public void startSpin( boolean free) {
        // A new spin is refused while either the rotation or the pulse is still running.
        if (isAnimating()) {
            return;
        }
        if (!free) {
            int coinValue = AppSettings.getCoinValue();
            // A paid spin costs 5000. The balance is only checked here, and the deduction itself
            // is left to the listener.
            if (coinValue < 5000) {
                Toast.makeText(wheelView.getContext(), R.string.insufficient_coins, Toast.LENGTH_SHORT).show();
                return;
            }
            if (listener != null) {
                listener.onSpendCoin(5000);
            }
        }
        TurntableConfig.getInstance().onSpinClick();
        EventUtils.recordPlay("lucky_spin");

        centerView.setAlpha(0);
        pointerView.setAlpha(0);
        spinButton.setAlpha(0);
        coinIconView.setAlpha(0);
        bannerView.setAlpha(0);
        int winningIndex = pickWinningIndex();
        // The target rotation is 1080 + index + 90. View rotation is clockwise, so the segment at
        // angle a ends at a − (1170 + a) ≡ −90 degrees, straight below the pivot. For example,
        // winningIndex 6 of 24 gives 1260, which is 180 modulo 360.
        float index = (360f / prizes.size()) * winningIndex;
        float rotationMultiple = 3.0f * 360.0f;
        rotationMultiple += ((index - 90) + 180);
        Reward winningPrize = prizes.get(winningIndex);
        Logger2.logDebug("TurntableAnimHelper", "本次中奖：" + winningPrize.toString());

        rotateAnimator = ObjectAnimator.ofFloat(wheelView, View.ROTATION,
                wheelView.getRotation() % 360f, rotationMultiple);
        rotateAnimator.setDuration(5_000);
        rotateAnimator.setInterpolator(new DecelerateInterpolator());
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The wheel is wrapped back into 0–360 so the next spin measures from a small
                // angle.
                wheelView.setRotation(wheelView.getRotation() % 360f);
                AdManager.getInstance().stop();
                whenPulseEnds(() -> {
                    // Daily progress and the reward happen only after the pulse ends and only when
                    // the network is available.
                    DailyCoinsConfig.getInstance().advanceProgress(4);
                    if (winningPrize instanceof CoinReward) {
                        CoinReward cr = (CoinReward) winningPrize;
                        if (listener != null) {
                            listener.onRewardCoin(cr.getValue());
                        }
                    } else {
                        MoneyReward mr = (MoneyReward) winningPrize;
                        if (listener != null) {
                            listener.onRewardMoney(mr.getValue());
                        }
                    }
                });
            }
        });
        AdManager.getInstance().start(AdManager.TURNTABLE, true);
        rotateAnimator.start();
    }

    /**
     * A one-shot listener is attached and the pulse started, but only while the pulse is idle. The
     * listener removes itself, so later pulses do not repeat the reward.
     */
    private void whenPulseEnds(Runnable callback) {
        if (pulseAnimator != null && !pulseAnimator.isRunning()) {
            pulseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (ApiClient.isNetworkAvailable(wheelView.getContext())) {
                        callback.run();
                    } else {
                        if (listener != null) {
                            listener.onNetWorkError();
                        }
                    }
                    pulseAnimator.removeListener(this);
                }
            });
            pulseAnimator.start();
        }
    }

    /**
     * True while either animator is running; startSpin uses this to block overlapping spins.
     */
    public boolean isAnimating() {
        return (rotateAnimator != null && rotateAnimator.isRunning()) ||
                (pulseAnimator != null && pulseAnimator.isRunning());
    }


}
