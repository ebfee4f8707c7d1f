/*
 * Plays the reward animation in a container: ten coin views fan out below a start point, then
 * curve into the cash view, and each landing restarts a count-up of the shown balance by one tenth
 * of the reward. The shared fields balance, pendingReward and lastReward carry the running total
 * between the coin listeners and the count-up. When a count-up ends without being cancelled, the
 * rounded total is saved through AppSettings, a prompt dialog or event may fire, a floating
 * "+amount" label fades out, and the caller's listener gets onAnimationEnd. A new reward is
 * ignored while any of the three animators runs.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.MathUtils;
import com.solo.lib.AdManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Also uses dialogHost inherited from DialogHolder when saving the new balance.
 */
public final class RewardAnimationController extends DialogHolder {
    private Context context;
    private ViewGroup container;

    /**
     * Sum of the coin shares landed so far in the current reward; reset to 0 each time a reward
     * starts.
     */
    private float pendingReward;
    /**
     * Balance the count-up starts from; replaced by the rounded target when a count-up finishes
     * and re-read from AppSettings by refreshBalance.
     */
    private float balance;
    private TextView countText;
    private View encodeView;
    private AnimatorSet pulseAnimator;
    private AnimatorSet flyAnimators;
    private ValueAnimator countAnimator;
    private Random random = new Random();
    /**
     * Whole reward amount, kept for the floating "+amount" label shown after the last count-up.
     */
    private float lastReward;

    /**
     * Reads the stored money before binding views, so the counter opens on the saved value; the
     * container must already hold the tv_money and cash views.
     */
    public RewardAnimationController(Context context, ViewGroup container) {
        this.balance = AppSettings.getMoneyValue();
        this.context = context;
        this.container = container;

        bindViews();
        setupPulseAnimation();

        updateAmountText(balance);
    }

    private void bindViews() {
        countText = container.findViewById(R.id.tv_money);
        encodeView = container.findViewById(R.id.cash);
    }

    /**
     * Centres a size×size square on the cash view, adding the parent's offset; e.g. parent x 10,
     * view x 100, width 60, size 20 gives x = 10 + 100 + 20 = 130.
     */
    private Point computeTarget(int size) {
        View outlineHost = encodeView;
        float parentX = 0;
        float parentY = 0;
        if (outlineHost.getParent() instanceof ViewGroup) {
            ViewGroup parentHost = (ViewGroup) outlineHost.getParent();
            parentX = parentHost.getX();
            parentY = parentHost.getY();
        }
        float targetX = parentX + (encodeView.getX() + (encodeView.getWidth() - size) * 0.5f);
        float targetY = parentY + (encodeView.getY() + (encodeView.getHeight() - size) * 0.5f);
        return new Point(((int) targetX), ((int) targetY));
    }

