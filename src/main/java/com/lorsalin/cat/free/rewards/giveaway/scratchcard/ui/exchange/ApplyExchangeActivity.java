/*
 * Collects a payout email address twice, checks that both entries are well-formed and identical,
 * and then asks the presenter to submit a cash-out or coin redemption. The caller supplies the
 * form type, amount, coin cost and reward name through a nested Bundle built by start(). The
 * screen text depends on formType, which initData reads from that Bundle and which updateForType
 * and the submit path both use. The presenter reports back through setData and
 * loadRequestCompleted. On a successful response the locally stored money or coin balance is
 * reduced before the screen closes.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseMvpActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.EmptyResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityExchangeApplyBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract.CashOutPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.contract.ExchangeRewardsView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.helper.CashNameFormatter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.presenter.CashOutPresenterImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApplyExchangeActivity extends BaseMvpActivity<ActivityExchangeApplyBinding, CashOutPresenter, ExchangeRewardsView> implements ExchangeRewardsView {
    /**
     * The formType values: 1 is a PayPal cash withdrawal shown with a dollar amount, and 2 is a
     * coin redemption labelled with the reward title.
     */
    public static final int FROM_MONEY = 1;
    public static final int FROM_COIN = 2;
    /**
     * These keys are stored inside a nested Bundle held under "EXTRA_BUNDLE", not directly on the
     * Intent; initData must read them the same way.
     */
    private static final String EXTRA_FORM_TYPE = "extra_form_type";
    private static final String EXTRA_FORM_VALUE = "extra_form_value";
    private static final String EXTRA_FORM_COIN = "extra_form_coin";
    private static final String EXTRA_FORM_COIN_TYPE = "extra_form_coin_type";
    private int formType;
    private double value;
    private int coin;
    private String title;
    /**
     * Set when a request is sent and cleared only by endSubmit, so repeated taps cannot send a
     * second request while one is in flight.
     */
    private boolean submitting;

    /**
     * Packs the form type, amount, coin cost and reward name into one Bundle; cointype is later
     * used as the display title and to look up the cash-out type code.
     */
    public static void start(Context context, int type, double value, int coin, String cointype) {
        Intent intent = new Intent(context, ApplyExchangeActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_FORM_TYPE, type);
        bundle.putDouble(EXTRA_FORM_VALUE, value);
        bundle.putInt(EXTRA_FORM_COIN, coin);
        bundle.putString(EXTRA_FORM_COIN_TYPE, cointype);
        intent.putExtra("EXTRA_BUNDLE", bundle);
        context.startActivity(intent);
    }

    @Override
    protected CashOutPresenter initPresenter() {
        return new CashOutPresenterImpl();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_exchange_apply;
    }

    @Override
    protected void initView() {
        systemBar();
        // The literal 2 is FROM_COIN, so only coin redemptions log these analytics events.
        if (formType == 2) {
            StatisticalManager.getInstance()
                    .sendAllEvent(MoneyApplication.getAppContext(), "rewards_redeembutton_show");
        }
        mBinding.titleLayout.ivClose.setOnClickListener(v -> {
            finish();
        });
        mBinding.titleLayout.tvMoney.setText(FormatUtils.formatFixedLength(AppSettings.getMoneyValue()));
        mBinding.titleLayout.tvCoin.setText(FormatUtils.formatThousands(AppSettings.getCoinValue()));
        mBinding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#63caa2"));
        mBinding.titleLayout.ivProfile.setVisibility(View.GONE);
        mBinding.titleLayout.ivClose.setVisibility(View.VISIBLE);
        mBinding.titleLayout.ivClose.setEnabled(true);
        // Depends on formType, value and title having already been read from the Bundle by
        // initData.
        updateForType();
        mBinding.etEmail1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while this field has text, then rechecks whether the
                // submit button can be enabled.
                mBinding.imgClear1.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
                checkEnable(s.toString(), mBinding.etEmail2.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etEmail2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.imgClear2.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                // The arguments are passed in the opposite order from the first watcher, which
                // makes no difference because checkEnable only tests that both values are
                // non-empty.
                checkEnable(s.toString(), mBinding.etEmail1.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.imgClear1.setOnClickListener(v -> {
            mBinding.etEmail1.getText().clear();
        });
        mBinding.imgClear2.setOnClickListener(v -> {
            mBinding.etEmail2.getText().clear();
        });
        mBinding.btnSubmit.setOnClickListener(v -> {
            clickSubmit(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            // If the caller gave no Bundle, this returns null and the next line throws; the catch
            // keeps the defaults (0 and null), and with formType 0 updateForType fills in neither
            // layout.
            Bundle bundle = getIntent().getBundleExtra("EXTRA_BUNDLE");
            formType = bundle.getInt(EXTRA_FORM_TYPE);
            value = bundle.getDouble(EXTRA_FORM_VALUE);
            coin = bundle.getInt(EXTRA_FORM_COIN);
            title = bundle.getString(EXTRA_FORM_COIN_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Any edit clears a previous mismatch error and its red field background, and submit is
     * enabled only while both fields are non-empty.
     */
    private void checkEnable(String email1, String email2) {
        mBinding.tvError.setVisibility(View.INVISIBLE);
        mBinding.clEdit2.setBackgroundResource(R.drawable.form_0_bg);
        if (TextUtils.isEmpty(email1) || TextUtils.isEmpty(email2)) {
            mBinding.btnSubmit.setEnabled(false);
        } else {
            mBinding.btnSubmit.setEnabled(true);
        }
    }

    /**
     * Does nothing while a request is pending; otherwise it validates both entries, submits, or
     * shows one of two errors.
     */
    private void clickSubmit(View v) {
        if (submitting) {
            return;
        }
        if (formType == 2) {
            StatisticalManager.getInstance()
                    .sendAllEvent(MoneyApplication.getAppContext(), "rewards_redeembutton_click");
        }
        String email1 = mBinding.etEmail1.getText().toString();
        String email2 = mBinding.etEmail2.getText().toString();
        boolean bool1 = isEmail(email1);
        boolean bool2 = isEmail(email2);
        if (bool1 && bool2) {
            if (TextUtils.equals(email1, email2)) {
                // The reward name passed to start() picks the numeric cash-out type code sent with
                // the request.
                int cashOutType = CashNameFormatter.getTypeCode(title);
                // The button is disabled and the flag set before the call, so another tap cannot
                // start a duplicate submission; both are restored in endSubmit.
                submitting = true;
                mBinding.btnSubmit.setEnabled(false);
                mPresenter.submitCashOut(formType, email1, value, coin, cashOutType);
            } else {
                // Both entries are valid but differ: only the confirmation field is cleared, so
                // the user retypes just that one.
                mBinding.etEmail2.getText().clear();
                mBinding.clEdit2.setBackgroundResource(R.drawable.form_0_bg_x);
                mBinding.tvError.setText(R.string.mu_e_mailerror);
                mBinding.tvError.setVisibility(View.VISIBLE);
            }
        } else {
            // At least one entry is invalid, so both fields are cleared and the format error is
            // shown.
            mBinding.etEmail1.getText().clear();
            mBinding.etEmail2.getText().clear();
            mBinding.clEdit2.setBackgroundResource(R.drawable.form_0_bg_x);
            mBinding.tvError.setText(R.string.mu_erroremailerror);
            mBinding.tvError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false for null or empty input, and otherwise requires the whole string to match the
     * pattern.
     */
    public static boolean isEmail(String strEmail) {
        if (strEmail == null || "".equals(strEmail)) {
            return false;
        }
        String strPattern = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void loadRequestStarted() {

    }

    @Override
    public void showLoadingError() {
    }

    /**
     * Called when the request finishes and reopens the form, whether or not setData later reports
     * an error code.
     */
    @Override
    public void loadRequestCompleted() {
        endSubmit();
    }

    private void endSubmit() {
        submitting = false;
        mBinding.btnSubmit.setEnabled(true);
    }

    /**
     * Fills in the labels, hints, icons and notes for the current formType. Any exception is
     * logged and leaves the layout partly filled.
     */
    private void updateForType() {
        try {
            if (formType == FROM_MONEY) {
                mBinding.tvInput.setText(ResourceUtils.getFormattedString(R.string.mu_paypalmail, "Paypal"));
                mBinding.tvTitle.setText(CashNameFormatter.getTitleResId(1));
                // Drops a zero fraction so that 5.0 shows as "5", while 2.5 stays "2.5".
                String text = String.valueOf(value);
                // Show whole amounts without a fractional part
                try {
                    if (text.contains(".")) {
                        String[] a = text.split("\\.");
                        if (Integer.parseInt(a[1]) == 0) {
                            text = String.valueOf((int) Float.parseFloat(text));
                        }
                    } else {
                        text = String.valueOf((int) Float.parseFloat(text));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // For example, a value of 5.0 gives the withdraw label followed by " $5".
                String cash = ResourceUtils.getString(R.string.mu_withdraw) + " " + "$" + text;
                mBinding.tvMoney.setText(cash);
                mBinding.tvMoney.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.tvTitle.getLayoutParams();
                params.topMargin = DeviceUtils.dpToPx(20);
                mBinding.tvTitle.setLayoutParams(params);
                mBinding.etEmail1.setHint(R.string.mu_inputperageemail);
                mBinding.etEmail2.setHint(R.string.mu_twoperageemail);
                mBinding.imgIcon1.setImageResource(R.mipmap.exchange_email_icon_cash);
                mBinding.imgIcon2.setImageResource(R.mipmap.exchange_email_icon_cash);
                mBinding.btnSubmit.setText(R.string.mu_withdraw);
                mBinding.tv1.setText(R.string.mu_attentions);
                mBinding.tv2.setText(R.string.mu_withdrawdes1);
                mBinding.tv3.setText(getString(R.string.mu_withdrawdes2, "contact@support.example"));
                mBinding.tv4.setVisibility(View.GONE);
            }
            // In the coin layout, value is passed to the redeeming format string and title is
            // appended after it.
            if (formType == FROM_COIN) {
                mBinding.tvInput
                        .setText(ResourceUtils.getFormattedString(R.string.mu_paypalmail, "Email"));
                String text = ResourceUtils
                        .getFormattedString(R.string.mu_redeemingcoin4, value) + " " + title;
                mBinding.tvTitle.setText(text);
                mBinding.etEmail1.setHint(R.string.mu_redeememail);
                mBinding.etEmail2.setHint(R.string.mu_twoemail);
                mBinding.imgIcon1.setImageResource(R.mipmap.exchange_email_icon_coin);
                mBinding.imgIcon2.setImageResource(R.mipmap.exchange_email_icon_coin);
                mBinding.tv1.setText(ResourceUtils
                        .getFormattedString(R.string.mu_tip11, title));
                mBinding.tv2.setText(ResourceUtils
                        .getFormattedString(R.string.mu_tip12, title, title));
                mBinding.tv3.setText(R.string.exchange_coin_attention);
                mBinding.tv4.setText(getString(R.string.mu_tip13, "contact@support.example"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only code 200 counts as success. Any other code shows the server message and leaves the
     * screen open so the user can retry.
     */
    @Override
    public void setData(EmptyResponse data) {
        if (data.getCode() != 200) {
            Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            updateData();
            finish();
        }
    }

    /**
     * Mirrors the accepted request in local storage so other screens show the new balance without
     * refetching.
     */
    private void updateData() {
        if (formType == FROM_MONEY) {
            StatisticalManager.getInstance()
                    .sendAllEvent(MoneyApplication.getAppContext(), "cash_success");
            // The balance is stored as a float. For example, 12.5 minus a withdrawal of 10.0
            // stores 2.5.
            AppSettings.setMoneyValue((float) (AppSettings.getMoneyValue() - value));
        }
        if (formType == FROM_COIN) {
            StatisticalManager.getInstance()
                    .sendAllEvent(MoneyApplication.getAppContext(), "rewards_success");
            AppSettings.setCoinValue(AppSettings.getCoinValue() - coin);
        }
    }

    /**
     * Builds the shared network-error dialog and logs its display event before showing it.
     */
    @Override
    public void showErrorNetwork() {
        CommonNetworkDialog dialog = CommonNetworkDialog.create(getSupportFragmentManager());
        StatisticalManager.getInstance()
                .sendAllEvent(getApplicationContext(), "slots_result_network_show");
        dialog.show();
    }
}
