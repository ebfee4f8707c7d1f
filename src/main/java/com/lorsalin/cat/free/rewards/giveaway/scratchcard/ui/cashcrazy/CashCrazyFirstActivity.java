/*
 * Shows an amount and a list of records from a CashOpenResponse passed in serialized form in the
 * launching intent. The screen closes at once if no response arrives. A list shorter than 20 is
 * topped up with records from CashCrazyHelper.buildRecords and then shuffled. The cash button
 * hands off to CashCrazyHelper.openCashCrazy and closes this screen. Each list row shows an
 * avatar, a name or user id, a UTC time and an amount.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCashCrazyFirstBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCrazyFirstBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashOpenResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.launcher.CashCrazyHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CashCrazyFirstActivity extends BaseActivity<ActivityCashCrazyFirstBinding> {
    private CashOpenResponse cashOpenResponse;

    /**
     * A null context is ignored. The response must be Serializable, because initData reads it back
     * with getSerializableExtra.
     */
    public static void start(Context context, CashOpenResponse response) {
        if (context != null) {
            Intent starter = new Intent(context, CashCrazyFirstActivity.class);
            if (!(context instanceof Activity)) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            starter.putExtra("EXTRA_BUNDLE", response);
            context.startActivity(starter);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cash_crazy_first;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            cashOpenResponse = (CashOpenResponse) intent.getSerializableExtra("EXTRA_BUNDLE");
        }
    }

    @Override
    protected void initView() {
        systemBar();
        mBinding.imgClose.setOnClickListener(view -> finish());
        // Finishes before any view is bound, so every later step can assume a non-null response.
        if (cashOpenResponse == null) {
            finish();
            return;
        }
        mBinding.includeCrazyFirst.btnCash.setOnClickListener(this::clickCash);
        mBinding.includeCrazyFirst.tvMoney.setText(ResourceUtils.getFormattedString(R.string.s_dollar, cashOpenResponse.getMoney()));
        ArrayList<CashOpenResponse.CashOpenItem> list = cashOpenResponse.getData();
        BaseQuickAdapter<CashOpenResponse.CashOpenItem, CrazyItemHolder> adapter = new CrazyItemAdapter();
        mBinding.includeCrazyFirst.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mBinding.includeCrazyFirst.recycler);
        // A missing list is treated as empty, so the padding below supplies every row.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Pad the list up to 20 records and mix them
        if (list.size() < 20) {
            // The current size is passed to the helper. The shuffle mixes the added records with
            // the received ones. A list of 20 or more is neither padded nor shuffled, and it is
            // not trimmed.
            list.addAll(CashCrazyHelper.buildRecords(list.size()));
            Collections.shuffle(list);
        }
        adapter.setNewData(list);
    }

    private void clickCash(View view) {
        CashCrazyHelper.openCashCrazy(this);
        finish();
    }

    private class CrazyItemAdapter extends BaseQuickAdapter<CashOpenResponse.CashOpenItem, CrazyItemHolder> {

        public CrazyItemAdapter() {
            // Starts with no data; setNewData in initView supplies the list.
            super(null);
        }

        @Override
        protected void convert(CrazyItemHolder helper, CashOpenResponse.CashOpenItem item) {
            helper.convert(item);
        }

        @Override
        protected CrazyItemHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new CrazyItemHolder(ItemCrazyFirstBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    private class CrazyItemHolder extends BaseQuickViewHolder<CashOpenResponse.CashOpenItem, ItemCrazyFirstBinding> {
        /**
         * Each holder keeps one formatter and one Date and reuses them on every bind. Setting the
         * zone to UTC in the constructor makes times read the same on any device zone.
         */
        private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        private Date date = new Date();

        public CrazyItemHolder(ItemCrazyFirstBinding binding) {
            super(binding);
            timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void convert(CashOpenResponse.CashOpenItem item) {
            super.convert(item);
            Glide.with(mBinding.imgIcon).load(item.getAvatarUrl()).apply((new RequestOptions()
                    .circleCrop().placeholder(R.mipmap.ic_app_avatar).error(R.mipmap.crazy_avatar_error)
            )).into(mBinding.imgIcon);
            // A null or empty name falls back to the numeric user id.
            if (TextUtils.isEmpty(item.getName())) {
                mBinding.tvName.setText(String.valueOf(item.getUserId()));
            } else {
                mBinding.tvName.setText(item.getName());
            }
            // Date.setTime takes epoch milliseconds, so createTs is read as milliseconds.
            date.setTime(item.getCreateTs());
            mBinding.tvTime.setText(timeFormat.format(date));
            mBinding.tvMoney.setText(ResourceUtils.getFormattedString(R.string.s_dollar, item.getMoney()));
        }
    }
}
