package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchTimeoutEvent;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.AnimatorUtils;
import com.solo.lib.ClickListenerWrapper;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;

/**
 * An overlay view displayed when user needs to watch an ad to continue.
 * Shows advertisement option and loading animation with pulsing effects during interactions.
 */
public class ScratchLockView extends FrameLayout implements View.OnClickListener {
    /**
     * Runs until cancelled. Each startPulseAnimation call replaces it, and detaching the view
     * cancels it.
     */
    private ValueAnimator pulseAnimator;
    private ScratchImageView scratchImageView;
    private View videoButton;
    private TextView tipText;
    private View skipButton;
    private ScratchSkipDialog skipDialog;
    private AVLoadingIndicatorView loadingIndicator;

    /**
     * Constructs a ScratchLockView with the given context.
     */
    public ScratchLockView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Constructs a ScratchLockView with the given context and attributes.
     */
    public ScratchLockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Main constructor that initializes the view with style and defines behavior for video ad and skip buttons.
     */
    public ScratchLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The lite layout goes with the flatter card of screens under 1920 px (pageScale 0.84, as
        // in ScratchCardPageView). Later changes to pageScale do not re-inflate this view.
        int layoutRes = (ScratchCardPageView.pageScale == 0.84f)
                ? R.layout.scratch_lock_view_lite
                : R.layout.scratch_lock_view;

        inflate(context, layoutRes, this);

        videoButton = findViewById(R.id.video_btn);
        skipButton = findViewById(R.id.skip_btn);
        tipText = findViewById(R.id.tip_text);
        loadingIndicator = findViewById(R.id.avi);

        videoButton.setOnClickListener(ClickListenerWrapper.wrap(this));
        skipButton.setOnClickListener(this);
    }

    /**
     * Starts pulsing animation for UI elements when displaying.
     */
    public void startPulseAnimation() {
        // Cancelling first keeps repeated calls from stacking several animators that all scale the
        // same views.
        AnimatorUtils.cancelAnimator(pulseAnimator);
        // Scale goes from 1.0 to 1.1 and back within each 1000 ms cycle. Since it starts and ends
        // at 1.0, RESTART repeats without a visible jump, and a repeat count of -1 loops until
        // cancelled.
        pulseAnimator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
        pulseAnimator.setDuration(1000);
        pulseAnimator.setRepeatCount(-1);
        pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.addUpdateListener(anim -> {
            float value = (float) anim.getAnimatedValue();
            videoButton.setScaleX(value);
            videoButton.setScaleY(value);
            tipText.setScaleX(value);
            tipText.setScaleY(value);
            loadingIndicator.setScaleX(value);
            loadingIndicator.setScaleY(value);
        });
        pulseAnimator.start();
    }

    /**
     * Handles click events for interactive components.
     * For video button: initiates the ad display process with loading state and callbacks for success/failure.
     * For skip button: shows dialog if not already displayed.
     */
    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.video_btn) {
            // A visible indicator means an ad request is already in flight, so repeat taps are
            // ignored until a callback hides it again.
            if (loadingIndicator.getVisibility() == AVLoadingIndicatorView.VISIBLE) {
                return;
            }
            loadingIndicator.setVisibility(AVLoadingIndicatorView.VISIBLE);
            loadingIndicator.show();
            tipText.setVisibility(GONE);
            // Restores the tip text in place of the indicator. This same runnable is passed for
            // all three non-success callbacks below.
            final Runnable failCallback = () -> {
                loadingIndicator.hide();
                loadingIndicator.setVisibility(GONE);
                tipText.setVisibility(AVLoadingIndicatorView.VISIBLE);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "scratch_card_continue_fail");
            };

            // Only the first callback posts ScratchTimeoutEvent. The click event below is logged
            // after showRewardAd returns, whatever the ad's outcome.
            AdUtils.showRewardAd(() -> {
                EventBus.getDefault().post(new ScratchTimeoutEvent());
                loadingIndicator.hide();
                loadingIndicator.setVisibility(GONE);
                tipText.setVisibility(AVLoadingIndicatorView.VISIBLE);
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_lockpage_video_success");
            }, failCallback, failCallback, failCallback, (AppCompatActivity) getContext());
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_lockpage_video_click");
        } else if (v.getId() == R.id.skip_btn) {
            // The dialog is created once and reused. The cast requires this view's context to be
            // an AppCompatActivity.
            if (skipDialog == null)
                skipDialog = ScratchSkipDialog.create(((AppCompatActivity) getContext()).getSupportFragmentManager());
            // isShow keeps repeated taps from showing the same dialog twice.
            if (!skipDialog.isShow())
                skipDialog.show();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_lockpage_skip_click");
        }
    }

    /**
     * Cancels the pulsing animation when the view is detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After reattaching, the pulse stays stopped until startPulseAnimation is called again.
        AnimatorUtils.cancelAnimator(pulseAnimator);
    }

    /**
     * Uses a rounded-corner copy of the scratch image's drawing cache as this view's background.
     */
    public void setScratchImageView(ScratchImageView scratchImageView) {
        this.scratchImageView = scratchImageView;
        // Caching must be enabled before getDrawingCache. The cache can still be null if the image
        // has not been drawn, and then the background is left unchanged.
        this.scratchImageView.setDrawingCacheEnabled(true);

        Bitmap bitmap = this.scratchImageView.getDrawingCache();
        // Glide rejects loads for a destroyed activity, so the load is skipped then. The cast
        // requires an Activity context.
        if (bitmap != null && !bitmap.isRecycled() && !((Activity) getContext()).isDestroyed()) {
            // The copy is sized to this view's current width and height, with a corner radius of
            // 10.
            Glide.with(this)
                    .load(bitmap)
                    .apply(new RequestOptions()
                            .transform(new RoundedCorners(10))
                            .override(getWidth(), getHeight()).priority(Priority.IMMEDIATE))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                                    @Nullable Transition<? super Drawable> transition) {
                            ScratchLockView.this.setBackground(resource);
                        }
                    });
        }
    }
}
