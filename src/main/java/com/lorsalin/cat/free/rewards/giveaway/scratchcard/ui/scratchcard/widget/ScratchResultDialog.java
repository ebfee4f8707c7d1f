/*
 * Shows the outcome of a scratch card as a full-screen dialog and, depending on the prize, offers
 * a rewarded video that either doubles a coin award or unlocks a cash award. The card and its win
 * flag are stored first, and init() lays out the views once both they and the binding exist.
 * Clicks, the back key and the ad callbacks then read and update shared flags: isMoneyLock,
 * isMoneyUnLock, canDouble, isAward, clickDouble and isNoNet. Those flags decide whether the
 * dialog closes, greys out or runs the ad. When the dialog detaches, a ScratchNext event carrying
 * the card is posted on the EventBus, unless the no-network path already posted it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ui.RewardWithAdDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.AdFreezeGate;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ScratchResultDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchNext;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ActivityStateChecker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DisposableUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import io.reactivex.disposables.Disposable;

public class ScratchResultDialog extends RewardWithAdDialog<ScratchResultDialogBinding> implements View.OnClickListener {
    /**
     * Card being shown; doubleCoin multiplies its coin value in place and collectMoney or onDetach
     * may set its type to -1, so the ScratchNext receiver sees the final state.
     */
    private CardResult mCardResult;
    private boolean isWinning;
    /**
     * Pending dismiss that showGrayAnim schedules 1000 ms after the grey-out animation; onDetach
     * disposes it.
     */
    private Disposable mDelay;
    /**
     * True only when setMoneyLock ran and CashUtils.canShowBonus() allowed it; the cash prize then
     * needs a watched video before it counts.
     */
    private boolean isMoneyLock;
    /**
     * Set when an ad request fails for lack of network; the failure handler has already posted
     * ScratchNext, so onDetach skips posting it a second time.
     */
    private boolean isNoNet;
    /**
     * Pending 2000 ms delay that fades in the close button when doubling is offered; onDetach
     * disposes it.
     */
    private Disposable mCloseDiaposable;
    /**
     * Set by the reward callback in collectMoney; together with isMoneyLock it decides whether
     * onDetach downgrades the card to type -1.
     */
    private boolean isMoneyUnLock;

    /**
     * Factory that stores the card, the win flag and the manager later used by show().
     * setCardResult calls init(), which returns early while the binding is still null; the real
     * setup happens from onViewCreated.
     */
    public static ScratchResultDialog create(FragmentManager manager, CardResult cardResult, boolean isWinning) {
        ScratchResultDialog cardResultDialog = new ScratchResultDialog();
        cardResultDialog.setCardResult(cardResult, isWinning);
        cardResultDialog.setFragmentManger(manager);
        return cardResultDialog;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            //设置宽度
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            configWindow(window);

            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }

    }

    @Override
    public int setRootView() {
        return R.layout.scratch_result_dialog;
    }

    @Override
    public ScratchResultDialog show() {
        show(mFragmentManager);
        return this;
    }

    @Override
    public void onClick(View v) {
        playClickSound();
        if (v.getId() == R.id.win_btn_img) {
            if (isMoneyLock && !isMoneyUnLock) {
                collectMoney();
            } else {
                if (canDouble && !isAward) {
                    doubleCoin(v);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        } else if (v.getId() == R.id.action) {
            if (canDouble && !isAward) {
                doubleCoin(v);
            } else {
                dismissAllowingStateLoss();
            }
        } else if (v.getId() == R.id.btn_img) {
            if (isMoneyLock && !isMoneyUnLock) {
                collectMoney();
            } else {
                dismissAllowingStateLoss();
            }
        } else {

            if (isMoneyLock && !isMoneyUnLock) {
                showGrayAnim();
            } else {
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Runs a rewarded video to unlock a cash prize. The visible spinner acts as a busy flag, so
     * repeated taps during loading are ignored. The button text is hidden behind the spinner until
     * one of the callbacks restores it.
     */
    private void collectMoney() {
        if (mBinding.avi.getVisibility() == View.VISIBLE || mBinding.winAvi.getVisibility() == View.VISIBLE) {
            return;
        }

        if (isWinning) {
            mBinding.winAvi.setVisibility(View.VISIBLE);
            mBinding.winAvi.show();
            mBinding.winBtnTxt.setVisibility(View.INVISIBLE);
        } else {
            mBinding.avi.setVisibility(View.VISIBLE);
            mBinding.avi.show();
            mBinding.btnTxt.setVisibility(View.INVISIBLE);
        }

        // Hides the spinner, changes the button to a plain collect label and marks the cash
        // unlocked. A later tap on the same button then falls through to dismiss in onClick, and
        // onDetach keeps the card's type.
        Runnable onUnlocked = () -> {
            if (isWinning) {
                mBinding.winAvi.setVisibility(View.GONE);
                mBinding.winAvi.hide();
                mBinding.winBtnTxt.setVisibility(View.VISIBLE);
                mBinding.winBtnTxt.setText(R.string.result_collect);
                mBinding.winBtnTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(View.VISIBLE);
                mBinding.btnTxt.setText(R.string.result_collect);
                mBinding.btnTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            isMoneyUnLock = true;
        };

        // Restores the button without unlocking, so the prize stays locked and the user can retry.
        Runnable onHidden = () -> {
            if (isWinning) {
                mBinding.winAvi.setVisibility(View.GONE);
                mBinding.winAvi.hide();
                mBinding.winBtnTxt.setVisibility(View.VISIBLE);
            } else {
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnTxt.setVisibility(View.VISIBLE);
            }
        };

        // Without network the cash is forfeited: type -1 is set, the dialog closes and the
        // next-card event is posted here. isNoNet stops onDetach from posting it again.
        Runnable onNoNet = () -> {
            isNoNet = true;
            mCardResult.setType(-1);
            dismissAllowingStateLoss();

            EventBus.getDefault().post(new ScratchNext(mCardResult));
        };

        // The reward callback and the second callback both run onUnlocked, so either outcome
        // unlocks the prize; the last two handle no network and the ad being hidden.
        AdUtils.showRewardAd(() -> {
            onUnlocked.run();
        }, onUnlocked, onNoNet, onHidden, (AppCompatActivity) getActivity());

    }

    /**
     * Guards init() so the layout, listeners and delayed close-button fade are set up only once,
     * although init() is called from both setCardResult and onViewCreated.
     */
    private boolean isInited;

    /**
     * Runs a rewarded video that multiplies the coin award by multiple. The early return blocks
     * re-entry while either spinner is showing. The analytics events record which button started
     * it, and whether the ad was still loading when tapped.
     */
    private void doubleCoin(View v) {
        if (mBinding.winAvi.getVisibility() == View.VISIBLE || mBinding.multipleAvi.getVisibility() == View.VISIBLE) {
            return;
        }

        if (v.getId() == R.id.action) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_reward1_video_click");
        }
        if (v.getId() == R.id.win_btn_img) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_bigreward_video_click");
        }
        if (v.getId() == R.id.action && !AdCacheManager.getInstance().isRewardedLoaded()) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_lockpage_video_click_loading");
        } else if (v.getId() == R.id.win_btn_img && !AdCacheManager.getInstance().isRewardedLoaded()) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_bigreward_video_click_loading");

        }

        // The winning layout and the multiplier panel each swap their own button for a spinner
        // while the ad is pending.
        if (isWinning) {
            mBinding.winAvi.setVisibility(View.VISIBLE);
            mBinding.winAvi.show();
            mBinding.winBtnTxt.setVisibility(View.GONE);
        } else {
            mBinding.multipleAvi.setVisibility(View.VISIBLE);
            mBinding.multipleAvi.show();
            mBinding.btnOk.setVisibility(View.GONE);
        }


        // Used both when the ad is not rewarded and when it is hidden. It brings the original
        // button back without setting isAward, so the user can try doubling again.
        Runnable restoreAvi = () -> {
            if (isWinning) {
                mBinding.winAvi.setVisibility(View.GONE);
                mBinding.winAvi.hide();
                mBinding.winBtnTxt.setVisibility(View.VISIBLE);
            } else {
                mBinding.multipleAvi.setVisibility(View.GONE);
                mBinding.multipleAvi.hide();
                mBinding.btnOk.setVisibility(View.VISIBLE);
            }
        };

        Runnable onNoNet = () -> {
            isNoNet = true;
            dismissAllowingStateLoss();
            EventBus.getDefault().post(new ScratchNext(mCardResult));
        };

        // On reward the count-up starts from the old value, and only then is the stored value
        // multiplied. For example, 150 coins with multiple 2 animates 150 to 300 and leaves 300 on
        // the card. isAward then turns the next button tap into a plain dismiss.
        AdUtils.showRewardAd(() -> {
            startNumAnim((int) mCardResult.getAwardCoin().getAwradValue());
            mCardResult.getAwardCoin().setAwradValue(mCardResult.getAwardCoin().getAwradValue() * multiple);
            if (v.getId() == R.id.action) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_reward1_video_success");
            }

            if (isWinning) {
                mBinding.winAvi.setVisibility(View.GONE);
                mBinding.winAvi.hide();
                mBinding.winBtnTxt.setVisibility(View.VISIBLE);
                mBinding.winBtnTxt.setText(R.string.result_collect);
                mBinding.winBtnTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

            } else {
                mBinding.multipleAvi.setVisibility(View.GONE);
                mBinding.multipleAvi.hide();
                mBinding.btnOk.setVisibility(View.VISIBLE);
                mBinding.btnOk.setText(R.string.result_collect);
                mBinding.btnOk.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            isAward = true;
            AdFreezeGate.resetAdCounters();
        }, restoreAvi, onNoNet, restoreAvi, (AppCompatActivity) getActivity());
        // Set as soon as the ad is requested, whatever its outcome; onDismiss uses it to choose
        // how the ad counter is reset.
        clickDouble = true;
    }

    private boolean clickDouble;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (canDouble) {
            if (clickDouble) {
                AdFreezeGate.setShowCount(0);
            } else {
                AdFreezeGate.setShowCount(AdFreezeGate.getFreezeTime() + 1);
            }
        }
    }

    private ValueAnimator mValueAnimator;

    @Override
    public void onDetach() {
        DisposableUtils.dispose(mDelay);
        DisposableUtils.dispose(mCloseDiaposable);
        super.onDetach();

        if (isNoNet) {
            return;
        }
        if (isMoneyLock && !isMoneyUnLock) {
            mCardResult.setType(-1);
        }
        EventBus.getDefault().post(new ScratchNext(mCardResult));

        if (isAward) {
        }
    }

    /**
     * Stores the card and win flag, then tries init(), which only proceeds once the binding
     * exists.
     */
    public void setCardResult(CardResult cardResult, boolean isWinning) {
        this.mCardResult = cardResult;
        this.isWinning = isWinning;
        init();
    }

    /**
     * Chooses the layout from the win flag, card type and non-zero award fields. Winning cards use
     * winLayout and show either coins (type 0, which can be doubled) or cash (which can be
     * locked). Other cards use resultLayout. Type 0 shows coins. Type 2 shows coins plus clips, or
     * clips alone. Type 4 shows cash and coins, cash alone, or coins alone. Type 3 shows coins
     * plus raffle tickets, or tickets alone. Any cash display goes through setMoneyLock.
     */
    private void init() {
        if (mCardResult == null || mBinding == null || isInited) {
            return;
        }
        isInited = true;
        mBinding.resultLayout.setVisibility(View.VISIBLE);

        if (isWinning) {
            mBinding.winLayout.setVisibility(View.VISIBLE);
            mBinding.resultLayout.setVisibility(View.GONE);
            if (mCardResult.getType() == 0) {
                mBinding.winCoinTxt.setText(FormatUtils.formatThousands((int) mCardResult.getAwardCoin().getAwradValue()));
                // Doubling is offered only when AdFreezeGate allows an ad; otherwise the button
                // becomes a plain collect with no video icon.
                if (AdFreezeGate.canShowAd()) {
                    canDouble = true;
                } else {
                    mBinding.winBtnTxt.setText(R.string.result_collect);
                    mBinding.winBtnTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                mBinding.winCoinTxt.setText(FormatUtils.formatFloat(mCardResult.getAwardDollar().getAwradValue()));
                mBinding.winCoinTxt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.result_icon_cash, 0, 0, 0);
                mBinding.winBtnTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mBinding.winBtnTxt.setText(R.string.result_collect);
                mBinding.winImg.setImageResource(R.mipmap.result_win_cash);
                setMoneyLock();
            }
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_bigreward_show");
        } else {
            if (mCardResult.getType() == 0 && mCardResult.getAwardCoin() != null && mCardResult.getAwardCoin().getAwradValue() != 0) {//coin
                mBinding.centerImg.setVisibility(View.VISIBLE);
                mBinding.centerTxt.setVisibility(View.VISIBLE);
                mBinding.centerTxt.setText("" + FormatUtils.formatThousands((int) mCardResult.getAwardCoin().getAwradValue()));
                if (AdFreezeGate.canShowAd()) {
                    canDouble = true;
                } else {
                    mBinding.btnTxt.setText(R.string.result_collect);
                }
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_rewardcoin_show");

            } else if (mCardResult.getType() == 2) {
                // Both coins and clips must be non-zero for the two-column layout; otherwise only
                // a non-zero clip count is shown in the centre.
                if (mCardResult.getAwardCoin() != null && mCardResult.getAwardCoin().getAwradValue() != 0 && mCardResult.getClip() != null && mCardResult.getClip().getCount() != 0) {
                    //左边coin
                    mBinding.leftImg.setVisibility(View.VISIBLE);
                    mBinding.leftImg.setImageResource(R.mipmap.result_coin);
                    mBinding.leftTxt.setVisibility(View.VISIBLE);
                    mBinding.leftTxt.setText("" + FormatUtils.formatThousands((int) mCardResult.getAwardCoin().getAwradValue()));
                    //右边clip
                    mBinding.rightImg.setVisibility(View.VISIBLE);
                    mBinding.rightImg.setImageResource(R.mipmap.result_right_clip);
                    mBinding.rightTxt.setVisibility(View.VISIBLE);
                    mBinding.rightTxt.setText("" + mCardResult.getClip().getCount());
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_reward2_show");

                } else if (mCardResult.getClip() != null && mCardResult.getClip().getCount() != 0) {
                    //中间clip
                    mBinding.centerImg.setVisibility(View.VISIBLE);
                    mBinding.centerTxt.setVisibility(View.VISIBLE);
                    mBinding.centerTxt.setText("" + mCardResult.getClip().getCount());
                    mBinding.centerImg.setImageResource(R.mipmap.result_center_clip);
                }

            } else if (mCardResult.getType() == 4) {
                if (mCardResult.getAwardCoin() != null && mCardResult.getAwardCoin().getAwradValue() != 0 && mCardResult.getAwardDollar() != null && mCardResult.getAwardDollar().getAwradValue() != 0) {
                    //dollar
                    mBinding.leftImg.setVisibility(View.VISIBLE);
                    mBinding.leftImg.setImageResource(R.mipmap.result_left_cash);
                    mBinding.leftTxt.setVisibility(View.VISIBLE);
                    mBinding.leftTxt.setText(FormatUtils.formatFloat(mCardResult.getAwardDollar().getAwradValue()));
                    //coin
                    mBinding.rightImg.setVisibility(View.VISIBLE);
                    mBinding.rightImg.setImageResource(R.mipmap.result_coin);
                    mBinding.rightTxt.setVisibility(View.VISIBLE);
                    mBinding.rightTxt.setText(FormatUtils.formatThousands((int) mCardResult.getAwardCoin().getAwradValue()));
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_reward3_show");
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "scratch_card_dollar_show");
                    setMoneyLock();
                } else if (mCardResult.getAwardDollar() != null && mCardResult.getAwardDollar().getAwradValue() != 0) {
                    mBinding.centerImg.setVisibility(View.VISIBLE);
                    mBinding.centerTxt.setVisibility(View.VISIBLE);
                    mBinding.centerTxt.setText("" + FormatUtils.formatFloat(mCardResult.getAwardDollar().getAwradValue()));
                    mBinding.centerImg.setImageResource(R.mipmap.result_center_cash);
                    setMoneyLock();
                } else if (mCardResult.getAwardCoin() != null && mCardResult.getAwardCoin().getAwradValue() != 0) {
                    mBinding.centerImg.setVisibility(View.VISIBLE);
                    mBinding.centerTxt.setVisibility(View.VISIBLE);
                    if (AdFreezeGate.canShowAd()) {
                        canDouble = true;
                    } else {
                        mBinding.btnTxt.setText(R.string.result_collect);
                    }
                }
            } else if (mCardResult.getType() == 3) {//raffle
                // A raffle entry must be present to show anything; coins appear alongside it only
                // when non-zero.
                if (mCardResult.getAwardCoin() != null && mCardResult.getAwardCoin().getAwradValue() != 0 && mCardResult.getRaffle() != null) {
                    mBinding.leftImg.setVisibility(View.VISIBLE);
                    mBinding.leftImg.setImageResource(R.mipmap.result_coin);
                    mBinding.leftTxt.setVisibility(View.VISIBLE);
                    mBinding.leftTxt.setText("" + FormatUtils.formatThousands((int) mCardResult.getAwardCoin().getAwradValue()));

                    mBinding.rightImg.setVisibility(View.VISIBLE);
                    mBinding.rightImg.setImageResource(R.mipmap.result_raffle);
                    mBinding.rightTxt.setVisibility(View.VISIBLE);
                    mBinding.rightTxt.setText(ResourceUtils.getFormattedString(R.string.raffle_tickets, mCardResult.getRaffle().getCount()));
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_reward2_show");

                } else if (mCardResult.getRaffle() != null) {

                    mBinding.centerImg.setVisibility(View.VISIBLE);
                    mBinding.centerTxt.setVisibility(View.VISIBLE);
                    mBinding.centerTxt.setText(ResourceUtils.getFormattedString(R.string.raffle_tickets, mCardResult.getRaffle().getCount()));

                    mBinding.centerImg.setImageResource(R.mipmap.result_raffle);
                }
            }
        }

        mBinding.imgClose.setOnClickListener(this);
        mBinding.btnImg.setOnClickListener(this);
        mBinding.winBtnImg.setOnClickListener(this);

        // When doubling is offered, the close icon appears only after a 2000 ms delay and fades in
        // from alpha 0. Otherwise it is shown at once.
        if (canDouble) {
            mCloseDiaposable = RequestUtils.delayRequest(new SimpleCallback<String>() {
                @Override
                public void accept(String s) {
                    super.accept(s);
                    mBinding.imgClose.setAlpha(0);
                    mBinding.imgClose.setVisibility(View.VISIBLE);
                    mBinding.imgClose.animate().alpha(1).start();
                }
            }, 2000);
            // A non-winning card whose freeze time has reached 3 or more uses AdFreezeGate's count
            // limit as the multiplier; all other cases use 2.
            if (AdFreezeGate.getFreezeTime() >= 3 && !isWinning) {
                multiple = AdFreezeGate.getCountLimit();
            } else {
                if (isWinning) {
                    multiple = 2;
                } else {
                    multiple = 2;
                }
            }
        } else {
            mBinding.imgClose.setVisibility(View.VISIBLE);
        }

        // A non-winning coin prize that can be doubled hides both standard layouts and shows the
        // multiplier panel. There, the coin total, the multiplier and the button text all come
        // from the value of multiple computed above.
        if (!isWinning && canDouble) {
            mBinding.winLayout.setVisibility(View.INVISIBLE);
            mBinding.resultLayout.setVisibility(View.INVISIBLE);

            mBinding.content.setVisibility(View.VISIBLE);
            mBinding.tvCoin.setText(FormatUtils.formatThousands((int) mCardResult.getAwardCoin().getAwradValue()));
            mBinding.tvContent.setText(getString(R.string.result_multiple_content, multiple));
            mBinding.tvValue.setText(String.valueOf(multiple));
            mBinding.btnOk.setText(ResourceUtils.getFormattedString(R.string.result_multiple_btn, multiple));
            mBinding.action.setOnClickListener(this);
        }
        // While a cash prize is still locked, releasing the back key greys the prize out and then
        // closes, and the key is consumed. Otherwise the default back handling applies.
        getDialog().setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (isMoneyLock && !isMoneyUnLock) {
                    showGrayAnim();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Factor applied to the coin award on a rewarded double; set in init() only when canDouble is
     * true.
     */
    private int multiple;

    /**
     * Locks a cash prize behind a video only when CashUtils.canShowBonus() allows it. It changes
     * the matching button to a watch-video label with a video icon. When not allowed, the cash is
     * shown with no video step.
     */
    private void setMoneyLock() {
        if (CashUtils.canShowBonus()) {
            isMoneyLock = true;
            if (isWinning) {
                mBinding.winBtnTxt.setText(R.string.watch_video_to_collect);
                mBinding.winBtnTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.result_video_icon, 0, 0, 0);
            } else {
                mBinding.btnTxt.setText(R.string.watch_video_to_collect);
                mBinding.btnTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.result_video_icon, 0, 0, 0);
            }
        }
    }

    /**
     * canDouble is set once in init() when a coin prize may be multiplied. isAward becomes true
     * after a rewarded double and makes further taps dismiss.
     */
    private boolean isAward, canDouble;

    /**
     * Cross-fades the visible prize image to its grey copy, then closes the dialog 1000 ms after
     * the fade ends. Winning, centre and two-column layouts each fade their own image pair. The
     * dismiss is tied to the end of the fade that the layout uses.
     */
    private void showGrayAnim() {
        if (isWinning) {
            mBinding.winImg.animate().alpha(0F).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mDelay = RequestUtils.delayRequest(new SimpleCallback<String>() {
                        @Override
                        public void accept(String s) {
                            super.accept(s);
                            dismissAllowingStateLoss();
                        }
                    }, 1000);
                }
            }).start();
            mBinding.winImgGray.animate().alpha(1F).start();
        } else {
            if (mBinding.centerImg.getVisibility() == View.VISIBLE) {
                mBinding.centerImg.animate().alpha(0F).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mDelay = RequestUtils.delayRequest(new SimpleCallback<String>() {
                            @Override
                            public void accept(String s) {
                                super.accept(s);
                                dismissAllowingStateLoss();
                            }
                        }, 1000);
                    }
                }).start();
                mBinding.centerImgGray.animate().alpha(1F).start();
            } else {
                mBinding.leftImg.animate().alpha(0F).start();
                mBinding.rightImg.animate().alpha(0F).start();

                mBinding.leftImgGray.animate().alpha(1F).start();
                // In the two-column layout, all four fades run together; only the right grey
                // image's end listener schedules the dismiss.
                mBinding.rightImgGray.animate().alpha(1F).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mDelay = RequestUtils.delayRequest(new SimpleCallback<String>() {
                            @Override
                            public void accept(String s) {
                                super.accept(s);
                                dismissAllowingStateLoss();
                            }
                        }, 1000);
                    }
                }).start();

            }
        }
    }

    /**
     * Counts the displayed coin total from coin to coin * multiple over 400 ms in whichever text
     * view the layout uses. This must run before the stored value is multiplied, or the count
     * would start from the doubled amount.
     */
    private void startNumAnim(int coin) {
        mValueAnimator = ValueAnimator.ofInt(coin, coin * multiple).setDuration(400);
        mValueAnimator.addUpdateListener(animation -> {
            if (isWinning) {
                mBinding.winCoinTxt.setText("" + FormatUtils.formatThousands((int) animation.getAnimatedValue()));
            } else {
                mBinding.tvCoin.setText("" + FormatUtils.formatThousands((int) animation.getAnimatedValue()));
            }
        });

        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Closes 1600 ms after the count finishes, posted on a view. The check skips the
                // close if the fragment has detached, the activity is no longer active or no
                // fragment manager remains.
                mBinding.btnOk.postDelayed(() -> {
                    if (isDetached() || !ActivityStateChecker.isActive(getActivity()) || getFragmentManager() == null) {
                        return;
                    }
                    dismissAllowingStateLoss();
                }, 1600);
            }
        });

        mValueAnimator.start();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
