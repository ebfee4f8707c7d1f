/*
 * Shows the redeem-rewards page: a list of reward cards read from AppSettings, with a header
 * listing the user's cash-out records that the presenter fetches. Every resume starts a load.
 * setData hands the response to needUpdateUi, which either shows a success panel for an unseen
 * status-1 record or fills the header and lets updateUI choose between the card list and the
 * pending panel. Tapping a card checks stock and coin balance, then opens a confirm dialog that
 * starts ApplyExchangeActivity. The pending record is kept in inCashModel between loads, and the
 * error callbacks reuse it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseMvpFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FacebookUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentExchangeRewardsBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HeaderExchangeRewardsBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.PagedResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.adapter.CashAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.adapter.NewExchangeRewardsAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.dialog.RewardsEnterDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ExchangeRewardsModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.NewExchangeRewardsModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.presenter.RewardsPresenterImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract.RewardsPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract.NewRewardsView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.helper.CashNameFormatter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.MathUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SvgaUtils;
import com.solo.lib.ClickListenerWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * 兑换奖励
 */
public class ExchangeRewardsFragment extends BaseMvpFragment<FragmentExchangeRewardsBinding,
        RewardsPresenter, NewRewardsView> implements NewRewardsView {

    private static final String TAG = "ExchangeRewardsFragment";

    private NewExchangeRewardsAdapter exchangeRewardsAdapter;
    /**
     * Its time zone is set to UTC in initViewsAndData, so the times shown do not depend on the
     * device zone.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.getDefault());
    /**
     * Both updateUI and showApplySuccessUI reuse this Date and reset it with setTime before each
     * format.
     */
    private Date mDate = new Date();
    /**
     * Holds the last status-0 record from the latest load that returned records, or null when that
     * load had none.
     */
    private CashModel inCashModel;
    /**
     * Always inflated, even when no card adapter is created, because needUpdateUi binds cash
     * records into its recycler either way.
     */
    private HeaderExchangeRewardsBinding mHeaderBinding;

    @Override
    public Context getViewContext() {
        return mActivity;
    }

    @Override
    protected RewardsPresenter initPresenter() {
        return new RewardsPresenterImpl();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_exchange_rewards;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initViewsAndData(View view) {
        // Must run before any record is formatted.
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        mHeaderBinding = HeaderExchangeRewardsBinding.inflate(getLayoutInflater(), null, false);
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "redeem_rewards_page_show");
        ArrayList<NewExchangeRewardsModel> modelList = AppSettings.getPersonalCenterCardNew();
        // When the card list is null or empty, no adapter is created and exchangeRewardsAdapter
        // stays null, which updateHeader checks for.
        if (modelList != null && modelList.size() > 0) {
            exchangeRewardsAdapter = new NewExchangeRewardsAdapter();
            exchangeRewardsAdapter.addHeaderView(mHeaderBinding.getRoot());
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(getViewContext()));
            exchangeRewardsAdapter.bindToRecyclerView(mBinding.recycler);
            exchangeRewardsAdapter.setNewData(modelList);
            exchangeRewardsAdapter.setOnRewardsListener((model, source) -> {
                ClickListenerWrapper.markClicked();
                // A surplus of 0 shows the out-of-stock message before the balance is checked.
                // Such a card never reaches the dialog, however many coins the user has.
                if (model.getSurplus() == 0) {
                    Toast.makeText(getApplicationContext(), R.string.out_of_stocks, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Example: a balance of 1000 passes for a cost of 1000, because the test is >=. A
                // cost of 1001 shows the not-enough toast with the cost formatted by thousands.
                if (AppSettings.getCoinValue() >= model.getCashGold()) {
                    showRewardsDialog(model, source);
                } else {
                    Toast.makeText(MoneyApplication.getAppContext(), getString(R.string.exchange_rewards_coin_not_enough, FormatUtils.formatThousands(model.getCashGold())), Toast.LENGTH_SHORT).show();
                }
            });
        }
        // The earn buttons on the pending and success panels both close the screen. Their Facebook
        // buttons both call facebookClick.
        mBinding.includeApply.btnEarn.setOnClickListener(ClickListenerWrapper.wrap(v -> finish()));
        mBinding.includeApplySuccess.btnEarn.setOnClickListener(ClickListenerWrapper.wrap(v -> finish()));
        mBinding.includeApplySuccess.btnFacebook.setOnClickListener(ClickListenerWrapper.wrap(v -> facebookClick(v)));
        mBinding.includeApply.btnFacebook.setOnClickListener(ClickListenerWrapper.wrap(v -> facebookClick(v)));
    }

    private void facebookClick(View v) {
        //打开facebook
        FacebookUtils.openFacebook();
    }

    @Override
    public void loadRequestStarted() {
        loading(true);
    }

    /**
     * INVISIBLE keeps the loading view's layout space. The SVGA animation is loaded again each
     * time the view is shown.
     */
    private void loading(boolean isShow) {
        if (isShow) {
            mBinding.loading.loadingRoot.setVisibility(View.VISIBLE);
            SvgaUtils.loadSvga("img_leaderboard_loading.svga", mBinding.loading.loadingSvg);
        } else {
            mBinding.loading.loadingRoot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void loadRequestCompleted() {
        loading(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the records and panels are rebuilt after returning from
        // another screen.
        mPresenter.loadData(2);
    }

    private void showRewardsDialog(ExchangeRewardsModel m, String source) {
        RewardsEnterDialog enterDialog = RewardsEnterDialog.create(getFragmentManager(), m.getCashGold());
        enterDialog.setOnClickListener(() -> {
            ClickListenerWrapper.markClicked();
            // The amount is value times getDollarRewardMultiple, rounded by
            // MathUtils.roundToPlaces with 2. It is read when the dialog is confirmed, not when
            // the dialog opens.
            ApplyExchangeActivity.start(getApplicationContext(), 2, MathUtils.roundToPlaces(m.getValue() * AppSettings.getDollarRewardMultiple(), 2), m.getCashGold(), source);
        });
        enterDialog.show();
    }

    @Override
    public void setData(PagedResponse m) {
        updateHeader(m);
    }

    /**
     * Fills the header with the cash records. Shows the success screen itself when a finished
     * record has not been shown yet; returns whether the pending state should be refreshed.
     */
    private boolean needUpdateUi(PagedResponse m) {
        // A null or empty result returns false. In that case inCashModel, the filter sets and both
        // panels keep their state from the previous load.
        ArrayList<CashModel> cashModels = m.getResult();
        if (cashModels != null && cashModels.size() > 0) {
            CashAdapter cashAdapter = new CashAdapter();
            CashModel applyCashModel = null;
            List<CashModel> inList = new ArrayList<>();
            // Cleared before the scan so that a load whose records include no status 0 hides the
            // pending panel.
            inCashModel = null;
            for (int i = 0; i < cashModels.size(); i++) {
                CashModel cashModel = cashModels.get(i);
                // Status 0 is the pending record. If several exist, the last one wins. A load with
                // none clears it.
                if (cashModel.getStatus() == 0) {
                    inCashModel = cashModel;
                }
                if (cashModel.getStatus() == 1) {
                    inList.add(cashModel);
                }
            }

            // With no status-1 records, the header lists every record and the method returns true,
            // so updateUI runs.
            if (inList.size() <= 0) {
                cashAdapter.setNewData(cashModels);
                cashAdapter.bindToRecyclerView(mHeaderBinding.recycler);
                mHeaderBinding.recycler.setLayoutManager(new LinearLayoutManager(getViewContext()));
                mHeaderBinding.line.setVisibility(View.VISIBLE);
            } else {
                // Index in inList of the first status-1 record whose id is not yet stored in the
                // apply-feedback ids. It stays -1 when all of them were already seen.
                int idx = -1;
                SparseArray<Set<Integer>> rewardSets = new SparseArray<>();
                for (int i = 0; i < inList.size(); i++) {
                    CashModel cashModel = inList.get(i);
                    // only the first unseen record is shown, the others are marked as seen
                    if (!AppSettings.getApplyFeedbackIds().contains(String.valueOf(cashModel.getId()))) {
                        if (idx > -1) {
                            AppSettings.addApplyFeedbackId(String.valueOf(cashModel.getId()));
                        } else {
                            idx = i;
                        }
                    }
                    // Only records with wdType 2 are grouped, by coin withdrawal type. Example:
                    // (type 1, cost 500) and (type 1, cost 1000) give {1 -> {500, 1000}}.
                    if (cashModel.getWdType() == 2) {
                        Set<Integer> ids = rewardSets.get(cashModel.getCoinWdType());
                        if (ids == null) {
                            ids = new HashSet<>();
                            rewardSets.put(cashModel.getCoinWdType(), ids);
                        }
                        ids.add(cashModel.getCoinWdCost());
                    }
                }
                // Runs before the success branch returns, so the filter is updated on both paths.
                // It is only reached when status-1 records exist.
                ExchangeFilter.getInstance().setRewardSets(rewardSets);
                if (idx > -1) {
                    applyCashModel = inList.get(idx);
                    AppSettings.addApplyFeedbackId(String.valueOf(applyCashModel.getId()));
                    showApplySuccessUI(applyCashModel);
                    // False skips updateUI, so the pending panel cannot replace the success panel.
                    // The header recycler is left unfilled on this path.
                    return false;
                } else {
                    cashAdapter.setNewData(cashModels);
                    cashAdapter.bindToRecyclerView(mHeaderBinding.recycler);
                    mHeaderBinding.recycler.setLayoutManager(new LinearLayoutManager(getViewContext()));
                    mHeaderBinding.line.setVisibility(View.VISIBLE);
                }
            }
            return true;
        }
        return false;
    }

    private void updateHeader(PagedResponse m) {
        // notifyDataSetChanged below runs whichever way needUpdateUi returns, as long as the card
        // adapter exists.
        if (needUpdateUi(m)) {
            updateUI();
        }
        if (exchangeRewardsAdapter != null) {
            exchangeRewardsAdapter.notifyDataSetChanged();
        }
    }

    private void updateUI() {
        try {
            if (inCashModel == null) {
                // With no pending record, the card list is shown and the pending panel is hidden.
                // It is not removed, so it keeps its layout space.
                mBinding.recycler.setVisibility(View.VISIBLE);
                mBinding.includeApply.getRoot().setVisibility(View.INVISIBLE);
            } else {

                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "rewards_waitingpage_show");
                mBinding.recycler.setVisibility(View.INVISIBLE);
                mBinding.includeApply.getRoot().setVisibility(View.VISIBLE);
                mBinding.includeApply.tvMoney.setVisibility(View.GONE);
                String paywayName= CashNameFormatter.format(inCashModel.getCoinWdType());
                // Example: amount 10 and formatted name X give " $ 10 X".
                String cashText = " $ " + inCashModel.getAmount() + " " + paywayName;
                mBinding.includeApply.tvTitle.setText(cashText);
                // applyTs is in seconds. The 1000L literal makes the multiplication long, so
                // values such as 1,700,000,000 seconds do not overflow int on the way to
                // milliseconds.
                mDate.setTime(inCashModel.getApplyTs() * 1000L);
                mBinding.includeApply.tvTime.setText(mSimpleDateFormat.format(mDate));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showApplySuccessUI(CashModel inCashModel) {
        // Only true for null. needUpdateUi, the one caller here, always passes a record from
        // inList.
        boolean isTips = inCashModel == null;
        try {
            if (isTips) {
                mBinding.recycler.setVisibility(View.VISIBLE);
                mBinding.includeApplySuccess.getRoot().setVisibility(View.INVISIBLE);
            } else {
                mBinding.recycler.setVisibility(View.INVISIBLE);
                mBinding.includeApplySuccess.getRoot().setVisibility(View.VISIBLE);
                String paywayName= CashNameFormatter.format(inCashModel.getCoinWdType());
                String cashText = ResourceUtils.getFormattedString(R.string.donation, inCashModel.getAmount()) + " "
                        + paywayName;
                mBinding.includeApplySuccess.tvTitle.setText(cashText);

                // With a URL, only the image card is filled, with a placeholder while Glide loads.
                // The money label and time are set only when there is no URL.
                if (!TextUtils.isEmpty(inCashModel.getUrl())) {
                    //礼品大图
                    mBinding.includeApplySuccess.cardCash.setVisibility(View.VISIBLE);
                    Glide.with(mBinding.includeApplySuccess.imgUrl).load(inCashModel.getUrl())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.no_pic)).into(mBinding.includeApplySuccess.imgUrl);
                } else {
                    mBinding.includeApplySuccess.tvMoney.setText(R.string.US);
                    // finishedTs is converted from seconds the same way as applyTs in updateUI.
                    mDate.setTime(inCashModel.getFinishedTs() * 1000L);
                    mBinding.includeApplySuccess.tvTime.setText(mSimpleDateFormat.format(mDate));
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorNetwork() {
        // Network and load errors fall back to the pending state from the last successful load,
        // because only a load with records sets inCashModel.
        updateUI();
    }

    @Override
    public void showLoadingError() {
        updateUI();
    }

}
