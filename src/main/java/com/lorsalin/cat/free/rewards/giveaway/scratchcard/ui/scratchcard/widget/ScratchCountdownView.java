/*
 * Shows a countdown of hours, minutes and seconds until a scratch chance comes back, plus a button
 * that plays a reward ad to earn an extra chance. startCountdown works out the time left from
 * three timestamps and starts a timer that ticks once a second; each tick fills the three text
 * views, and the finish calls the listener stored in finishListener. A click shows a loading
 * indicator while the ad runs. Success adds one to the extra count in ScratchCardManager, and
 * every failure path brings the hint back. The timer is cancelled on restart and on detach.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.ScratchCardManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.wang.avi.AVLoadingIndicatorView;

public class ScratchCountdownView extends FrameLayout implements View.OnClickListener {
    /**
     * Set by startCountdown and read when the timer finishes; while it is null, finishing does
     * nothing.
     */
    private FinishListener finishListener;

    /**
     * A non-static inner class, so its callbacks can write straight into the outer view's text
     * fields and listener.
     */
    private class MyCountDownTimer extends CountDownTimer {
        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Truncates the remaining milliseconds to whole seconds (3,725,400 ms becomes 3725 s)
            // before DateUtils splits them into the three displayed fields.
            long total = l / 1000;
            int hour = DateUtils.getHour(total);
            int minute = DateUtils.getMinute(total);
            int second = DateUtils.getSecond(total);
            hoursView.setText(DateUtils.padZero("" + hour));
            minutesView.setText(DateUtils.padZero("" + minute));
            secondsView.setText(DateUtils.padZero("" + second));
        }
        @Override
        public void onFinish() {
            if (finishListener != null)
                finishListener.onFinish();
        }
    }

    private TextView hoursView;
    private TextView minutesView;
    private TextView secondsView;
    private View clickView;
    private TextView hintView;
    private AVLoadingIndicatorView loadingView;
    /**
     * Holds the single running timer so that a restart or detach can cancel it.
     */
    private CountDownTimer countDownTimer;

    public ScratchCountdownView(@NonNull Context context) {
        this(context, null);
    }

    public ScratchCountdownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCountdownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as the root attaches the layout's children here, so the
        // findViewById calls below can find them.
        inflate(context, R.layout.view_scratch_chance_countdown, this);

        hoursView = findViewById(R.id.id_hours);
        minutesView = findViewById(R.id.id_minutes);
        secondsView = findViewById(R.id.id_seconds);

        clickView = findViewById(R.id.id_click);
        hintView = findViewById(R.id.id_hint);
        loadingView = findViewById(R.id.id_loading);

        clickView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_click) {
            // A visible loading indicator means an ad request is already running, so repeat taps
            // are ignored rather than stacking requests.
            if (loadingView.getVisibility() == View.VISIBLE) return;

            loadingView.setVisibility(View.VISIBLE);
            loadingView.show();
            hintView.setVisibility(View.GONE);
            // Shared by the three failure callbacks: it hides the loading indicator and shows the
            // hint again so the user can retry.
            Runnable whenShowFailed = () -> {
                loadingView.hide();
                loadingView.setVisibility(View.GONE);
                hintView.setVisibility(View.VISIBLE);
            };

            // The success callback restores the UI and adds one extra chance. The cast requires
            // this view to be hosted directly in an AppCompatActivity.
            AdUtils.showRewardAd(() -> {
                loadingView.hide();
                loadingView.setVisibility(View.GONE);
                hintView.setVisibility(View.VISIBLE);
                ScratchCardManager.getInstance().setExtraCount(ScratchCardManager.getInstance().getExtraCount() + 1);
            }, whenShowFailed, whenShowFailed, whenShowFailed, (AppCompatActivity) getContext());

            // Sent on every accepted tap, whatever the ad outcome, because it runs right after the
            // ad call is made.
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_waitingpage_video_click");

        }
    }

    public void startCountdown(long extraTime, long delta, long updateTime, FinishListener finishListener) {
        // Cancels the old timer so that two timers never both write the text views or both fire a
        // listener.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Time left is delta minus the time elapsed since extraTime. For example, extraTime 1000,
        // updateTime 61000 and delta 120000 give 60000 ms. At zero or below, no timer starts and
        // the listener is never called.
        long remind = delta - (updateTime - extraTime);
        this.finishListener = finishListener;
        if (remind > 0) {
            countDownTimer = new MyCountDownTimer(remind, 1000);
            countDownTimer.start();
        }

        // At three or more extra chances, the hint and button are hidden. Otherwise the hint shows
        // what remains: an extraCount of 1 gives "2/3".
        int extraCount = ScratchCardManager.getInstance().getExtraCount();
        if (extraCount >= 3) {
            hintView.setVisibility(View.GONE);
            clickView.setVisibility(View.GONE);
        } else {
            hintView.setText(getContext().getString(R.string.action_video_watch_extra_chance, (3 - extraCount) + "/3"));
        }
    }

    public interface FinishListener {
        void onFinish();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer from updating a detached view or calling the listener after detach.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
