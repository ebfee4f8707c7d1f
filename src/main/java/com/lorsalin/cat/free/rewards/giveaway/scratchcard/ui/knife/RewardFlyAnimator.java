/*
 * Animates a reward being collected into the money label tv_money found inside the container.
 * startFlyAnimation adds ten small views that fly from the container's centre, through the tapped
 * point, along a curve to a spot above the label. Each view carries a tenth of the amount. When a
 * view lands, its share is added to animatedSum and the label counts up from its current value.
 * When a count finishes without being cancelled, the total is stored rounded to four places and a
 * fading "+amount" label appears under the money text. rewardTotal, animatedSum, targetValue and
 * countAnimator are shared between these listeners.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife;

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
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public final class RewardFlyAnimator {
    private ViewGroup container;
    private Context context;
    private TextView valueText;
    private AnimatorSet flyAnimators;
    /**
     * Committed total. It changes only when a count animation completes or reset runs, never while
     * views are still flying.
     */
    private float rewardTotal;
    private Random random = new Random();
    private ValueAnimator countAnimator;
    private float targetValue;
    /**
     * Sum of the shares landed so far in the current flight, added on top of rewardTotal.
     */
    private float animatedSum;

    public RewardFlyAnimator(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        // The text view must be looked up before showValue touches it. rewardTotal is still 0
        // here, so the label starts as "0.000".
        findTextView();
        showValue(rewardTotal);
    }

    private boolean isAnimating() {
        return (this.flyAnimators != null && this.flyAnimators.isRunning())
                || (this.countAnimator != null && this.countAnimator.isRunning());
    }

    private Point computeTargetPoint(int wh) {
        float tx = 0;
        float ty = 0;
        ViewParent parent = valueText.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            tx = group.getX();
            ty = group.getY();
        }
        // Lift above the label that scales with screen width: a 1080 px wide screen gives 1080 *
        // 88 / 360 = 264 px.
        int heightPix = (int) (DeviceUtils.getScreenWidth(container.getContext()) * 88f / 360f);
        // Top-left corner at which a wh-sized view is centred on the label. The parent's X/Y is
        // added, so the point is in the coordinates of the label's grandparent.
        float x = tx + (valueText.getX() + (valueText.getWidth() - wh) * 0.5f);
        float y = ty + (valueText.getY() + (valueText.getHeight() - wh) * 0.5f - heightPix);
        return new Point((int) x, (int) y);
    }

    private void findTextView() {
        valueText = (TextView) container.findViewById(R.id.tv_money);
    }

    public void startFlyAnimation(float x, float y, float amount, AnimatorListenerAdapter animatorFinish) {
        // A request made while views are flying or the counter is running is dropped, and its
        // animatorFinish listener is never attached.
        if (isAnimating()) return;
        flyAnimators = new AnimatorSet();
        animatedSum = 0;
        targetValue = amount;
        List<Integer> durations = new ArrayList<>();
        // Each of the ten views carries this share. An amount of 0.5 gives 0.05 per view.
        float rewardInterval = amount / 10;
        for (int i = 0; i < 10; ++i) {
            // Durations 500, 550, ..., 950 ms. Each is handed out once, so landings are spread 50
            // ms apart.
            durations.add(i * 50 + 500);
        }
        // 20 dp at density 3 gives 60 px wide. Height is 0.643 of that, 38 px.
        int widthPix = dpToPx(20);
        // widthPix / 2 is integer division before it is added to the float.
        float endX = x + widthPix / 2;
        float endY = y + widthPix / 2;
        Point endP = computeTargetPoint(widthPix);
        for (int i = 0; i < 10; i++) {
            View flyView = new View(container.getContext());
            container.addView(flyView, new ViewGroup.LayoutParams(widthPix, (int) (widthPix * 0.643f)));
            flyView.setBackgroundResource(R.drawable.ic_kite);
            flyView.setTag(rewardInterval);
            flyView.setRotation(random.nextInt(10) * 30);

            float startX = container.getX() + container.getWidth() * 0.5f;
            float startY = container.getY() + container.getHeight() * 0.4f;
            Path flyPath = new Path();
            flyPath.moveTo(startX, startY);
            flyPath.lineTo(endX, endY);
            // The control point lies beyond the tapped point, away from the start, and below it at
            // 1.5 times endY. With startX 540 and endX 200 it sits at x 100, so the curve bows
            // outward.
            float controlX = endX <= startX ? 0.5f * endX : endX * 1.5f;
            float controlY = 1.5f * endY;
            flyPath.quadTo(controlX, controlY, endP.x, endP.y);

            // Drives View.X and View.Y together along the path, so each view follows the line and
            // then the curve.
            ObjectAnimator flyAnim = ObjectAnimator.ofFloat(flyView, View.X, View.Y, flyPath);
            flyAnim.setInterpolator(new AccelerateInterpolator());
            int index = 0;
            // The list starts with ten entries and loses one per view, so every view gets a
            // different duration.
            if (durations.size() > 0) {
                index = random.nextInt(durations.size());
            }
            flyAnim.setDuration(durations.get(index));
            durations.remove(index);
            flyAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    container.removeView(flyView);
                    // If a count is still running, it continues from the value currently shown
                    // instead of jumping back to rewardTotal. The gap between landings is 50 ms
                    // and each count lasts 400 ms, so normally only the count started by the last
                    // landing runs to its end.
                    float start = rewardTotal;
                    if (countAnimator != null && countAnimator.isRunning()) {
                        start = (Float) countAnimator.getAnimatedValue();
                        countAnimator.cancel();
                    }
                    // The tag holds this view's share, set when the view was created.
                    animatedSum += (Float) flyView.getTag();
                    float end = rewardTotal + animatedSum;
                    animateCounter(start, end);
                }
            });
            flyAnimators.playTogether(flyAnim);
        }
        // This fires when the longest flight ends. That is before the final 400 ms count finishes,
        // so getRewardTotal may not yet include the amount at that point.
        if (animatorFinish != null) {
            flyAnimators.addListener(animatorFinish);
        }
        flyAnimators.start();
    }

    private void showValue(float val) {
        // Locale.ENGLISH keeps a dot as the decimal separator. Three places: 1.5 shows as "1.500".
        valueText.setText(String.format(Locale.ENGLISH, "%.3f", val));
    }

    public void reset() {
        // Only the stored total and the text are reset. Animators already running keep going and
        // can write the label again.
        rewardTotal = 0;
        showValue(0f);
    }

    private void animateCounter(float from, float to) {
        // Each count is created fresh and stored, so a later landing can read its current value
        // and cancel it.
        countAnimator = ValueAnimator.ofFloat(from, to).setDuration(400);
        countAnimator.addUpdateListener(animation -> showValue((Float) animation.getAnimatedValue()));
        countAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator also calls onAnimationEnd after a cancel. The flag stops a cancelled
            // count from committing a total or showing the floating label.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!cancelled) {
                    // Rounding to four places keeps float drift from the ten partial sums out of
                    // the stored total.
                    rewardTotal = (float) MathUtils.roundToPlaces(to, 4);
                    valueText.setText(FormatUtils.formatFloat(rewardTotal));
                    // The label shows the whole flight amount, not the share that just landed.
                    showFloatingReward(targetValue);
                }
            }
        });
        countAnimator.start();
    }

    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Uses the system display density rather than the container's resources: 20 dp at density
        // 2.75 gives 55 px.
        int pix = Math.round(dp * displayMetrics.density);
        return pix;
    }

    public float getRewardTotal() {
        return rewardTotal;
    }

    private void showFloatingReward(float value) {
        // The floating label needs a window's decor view, so it is skipped for any context that is
        // not an Activity.
        if (context instanceof Activity) {
            try {
                ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView tv = new TextView(context);
                tv.setLayoutParams(params);
                tv.setTextColor(Color.parseColor("#f9aa00"));
                tv.setText("+" + (float) MathUtils.roundToPlaces(value, 2));
                Shader shader = new LinearGradient(0, 0, 0, tv.getTextSize(),
                        Color.parseColor("#ffdb00"), Color.parseColor("#ffab00"),
                        Shader.TileMode.CLAMP);
                tv.getPaint().setShader(shader);

                Typeface typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.runda_w00_black), Typeface.BOLD);
                tv.setTypeface(typeface);
                // The single-argument setTextSize is in sp.
                tv.setTextSize(21);
                int[] location = new int[2];
                // Window coordinates match the decor view's own, since it is the window's root, so
                // the label sits directly under the money text.
                valueText.getLocationInWindow(location);
                int height = valueText.getHeight();
                tv.setX(location[0]);
                tv.setY(location[1] + height);
                decorView.addView(tv);
                // Posting defers the fade until the label is attached. It stays fully visible for
                // 1 s, fades over 1 s, then is removed from the decor view.
                tv.post(new Runnable() {
                    @Override
                    public void run() {
                        tv.animate()
                                .alpha(0f)
                                .setStartDelay(1_000L)
                                .setDuration(1_000L)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        decorView.removeView(tv);
                                    }
                                }).start();
                    }
                });
            } catch (ClassCastException e) {
                // decor view is not a ViewGroup; the floating label is skipped
            }
        }
    }
}