    /**
     * Built once and restarted at each coin landing that finds it idle.
     */
    private void setupPulseAnimation() {
        pulseAnimator = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(
                encodeView, "scaleX", 1.0f, 1.35f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(
                encodeView, "scaleY", 1.0f, 1.35f, 1.0f);
        // One repeat plays the 1.0 to 1.35 to 1.0 bounce twice, each pass 50 ms.
        scaleX.setRepeatCount(1);
        scaleY.setRepeatCount(1);
        pulseAnimator.playTogether(scaleX, scaleY);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.setDuration(50);
    }

    /**
     * Plain reward: no double-reward statistics event.
     */
    public void giveReward(float amount, String taskId, AnimatorListenerAdapter listener) {
        playRewardAnimation(amount, taskId, false, listener);
    }

    /**
     * Returns at once while any animator runs, so overlapping rewards are dropped, not queued.
     */
    public void playRewardAnimation(float amount, String taskId, boolean isDouble, AnimatorListenerAdapter listener) {
        if (isAnimating()) {
            return;
        }
        // Statistics are only sent when a task id is given; the properties read the stored money
        // before this reward is added.
        if (taskId != null) {
            if (isDouble) {
                // 双倍奖励
                Map<String, Object> params = new HashMap<>();
                params.put("dollors_get_type", taskId);
                params.put("dollors_get_number", amount);
                params.put("dollors_get_ratio", AppSettings.getDollarRewardMultiple());
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dollors_double", params);
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("dollors_get_type", taskId);
                params.put("dollors_get_number", amount);
                params.put("dollors_get_ratio", AppSettings.getDollarRewardMultiple());
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dollors_get", params);
            }
            StatisticsTracker.getInstance().setUserProperties(
                    AppSettings.getCoinValue(),
                    AppSettings.getMoneyValue(),
                    AppPrefs.getUser().getCreateTime(),
                    AppPrefs.getUser().getLoginTime(),
                    AppSettings.getAdCount()
            );
        }
        lastReward = amount;
        flyAnimators = new AnimatorSet();
        // Must be reset before the coins start, since each landing adds its share to it.
        pendingReward = 0;
        int flyCount = 10;
        long timeWindow = 500;
        List<Integer> durations = new ArrayList<>();
        // Each coin carries an equal share, e.g. amount 1.5 gives 0.15 per coin.
        float step = amount / flyCount;
        // Ten durations, 500 to 950 ms in 50 ms steps; coins pick them at random so they land at
        // staggered times.
        for (int i = 0; i < flyCount; i++) {
            durations.add((int) (timeWindow + 50 * i));
        }

        // Coin width in pixels; the height is 0.643 of it, e.g. 40 px wide by 25 px high at
        // density 2.
        int resolution = dpToPx(20);

        Point target = computeTarget(resolution);

        for (int i = 0; i < flyCount; i++) {
            View item = new View(container.getContext());
            ViewGroup.LayoutParams itemParams = new ViewGroup.LayoutParams(resolution, (int) (resolution * 0.643f));
            container.addView(item, itemParams);
            item.setBackgroundResource(R.drawable.d_coin);
            // The tag holds this coin's share, read back when the coin lands.
            item.setTag(step);

            // Random tilt in 30-degree steps, from 0 to 270 degrees.
            item.setRotation(random.nextInt(10) * 30);


            float startX = container.getX() + container.getWidth() * 0.5f;
            float startY = container.getY() + container.getHeight() * 0.4f;

            // Fan radius is 20% to 29% of the container's smaller side.
            float thresholdP = 0.2f + random.nextInt(10) * 0.01f;
            float maxR = Math.min(container.getWidth(), container.getHeight()) * thresholdP;

            // Angles run from 195 to 330 degrees in 15-degree steps; with y subtracted below, e.g.
            // 270 degrees puts the coin maxR straight under the start, so the coins spread left to
            // right beneath it.
            double degree = Math.toRadians(180 + (i + 1) * 15);

            Path path = new Path();
            // Half the coin size is subtracted so the coin's centre, not its corner, ends on the
            // fan point.
            float endX = startX + ((float) (maxR * Math.cos(degree))) - resolution * 0.5f;
            float endY = startY - ((float) (maxR * Math.sin(degree))) - resolution * 0.5f;

            path.moveTo(startX, startY);
            path.lineTo(endX, endY);
            // The control point scales the end coordinates, pushing the curve outward on the side
            // the coin went.
            float centerX = endX <= startX ? endX * 0.5f : endX * 1.5f;
            float centerY = endY * 1.5f;
            path.quadTo(centerX, centerY, target.x, target.y);

            ObjectAnimator itemAnimator = ObjectAnimator.ofFloat(item, View.X, View.Y, path);
            itemAnimator.setInterpolator(new AccelerateInterpolator());
            int pos = 0;
            // Always true here, since the list starts with one duration per coin and each coin
            // removes the one it took.
            if (durations.size() > 0) {
                pos = random.nextInt(durations.size());
            }

            itemAnimator.setDuration(durations.get(pos));
            durations.remove(pos);

            // On landing: remove the coin, pulse the cash view, and restart the count-up from
            // wherever the running one had reached.
            itemAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    container.removeView(item);
                    if (pulseAnimator != null && !pulseAnimator.isRunning()) {
                        pulseAnimator.start();
                    }

                    // Starting from the running count's current value keeps the number moving
                    // forward instead of jumping back to the old balance.
                    float from;
                    if (countAnimator != null && countAnimator.isRunning()) {
                        from = (float) countAnimator.getAnimatedValue();
                        countAnimator.cancel();
                    } else {
                        from = balance;
                    }
                    // The target always equals the old balance plus all shares landed so far, so
                    // the last landing counts up to the full reward.
                    pendingReward += (float) item.getTag();
                    animateCount(from, balance + pendingReward, isDouble, listener);
                }
            });

