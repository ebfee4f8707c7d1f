/*
 * Shows a two-page dialog for a broken daily-reward streak, with a flip animation between the
 * pages. The first page draws a seven-day grid from the saved reward history and offers a rewarded
 * video or giving up. Giving up there only turns to the second page, where giving up clears the
 * saved history. A finished video on either page calls showDailyRewardDialog, which appends and
 * saves today's entry, credits coins through the listener and opens DailyRewardDialog.
 * dailyRewardData is loaded in onCreate and then read by both pages and by showDailyRewardDialog.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.claim;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyRewardState;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TigerConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TurntableConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardDialogMissedFirstBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardDialogMissedSecondBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DailyRewardMissedDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutDailyRewardMissedItemBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.LuckyGameStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.FlipHorizontalTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the mBinding of BaseDialogFragment; onClick dismisses the dialog for any view it is
 * attached to.
 */
public class DailyRewardMissedDialog extends BaseDialogFragment<DailyRewardMissedDialogBinding> implements View.OnClickListener {
    /**
     * May be null: showDailyRewardDialog then credits nothing, and it passes the same value on to
     * DailyRewardDialog.
     */
    private RewardCoinListener mDailyRewardListener;
    /**
     * Holds one DailyRewardState per day already claimed in the current streak. Its size sets
     * today's day number and the index into the reward table. It is not null after onCreate.
     */
    private ArrayList<DailyRewardState> dailyRewardData;

