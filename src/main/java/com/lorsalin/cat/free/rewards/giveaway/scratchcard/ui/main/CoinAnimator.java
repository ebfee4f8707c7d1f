/*
 * Animates the coin balance shown in the container's tv_coin text and coin icon. A 400 ms count
 * animation ticks the number from one total to another. When it finishes without being cancelled,
 * it commits the new total to coinCount and AppSettings and shows a floating "+N" label that fades
 * out. flyCoins spawns 12 small coin views that fly along curved paths onto the icon. Each arrival
 * pulses the icon, adds that coin's share to bonusTotal and restarts the count toward coinCount
 * plus the bonus so far. The balance is therefore committed only once the last running count
 * animation finishes.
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
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class CoinAnimator extends DialogHolder {
    /**
     * Short double pulse of the coin icon, started when each flying coin lands.
     */
    private AnimatorSet scaleAnimator;
    private AnimatorSet flyAnimator;
    /**
     * Most recent count animation. Its end handler is the only place in this class that moves
     * coinCount forward.
     */
    private ValueAnimator countAnimator;
    private ViewGroup container;
    private View coinIcon;
    private TextView coinText;
    /**
     * Last committed balance. During a coin flight it stays at the pre-flight value, and each
     * arrival counts up from it.
     */
    private int coinCount;
    private Context context;
    private Random random;
    /**
     * Running sum of the shares of coins that have landed in the current flight. It is reset at
     * the start of each flight.
     */
    private int bonusTotal;
    /**
     * Signed change shown by the floating label once the count commits: positive for additions and
     * flights, negative for deductions.
     */
    private int lastDelta;

    /**
     * container must hold the views tv_coin and coin. The starting count is read from
     * AppSettings.
     */
    public CoinAnimator(Context context, ViewGroup container) {
        this.random = new Random();
        this.coinCount = AppSettings.getCoinValue();
        this.lastDelta = 0;
        this.context = context;
        this.container = container;
        // Views must be bound first, because the scale animators target coinIcon and the initial
        // text is written to coinText.
        this.bindViews();
        this.initScaleAnimators();
        this.updateCoinText(coinCount);
    }

    private void updateCoinText(int value) {
        coinText.setText(FormatUtils.formatThousands(value));
    }

    private void initScaleAnimators() {
        this.scaleAnimator = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.coinIcon, "scaleX", new float[]{1.0F, 1.35F, 1.0F});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.coinIcon, "scaleY", new float[]{1.0F, 1.35F, 1.0F});
        scaleX.setRepeatCount(1);
        scaleY.setRepeatCount(1);
        this.scaleAnimator.playTogether(new Animator[]{scaleX, scaleY});
        this.scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The set's duration is applied to each child, so each 1 → 1.35 → 1 pass lasts 50 ms, and
        // the repeat makes two passes.
        this.scaleAnimator.setDuration(50L);
    }

    private void bindViews() {
        this.coinText = this.container.findViewById(R.id.tv_coin);
        this.coinIcon = this.container.findViewById(R.id.coin);
    }

    public void addCoins(int amount) {
        if (this.countAnimator != null && this.countAnimator.isRunning()) {
            // end() rather than cancel() makes the pending count commit its target into coinCount,
            // so the new animation below starts from the up-to-date balance.
            this.countAnimator.end();
        }
        this.lastDelta = amount;
        int current = this.coinCount;
        this.animateCoinCount(current, amount + current, null);
    }

    /**
     * Resyncs the text and coinCount from AppSettings with no animation.
     */
    public void refreshCoinText() {
        this.coinText.setText(FormatUtils.formatThousands(AppSettings.getCoinValue()));
        this.coinCount = AppSettings.getCoinValue();
    }

    public void deductCoins(int amount, String type) {
        if (this.countAnimator != null && this.countAnimator.isRunning()) {
            this.countAnimator.end();
        }
        this.lastDelta = -amount;
        int current = this.coinCount;
        this.animateCoinCount(current, current - amount, null);
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("Coin_decrease_type", type);
        eventParams.put("All_", amount);
        // Reports the deduction with its type and amount.
        StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "Decrease_coin", eventParams);
    }

    public void giveCoins(int amount, String type, AnimatorListenerAdapter listener) {
        flyCoins(amount, type, false, listener);
    }

    /**
     * Returns the top-left corner of a size×size square centred on the coin icon, offset by the
     * icon parent's position. Example: icon x 100, width 60, size 20 gives 100 + (60 − 20)·0.5 =
     * 120, plus the parent's x.
     */
    private Point getCenterPoint(int size) {
        float parentX = 0.0F;
        ViewParent parent = coinIcon.getParent();
        boolean isGroup = parent instanceof ViewGroup;
        float parentY = 0.0F;
        if (isGroup) {
            ViewGroup group = (ViewGroup) parent;
            parentX = group.getX();
            parentY = group.getY();
        }

        float x = parentX + (this.coinIcon.getX() + (this.coinIcon.getWidth() - size) * 0.5F);
        float y = parentY + (this.coinIcon.getY() + (this.coinIcon.getHeight() - size) * 0.5F);
        return new Point((int) x, (int) y);
    }

    public void flyCoins(int amount, String type, boolean doubled, final AnimatorListenerAdapter listener) {
        // Ignores the call while a flight, an icon pulse or a count animation is still running.
        if (this.isAnimating()) {
            return;
        }

        this.lastDelta = amount;
        if (type != null) {
            if (doubled) {
                Map<String, Object> eventParams = new HashMap<>();
                eventParams.put("coin_get_type", type);
                eventParams.put("coin_get_number", amount);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "coin_double", eventParams);
            } else {
                Map<String, Object> eventParams = new HashMap<>();
                eventParams.put("coin_get_type", type);
                eventParams.put("coin_get_number", amount);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "coin_get", eventParams);
            }

            // The stored coin value read here is the one before this award, because the award is
            // committed only when the count finishes.
            StatisticsTracker.getInstance().setUserProperties(AppSettings.getCoinValue(), AppSettings.getMoneyValue(), AppPrefs.getUser().getCreateTime(), AppPrefs.getUser().getLoginTime(), AppSettings.getAdCount());
        }

        this.flyAnimator = new AnimatorSet();
        this.bonusTotal = 0;
        ArrayList durations = new ArrayList();
        // Example: amount 100 gives share 8; eleven coins carry 8 and coin 10 carries 12, which
        // totals 100. Any amount below 12 gives share 0, so coin 10 carries it all.
        int share = amount / 12;

        for (int index = 0; index < 12; ++index) {
            // Twelve durations: 500, 550, … 1050 ms.
            durations.add(index * 50 + 500);
        }

        int coinSize = this.dpToPx(20);
        Point target = this.getCenterPoint(coinSize);

        for (int index = 0; index < 12; ++index) {
            final View coin = new View(this.container.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(coinSize, coinSize);
            this.container.addView(coin, params);
            coin.setBackgroundResource(R.drawable.shape_coin_ellipse);
            // one coin carries the remainder so the shares add up to the full amount
            if (index == 10) {
                coin.setTag(amount - share * 11);
            } else {
                coin.setTag(share);
            }

            float startX = this.container.getX() + (float) this.container.getWidth() * 0.5F;
            float startY = this.container.getY() + (float) this.container.getHeight() * 0.4F;
            int jitter = this.random.nextInt(10);
            // Fan radius is 20–29% of the container's shorter side, chosen at random per coin.
            float radius = (0.2F + (float) jitter * 0.01F) * (float) Math.min(this.container.getWidth(), this.container.getHeight());
            double distance = (double) radius;
            // Angles run from 195° for index 0 to 360° for index 11 in 15° steps, so the coins fan
            // out from the left across to the right.
            double angle = Math.toRadians((double) (180 + (index + 1) * 15));
            Path path = new Path();
            float offsetX = (float) (distance * Math.cos(angle));
            float offsetY = (float) (distance * Math.sin(angle));
            float size = (float) coinSize;
            float cornerX = startX + offsetX - size * 0.5F;
            // y is subtracted because screen y grows downward. For these angles the sine is zero
            // or negative, so each fan point sits level with or below the start.
            float cornerY = startY - offsetY - size * 0.5F;
            path.moveTo(startX, startY);
            path.lineTo(cornerX, cornerY);
            // The control point's x is halved or scaled by 1.5 depending on which side of the
            // start the coin sits, and its y is scaled by 1.5. The second leg of the path then
            // curves outward before reaching the target.
            if (cornerX <= startX) {
                cornerX *= 0.5F;
            } else {
                cornerX *= 1.5F;
            }

            path.quadTo(cornerX, cornerY * 1.5F, target.x, target.y);
            ObjectAnimator animator = ObjectAnimator.ofFloat(coin, View.X, View.Y, path);
            animator.setInterpolator(new AccelerateInterpolator());
            int pick = 0;
            if (durations.size() > 0) {
                pick = this.random.nextInt(durations.size());
            }

            animator.setDuration((long) (Integer) durations.get(pick));
            // Each pick is removed, so no two coins share a duration and they arrive one after
            // another.
            durations.remove(pick);
            animator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    container.removeView(coin);
                    // A pulse already running is not restarted when several coins land close
                    // together.
                    if (scaleAnimator != null && !scaleAnimator.isRunning()) {
                        scaleAnimator.start();
                    }

                    int current;
                    // Cancelling sets the old animation's done flag, so it neither commits nor
                    // calls the caller's end callback. The new count resumes from the value on
                    // screen instead of jumping. The caller's listener still receives
                    // onAnimationCancel for each count interrupted this way.
                    if (countAnimator != null && countAnimator.isRunning()) {
                        current = (Integer) countAnimator.getAnimatedValue();
                        countAnimator.cancel();
                    } else {
                        current = coinCount;
                    }

                    bonusTotal += (Integer) coin.getTag();
                    // The target is always coinCount plus every landed share, so only the last
                    // uninterrupted count commits the full award.
                    animateCoinCount(current, coinCount + bonusTotal, listener);
                }
            });
            // Each call adds one more animator to the set, so all 12 coins start together.
            this.flyAnimator.playTogether(new Animator[]{animator});
        }
        com.solo.lib.AdManager.getInstance().trigger(com.solo.lib.AdManager.COIN_FLY);
        this.flyAnimator.start();
    }

    private void showFloatingText(int amount) {
        Context ctx = this.context;
        if (ctx instanceof Activity) {
            try {
                ViewGroup decorView = (ViewGroup) ((Activity) ctx).getWindow().getDecorView();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
                TextView label = new TextView(this.context);
                label.setLayoutParams(params);
                label.setTextColor(Color.parseColor("#f9aa00"));
                // The gradient height comes from getTextSize() before setTextSize(21) below, so it
                // spans the default text size.
                Shader gradient = new LinearGradient(0.0F, 0.0F, 0.0F, label.getTextSize(), Color.parseColor("#ffdb00"), Color.parseColor("#ffab00"), Shader.TileMode.CLAMP);
                label.getPaint().setShader(gradient);
                label.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.runda_w00_black), Typeface.BOLD));
                label.setTextSize(21.0F);
                // Only positive amounts get "+"; negative amounts already carry "-", and zero
                // shows "0".
                label.setText((amount > 0 ? "+" : "") + amount);
                int[] location = new int[2];
                this.coinText.getLocationInWindow(location);
                int height = this.coinText.getHeight();
                label.setX((float) location[0]);
                // The label sits just below coinText, using window coordinates, because it is
                // added to the decor view.
                label.setY((float) (location[1] + height));
                decorView.addView(label);
                // FadeOutTask fades the label and then removes it from the decor view.
                label.post(new FadeOutTask(this, label, decorView));
            } catch (ClassCastException e) {
                // decor view is not a ViewGroup; no floating label is shown
            }
        }
    }

    /**
     * Counts the text from `from` to `to` over 400 ms. On an uncancelled end it saves `to` as the
     * balance, shows the floating delta and forwards the end to `listener`.
     */
    private void animateCoinCount(int from, final int to, final AnimatorListenerAdapter listener) {
        this.countAnimator = ValueAnimator.ofInt(new int[]{from, to}).setDuration(400L);
        this.countAnimator.addUpdateListener(animator -> {
            int value = (Integer) animator.getAnimatedValue();
            CoinAnimator.this.updateCoinText(value);
        });
        this.countAnimator.addListener(new AnimatorListenerAdapter() {
            // Set on cancel. Android calls onAnimationEnd after onAnimationCancel, and this flag
            // stops that end from committing or forwarding.
            private boolean done;

            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (!this.done && listener != null) {
                    listener.onAnimationCancel(animation);
                }

                this.done = true;
            }

            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!this.done) {
                    CoinAnimator.this.coinCount = to;
                    CoinAnimator.this.updateCoinText(CoinAnimator.this.coinCount);
                    // With a dialogHost set on the holder, the new balance is saved through the
                    // callback variant.
                    if (CoinAnimator.this.dialogHost != null) {
                        AppSettings.setCoinValueWithCallback(CoinAnimator.this.coinCount, CoinAnimator.this.dialogHost);
                    } else {
                        AppSettings.setCoinValue(CoinAnimator.this.coinCount);
                    }

                    CoinAnimator.this.showFloatingText(CoinAnimator.this.lastDelta);
                    if (listener != null) {
                        listener.onAnimationEnd(animation);
                    }
                }

            }

            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
                if (!this.done && listener != null) {
                    listener.onAnimationPause(animation);
                }

            }

            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                if (!this.done && listener != null) {
                    listener.onAnimationRepeat(animation);
                }

            }

            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
                if (!this.done && listener != null) {
                    listener.onAnimationResume(animation);
                }

            }

            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (!this.done && listener != null) {
                    listener.onAnimationStart(animation);
                }

            }
        });
        this.countAnimator.start();
    }

    /**
     * True while any of the three animations is running.
     */
    public boolean isAnimating() {
        if (this.flyAnimator != null && this.flyAnimator.isRunning()) {
            return true;
        } else if (this.scaleAnimator != null && this.scaleAnimator.isRunning()) {
            return true;
        } else {
            return this.countAnimator != null && this.countAnimator.isRunning();
        }
    }

    /**
     * Converts using the system display density. Example: 20 dp at density 3.0 is 60 px.
     */
    public int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }
}