            // Each call adds this coin's animator to the same set, so all ten start together when
            // the set starts.
            flyAnimators.playTogether(itemAnimator);
        }

        flyAnimators.start();
    }

    private void updateAmountText(float amount) {
        countText.setText(FormatUtils.formatFloatValue(amount));
    }

    /**
     * Syncs both the text and the balance field with the stored value, e.g. after the balance was
     * changed elsewhere.
     */
    public void refreshBalance() {
        countText.setText(FormatUtils.formatFloatValue(AppSettings.getMoneyValue()));
        balance = AppSettings.getMoneyValue();
    }

    /**
     * Counts the shown text from one value to another over 400 ms; a new landing cancels it, so
     * only the final one normally reaches onAnimationEnd.
     */
    private void animateCount(float from, float target, boolean isDouble, AnimatorListenerAdapter listener) {
        countAnimator = ValueAnimator.ofFloat(from, target).setDuration(400);
        countAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            updateAmountText(value);
        });
        countAnimator.addListener(new AnimatorListenerAdapter() {
            // Per-animator flag: Android calls onAnimationEnd after onAnimationCancel, and this
            // flag stops a superseded count from saving or ending the caller's listener; each
            // superseded count still forwards one onAnimationCancel.
            boolean isCancel = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (!isCancel && listener != null) {
                    listener.onAnimationCancel(animation);
                }
                isCancel = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isCancel) {
                    // Rounding to 4 places drops float error from adding ten shares.
                    balance = ((float) MathUtils.roundToPlaces(target, 4));
                    // Only one of the three prompts runs per finished reward, checked in this
                    // order; the rate dialog needs the new balance to reach 1.5 times the reward
                    // multiple.
                    if (AppSettings.isRateEnable() && AppSettings.isDailyRate()) {
                        float thresholdValue = AppSettings.getDollarRewardMultiple() * 1.5f;
                        if (balance >= thresholdValue && container.getContext() instanceof FragmentActivity) {
                            LauncherRateDialog.create(((FragmentActivity) container.getContext()).getSupportFragmentManager()).show();
                        }
                    } else if (AppSettings.isFirstMoneyGetGuide()) {
                        FirstMoneyGuideDialog.create(((FragmentActivity) container.getContext()).getSupportFragmentManager()).show();
                        AppSettings.setFirstMoneyGetGuide(false);
                    } else if (AppSettings.getMoneyValue() < balance && AppSettings.isDailyCashTaskFirstMoneyGuide() && AppPrefs.getShareCashStatus() != Integer.MIN_VALUE) {
                        EventBus.getDefault().post("EVENT_DAILY_FIRST_GET_MONEY");
                        AppSettings.setDailyCashTaskFirstMoneyGuide(false);
                    }

                    showFloatingText(lastReward);
                    // With a dialogHost the save goes through setMoneyValueWithCallback; otherwise
                    // the value is stored directly.
                    if (dialogHost != null) {
                        AppSettings.setMoneyValueWithCallback(balance, dialogHost);
                    } else {
                        AppSettings.setMoneyValue(balance);
                    }
                    refreshBalance();
                    if (listener != null) {
                        listener.onAnimationEnd(animation);
                    }
                }
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
                if (!isCancel && listener != null) {
                    listener.onAnimationPause(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                if (!isCancel && listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
                if (!isCancel && listener != null) {
                    listener.onAnimationResume(animation);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (!isCancel && listener != null) {
                    listener.onAnimationStart(animation);
                }
            }
        });
        // Fires once per count-up start, so once per landed coin.
        AdManager.getInstance().trigger(AdManager.TYPE_COUNT);
        countAnimator.start();
    }

    /**
     * Includes the short pulse, so a reward requested during the last pulse is also dropped.
     */
    public boolean isAnimating() {
        return (flyAnimators != null && flyAnimators.isRunning()) ||
                (pulseAnimator != null && pulseAnimator.isRunning()) ||
                (countAnimator != null && countAnimator.isRunning());
    }

    /**
     * Uses system display density, e.g. 20 dp at density 3 gives 60 px.
     */
    public int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Only runs when the context is an Activity; the label goes into the window's decor view so it
     * can sit over any layout.
     */
    private void showFloatingText(float completedAmount) {
        if (context instanceof Activity)
            try {
                ViewGroup parent = (ViewGroup) ((Activity) context).getWindow().getDecorView();
                ViewGroup.LayoutParams exactParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView adView = new TextView(context);
                adView.setLayoutParams(exactParams);

                // Read before setTextSize(25), so the gradient spans the default text height.
                float textSize = adView.getTextSize();
                int startColor = Color.parseColor("#ffdb00");
                int endColor = Color.parseColor("#ffab00");
                LinearGradient linearGradient = new LinearGradient(
                        0, 0,
                        0, textSize,
                        startColor,
                        endColor,
                        Shader.TileMode.CLAMP);
                adView.getPaint().setShader( linearGradient);

                Typeface boldTypeface = Typeface.create(ResourcesCompat.getFont(context, R.font.runda_w00_black), Typeface.BOLD);

                adView.setTypeface(boldTypeface);
                adView.setTextColor(Color.parseColor("#f9aa00"));
                adView.setText("+" + (float) MathUtils.roundToPlaces(completedAmount, 2));

                adView.setTextSize(25);
                // Window coordinates match the decor view, so the label sits just below the money
                // text.
                int[] targetLoc = new int[2];
                countText.getLocationInWindow(targetLoc);
                int height = countText.getHeight();
                adView.setX(targetLoc[0]);
                adView.setY(targetLoc[1] + height);

                adView.getPaint().setShader( linearGradient);
                parent.addView(adView);

                // Posted so the fade is scheduled after the label has been added.
                adView.post(new FadeOutTask(this, adView, parent));
            } catch (ClassCastException e) {
                //ignore
            }
    }

    /**
     * Holds the label and its parent so the fade can remove it from the same view it was added to.
     */
    static class FadeOutTask implements Runnable {
        final TextView adView;

        final ViewGroup parent;

        FadeOutTask(RewardAnimationController task, TextView adView, ViewGroup parent) {
            this.adView = adView;
            this.parent = parent;
        }

        @Override
        public void run() {
            // Waits 1 s, fades to transparent over 1 s, then the listener removes the view.
            adView.animate().alpha(0).setStartDelay(1000).setDuration(1000).setListener(new FadeOutTask.FadeOutListener(this)).start();
        }

        static class FadeOutListener extends AnimatorListenerAdapter {
            final FadeOutTask task;

            FadeOutListener(FadeOutTask task) {
                super();
                this.task = task;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                FadeOutTask fadeTask = this.task;
                fadeTask.parent.removeView(fadeTask.adView);
            }
        }

    }

}
