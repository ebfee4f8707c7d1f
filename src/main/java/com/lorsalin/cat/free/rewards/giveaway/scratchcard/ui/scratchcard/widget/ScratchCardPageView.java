/*
 * Shows a stack of scratch cards inside a ConstraintLayout, where the last child is the playable
 * top card and index 1 is the bottom slot just above child 0. While the view is attached, EventBus
 * events schedule advanceStack after a short delay. advanceStack marks the top card used, animates
 * it out, persists the manager, and then either inserts a fresh card at the bottom or, once every
 * ticket is done, prepares a reset. The needsReset and resetAfterAnim flags defer a full rebuild
 * until the leaving card is gone, and the countdown view covers the cool-down between rounds.
 * reloadWithData seeds the manager and builds the first stack through refreshStackState.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.service.AppJobService;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.ScratchCardManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.ScratchUtil;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchClaimEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchEndEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchNext;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchPauseEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchResetEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchRetryEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchStartEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchTimeoutEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.ScratchCard;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome.MainItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DisposableUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;
import com.opensource.svgaplayer.SVGAImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ScratchCardPageView extends FrameLayout {
    private ConstraintLayout cardContainer;
    private ScratchCountdownView countdownView;
    private TextView leftCountText;
    /**
     * Pending delayed advance scheduled by the ScratchNext handler; disposed on detach.
     */
    private Disposable refreshTask;
    /**
     * Pending delayed advance scheduled by the ScratchResetEvent handler.
     */
    private Disposable advanceTask;
    /**
     * Pending delayed advance scheduled by the ScratchPauseEvent handler.
     */
    private Disposable resetTask;
    /**
     * Set by resumeAfterCountdown when a card is still on top, and consumed by the next
     * advanceStack, which then rebuilds the stack instead of adding a single card.
     */
    private boolean needsReset;
    /**
     * When true, the slide-out end listener in animateCardOut calls resumeAfterCountdown once the
     * top card has been removed.
     */
    private boolean resetAfterAnim;
    private ImageView guideFinger;
    private View guideLayer;
    private View hideLayer;
    private ScratchImageView scratchGuide;
    private ImageView cardPreview;
    /**
     * 91.6% of the screen width, and each card's height is cardWidth * pageScale; for example,
     * 1080 px gives 989 px wide and (int)(989 * 0.95) = 939 px tall.
     */
    private int cardWidth;
    private SVGAImageView airPlaneView;
    // Card height to width ratio; screens shorter than 1920 px use a flatter card
    public static float pageScale = DeviceUtils.getScreenHeight(MoneyApplication.getAppContext()) < 1920 ? 0.84f : 0.95f;

    public ScratchCardPageView(Context context) {
        this(context, null);
    }

    public ScratchCardPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCardPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layoutId = R.layout.layer_scratch;
        // The exact float comparison holds because pageScale is assigned one of the two literals,
        // so 0.84f reliably selects the compact layout.
        if (pageScale == 0.84f) {
            layoutId = R.layout.layer_scratch_small;
        }
        inflate(getContext(), layoutId, this);
        cardContainer = findViewById(R.id.card_parent);
        countdownView = findViewById(R.id.countdownView);
        leftCountText = findViewById(R.id.countLeft);
        scratchGuide = findViewById(R.id.guide_scratch_view);
        cardPreview = findViewById(R.id.card_view_preview);
        guideLayer = findViewById(R.id.guide_layer);
        hideLayer = findViewById(R.id.hide_layer);
        guideFinger = findViewById(R.id.guide_finger);
        airPlaneView = findViewById(R.id.air_plane_view);
        refreshLeftCount();
        // Without the guide flag, the guide overlay and preview start hidden.
        if (!AppSettings.isScratchGuide()) {
            guideLayer.setVisibility(INVISIBLE);
            cardPreview.setVisibility(INVISIBLE);
            cardPreview.setClickable(true);
        }
        cardWidth = (int) ((DeviceUtils.getScreenWidth(getContext())) * 0.916f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with the unregister in onDetachedFromWindow, so card events are
        // handled only while the page is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // Cancels any pending delayed advance so advanceStack cannot run on a detached page.
        DisposableUtils.dispose(refreshTask);
        DisposableUtils.dispose(advanceTask);
        DisposableUtils.dispose(resetTask);
    }

    /**
     * Ends the current card and moves the stack on. Callers reach it only through the delayed
     * event handlers, after a scratch finishes.
     */
    public void advanceStack() {
        ScratchCardManager manager = ScratchCardManager.getInstance();
        manager.applyBonuses();
        manager.revealNearbyTickets();

        int childCount = cardContainer.getChildCount();
        // getChildAt returns null for an index out of range, and asScratchCard maps both null and
        // non-card children to null, so stacks with fewer than three cards give nulls here.
        ScratchCardView topView = asScratchCard(cardContainer.getChildAt(childCount - 1));
        ScratchCardView secondView = asScratchCard(cardContainer.getChildAt(childCount - 2));
        ScratchCardView thirdView = asScratchCard(cardContainer.getChildAt(childCount - 3));

        if (secondView != null) {
            // While the used counter is below 5, the card that becomes the top is marked free,
            // which makes refreshLock hide its lock layer.
            if (AppSettings.getScratchUsed() < 5) {
                secondView.getScratchCard().setFree(true);
            }
            secondView.setScratchEnable(true);
        }
        if (secondView != null && secondView.getScratchCard().isFree()) {
            scratchGuide.showAirPlane(cardContainer, airPlaneView);
        }

        // Fallback id used when there is no top card to take the id from.
        int removedId = R.id.item_card;
        if (topView != null) {
            // The replacement card reuses the leaving card's id, and the leaving view is
            // relabelled so that the id belongs only to the new card.
            removedId = topView.getId();
            topView.setId(R.id.removed_card);
            topView.getScratchCard().setUsed(true);
            // The view is removed from the container only at the end of this animation, not here.
            animateCardOut(topView);
            // Persisted after setUsed so the stored state already counts this card as used.
            ScratchCardManager.getInstance().persistState();
        }

        if (ScratchCardManager.getInstance().getGroupCount() == 1) {
            sendClickStatistic();
        }

        refreshLeftCount();

        // A reset deferred by resumeAfterCountdown takes priority; the method returns before the
        // cool-down check and before a single card is added.
        if (needsReset) {
            needsReset = false;
            resetCardStack();
            return;
        }

        int unscratched = ScratchCardManager.getInstance().countUnscratched();
        // At exactly 30 unscratched, the current time is stored through saveBalance. That stored
        // value is the cool-down start read back in the else branch below, and job 4098 is
        // scheduled for the delay plus 2 s.
        if (unscratched == 30) {
            ScratchCardManager.getInstance().saveBalance(TimeManager.getInstance().getCurrentTime());
            AppJobService.scheduleJob(4098, ScratchUtil.getDelayMillis() + 2000L);
        }
        boolean scratchDone = ScratchCardManager.getInstance().allTicketsDone();
        if (!scratchDone) {
            addSingleCard(removedId);
            DailyCoinsConfig.getInstance().advanceProgress(0);
        } else {
            long nowMs = TimeManager.getInstance().getCurrentTime();
            long delayMs = ScratchUtil.getDelayMillis();
            // The cool-down has passed when the time since the stored start is at least the delay.
            // For example, a start of 1,000 ms, a delay of 600,000 ms and now at 601,000 ms gives
            // 600,000 >= 600,000, which is true.
            boolean coolDownPassed = nowMs - ScratchCardManager.getInstance().getSavedBalance() >= delayMs;
            if (coolDownPassed) {
                // The reset is not done here because the top card is still animating; the
                // slide-out end listener does it.
                resetAfterAnim = true;
            }
        }
    }

    /**
     * Maps the remaining unscratched count to one milestone event code: 45 gives scratch_click_5,
     * and 0 gives scratch_click_50. Any other count leaves the code empty, so nothing is sent.
     */
    private void sendClickStatistic() {
        int unscratched = ScratchCardManager.getInstance().countUnscratched();
        String eventCode = "";
        if (unscratched == 45) {
            eventCode = "scratch_click_5";
        } else if (unscratched == 40) {
            eventCode = "scratch_click_10";
        } else if (unscratched == 30) {
            eventCode = "scratch_click_20";
        } else if (unscratched == 20) {
            eventCode = "scratch_click_30";
        } else if (unscratched == 10) {
            eventCode = "scratch_click_40";
        } else if (unscratched == 0) {
            eventCode = "scratch_click_50";
        }
        if (!TextUtils.isEmpty(eventCode)) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), eventCode);
        }
    }

    /**
     * Clears every card and deals three new ones. Each insert goes to index 1, so the first card
     * added ends on top and also takes the first ticket: ph, then ph+scarft, then
     * ph+ticket+scarft, then ph+mending+ticket+scarft.
     */
    private void resetCardStack() {
        // Children are gathered first and removed afterwards, because removing inside the index
        // loop would shift the indices and skip children.
        List<View> toRemove = new ArrayList<>();
        for (int i = 0; i < cardContainer.getChildCount(); i++) {
            View child = cardContainer.getChildAt(i);
            // the anchor view the cards are constrained to stays in place
            if (child.getId() != R.id.place_holder_view) {
                toRemove.add(child);
            }
        }
        for (View v : toRemove) {
            cardContainer.removeView(v);
        }
        addCardWithType(R.id.img_scarft, 4099, 1);
        addCardWithType(R.id.img_ticket, 4098, 1);
        addCardWithType(R.id.bg_mending, 4097, 1);
    }

    /**
     * Deals up to three cards according to the unscratched count, then shows the countdown or
     * resumes, depending on the cool-down. Existing children are not removed here.
     */
    public void refreshStackState() {
        int unscratched = ScratchCardManager.getInstance().countUnscratched();
        if (unscratched == 1) {
            // Each insert goes to index 1, so the first card added ends on top. With 2 left, the
            // order becomes ph, scarft, ticket, and ticket is on top with the first ticket.
            addCardWithType(R.id.bg_mending, 4097, 1);
        } else if (unscratched == 2) {
            addCardWithType(R.id.img_ticket, 4098, 1);
            addCardWithType(R.id.img_scarft, 4099, 1);
        } else if (unscratched >= 3) {
            addCardWithType(R.id.bg_mending, 4097, 1);
            addCardWithType(R.id.img_ticket, 4098, 1);
            addCardWithType(R.id.img_scarft, 4099, 1);
        }

        long nowMs = TimeManager.getInstance().getCurrentTime();
        long delayMs = ScratchUtil.getDelayMillis();
        boolean coolDownPassed = nowMs - ScratchCardManager.getInstance().getSavedBalance() >= delayMs;
        boolean scratchDone = ScratchCardManager.getInstance().allTicketsDone();
        if (scratchDone) {
            if (!coolDownPassed) {
                showWaitingCountdown();
            } else {
                resumeAfterCountdown();
            }
        }

        // The top card is enabled for scratching and the hide layer is shown; an empty stack skips
        // this.
        int childCount = cardContainer.getChildCount();
        View last = cardContainer.getChildAt(childCount - 1);
        if (last != null && last instanceof ScratchCardView) {
            hideLayer.setVisibility(VISIBLE);
            ((ScratchCardView) last).setScratchEnable(true);
        }
    }

    /**
     * Counts down from the stored start time over the configured delay, measured against the
     * current time. When it finishes, the callback resumes the game the same way a passed
     * cool-down does.
     */
    private void showWaitingCountdown() {
        countdownView.startCountdown(
                ScratchCardManager.getInstance().getSavedBalance(),
                ScratchUtil.getDelayMillis(),
                TimeManager.getInstance().getCurrentTime(),
                () -> resumeAfterCountdown());
        countdownView.setVisibility(VISIBLE);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_waitingpage_show");
    }

    /**
     * Reloads tickets, then rebuilds the stack. If a card is still on top, the rebuild is deferred
     * through needsReset to the next advanceStack; otherwise it runs now and clears
     * resetAfterAnim.
     */
    private void resumeAfterCountdown() {
        ScratchCardManager.getInstance().initTickets(true, null);
        ViewGroup cards = cardContainer;
        View last = cards.getChildAt(cards.getChildCount() - 1);
        if (last != null && last instanceof ScratchCardView) {
            needsReset = true;
        } else {
            resetAfterAnim = false;
            resetCardStack();
        }
        countdownView.setVisibility(INVISIBLE);
        refreshLeftCount();
    }

    private void refreshLeftCount() {
        // Renders, for example, "Left 12" from the manager's unscratched count.
        leftCountText.setText("Left " + ScratchCardManager.getInstance().countUnscratched());
    }

    /**
     * Returns the card just below the top, or null when there are fewer than two children or that
     * child is not a card.
     */
    public ScratchCardView getNextView() {
        int childCount = cardContainer.getChildCount();
        View secondView = cardContainer.getChildAt(childCount - 2);
        return asScratchCard(secondView);
    }

    public ScratchCardView getTopView() {
        int childCount = cardContainer.getChildCount();
        View topView = cardContainer.getChildAt(childCount - 1);
        return asScratchCard(topView);
    }

    private ScratchCardView asScratchCard(View v) {
        if (v instanceof ScratchCardView) {
            return (ScratchCardView) v;
        } else {
            return null;
        }
    }

    /**
     * The order matters: tickets are loaded, the index updated and bonuses applied before
     * refreshStackState deals cards from the current index.
     */
    public void reloadWithData(MainItem data) {
        ScratchCardManager manager = ScratchCardManager.getInstance();
        manager.initTickets(false, data);
        manager.updateCurrentIndex();
        manager.applyBonuses();
        manager.revealNearbyTickets();
        refreshStackState();
    }

    @Subscribe
    public void onEvent(ScratchNext scratchNext) {
        // Waits 500 ms before advancing, or 2000 ms when the result has a coin award.
        long delayMs = 500;
        if (ScratchUtil.hasCoinAward(scratchNext.getResult())) {
            delayMs = 2000;
        }
        refreshTask = RequestUtils.delayRequest(new SimpleCallback<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                advanceStack();
            }
        }, delayMs);
    }

    @Subscribe
    public void onEevent(ScratchResetEvent resetEvent) {
        // Advances the stack 500 ms after a reset event.
        advanceTask = RequestUtils.delayRequest(new SimpleCallback<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                advanceStack();
            }
        }, 500);
    }

    @Subscribe
    public void onEvent(ScratchPauseEvent scratchPauseEvent) {
        // Advances the stack 500 ms after a pause event.
        resetTask = RequestUtils.delayRequest(new SimpleCallback<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                advanceStack();
            }
        }, 500);
    }

    @Subscribe
    public void onEvent(ScratchStartEvent scratchStartEvent) {
        // Loads the default tickets and hides the countdown; cards already in the stack are left
        // as they are.
        ScratchCardManager.getInstance().initDefaultTickets();
        countdownView.setVisibility(INVISIBLE);
        refreshLeftCount();
    }

    @Subscribe
    public void onEvent(ScratchEndEvent scratchEndEvent) {
        scratchGuide.showAirPlane(cardContainer, airPlaneView);
    }

    @Subscribe
    public void onEvent(ScratchClaimEvent scratchEndEvent) {
        hideLayer.setVisibility(GONE);
        leftCountText.setVisibility(GONE);
    }

    @Subscribe
    public void onEvent(ScratchTimeoutEvent scratchTimeoutEvent) {
        // Moves the manager to the next tickets. If a top card exists, its lock is refreshed and
        // the used counter that advanceStack compares with 5 is cleared.
        ScratchCardManager.getInstance().scratchNextTickets();
        ViewGroup cards = cardContainer;
        ScratchCardView topCard = asScratchCard(cards.getChildAt(cards.getChildCount() - 1));
        if (topCard != null) {
            topCard.refreshLock();
            AppSettings.setScratchUsed(0);
            scratchGuide.showAirPlane(cardContainer, airPlaneView);
        }
        refreshLeftCount();
    }

    @Subscribe
    public void onEvent(ScratchRetryEvent retryEvent) {
        // Turns the guide back on, storing the flag so that later constructions keep it visible.
        guideLayer.setVisibility(VISIBLE);
        cardPreview.setVisibility(VISIBLE);
        cardPreview.setClickable(true);
        AppSettings.setScratchGuide(true);
        scratchGuide.setVisibility(GONE);
        int childCount = cardContainer.getChildCount();
        View topCard = cardContainer.getChildAt(childCount - 1);
        if (topCard != null && topCard instanceof ScratchCardView) {
            ScratchCardView cv = (ScratchCardView) topCard;
            // The preview shows the top card's rendered grid, and the guide scratch view gets its
            // snapshot; with no top card the guide starts without these images.
            cardPreview.setImageBitmap(cv.getRecyclerCache());
            scratchGuide.setImage(cv.getSnapshot());
            cardPreview.setBackgroundColor(Color.WHITE);
        }
        scratchGuide.startGuide(cardPreview, guideLayer, guideFinger);
    }

    /**
     * With the pivot at the top-left corner, the card rotates from 0 to 15 degrees over 300 ms. It
     * then slides left by its width and fades from 1 to 0 over the next 300 ms, with Y following
     * 0.4 times the X distance. For example, a width of 989 ends at x = -989, y = 395.6.
     */
    private void animateCardOut(View view) {
        view.setPivotX(0);
        view.setPivotY(0);
        ValueAnimator rotateAnim = ValueAnimator.ofFloat(0, 15);
        rotateAnim.setDuration(300);
        rotateAnim.addUpdateListener((animation) -> view.setRotation((float) animation.getAnimatedValue()));
        ValueAnimator slideAnim = ValueAnimator.ofFloat(0, -view.getWidth());
        slideAnim.setStartDelay(300);
        slideAnim.setDuration(300);
        slideAnim.setInterpolator(new AccelerateInterpolator());
        slideAnim.addUpdateListener((animation) -> {
            float value = (float) animation.getAnimatedValue();
            view.setTranslationX(value);
            view.setTranslationY(Math.abs(value) * 0.4f);
        });
        slideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewParent parent = view.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ViewGroup parentView = (ViewGroup) parent;
                    parentView.removeView(view);
                }
                // Runs only after the view is removed, so resumeAfterCountdown sees the next card,
                // or none, on top.
                if (resetAfterAnim) {
                    resumeAfterCountdown();
                }
            }
        });
        ValueAnimator fadeAnim = ValueAnimator.ofFloat(1, 0);
        fadeAnim.addUpdateListener((animation) -> view.setAlpha((float) animation.getAnimatedValue()));
        fadeAnim.setStartDelay(300);
        fadeAnim.setDuration(300);
        rotateAnim.start();
        slideAnim.start();
        fadeAnim.start();
    }

    /**
     * Adds one card at the bottom of the stack and returns null without adding anything when the
     * manager has no remaining tickets. The card is pinned to the anchor's top-start and sized
     * cardWidth by cardWidth * pageScale.
     */
    private View addSingleCard(int id) {
        ScratchCardManager manager = ScratchCardManager.getInstance();
        if (!manager.hasRemainingTickets()) {
            return null;
        }
        ScratchCardView newCard = new ScratchCardView(getContext());
        newCard.setId(id);
        // Index 1 puts the new card beneath all existing cards, just above child 0.
        cardContainer.addView(newCard, 1);
        ConstraintSet cs = new ConstraintSet();
        cs.connect(id, ConstraintSet.TOP, R.id.place_holder_view, ConstraintSet.TOP);
        cs.connect(id, ConstraintSet.START, R.id.place_holder_view, ConstraintSet.START);
        cs.constrainHeight(id, (int) (cardWidth * pageScale));
        cs.constrainWidth(id, cardWidth);
        cs.applyTo(cardContainer);
        setCardData(newCard);
        return newCard;
    }

    /**
     * Binds the ticket at the manager's current index and advances the index only when a ticket
     * exists; otherwise the view keeps no card data.
     */
    private void setCardData(ScratchCardView view) {
        ScratchCardManager manager = ScratchCardManager.getInstance();
        int index = manager.getCurrentIndex();
        ScratchCard card = manager.getTicket(index);
        if (card != null) {
            view.setScratchCard(card);
            manager.incrementIndex();
        }
    }

    /**
     * Adds a card at viewAt, or at the position toStackIndex gives for the type when viewAt is -1.
     * The card is enabled for scratching immediately.
     */
    private View addCardWithType(int id, int type, int viewAt) {
        ScratchCardView newCard = new ScratchCardView(getContext());
        newCard.setId(id);
        int index = viewAt == -1 ? toStackIndex(type) : viewAt;
        cardContainer.addView(newCard, index);
        ConstraintSet cs = new ConstraintSet();
        cs.connect(id, ConstraintSet.TOP, R.id.place_holder_view, ConstraintSet.TOP);
        cs.connect(id, ConstraintSet.START, R.id.place_holder_view, ConstraintSet.START);
        cs.constrainHeight(id, (int) (cardWidth * pageScale));
        cs.constrainWidth(id, cardWidth);
        setCardData(newCard);
        cs.applyTo(cardContainer);
        newCard.setScratchEnable(true);
        if (type == 4099) {
            newCard.setScratchEnable(true);
        }
        return newCard;
    }

    /**
     * Maps 4097 to 1, 4098 to 2 and 4099 to 3; any other type maps to 1.
     */
    private int toStackIndex(int type) {
        if (type == 4097) {
            return 1;
        } else if (type == 4098) {
            return 2;
        } else if (type == 4099) {
            return 3;
        } else {
            return 1;
        }
    }
}
