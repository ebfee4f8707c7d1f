/*
 * Custom view that plays an intro animation, then lets the user pick a star rating and confirm it.
 * A delayed task starts the animation: a shine view slides along the track while five star views
 * pulse in turn and the level-list icon steps through levels 1 to 5. The animation runs twice,
 * then enables the rating bar at zero. Rating changes set the icon level, tip text and confirm
 * state. Confirm sends ratings below five to email feedback and a five to this package's app page,
 * marks rating complete and notifies the listener.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.LevelListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.tools.app.AppLauncher;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.tools.app.FeedbackHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.tools.app.MailUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DisposableUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;

import io.reactivex.disposables.Disposable;

public class RatingView extends FrameLayout implements StarRatingBar.RatingChangeListener, View.OnClickListener {

    private StarRatingBar ratingBar;
    private ImageView ratingIcon;
    private View star1;
    private View star2;
    private View star3;
    private View star4;
    private View star5;
    private View shineView;
    private TextView ratingText;
    private Button confirmButton;

    private FloatEvaluator evaluator = new FloatEvaluator();
    private static final int TRACK_WIDTH = DeviceUtils.dpToPx(236);
    /**
     * The shine travels the 236dp track minus one 36dp step, 200dp in all; STEP_WIDTH is the
     * distance it covers during one star pulse.
     */
    private static final int TRAVEL_DISTANCE = TRACK_WIDTH - DeviceUtils.dpToPx(36);
    private static final int STEP_WIDTH = DeviceUtils.dpToPx(36);

    private int currentRating;
    private RateClickListener rateClickListener;

    /**
     * True until the first pass ends, allowing exactly one repeat; detaching clears it so a
     * cancelled set does not restart.
     */
    private boolean repeatAnimation = true;
    private Disposable delayedTask;
    private AnimatorSet animatorSet;

    public RatingView(@NonNull Context context) {
        this(context, null);
    }

    public RatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_rating, this);
        ratingBar = findViewById(R.id.rating_bar);
        ratingIcon = findViewById(R.id.rating_icon);
        star1 = findViewById(R.id.star1);
        star2 = findViewById(R.id.star2);
        star3 = findViewById(R.id.star3);
        star4 = findViewById(R.id.star4);
        star5 = findViewById(R.id.star5);
        ratingText = findViewById(R.id.rating_text);
        shineView = findViewById(R.id.shine);
        confirmButton = findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);
        // Confirm and the rating bar stay disabled until the intro has finished its second pass.
        confirmButton.setEnabled(false);
        ratingText.setText(getContext().getString(R.string.rating_tips1));
        ratingBar.setEnabled(false);
        ratingBar.setRatingChangeListener(this);
        // The intro starts from a task handed 500L through RequestUtils.delayRequest; its
        // Disposable is kept so detaching can cancel it before it fires.
        delayedTask = RequestUtils.delayRequest(new SimpleCallback<String>() {
            @Override
            public void accept(String value) {
                super.accept(value);
                resetLevel();
                startAnimation();
            }
        }, 500L);
    }

    public void startAnimation() {
        ValueAnimator shineAnim = ValueAnimator.ofFloat(0, 1f);
        shineAnim.setInterpolator(new LinearInterpolator());
        shineAnim.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            float value = evaluator.evaluate(progress, 0, TRAVEL_DISTANCE);
            shineView.setTranslationX(value);
        });


        long pulseAnimDuration = 1100;
        // pulsePercent is one step's share of the travel: 36dp over 200dp is 0.18, so each pulse
        // lasts about 0.18 × 1100 = 198 ms.
        float pulsePercent = (STEP_WIDTH * 1.0f) / TRAVEL_DISTANCE;
        long animDuration = (long) (pulsePercent * pulseAnimDuration);

        ValueAnimator pulseAnim1 = createPulseAnimator(star1, 0, animDuration);
        // Pulses start at 0, 275, 550, 825 and 1100 ms, evenly spread over the 1100 ms the shine
        // spends moving.
        ValueAnimator pulseAnim2 = createPulseAnimator(star2, (long) (pulseAnimDuration * 0.25f), animDuration);
        ValueAnimator pulseAnim3 = createPulseAnimator(star3, (long) (pulseAnimDuration * 0.5f), animDuration);
        ValueAnimator pulseAnim4 = createPulseAnimator(star4, (long) (pulseAnimDuration * 0.75f), animDuration);
        ValueAnimator pulseAnim5 = createPulseAnimator(star5, (long) (pulseAnimDuration), animDuration);

        bindLevelOnStart(pulseAnim1, 1);
        bindLevelOnStart(pulseAnim2, 2);
        bindLevelOnStart(pulseAnim3, 3);
        bindLevelOnStart(pulseAnim4, 4);
        bindLevelOnStart(pulseAnim5, 5);

        // The shine starts half a pulse late, about 99 ms, and stops near 1199 ms, before the last
        // pulse ends near 1298 ms.
        shineAnim.setStartDelay(animDuration / 2);
        long moveDuration = pulseAnimDuration;
        shineAnim.setDuration(moveDuration);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(pulseAnim1, pulseAnim2, pulseAnim3,
                pulseAnim4, pulseAnim5, shineAnim);
        animatorSet.start();
        // The set ends when its last pulse finishes, and cancel also fires onAnimationEnd, so this
        // callback runs on detach too.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                star1.setVisibility(View.INVISIBLE);
                star2.setVisibility(View.INVISIBLE);
                star3.setVisibility(View.INVISIBLE);
                star4.setVisibility(View.INVISIBLE);
                star5.setVisibility(View.INVISIBLE);
                // After the first pass the shine is rewound and the sequence replays; after the
                // second the shine hides, the bar is enabled and any rating cleared so confirm
                // starts disabled.
                if (repeatAnimation) {
                    shineView.setTranslationX(0);
                    repeatAnimation = false;
                    startAnimation();
                } else {
                    shineView.setVisibility(View.INVISIBLE);
                    ratingBar.setEnabled(true);
                    ratingBar.setRating(0);
                    currentRating = 0;
                    confirmButton.setEnabled(false);
                }
            }
        });

        // Level 1 is set once the set has started; each later level comes from bindLevelOnStart.
        resetLevel();
    }

    /**
     * Sets the icon to level when this animator starts, keeping the icon in step with star number
     * level's pulse.
     */
    public void bindLevelOnStart(Animator animator, int level) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                LevelListDrawable drawable = getDrawable();
                if (drawable != null) {
                    drawable.setLevel(level);
                }
            }
        });
    }

    private ValueAnimator createPulseAnimator(View starView, long startDelay, long duration) {
        // Scale rises from 1 to 1.3 and back in one linear pass, so the star peaks halfway through
        // the duration.
        ValueAnimator anim = ValueAnimator.ofFloat(1f, 1.3f, 1f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(duration);
        anim.setStartDelay(startDelay);

        anim.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            starView.setScaleX(value);
            starView.setScaleY(value);
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // All animators start together with start delays, so each star stays hidden until
                // its own pulse begins.
                starView.setVisibility(View.VISIBLE);
            }
        });
        return anim;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm) {
            // currentRating is a whole number, so only 5 reaches the app page. Ratings 1 to 4 send
            // feedback only when an email client exists, yet still mark rating complete below.
            if (currentRating < 5.0f) {
                if (MailUtils.isEmailClientAvailable(getContext())) {
                    FeedbackHelper.sendFeedback(getContext());
                }
            } else {
                AppLauncher.openAppPage("com.lorsalin.cat.free.rewards.giveaway.scratchcard");
            }
            AppSettings.setRateComplete(true);
            if (rateClickListener != null) {
                rateClickListener.onRateClick();
            }
        }
    }

    private void resetLevel() {
        LevelListDrawable drawable = getDrawable();
        if (drawable != null) {
            drawable.setLevel(1);
        }
    }

    @Override
    public void onRatingChanged(float rating) {
        // The rating is truncated, so 3.7 gives level 3 and currentRating 3, while the tip text
        // compares the untruncated value with 4.
        int currentLevel = (int) rating;
        currentRating = currentLevel;
        LevelListDrawable drawable = getDrawable();
        if (drawable != null) {
            drawable.setLevel(currentLevel);
        }
        int stringRes;
        if (rating <= 4) {
            stringRes = R.string.rating_tips2;
        } else {
            stringRes = R.string.rating_tips3;
        }
        ratingText.setText(getContext().getString(stringRes));
        // A rating of 0, which the end of the intro also sets, keeps confirm disabled.
        confirmButton.setEnabled(currentRating > 0);
    }

    private LevelListDrawable getDrawable() {
        // Returns null when the icon has no drawable, and each caller then skips the level change.
        return (LevelListDrawable) ratingIcon.getDrawable();
    }

    public void setRateClickListener(RateClickListener listener) {
        rateClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // repeatAnimation is cleared first so the end callback fired by cancel takes the final
        // branch instead of starting a new pass.
        repeatAnimation = false;
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        DisposableUtils.dispose(delayedTask);
    }

    public interface RateClickListener {
        void onRateClick();
    }

}
