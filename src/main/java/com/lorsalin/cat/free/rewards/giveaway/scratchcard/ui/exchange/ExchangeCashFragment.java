/*
 * Shows the cash-out screen: a list of three withdrawal amounts scaled by a reward multiple, plus
 * panels for a pending request and for a completed payout. Each resume calls the presenter's
 * loadData(1). The presenter's callbacks toggle the loading overlay and pass records to updateRv,
 * which chooses the panel. A completed record whose id is not yet in the AppSettings feedback ids
 * opens the success panel once. Otherwise a pending record opens the waiting panel, or the amount
 * list stays visible with past records in its header. Network and loading errors fall back to
 * updateUI, using whatever pending record the last non-empty load left in inCashModel.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange;

import android.content.Context;
import android.text.TextUtils;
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
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.PagedResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentExchangeCashBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HeaderExchangeCashBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.adapter.CashAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.adapter.ExchangeCashAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract.NewRewardsView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract.RewardsPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.helper.CashNameFormatter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ScaleModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.presenter.RewardsPresenterImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SvgaUtils;
import com.solo.lib.ClickListenerWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * View side of the rewards contract: the presenter built in initPresenter calls back into
 * loadRequestStarted/Completed, setData and the two error methods.
 */
public class ExchangeCashFragment extends BaseMvpFragment<FragmentExchangeCashBinding, RewardsPresenter, NewRewardsView>
        implements NewRewardsView {
    /**
     * Lists the withdrawal tiers under a header view that holds the record list.
     */
    private ExchangeCashAdapter exchangeCashAdapter;
    /**
     * Inflated once in initViewsAndData; showApplyRecord fills its inner recycler with the loaded
     * records.
     */
    private HeaderExchangeCashBinding mHeaderBinding;

    /**
     * Pending (status 0) record from the most recent non-empty load; null makes updateUI show the
     * amount list instead of the waiting panel.
     */
    private CashModel inCashModel;
    /**
     * Formats apply and finish times; initViewsAndData sets its zone to UTC, so times display in
     * UTC rather than the device zone.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.getDefault());
    /**
     * Shared Date reused by both panels; each sets its time right before formatting, so nothing
     * carries over between calls.
     */
    private Date mDate = new Date();

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_exchange_cash;
    }

    @Override
    public Context getViewContext() {
        return mActivity;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected RewardsPresenter initPresenter() {
        return new RewardsPresenterImpl();
    }

    /**
     * init view
     */
    @Override
    protected void initViewsAndData(View root) {
        // Inflated with no parent so the adapter can own it as a header view.
        mHeaderBinding = HeaderExchangeCashBinding.inflate(getLayoutInflater(), null, false);
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "redeem_cash_page_show");
        // Starts empty; the tiers are supplied by setNewData after the adapter is bound to the
        // recycler.
        exchangeCashAdapter = new ExchangeCashAdapter(null);
        exchangeCashAdapter.addHeaderView(mHeaderBinding.getRoot());
        mBinding.includeCash.recycler.setLayoutManager(new LinearLayoutManager(getViewContext()));
        exchangeCashAdapter.bindToRecyclerView(mBinding.includeCash.recycler);
        exchangeCashAdapter.setNewData(getExchangeCashData());
        exchangeCashAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClickListenerWrapper.notifyClick();
            ScaleModel scaleModel = exchangeCashAdapter.getItem(position);
            if (null == scaleModel) {
                Toast.makeText(MoneyApplication.getAppContext(), "cash error", Toast.LENGTH_SHORT).show();
                return;
            }
            // A tier opens the apply screen only when the stored balance reaches its scale; with
            // multiple 1 and balance 15, the 10 tier proceeds while 20 and 50 show the hint toast.
            if (AppSettings.getMoneyValue() >= scaleModel.getScale()) {
                clickApply(scaleModel);
            } else {
                Toast.makeText(MoneyApplication.getAppContext(), getString(R.string.cash_money_count_hint, FormatUtils.formatFloat(scaleModel.getScale())), Toast.LENGTH_SHORT).show();
            }
        });

        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Both panel buttons close the screen rather than returning to the amount list.
        mBinding.includeApply.btnEarn.setOnClickListener(ClickListenerWrapper.wrap(v -> {
            finish();
        }));

        mBinding.includeApplySuccess.btnEarn.setOnClickListener(ClickListenerWrapper.wrap(v -> {
            finish();
        }));
        mBinding.includeApplySuccess.btnFacebook.setOnClickListener(ClickListenerWrapper.wrap((v -> facebookClick(v))));
        mBinding.includeApply.btnFacebook.setOnClickListener(ClickListenerWrapper.wrap((v -> facebookClick(v))));
    }

    /**
     * Passes the tier's scaled amount to the apply screen, with 1, 0 and an empty string as fixed
     * arguments.
     */
    private void clickApply(ScaleModel model) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "cash_cashout_click");
        ApplyExchangeActivity.start(getApplicationContext(), 1, model.getScale(), 0, "");
    }

    private void facebookClick(View view) {
        FacebookUtils.openFacebook();
    }

    /**
     * Builds the tiers as 10, 20 and 50 times the configured multiple; a multiple of 0.5 gives 5,
     * 10 and 25. It is read once at init, so a later change to the multiple needs a new view.
     */
    private ArrayList<ScaleModel> getExchangeCashData() {
        ArrayList<ScaleModel> list = new ArrayList();
        float scaleMultiple = AppSettings.getDollarRewardMultiple();
        list.add(new ScaleModel(10 * scaleMultiple));
        list.add(new ScaleModel(20 * scaleMultiple));
        list.add(new ScaleModel(50 * scaleMultiple));
        return list;
    }

    @Override
    public void loadRequestStarted() {
        loading(true);
    }

    /**
     * INVISIBLE keeps the overlay's layout space; the SVGA animation is loaded again on every
     * start.
     */
    private void loading(boolean msb) {
        if (msb) {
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
        // Reloads records on every resume, so coming back from the apply screen refreshes the
        // pending and success state.
        mPresenter.loadData(1);
    }

    @Override
    public void setData(PagedResponse dataList) {
        updateRv(dataList);
    }

    /**
     * On errors the record list is not rebuilt; the pending record kept from the previous
     * non-empty load decides the panel.
     */
    @Override
    public void showErrorNetwork() {
        updateUI();
    }

    @Override
    public void showLoadingError() {
        updateUI();
    }

    /**
     * Null shows the amount list. A record with an image URL shows only the image card and returns
     * early, leaving the amount and time text unset. Without a URL it shows the amount and the
     * finish time; finishedTs is in seconds and is multiplied by 1000 for Date.
     */
    private void showApplySuccessUI(CashModel fullCashModel) {
        if (null == fullCashModel) {
            mBinding.includeCash.getRoot().setVisibility(View.VISIBLE);
            mBinding.includeApplySuccess.getRoot().setVisibility(View.INVISIBLE);
        } else {
            // Any exception while filling the panel is printed and ignored, so the visibility
            // already set stays in place.
            try {
                mBinding.includeCash.getRoot().setVisibility(View.INVISIBLE);
                mBinding.includeApplySuccess.getRoot().setVisibility(View.VISIBLE);

                String cashName = CashNameFormatter.format(1);
                mBinding.includeApplySuccess.tvTitle.setText(cashName);
                if (!TextUtils.isEmpty(fullCashModel.getUrl())) {
                    mBinding.includeApplySuccess.cardCash.setVisibility(View.VISIBLE);
                    // The placeholder shows until the image arrives; the disk cache keeps all
                    // stages.
                    Glide.with(mBinding.includeApplySuccess.imgUrl).load(fullCashModel.getUrl())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.img_placeholder))
                            .into(mBinding.includeApplySuccess.imgUrl);
                    return;
                }

                String money = "$" + fullCashModel.getAmount();
                String string3 = ResourceUtils.getString(R.string.gift_message_hint_3);
                String input = string3 + " " + money;
                mBinding.includeApplySuccess.tvMoney.setText(input);
                mDate.setTime(fullCashModel.getFinishedTs() * 1000L);
                mBinding.includeApplySuccess.tvTime.setText(mSimpleDateFormat.format(mDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Status 0 is treated as the pending request; if several match, the last one wins. inCashModel
     * is reset on each non-empty load, so only a pending record from this load drives updateUI.
     * Status 1 records are finished payouts. A null or empty list changes no panel.
     */
    private void updateRv(PagedResponse dataList) {
        // dataList itself is used without a null check, so the presenter must pass a non-null
        // response.
        ArrayList<CashModel> list = dataList.getResult();
        boolean isUpdateUI = false;
        if (null != list && list.size() > 0) {
            ArrayList<CashModel> changeList = new ArrayList<>();
            // A new adapter is created for each load; showApplyRecord binds it to the header
            // recycler.
            CashAdapter rewardAdapter = new CashAdapter();
            inCashModel = null;
            for (int i = 0; i < list.size(); i++) {
                CashModel model = list.get(i);
                if (model.getStatus() == 0) {
                    inCashModel = model;
                }
                if (model.getStatus() == 1) {
                    changeList.add(model);
                }
            }

            if (changeList.size() > 0) {
                Set<Integer> set = new HashSet<>();
                int showIndex = -1;
                // Finds the first completed record whose id is not in the feedback ids. Later
                // unseen ones are marked seen at once, so at most one success panel appears per
                // load. For example, unseen ids 7 then 9 show 7 and mark 9 without showing it.
                for (int i = 0; i < changeList.size(); i++) {
                    CashModel fullCashModel = changeList.get(i);
                    if (!AppSettings.getApplyFeedbackIds().contains(String.valueOf(fullCashModel.getId()))) {
                        if (showIndex > -1) {
                            AppSettings.addApplyFeedbackId(String.valueOf(fullCashModel.getId()));
                        } else {
                            showIndex = i;
                        }
                    }
                    // Amounts of completed wdType 1 records are truncated to int (10.5 becomes 10)
                    // and passed to ExchangeFilter. With no completed records this step is
                    // skipped.
                    if (fullCashModel.getWdType() == 1) {
                        set.add((int) fullCashModel.getAmount());
                    }
                }
                ExchangeFilter.getInstance().setExcludedIds(set);
                // The success panel takes precedence: updateUI is not run, even if a pending
                // record was found.
                if (showIndex > -1) {
                    isUpdateUI = false;
                    CashModel fullCashModel = changeList.get(showIndex);
                    // Recording the shown id keeps the next resume from showing the same payout
                    // again.
                    AppSettings.addApplyFeedbackId(String.valueOf(fullCashModel.getId()));
                    showApplySuccessUI(fullCashModel);
                } else {
                    // No unseen payout, so the record list is shown and updateUI chooses between
                    // the waiting panel and the amount list.
                    isUpdateUI = true;
                    showApplyRecord(list, rewardAdapter);
                }
            } else {
                isUpdateUI = true;
                showApplyRecord(list, rewardAdapter);
            }
        }
        if (isUpdateUI) {
            updateUI();
        }
        // Runs on every call, including a null or empty list, and redraws the tier list together
        // with its header.
        exchangeCashAdapter.notifyDataSetChanged();
    }

    /**
     * Each call sets a new layout manager and binds the full list, including pending and other
     * statuses, not only completed ones.
     */
    private void showApplyRecord(ArrayList<CashModel> list, CashAdapter rewardAdapter) {
        mHeaderBinding.getRoot().setVisibility(View.VISIBLE);
        mHeaderBinding.recycler.setLayoutManager(new LinearLayoutManager(getViewContext()));
        rewardAdapter.setNewData(list);
        rewardAdapter.bindToRecyclerView(mHeaderBinding.recycler);
    }

    /**
     * Fills the waiting panel with the amount prefixed by "$" and applyTs seconds times 1000. The
     * waiting-page event is sent on each run with a pending record, including runs after a network
     * error.
     */
    private void updateUI() {
        if (null == inCashModel) {
            mBinding.includeCash.getRoot().setVisibility(View.VISIBLE);
            mBinding.includeApply.getRoot().setVisibility(View.INVISIBLE);
        } else {
            try {
                StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "cash_waitingpage_show");
                mBinding.includeCash.getRoot().setVisibility(View.INVISIBLE);
                mBinding.includeApply.getRoot().setVisibility(View.VISIBLE);
                String cashName = CashNameFormatter.format(1);
                mBinding.includeApply.tvTitle.setText(cashName);
                String money = "$" + inCashModel.getAmount();
                String string2 = ResourceUtils.getString(R.string.dialog_confirm_gift_content);
                String input = string2 + " " + money;
                mBinding.includeApply.tvMoney.setText(input);
                mDate.setTime(inCashModel.getApplyTs() * 1000L);
                mBinding.includeApply.tvTime.setText(mSimpleDateFormat.format(mDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