    /**
     * Stores the fragment manager for a later show(); the coin listener must be set separately
     * with setDailyRewardListener.
     */
    public static DailyRewardMissedDialog create(FragmentManager fragmentManager) {
        DailyRewardMissedDialog dragDialog = new DailyRewardMissedDialog();
        dragDialog.setFragmentManger(fragmentManager);
        return dragDialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses without the saved-state check, so a click that lands after the host has saved
        // its state does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null history counts as no days claimed, so size() and add() further on need no null
        // checks.
        dailyRewardData = AppSettings.getDailyRewardData();
        if (dailyRewardData == null) {
            dailyRewardData = new ArrayList<>();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends this analytics event each time the view is created, not only the first time the
        // dialog is shown.
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken_show");

        // The pager has exactly two pages. Position 0 is the missed-streak page and position 1 is
        // the confirm page. Pages are rebuilt and rebound each time the pager instantiates them.
        mBinding.content.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                BaseQuickViewHolder viewHolder;
                if (position == 0) {
                    viewHolder = new DailyRewardFirstPageHolder(DailyRewardDialogMissedFirstBinding.inflate(
                            LayoutInflater.from(container.getContext()), container, false));
                } else {
                    viewHolder = new DailyRewardSecondPageHolder(DailyRewardDialogMissedSecondBinding.inflate(
                            LayoutInflater.from(container.getContext()), container, false));
                }

                // Wires this page's click listeners and content; it runs once for each
                // instantiation.
                viewHolder.convert("");

                container.addView(viewHolder.itemView);
                // Tags the page view with its holder, so the holder can be reached from the view
                // the pager keeps.
                viewHolder.itemView.setTag(viewHolder);

                return viewHolder.itemView;
            }
        });

        // Passing true reverses the drawing order of the pages while the transformer animates the
        // move between them.
        mBinding.content.setPageTransformer(true, new FlipHorizontalTransformer());
    }

    public void setDailyRewardListener(RewardCoinListener dailyRewardListener) {
        mDailyRewardListener = dailyRewardListener;
    }

    @Override
    public int setRootView() {
        return R.layout.daily_reward_missed_dialog;
    }

    private class DailyRewardFirstPageHolder extends BaseQuickViewHolder<String, DailyRewardDialogMissedFirstBinding> {
        private DailyRewardDayAdapter dayAdapter;

        public DailyRewardFirstPageHolder(DailyRewardDialogMissedFirstBinding binding) {
            super(binding);
            // Sets a camera distance of 72000 / 4 = 18000 so that a 3D rotation of the page from
            // the transformer is drawn with less perspective stretch.
            itemView.setCameraDistance(72000 / 4f);
        }

        @Override
        public void convert(String s) {
            super.convert(s);

            mBinding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
            mBinding.tvCancel.setOnClickListener((v) -> onGiveUpClick(v));
            // The action button starts the rewarded video; the close icon and the give-up link do
            // not touch the saved history.
            mBinding.action.setOnClickListener((v) -> onVideoClick(v));

            // The grid is rebuilt from the current history on each bind.
            dayAdapter = new DailyRewardDayAdapter(buildDayItems());
            // Uses seven columns, so the seven days fit in one row.
            mBinding.recycler.setLayoutManager(new GridLayoutManager(DailyRewardMissedDialog.this.getContext(), 7));
            dayAdapter.bindToRecyclerView(mBinding.recycler);
            // setFlags replaces every paint flag with the underline flag only. Anti-aliasing has
            // to be turned on again on the next line, or the link text is drawn jagged.
            mBinding.tvCancel.getPaint().setFlags (Paint.UNDERLINE_TEXT_FLAG);
            mBinding.tvCancel.getPaint().setAntiAlias (true);
            // Today's day is one past the count of claimed days; for example, three saved entries
            // give "Day4".
            int currentDay = dailyRewardData != null ? ( dailyRewardData.size() + 1) : (1);
            mBinding.tvDay.setText("Day" + currentDay);
        }

        /**
         * Giving up on this page is not final: it only animates to the confirm page and saves
         * nothing.
         */
        private void onGiveUpClick(View view) {
            setDoublePage(true);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken_giveup_click");
        }

        private void onVideoClick(View view) {
            showRewardVideo();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken_video_click");
        }

        /**
         * Returns at once, dismissing the dialog, when the fragment has no context. Otherwise it
         * swaps the button for a spinner and disables the action, which blocks repeated taps until
         * an ad callback restores them.
         */
        private void showRewardVideo() {
            if (DailyRewardMissedDialog.this.getContext() == null) {
                dismiss();
                return;
            }

            mBinding.btnOk.setVisibility(View.INVISIBLE);
            mBinding.avi.show();
            mBinding.avi.setVisibility(View.VISIBLE);
            mBinding.action.setEnabled(false);

            AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClosed() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoadFailed() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoaded() {
                    StatisticalManager.getInstance().sendAllEvent(DailyRewardMissedDialog.this.getContext(),  "daily_ad_rv_loadrequest");
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRewarded() {
                    super.onRewarded();
                    showDailyRewardDialog();
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken_video_success");
                }


                @Override
                public void onAdShown() {
                    StatisticalManager.getInstance().sendAllEvent(DailyRewardMissedDialog.this.getContext(),  "daily_ad_rv_show");
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

            });
        }

        /**
         * Marks days before the saved count as claimed and the day at that count as today. For
         * example, three entries make days 1 to 3 claimed, day 4 today and days 5 to 7 plain.
         * Seven or more entries mark all seven days claimed and none as today.
         */
        private ArrayList<DailyRewardDayItem> buildDayItems() {
            ArrayList<DailyRewardDayItem> items = new ArrayList<>();
            int dataSize = dailyRewardData != null ? dailyRewardData.size() : 0;
            for (int i = 0; i < 7; i++) {
                items.add(new DailyRewardDayItem(i + 1, dataSize > i, i == dataSize));
            }
            return items;
        }
    }

    /**
     * Moves the pager to the confirm page and logs that it was shown; smooth animates the move
     * through the transformer.
     */
    void setDoublePage(boolean smooth) {
        mBinding.content.setCurrentItem(1, smooth);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailybonus_window_broken2_show");
    }

    private class DailyRewardSecondPageHolder extends BaseQuickViewHolder<String, DailyRewardDialogMissedSecondBinding> {

        public DailyRewardSecondPageHolder(DailyRewardDialogMissedSecondBinding binding) {
            super(binding);
            // Uses the same camera distance as the first page, so both sides of the flip are drawn
            // alike.
            itemView.setCameraDistance(72000 / 4f);
        }

        @Override
        public void convert(String s) {
            super.convert(s);

            mBinding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
            mBinding.action.setOnClickListener((v) -> onVideoClick(v));
            mBinding.tvCancel.setOnClickListener((v) -> onGiveUpClick(v));
            // As on the first page, setFlags clears anti-aliasing, so it is set back on right
            // after.
            mBinding.tvCancel.getPaint().setFlags (Paint.UNDERLINE_TEXT_FLAG);
            mBinding.tvCancel.getPaint().setAntiAlias (true);
        }

        private void onVideoClick(View view) {
            showRewardVideo();
            // Same ad flow as the first page, logged under the second page's event names.
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),  "dailybonus_window_broken2_video_click");
        }

        private void onGiveUpClick(View view) {
            // Saves an empty history, which ends the streak, and then closes. The in-memory
            // dailyRewardData is not cleared, but the dialog is gone after this.
            AppSettings.saveDailyRewardData(new ArrayList<>());
            dismissAllowingStateLoss();
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),  "dailybonus_window_broken2_giveup_click");
        }

        private void showRewardVideo() {
            if (DailyRewardMissedDialog.this.getContext() == null) {
                dismiss();
                return;
            }
            mBinding.btnOk.setVisibility(View.INVISIBLE);
            mBinding.avi.show();
            mBinding.avi.setVisibility(View.VISIBLE);
            mBinding.action.setEnabled(false);

            // Its callbacks match the first page's, except that loaded and shown send no analytics
            // events here.
            AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClosed() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoadFailed() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoaded() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRewarded() {
                    super.onRewarded();
                    showDailyRewardDialog();
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),  "dailybonus_window_broken2_video_success");

                }

                @Override
                public void onAdShown() {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                }

            });
        }
    }

    // Records today's reward and hands over to the regular daily reward dialog.
    void showDailyRewardDialog() {
        // Balances below 9,500,000 use the early table. For example, 2,000,000 coins with two days
        // claimed gives index 2, which pays 2000 coins; the late table would pay 80.
        int[] rewardAmounts;
        if (AppSettings.getCoinValue() < 9500000) {
            rewardAmounts = DailyRewardAmounts.earlyRewardAmounts;
        } else {
            rewardAmounts = DailyRewardAmounts.lateRewardAmounts;
        }
        int dayNumber = dailyRewardData.size();
        // Both tables hold six entries, so a history of six or more entries falls here. With
        // exactly six, the seventh day is recorded with a reward value of 0 and the bonus flag
        // set.
        if (dayNumber >= rewardAmounts.length) {
            // The time is stored as the start of the day, so every entry for one day has the same
            // value. Day 7 pays its bonus plays as DailyRewardDialog's claim does, with no double.
            dailyRewardData.add(new DailyRewardState(DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime(), 0, true));
            // The seventh day grants 3 free turntable spins, 3 completely free tiger plays and 10
            // lucky-game plays instead of coins.
            TurntableConfig.getInstance().setFreeCountAny(TurntableConfig.getInstance().getFreeCountAny() + 3);
            TigerConfig.getInstance().setCompletelyFreeCount(TigerConfig.getInstance().getCompletelyFreeCount() + 3);
            LuckyGameStore.setLuckyCount(LuckyGameStore.getLuckyCount() + 10);
        } else {
            dailyRewardData.add(new DailyRewardState(DateUtils.getStartOfDay(TimeManager.getInstance().getCurrentTime()).getTime(), rewardAmounts[dayNumber], false));
        }
        // The new entry is saved before any coins are credited or the next dialog opens.
        AppSettings.saveDailyRewardData(dailyRewardData);
        DailyCoinsConfig.getInstance().advanceProgress(7);
        // The next dialog opens already claimed, so today's coins are credited here; its double
        // video then adds the same amount once more.
        int todayCoin = dailyRewardData.get(dailyRewardData.size() - 1).rewardValue;
        if (mDailyRewardListener != null && todayCoin > 0) {
            mDailyRewardListener.onRewardCoin(todayCoin);
        }

        DailyRewardDialog fragment = DailyRewardDialog.create(getFragmentManager());
        // Passes the same listener on, so the next dialog's double video can credit coins through
        // it.
        fragment.setDailyRewardListener(mDailyRewardListener);
        fragment.show();

        // Dismissed last, after the next dialog has been shown through the same fragment manager.
        dismissAllowingStateLoss();
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            final DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = -1;
            lp.height = -1;
            configWindow(window);
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * A day cell in the seven-day grid. day is 1-based. buildDayItems never sets both claimed and
     * today on the same item.
     */
    class DailyRewardDayItem {
        int day;
        boolean claimed;
        boolean today;

        public DailyRewardDayItem(int day, boolean claimed, boolean today) {
            this.day = day;
            this.claimed = claimed;
            this.today = today;
        }
    }

    /**
     * Binds day items through DailyRewardDayViewHolder, which does all the drawing.
     */
    private class DailyRewardDayAdapter
            extends BaseQuickAdapter<DailyRewardDayItem, DailyRewardDayViewHolder> {

        public DailyRewardDayAdapter(@Nullable List<DailyRewardDayItem> data) {
            super(data);
        }

        @Override
        protected void convert(DailyRewardDayViewHolder helper, DailyRewardDayItem item) {
            helper.convert(item);
        }

        @NonNull
        @Override
        protected DailyRewardDayViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates one grid cell from its view binding, in place of a layout resource id.
            return new DailyRewardDayViewHolder(LayoutDailyRewardMissedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    private class DailyRewardDayViewHolder
            extends BaseQuickViewHolder<DailyRewardDayItem, LayoutDailyRewardMissedItemBinding> {

        public DailyRewardDayViewHolder(LayoutDailyRewardMissedItemBinding binding) {
            super(binding);
        }

        @Override
        public void convert(DailyRewardDayItem dataItem) {
            super.convert(dataItem);

            // The position decides the connector bars at the row ends: position 0 has no left bar
            // and position 6 has no right bar.
            int position = getAdapterPosition();

            // Today's cell shows an icon, a green bar toward the claimed days on its left and a
            // pink bar toward the coming days on its right.
            if (dataItem.today) {
                mBinding.ivDay.setVisibility(View.VISIBLE);
                mBinding.tvDay.setVisibility(View.INVISIBLE);
                mBinding.ivDay.setImageResource(R.mipmap.daily_missed_today);
                if (position == 0) {
                    mBinding.viewLeft.setBackground(null);
                } else {
                    mBinding.viewLeft.setBackgroundColor(Color.parseColor("#5cdc4d"));
                }
                if (position == 6) {
                    mBinding.viewRight.setBackground(null);
                } else {
                    mBinding.viewRight.setBackgroundColor(Color.parseColor("#ffbdc8"));
                }
            } else if (dataItem.claimed) {
                mBinding.ivDay.setVisibility(View.VISIBLE);
                mBinding.tvDay.setVisibility(View.INVISIBLE);
                mBinding.ivDay.setImageResource(R.mipmap.daily_missed_claimed);

                if (position == 0) {
                    mBinding.viewLeft.setBackground(null);
                } else {
                    mBinding.viewLeft.setBackgroundColor(Color.parseColor("#5cdc4d"));
                }
                mBinding.viewRight.setBackgroundColor(Color.parseColor("#5cdc4d"));
            } else {
                // An unclaimed future day shows its number and pink bars on both sides; the right
                // bar is cleared on the last cell.
                mBinding.ivDay.setVisibility(View.INVISIBLE);
                mBinding.tvDay.setVisibility(View.VISIBLE);
                mBinding.tvDay.setText(String.valueOf(dataItem.day));

                mBinding.viewLeft.setBackgroundColor(Color.parseColor("#ffbdc8"));
                mBinding.viewRight.setBackgroundColor(Color.parseColor("#ffbdc8"));
                if (position == 6) {
                    mBinding.viewRight.setBackground(null);
                }else {
                    mBinding.viewRight.setBackgroundColor(Color.parseColor("#ffbdc8"));
                }
            }
        }
    }
}
