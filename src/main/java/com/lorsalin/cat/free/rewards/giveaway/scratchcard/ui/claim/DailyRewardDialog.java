/*
 * Shows the daily check-in reward as a full-screen dialog whose two pages are paged with
 * FlipHorizontalTransformer: a claim page with a seven-day grid, and a second page that either
 * offers to double today's coins through a rewarded ad or shows the seventh-day bonus. The claim
 * history is a list of DailyRewardState entries loaded from AppSettings in onCreate. Claiming
 * appends today's entry, saves it and turns the pager to the second page, whose holder is then
 * rebound so it reads the new entry. The fields claim, doubleReward, rewardCoin, canDouble and
 * clickDouble are shared by the page holders and settled in onDismiss, which reports earned coins
 * to the listener and updates the AdFreezeGate count.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.claim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.AdFreezeGate;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyRewardState;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TigerConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TurntableConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardDialogFirstBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardDialogSecondBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardDialogSecondSevenBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutDailyRewardItemBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutDailyRewardSevenItemBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.LuckyGameStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.AnimatorUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.FlipHorizontalTransformer;
import com.solo.lib.ClickListenerWrapper;

import java.util.ArrayList;
import java.util.List;

public class DailyRewardDialog extends BaseDialogFragment<DailyRewardDialogBinding> implements View.OnClickListener {
    /**
     * Claim history with one entry per claimed day, in order, so entry i belongs to day i + 1 and
     * the last entry is the most recent claim.
     */
    private ArrayList<DailyRewardState> dailyRewardData;
    /**
     * Doubling factor for the ad reward; the shown code never reassigns it, so the count animation
     * and rewardCoin always use 2.
     */
    private int multiple = 2;
    /**
     * Set only by DoubleRewardHolder.convert; onDismiss touches the AdFreezeGate count only when
     * it is true.
     */
    private boolean canDouble;
    /**
     * Set on any tap of the double button, even when the reward was already doubled and no ad is
     * shown.
     */
    private boolean clickDouble;
    /**
     * True when the last saved entry is dated today, meaning today's reward is already taken.
     */
    private boolean claim;
    private boolean doubleReward;
    private BaseQuickViewHolder viewHolder;

    /**
     * Only the fragment manager is stored; there is no arguments bundle, so all state is read from
     * AppSettings in onCreate.
     */
    public static DailyRewardDialog create(FragmentManager fm) {
        DailyRewardDialog dailyRewardDialog = new DailyRewardDialog();
        dailyRewardDialog.setFragmentManger(fm);
        return dailyRewardDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dailyRewardData = AppSettings.getDailyRewardData();
        if (dailyRewardData == null) {
            dailyRewardData = new ArrayList<>();
        }
        if (dailyRewardData.size() > 0) {
            DailyRewardState dailyRewardState = dailyRewardData.get(dailyRewardData.size() - 1);
            // Both sides are start-of-day millis from DateUtils, so equality means the last claim
            // fell on the current day as reported by TimeManager.
            claim = dailyRewardState.dailyStartTime == DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime();
            // Only today's entry can already be doubled; yesterday's flag does not carry over.
            doubleReward = claim && dailyRewardState.doubleReward;
        }
    }

    @Override
    public int setRootView() {
        return R.layout.daily_reward_dialog;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        // Makes the window fill the screen with no decor padding; a ColorDrawable with no color
        // set is transparent, so only the layout draws.
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay()
                    .getMetrics(dm);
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
    public void onDestroyView() {
        // Runs before super so mBinding is still usable. Each pager child carries its holder as a
        // tag. The double page owns the animators: the pulse repeats forever, and the count
        // animator's end listener would otherwise save data and post a dismiss after the view is
        // gone.
        for (int i = 0; i < mBinding.content.getChildCount(); i++) {
            Object tag = mBinding.content.getChildAt(i).getTag();
            if (tag instanceof DoubleRewardHolder) {
                ((DoubleRewardHolder) tag).release();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (mDailyRewardListener != null) {
            // rewardCoin stays 0 after a day-7 claim and when nothing was claimed or doubled
            // during this showing, so the listener hears only about a positive amount.
            if (rewardCoin > 0) {
                mDailyRewardListener.onRewardCoin(rewardCoin);
            }
        }

        // Skipped when page 1 was built as the seven-day page, because only DoubleRewardHolder
        // sets canDouble.
        if (canDouble) {
            if (clickDouble) {
                // 点击双倍 重置
                AdFreezeGate.setShowCount(0);
            } else {
                // 没有点击双倍 +1
                AdFreezeGate.setShowCount(AdFreezeGate.getFreezeTime() + 1);
            }
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_show");

        mBinding.content.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Page 0 is the claim grid; instantiateItem chooses what page 1 holds.
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                if (position == 0) {
                    // The viewHolder field is overwritten by each page the pager builds, so it
                    // refers to whichever page was made last. onDestroyView finds the double page
                    // through the view tags instead.
                    viewHolder = new ClaimHolder(DailyRewardDialogFirstBinding.inflate(LayoutInflater.from(container.getContext()), container,false));
                } else {
                    // Six or more entries with the sixth dated before today means day 7 is either
                    // due or was taken today, so page 1 shows the seventh-day bonus. If the sixth
                    // entry is dated today, the page is still the day-6 double offer.
                    if (dailyRewardData != null && dailyRewardData.size() >= 6 && DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime() > dailyRewardData.get(5).dailyStartTime) {
                        viewHolder = new SevenDayHolder(DailyRewardDialogSecondSevenBinding.inflate(LayoutInflater.from(container.getContext()), container,false));
                    } else {
                        viewHolder = new DoubleRewardHolder(DailyRewardDialogSecondBinding.inflate(LayoutInflater.from(container.getContext()), container,false));
                    }
                }

                // Binding right away fills the page. The tag lets onDestroyView and
                // updateDoublePage get the holder back from the view alone.
                viewHolder.convert("");
                container.addView(viewHolder.itemView);
                viewHolder.itemView.setTag(viewHolder);
                return viewHolder.itemView;
            }
        });
        mBinding.content.setPageTransformer(true, new FlipHorizontalTransformer());

        // When today is already claimed, the dialog opens directly on page 1 without animation,
        // and setDoublePage logs the double-page event.
        if (claim) {
            setDoublePage(false);
        }
    }

    public void setDailyRewardListener(RewardCoinListener mDailyRewardListener) {
        this.mDailyRewardListener = mDailyRewardListener;
    }

    @Override
    public void onClick(View view) {
        // Any view given this dialog as its listener simply closes it.
        dismissAllowingStateLoss();
    }

    public boolean isDoubleReward() {
        return doubleReward;
    }

    /**
     * One cell of the six-day grid: its day number counted from 1, its coin amount from the reward
     * table, whether an entry for that day exists, and whether it is the day to claim now or the
     * day just claimed.
     */
    class DayItem {
        int day;
        int coin;
        boolean claimed;
        boolean current;

        public DayItem(int day, int coin, boolean claimed, boolean current) {
            this.day = day;
            this.coin = coin;
            this.claimed = claimed;
            this.current = current;
        }
    }

    private RewardCoinListener mDailyRewardListener;
    /**
     * Coins reported to the listener on dismiss: the day's amount when claimed in this showing,
     * then adjusted when the ad doubling finishes.
     */
    private int rewardCoin;

    /**
     * First page. It lists days 1 to 6 from buildDayItems and shows day 7 as a footer cell, then
     * handles the claim button.
     */
    private class ClaimHolder extends BaseQuickViewHolder<String, DailyRewardDialogFirstBinding> {
        private DayRewardAdapter adapter;
        private LayoutDailyRewardSevenItemBinding footerView;

        public ClaimHolder(@NonNull DailyRewardDialogFirstBinding binding) {
            super(binding);
            // The flip transformer rotates pages in 3D. A large camera distance keeps the rotated
            // page from being distorted or clipped by perspective.
            itemView.setCameraDistance(18000.0F);
        }

        @Override
        public void convert(String title) {
            super.convert(title);
            mBinding.imgClose.setOnClickListener(ClickListenerWrapper.wrap(view -> dismissAllowingStateLoss()));
            mBinding.action.setOnClickListener(ClickListenerWrapper.wrap(this::onClaimClick));
            adapter = new DayRewardAdapter(buildDayItems());
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
            mBinding.recycler.setLayoutManager(layoutManager);
            // 第七天的条目作为footer添加
            footerView = LayoutDailyRewardSevenItemBinding.inflate(getLayoutInflater(), null, false);
            View view = footerView.getRoot();
            long currentTimeMillis = DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime();
            // The footer is highlighted as the current cell only when six days are taken and the
            // sixth was before today; at that point no grid cell is marked current, because
            // getCurrentDayIndex returns 6.
            if (dailyRewardData != null && dailyRewardData.size() == 6) {
                if (currentTimeMillis > dailyRewardData.get(5).dailyStartTime) {
                    footerView.getRoot().setSelected(true);
                    footerView.tvTitle.setSelected(true);
                }
            }
            adapter.setFooterView(view);
            adapter.setFooterViewAsFlow(true);
            // The view was inflated with no parent. It only has layout params after setFooterView
            // places it in the adapter's footer container, and this cast expects LinearLayout
            // ones, so this must come after setFooterView.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            int padding = DeviceUtils.dpToPx(4);
            // The footer gets the same height as a day cell, from calculateItemHeight.
            layoutParams.height = calculateItemHeight();
            layoutParams.setMargins(padding, padding, padding, padding);

            adapter.bindToRecyclerView(mBinding.recycler);
            // Four columns: positions 0 to 5 are day cells and position 6, the footer, spans two.
            // The first row holds days 1 to 4, and the second holds days 5 and 6 plus the day-7
            // cell.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 6) {
                        return 2;
                    }
                    return 1;
                }
            });
            // Already claimed today, so the claim button starts disabled. onClaimClick also checks
            // claim, so a stray tap does nothing.
            if (claim) {
                mBinding.action.setEnabled(false);
            }
        }

        private void onClaimClick(View v) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_claim");
            // Without a network the claim is refused: the network dialog is shown and this dialog
            // closes without saving anything.
            if (!ApiClient.isNetworkAvailable(getContext())) {
                CommonNetworkDialog.create(getFragmentManager()).show();
                dismissAllowingStateLoss();
                return;
            }
            if (!claim) {
                if (dailyRewardData.size() < 6) {
                    // 仍在前六天
                    int coinValue = getNextReward();
                    dailyRewardData.add(new DailyRewardState(DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime(), coinValue, false));
                    int index = dailyRewardData.size() - 1;
                    DayItem item = adapter.getItem(index);
                    item.claimed = true;
                    adapter.notifyItemChanged(index);
                    rewardCoin = item.coin;
                } else {
                    // 第7天
                    dailyRewardData.add(new DailyRewardState(DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime(), 0, true));
                    // 第七天奖励转盘和老虎机各3次, 幸运游戏10次
                    TurntableConfig.getInstance().setFreeCountAny(TurntableConfig.getInstance().getFreeCountAny() + 3);
                    TigerConfig.getInstance().setCompletelyFreeCount(TigerConfig.getInstance().getCompletelyFreeCount() + 3);
                    LuckyGameStore.setLuckyCount(LuckyGameStore.getLuckyCount() + 10);
                    // The day-7 entry stores 0 coins and is already flagged as doubled, so no ad
                    // doubling applies to it and rewardCoin stays 0; the bonus is the free plays
                    // granted above.
                    showClaimedFrame();
                }
                // Saved before claim is set, so the stored list already holds today's entry if the
                // dialog closes early.
                AppSettings.saveDailyRewardData(dailyRewardData);

                claim = true;
                // Posted so the page switch and rebind run after the current click. Rebinding page
                // 1 makes the double page read the entry just appended.
                itemView.post(() -> {
                    setDoublePage(true);
                    updateDoublePage();
                });

                mBinding.action.setEnabled(false);

                // Today's start of day is recorded as the auto-reward time, alongside the
                // last-reward time kept by AppSettings.
                AppSettings.setDailyAutoRewardTime(DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime());
                AppSettings.saveDailyLastRewardTime();

                // 进度
                DailyCoinsConfig.getInstance().advanceProgress(7);

                // The suffix is the number of entries after this claim, from 1 to 7.
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_check_" + dailyRewardData.size());
            }
        }

        void showClaimedFrame() {
            footerView.viewFrame.setVisibility(View.VISIBLE);
        }

        /**
         * The reward table depends on AppSettings.getCoinValue(): values below 9,500,000 use the
         * early amounts, others use the late ones. The index comes from getCurrentDayIndex.
         */
        private int getNextReward() {
            int[] rewardData;
            if (AppSettings.getCoinValue() < 9.5E06) {
                rewardData = DailyRewardAmounts.earlyRewardAmounts;
            } else {
                rewardData = DailyRewardAmounts.lateRewardAmounts;
            }
            return rewardData[getCurrentDayIndex()];
        }

        /**
         * No entries gives 0. If the last entry is dated today, the result is that entry's index.
         * Otherwise it is the next free index. For example, with 4 entries it returns 3 when the
         * last was today and 4 otherwise.
         */
        private int getCurrentDayIndex() {
            int currentDayIndex = 0;
            if (dailyRewardData != null && dailyRewardData.size() > 0) {
                DailyRewardState dailyRewardState = dailyRewardData.get(dailyRewardData.size() - 1);
                if (dailyRewardState.dailyStartTime == DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime()) {
                    currentDayIndex = dailyRewardData.size() - 1;
                } else {
                    currentDayIndex = dailyRewardData.size();
                }
            }
            return currentDayIndex;
        }

        /**
         * Always builds six cells, whatever the history size. The current marker lands on at most
         * one cell, and on none when the index is 6 or more.
         */
        private ArrayList<DayItem> buildDayItems() {
            ArrayList<DayItem> items = new ArrayList<>();
            int currentDayIndex = getCurrentDayIndex();
            int[] rewardData;
            if (AppSettings.getCoinValue() < 9.5E06) {
                rewardData = DailyRewardAmounts.earlyRewardAmounts;
            } else {
                rewardData = DailyRewardAmounts.lateRewardAmounts;
            }
            int size = dailyRewardData != null ? dailyRewardData.size() : 0;
            for (int i = 0, len = 6; i < len; i++) {
                // size > i marks every day up to the history length as claimed; for example, size
                // 2 marks DAY1 and DAY2.
                DayItem item = new DayItem(i + 1, rewardData[i], size > i, currentDayIndex == i);
                items.add(item);
            }
            return items;
        }

    }

    /**
     * Second page used once day 7 is due or taken. It shows the bonus, and both of its buttons
     * only close the dialog.
     */
    private class SevenDayHolder extends BaseQuickViewHolder<String, DailyRewardDialogSecondSevenBinding> {
        public SevenDayHolder(@NonNull DailyRewardDialogSecondSevenBinding binding) {
            super(binding);
        }

        @Override
        public void convert(String title) {
            super.convert(title);
            mBinding.action.setOnClickListener(this::onActionClick);
            // Three rows of cells, each row with the 4dp margin above and below; for example, 303
            // px cells at 3x density give 303 * 3 + 12 * 6 = 981 px.
            mBinding.recycler.getLayoutParams().height = calculateItemHeight() * 3 + DeviceUtils.dpToPx(4) * 6;
            mBinding.imgClose.setOnClickListener(view -> {
                playClickSound();
                dismissAllowingStateLoss();
            });
        }

        private void onActionClick(View v) {
            playClickSound();
            dismissAllowingStateLoss();
        }

    }

    /**
     * Worked example at 1080 px width and 3x density: 1080 * 0.889 = 960.12, minus 96 gives 864,
     * minus 72 gives 792.
     */
    int calculateItemHeight() {
        // 可用宽度减去两侧边距和条目间隔后分为三列, 高度按92:80的比例计算
        int screenWidth = (int) (DeviceUtils.getScreenWidth(MoneyApplication.getAppContext()) * 0.889F - DeviceUtils.dpToPx(16) * 2);
        screenWidth -= DeviceUtils.dpToPx(4) * 2 * 3;
        // screenWidth / 3 is integer division before the float ratio: 792 / 3 = 264, then 264 * 92
        // / 80 = 303.6, which is truncated to 303.
        return (int) (screenWidth / 3 * 92.0F / 80.0F);
    }

    void setDoublePage(boolean smoothScroll) {
        // Each call logs the double-page event, whether or not the user went on to see it.
        mBinding.content.setCurrentItem(1, smoothScroll);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_double_show");
    }

    void updateDoublePage() {
        // Takes the pager's second child and rebinds the holder in its tag. If fewer than two
        // pages exist yet, it returns without doing anything.
        View itemView = mBinding.content.getChildAt(1);
        if (itemView == null) {
            return;
        }
        BaseQuickViewHolder viewHolder = (BaseQuickViewHolder) itemView.getTag();
        if (viewHolder != null) {
            viewHolder.convert("");
        }
    }

    /**
     * Second page for days 1 to 6. It shows today's coins and, through a rewarded ad, animates
     * them to multiple times the amount and saves the doubled flag.
     */
    private class DoubleRewardHolder extends BaseQuickViewHolder<String, DailyRewardDialogSecondBinding> {
        private ValueAnimator countAnimator;
        private ValueAnimator pulseAnimator;

        public DoubleRewardHolder(@NonNull DailyRewardDialogSecondBinding binding) {
            super(binding);
            itemView.setCameraDistance(18000.0F);
        }

        @Override
        public void convert(String title) {
            super.convert(title);
            // Same three-row height as in SevenDayHolder.
            mBinding.recycler.getLayoutParams().height = calculateItemHeight() * 3 + DeviceUtils.dpToPx(4) * 6;
            mBinding.imgClose.setOnClickListener(view -> {
                playClickSound();
                dismissAllowingStateLoss();
            });
            // Marks that a double offer existed, so onDismiss adjusts AdFreezeGate according to
            // clickDouble.
            canDouble = true;
            mBinding.action.setOnClickListener(this::onDoubleClick);
            // Calling convert again through updateDoublePage restarts the pulse; startPulse
            // cancels the earlier animator first.
            startPulse();
            mBinding.tvCount.setText("x" + multiple);
            mBinding.btnOk.setText(getString(R.string.double_multiple, multiple));
            // Before any claim, the coin text keeps its layout value; after the claim, the rebind
            // shows the last entry's amount.
            if (dailyRewardData != null && dailyRewardData.size() > 0) {
                mBinding.tvCoin.setText(FormatUtils.formatThousands(dailyRewardData.get(dailyRewardData.size() - 1).rewardValue));
            }
        }

        private void onDoubleClick(View v) {
            playClickSound();
            clickDouble = true;
            // Only offers the ad while today's entry is not yet doubled.
            if (!doubleReward) {
                showRewardedAd(dailyRewardData.get(dailyRewardData.size() - 1).rewardValue);
            }
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_double_click");
        }

        public void startPulse() {
            // Scales the button 1.0 to 1.1 and back each second without end; release must cancel
            // it.
            AnimatorUtils.cancelAnimator(pulseAnimator);
            pulseAnimator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
            pulseAnimator.setDuration(1000);
            pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
            pulseAnimator.setInterpolator(new LinearInterpolator());
            pulseAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                mBinding.action.setScaleY(value);
                mBinding.action.setScaleX(value);
            });
            pulseAnimator.start();
        }

        private void showRewardedAd(int amount) {
            // Without a context, the ad cannot be shown and the dialog closes instead.
            if (getContext() == null) {
                dismiss();
                return;
            }
            // A loading indicator replaces the button label, and the button is disabled until an
            // ad callback restores it.
            mBinding.btnOk.setVisibility(View.INVISIBLE);
            mBinding.avi.show();
            mBinding.avi.setVisibility(View.VISIBLE);
            mBinding.action.setEnabled(false);

            if (!AdCacheManager.getInstance().isRewardedLoaded()) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_double_click_loading");
            }

            // Every callback except the clicked, impression and rewarded ones restores the button
            // and hides the loader. Only onRewarded grants the doubling.
            AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdLoadFailed() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClosed() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoaded() {
                    StatisticalManager.getInstance().sendAllEvent(getContext(), "daily_ad_rv_loadrequest");
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRewarded() {
                    // Doubling also advances the daily coins progress by 7 and resets the ad
                    // counters before the count animation starts.
                    super.onRewarded();
                    // 进度
                    DailyCoinsConfig.getInstance().advanceProgress(7);
                    animateCoinCount(amount);
                    AdFreezeGate.resetAdCounters();

                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_double_videosuccess");
                }

                @Override
                public void onAdShown() {
                    StatisticalManager.getInstance().sendAllEvent(getContext(), "daily_ad_rv_show");
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }
            });
        }

        private void animateCoinCount(int startValue) {
            mBinding.btnOk.setText(R.string.result_collect);
            mBinding.btnOk.setCompoundDrawables(null, null, null, null);
            // Counts from the base amount to multiple times that amount over one second after a
            // half-second delay, for example 500 to 1000.
            countAnimator = ValueAnimator.ofInt(startValue, multiple * startValue).setDuration(1000);
            countAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                mBinding.tvCoin.setText(FormatUtils.formatThousands(value));
            });
            countAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Saved only once the animation ends; if release cancels it first, the doubled
                    // flag is neither stored nor reported.
                    dailyRewardData.get(dailyRewardData.size() - 1).doubleReward = true;
                    AppSettings.saveDailyRewardData(dailyRewardData);
                    doubleReward = true;
                    mBinding.btnOk.postDelayed(DailyRewardDialog.this::dismissAllowingStateLoss, 1600);
                    // rewardCoin is 0 when the claim happened in an earlier showing, so only the
                    // added amount is reported: 500 doubled reports 500. When the claim happened
                    // in this showing, 500 becomes 2 * 500 = 1000.
                    if (rewardCoin == 0) {
                        rewardCoin = startValue;
                    } else {
                        rewardCoin = multiple * rewardCoin;
                    }
                    mBinding.action.setEnabled(false);
                    mBinding.btnOk.setText(R.string.reward_doubled);
                }
            });
            countAnimator.setStartDelay(500);
            countAnimator.start();
        }

        public void release() {
            // Listeners are removed after the cancel so the end callback cannot save data or post
            // a dismiss on a destroyed view.
            if (countAnimator != null) {
                countAnimator.cancel();
                countAnimator.removeAllUpdateListeners();
                countAnimator.removeAllListeners();
            }
            AnimatorUtils.cancelAnimator(pulseAnimator);
        }

    }

    /**
     * Binds one grid cell: selected when it is the current day, and a claimed frame and claimed
     * coin icon replace the amount once taken.
     */
    private class DayItemHolder extends BaseQuickViewHolder<DayItem, LayoutDailyRewardItemBinding> {

        public DayItemHolder(@NonNull LayoutDailyRewardItemBinding binding) {
            super(binding);
        }

        @Override
        public void convert(DayItem item) {
            super.convert(item);
            mBinding.getRoot().setSelected(item.current);
            mBinding.tvTitle.setText("DAY" + item.day);
            mBinding.tvCoin.setText(FormatUtils.formatThousands(item.coin));
            mBinding.tvCoin.setSelected(item.current);
            // A claimed cell hides its coin amount and shows the frame and the claimed icon.
            mBinding.viewFrame.setVisibility(item.claimed ? View.VISIBLE : View.INVISIBLE);
            if (item.claimed) {
                mBinding.ivCoin.setImageResource(R.drawable.daily_reward_item_coin_claimed);
                mBinding.tvCoin.setVisibility(View.INVISIBLE);
            } else {
                mBinding.ivCoin.setImageResource(R.drawable.daily_reward_item_coin_icon);
                mBinding.tvCoin.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Grid adapter for the six DayItem cells; views come from the day item layout and binding is
     * passed to DayItemHolder.
     */
    private class DayRewardAdapter extends BaseQuickAdapter<DayItem, DayItemHolder> {

        public DayRewardAdapter(@Nullable List<DayItem> data) {
            super(data);
        }

        @NonNull
        @Override
        protected DayItemHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new DayItemHolder(LayoutDailyRewardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        protected void convert(DayItemHolder helper, DayItem item) {
            // Binding is left to the holder, so the same convert code serves both the first bind
            // and notifyItemChanged after a claim.
            helper.convert(item);
        }
    }

}
