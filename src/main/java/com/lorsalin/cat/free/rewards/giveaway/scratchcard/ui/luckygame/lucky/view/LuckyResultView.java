/*
 * Shows the outcome of one lucky-game round as an overlay: a bomb layer, an empty layer, or a
 * colored prize animation. showResult fades the view in, hides all layers, then takes the bomb
 * path or builds a Slot from LuckyGameStore to choose between empty and prize. dismiss fades it
 * out, then opens a LuckyResultDialog with the stored Slot when a prize was shown, or calls back
 * the hosting LuckyActivity otherwise. Delayed timers held as Disposables auto-close a prize after
 * 2000 ms and update the bomb tip after 1500 ms.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LuckyCoinConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.LuckyGameStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.FallingItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.LuckyActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.slot.Slot;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DisposableUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SvgaUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.solo.lib.AdManager;
import com.solo.lib.ClickListenerWrapper;

import io.reactivex.disposables.Disposable;

public class LuckyResultView extends FrameLayout implements View.OnClickListener {
    private SVGAImageView prizeView;
    private View nothingView;
    private View bombLayout;
    private View replayButton;
    private View openButton;
    private View closeButton;
    private View scratchButton;
    /**
     * Auto-dismiss timer set by showPrize; disposed when the fade-out ends and when the view is
     * detached.
     */
    private Disposable prizeTimer;
    /**
     * Delayed bomb tip update; disposed before each new bomb and at the start of dismiss.
     */
    private Disposable bombTimer;
    private SVGAImageView bombView;
    /**
     * Fade-out animator; while it runs, further dismiss calls return at once.
     */
    private ValueAnimator valueAnimator;
    private TextView tipText;

    /**
     * Slot built for a non-bomb round and handed to the dialog; null after resetViews and for
     * bombs.
     */
    private Slot luckyResult;
    /**
     * Decides at the end of the fade-out whether a dialog opens or the activity is told the round
     * closed.
     */
    private boolean hasPrize;
    private LuckyResultDialog resultDialog;

    public LuckyResultView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * True from the end of showResult until the fade-out finishes.
     */
    private boolean showing;

    public LuckyResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view is what lets the findViewById calls below find the layers and
        // buttons.
        View.inflate(context, R.layout.item_lucky_result, this);
        prizeView = (SVGAImageView) findViewById(R.id.prize_svga);
        bombView = (SVGAImageView) findViewById(R.id.bomb_svga);
        nothingView = findViewById(R.id.empty_layer);
        bombLayout = findViewById(R.id.bomb_layer);
        tipText = (TextView) findViewById(R.id.tip_text);
        closeButton = findViewById(R.id.empty_close);
        replayButton = findViewById(R.id.bomb_replay);
        scratchButton = findViewById(R.id.lucky_scratch);
        openButton = findViewById(R.id.lucky_open);

        scratchButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        // A clickable overlay consumes touches, so taps outside the buttons do not reach views
        // underneath.
        setClickable(true);
    }

    public boolean isShowing() {
        return showing;
    }

    public void showResult(LuckyActivity.AwardType awardType, FallingItem.PrizeColor prizeColor) {
        // Progress advances by 2 on every shown result, bombs included.
        DailyCoinsConfig.getInstance().advanceProgress(2);
        setVisibility(VISIBLE);
        setAlpha(0);
        animate().alpha(1f).setDuration(300).start();
        // Clears the previous round's layers, slot and prize flag so only the layer picked below
        // is visible.
        resetViews();
        if (awardType == LuckyActivity.AwardType.AWARD_BOMB) {
            showBomb();
        } else {
            // The result ad is requested only on non-bomb rounds; bombs request their own ad
            // later.
            AdManager.getInstance().requestAd(AdManager.AD_SLOT_RESULT);
            luckyResult = buildResult();
            // 4100 is the empty result
            if (luckyResult.getNumber() == 4100) {
                showNothing();
            } else {
                showPrize(prizeColor);
            }
        }
        showing = true;
    }


    private void showPrize(FallingItem.PrizeColor prizeColor) {
        hasPrize = true;
        prizeView.setVisibility(VISIBLE);
        switch (prizeColor) {
            case GOLDEN:
                SvgaUtils.loadSvga("lucky_gold.svga", prizeView);
                break;
            case RED:
                SvgaUtils.loadSvga("lucky_red.svga", prizeView);
                break;
            case GREEN:
                SvgaUtils.loadSvga("lucky_green.svga", prizeView);
                break;
        }
        // After 2000 ms dismiss runs; with hasPrize already true it ends by opening the prize
        // dialog.
        prizeTimer = RequestUtils.delayRequest(new SimpleCallback<String>() {
            @Override
            public void accept(String string) {
                super.accept(string);
                LuckyResultView.this.dismiss();
            }
        }, 2000);
    }

    private void showBomb() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_booom_show");
        bombLayout.setVisibility(VISIBLE);
        SvgaUtils.loadSvga("lucky_bomb.svga", bombView);
        // The tip first shows the stored count plus one, then the timer below shows the count
        // itself, e.g. a count of 3 shows 4, then 3.
        tipText.setText(getContext().getString(R.string.lucky_bomb_tip, (LuckyGameStore.getLuckyCount() + 1) + ""));
        // Dropping an earlier timer keeps a stale update from a previous bomb from firing.
        DisposableUtils.dispose(bombTimer);
        bombTimer = RequestUtils.delayRequest(new SimpleCallback<String>() {
            @Override
            public void accept(String string) {
                super.accept(string);
                AdManager.getInstance().requestAd(AdManager.AD_SLOT_BOMB);
                tipText.setText(getContext().getString(R.string.lucky_bomb_tip, LuckyGameStore.getLuckyCount() + ""));
            }
        }, 1500);
    }

    private void showNothing() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "doll_result_nothing_show");
        nothingView.setVisibility(VISIBLE);
    }

    private void resetViews() {
        prizeView.setVisibility(GONE);
        nothingView.setVisibility(GONE);
        bombLayout.setVisibility(GONE);

        luckyResult = null;
        hasPrize = false;
    }

    /**
     * When the feature is enabled, builds a 4098 Slot with a cash amount from the prize config and
     * resets the no-dollar counter. Otherwise it increments that counter and maps the card
     * config's draw type: 4098 gives 4100 (the empty result), 4097 gives 4099, 256 gives 4101, and
     * any other type gives a 4097 Slot with a random amount for that type.
     */
    private Slot buildResult() {
        Slot slot;
        if (LuckyGameStore.isFeatureEnabled()) {
            float cash = LuckyGameStore.getPrizeConfig().pickReward();
            slot = new Slot(4098, cash);
            LuckyGameStore.resetNoDollarCount();
        } else {
            LuckyGameStore.incrementNoDollarCount();

            LuckyCoinConfig prizeConfig = LuckyGameStore.getCardConfig();
            int drawPrizeType = prizeConfig.drawPrizeType();
            if (drawPrizeType == 4098) {
                slot = new Slot(4100);
            } else if (drawPrizeType == 4097) {
                slot = new Slot(4099);
            } else if (drawPrizeType == 256) {
                slot = new Slot(4101);
            } else {
                int randomAmount = prizeConfig.getRandomAmount(drawPrizeType);
                slot = new Slot(4097, randomAmount);
            }
        }
        return slot;
    }

    /**
     * Returning while the fade-out runs keeps taps and the prize timer from stacking animations
     * and opening the dialog twice.
     */
    public void dismiss() {
        if (valueAnimator != null && valueAnimator.isRunning()) {
            return;
        }
        // Cancels a pending bomb tip update so it cannot request an ad after the overlay closes.
        DisposableUtils.dispose(bombTimer);
        valueAnimator = ValueAnimator.ofFloat(1f, 0f);
        valueAnimator.addUpdateListener(animation -> setAlpha((Float) animation.getAnimatedValue()));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(GONE);
                if (hasPrize) {
                    // Casts the Context to AppCompatActivity to reach its fragment manager, so
                    // this path needs such a host.
                    resultDialog = LuckyResultDialog.create(((AppCompatActivity) getContext()).getSupportFragmentManager());
                    resultDialog.setLuckyResult(luckyResult);
                    resultDialog.show();
                } else {
                    ((LuckyActivity) getContext()).onBombOrEmptyClose();
                }
                // showing is cleared only here, so isShowing stays true for the whole fade-out.
                showing = false;
                // When this timer triggered the dismiss it is already done and the check simply
                // skips it.
                if (prizeTimer != null && !prizeTimer.isDisposed()) {
                    prizeTimer.dispose();
                }
            }
        });
        valueAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the prize timer could call dismiss on a view no longer in a window.
        DisposableUtils.dispose(prizeTimer);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // All four buttons share this handler, so each one records the click and closes the
        // overlay the same way.
        ClickListenerWrapper.notifyClick();
        dismiss();
    }
}
