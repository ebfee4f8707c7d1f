/*
 * Shows one of three cash-out screens, chosen by the form type passed to start: an email entry
 * form, a pending-review screen or a completed screen. start packs the form type, the create and
 * finish timestamps and ctId into a bundle; initData unpacks them and initView picks the layout.
 * On the form, submit is enabled only while both email fields are non-empty. Both addresses must
 * then pass isEmail and match before the presenter's applyCoupon is called. setData handles the
 * reply: on code 200 it switches this same activity to the pending screen and posts a String event
 * on the default EventBus.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseMvpActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FacebookUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCrazyApplyBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashPutWdResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.CouponPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.CouponView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.launcher.CashCrazyHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.presenter.CashWithdrawPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ApplyCrazyActivity extends BaseMvpActivity<ActivityCrazyApplyBinding, CouponPresenter, CouponView> implements CouponView {

    /**
     * 0 未申请
     * 1 申请中
     * 2 已申请
     */
    public final static int STATUS_NO = 0;
    public final static int STATUS_IN = 1;
    public final static int STATUS_FINISH = 2;

    /**
     * Keys inside the nested bundle stored under "EXTRA_BUNDLE". start writes these keys and
     * initData reads them, so both must use the same constants.
     */
    private final static String EXTRA_FORM_TYPE = "extra_form_type";
    private final static String EXTRA_CREATE_VALUE = "extra_create_value";
    private final static String EXTRA_FINISH_VALUE = "extra_finish_value";
    private final static String EXTRA_CTID_VALUE = "EXTRA_CTID_VALUE";
    /**
     * Timestamps are formatted in UTC; onCreate sets the time zone before the views are built.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.getDefault());
    /**
     * Holds STATUS_NO, STATUS_IN or STATUS_FINISH. If the bundle cannot be read it stays 0, which
     * shows the email form.
     */
    private int formType;
    /**
     * Creation and finish times, in seconds. Each is multiplied by 1000 before it is put into
     * mDate.
     */
    private long createTs;
    private long finishTs;
    /**
     * A single Date reused by both timed screens; it is set to the relevant timestamp just before
     * formatting.
     */
    private Date mDate = new Date();
    private int ctId;

    @Override
    protected int getContentView() {
        return R.layout.activity_crazy_apply;
    }

    @Override
    protected CouponPresenter initPresenter() {
        return new CashWithdrawPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        // A failure here, such as a missing bundle making getInt run on null, is caught and
        // printed. Every field then keeps its default of 0.
        try {
            Intent intent = getIntent();
            Bundle bundle = intent.getBundleExtra("EXTRA_BUNDLE");
            formType = bundle.getInt(EXTRA_FORM_TYPE);
            createTs = bundle.getLong(EXTRA_CREATE_VALUE);
            finishTs = bundle.getLong(EXTRA_FINISH_VALUE);
            ctId = bundle.getInt(EXTRA_CTID_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        systemBar();
        mBinding.imgClose.setOnClickListener(com.solo.lib.ClickWrapper.wrap(v -> finish()));
        // Any value other than the three constants matches no case, so no content include is made
        // visible and only the close button works.
        switch (formType) {
            case STATUS_NO:
                initUnApply();
                break;
            case STATUS_IN:
                initApplying();
                break;
            case STATUS_FINISH:
                initApplySuccess();
                break;
        }
    }

    private void initUnApply() {
        mBinding.includeUnApply.getRoot().setVisibility(View.VISIBLE);
        mBinding.includeUnApply.etEmail1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon uses INVISIBLE rather than GONE, so it keeps its space and the
                // layout does not shift as text appears.
                mBinding.includeUnApply.imgClear1.setVisibility(TextUtils.isEmpty(s.toString())? View.INVISIBLE:View.VISIBLE);
                // Passes the other field's current text, so the button state always reflects both
                // fields.
                checkEnable(s.toString(), mBinding.includeUnApply.etEmail2.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.includeUnApply.etEmail2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.includeUnApply.imgClear2.setVisibility(TextUtils.isEmpty(s)? View.INVISIBLE:View.VISIBLE);
                // The argument order is reversed from the first watcher; this makes no difference,
                // because checkEnable only tests that both are non-empty.
                checkEnable(s.toString(), mBinding.includeUnApply.etEmail1.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.includeUnApply.imgClear1.setOnClickListener(com.solo.lib.ClickWrapper.wrap(v -> {
            mBinding.includeUnApply.etEmail1.getText().clear();
        }));
        mBinding.includeUnApply.imgClear2.setOnClickListener(com.solo.lib.ClickWrapper.wrap(v -> {
            mBinding.includeUnApply.etEmail2.getText().clear();
        }));
        mBinding.includeUnApply.btnSubmit.setOnClickListener(com.solo.lib.ClickWrapper.wrap(this::clickSubmit));
        mBinding.includeUnApply.tv3.setText(getString(R.string.cash_crazy_send_email, "support@mail.example"));
        // With a multiple of 2 the float product is 20.0, so the label is followed directly by
        // "$20.0". Unlike the other two screens, there is no space before the dollar sign.
        String moneyViewText = ResourceUtils.getString(R.string.crazy_money_apply) + "$" + AppSettings.getDollarRewardMultiple()*10.0F;
        mBinding.includeUnApply.tvMoney.setText(moneyViewText);
    }

    public static boolean isEmail(String strEmail) {
        if (strEmail == null || "".equals(strEmail))
            return false;

        Pattern p;
        Matcher m;
        // 邮箱名称为字母或者数字@（字母或数字）.（字母）+
        String strPattern = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        p = Pattern.compile(strPattern);
        m = p.matcher(strEmail);
        return m.matches();
    }

    /**
     * Runs on every keystroke in either field. It therefore also hides any error shown by
     * clickSubmit and restores the grey background as soon as the user edits.
     */
    private void checkEnable(String email1, String email2) {
        mBinding.includeUnApply.tvError.setVisibility(View.INVISIBLE);
        mBinding.includeUnApply.clEdit2.setBackgroundResource(R.mipmap.edit_bg_grey);
        if (!TextUtils.isEmpty(email1) && !TextUtils.isEmpty(email2)) {
            mBinding.includeUnApply.btnSubmit.setEnabled(true);
        }else {
            mBinding.includeUnApply.btnSubmit.setEnabled(false);
        }
    }

    private void clickSubmit(View view) {
        // The click event is logged only while the form type is STATUS_NO.
        if(formType == STATUS_NO){
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "rewards_redeembutton_click");
        }
        String to1 = mBinding.includeUnApply.etEmail1.getText().toString();
        String to2 = mBinding.includeUnApply.etEmail2.getText().toString();
        boolean emailOk1 = isEmail(to1);
        boolean emailOk2 = isEmail(to2);
        // If either address is invalid, both fields are cleared. Clearing fires the watchers,
        // which hide the error, so the error must be made visible only after the clears.
        if (!emailOk1 || !emailOk2) {
            mBinding.includeUnApply.etEmail1.getText().clear();
            mBinding.includeUnApply.etEmail2.getText().clear();
            mBinding.includeUnApply.clEdit2.setBackgroundResource(R.mipmap.edit_bg_error);
            mBinding.includeUnApply.tvError.setText(R.string.cash_crazy_error_text1);
            mBinding.includeUnApply.tvError.setVisibility(View.VISIBLE);
            return;
        }
        // Both addresses are valid but differ. Only the confirmation field is cleared, so the
        // first entry is kept.
        if (!TextUtils.equals(to1, to2)) {
            mBinding.includeUnApply.etEmail2.getText().clear();
            mBinding.includeUnApply.clEdit2.setBackgroundResource(R.mipmap.edit_bg_error);
            mBinding.includeUnApply.tvError.setText(R.string.cash_crazy_error_text2);
            mBinding.includeUnApply.tvError.setVisibility(View.VISIBLE);
            return;
        }
        mPresenter.applyCoupon(to1,ctId);
    }

    private void initApplying() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_cashout_waiting");
        // Hides the email form because setData also calls this method after a successful submit,
        // while the form is still showing.
        mBinding.includeUnApply.getRoot().setVisibility(View.INVISIBLE);
        mBinding.includeApplying.getRoot().setVisibility(View.VISIBLE);
        // createTs is in seconds, and Date expects milliseconds. So 90 becomes 90000, which the
        // UTC formatter shows as 00:01.
        mDate.setTime(createTs * 1000);
        String moneyViewText = ResourceUtils.getString(R.string.crazy_money_apply) + " $" + AppSettings.getDollarRewardMultiple()*10.0F;
        mBinding.includeApplying.btnFacebook.setOnClickListener(com.solo.lib.ClickWrapper.wrap(this::clickFacebook));
        mBinding.includeApplying.tvMoney.setText(moneyViewText);
        mBinding.includeApplying.tvTime.setText(mSimpleDateFormat.format(mDate));
        mBinding.includeApplying.btnEarn.setOnClickListener(com.solo.lib.ClickWrapper.wrap(v -> {
            // Posts a plain String event on the default bus before closing, so String subscribers
            // can react to the submission.
            EventBus.getDefault().post("EVENT_CRAZY_APPLY_SEND_SUCCESS");
            finish();
        }));
    }

    private void initApplySuccess() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_cashout_success");
        mBinding.includeApplySuccess.getRoot().setVisibility(View.VISIBLE);
        mDate.setTime(finishTs * 1000);
        String moneyViewText = ResourceUtils.getString(R.string.crazy_money_finish) + " $" + AppSettings.getDollarRewardMultiple()*10.0F;
        mBinding.includeApplySuccess.tvMoney.setText(moneyViewText);
        mBinding.includeApplySuccess.tvTime.setText(mSimpleDateFormat.format(mDate));
        // Records ctId as a string in preferences each time the completed screen is built.
        AppPrefs.addCrazyCtId(String.valueOf(ctId));
        mBinding.includeApplySuccess.btnFacebook.setOnClickListener(com.solo.lib.ClickWrapper.wrap(this::clickFacebook));
        // Opens the cash screen through CashCrazyHelper, then posts the same String event and
        // closes this screen.
        mBinding.includeApplySuccess.btnEarn.setOnClickListener(com.solo.lib.ClickWrapper.wrap(v -> {
            CashCrazyHelper.openCashCrazy(this);
            EventBus.getDefault().post("EVENT_CRAZY_APPLY_SEND_SUCCESS");
            finish();
        }));
    }

    /**
     * The request-start, request-completed and loading-error callbacks are empty, so this screen
     * shows no progress or error state for them.
     */
    @Override
    public void loadRequestStarted() {

    }

    @Override
    public void loadRequestCompleted() {

    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showLoadingError() {

    }

    /**
     * A Context that is not an Activity, such as the application context, has no task to join, so
     * startActivity needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context, int formType, long createTs, long finishTs, int ctId) {
        Intent intent = new Intent(context, ApplyCrazyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_FORM_TYPE, formType);
        bundle.putLong(EXTRA_CREATE_VALUE, createTs);
        bundle.putLong(EXTRA_FINISH_VALUE, finishTs);
        bundle.putInt(EXTRA_CTID_VALUE, ctId);
        intent.putExtra("EXTRA_BUNDLE", bundle);
        context.startActivity(intent);
    }

    @Override
    public void setData(CashPutWdResponse data) {
        // Any code other than 200 shows the server message and leaves the form in place for
        // another try.
        if(data.getCode() != 200){
            Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getViewContext(), "Application has been submitted,please wait for review", Toast.LENGTH_LONG).show();
            // Stores the server's apply time, so initApplying formats the submission time instead
            // of the 0 read in initData for a new form.
            createTs = data.getApplyTs();
            EventBus.getDefault().post("EVENT_CRAZY_APPLY_SEND_SUCCESS");
            initApplying();
        }
    }

    @Override
    public void showErrorNetwork() {
        // Shows the shared network dialog and logs an event recording that it was displayed.
        CommonNetworkDialog create =
            CommonNetworkDialog.create(getSupportFragmentManager());
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "slots_result_network_show");
        create.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, which builds the views and formats the first time.
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        super.onCreate(savedInstanceState);
    }

    /**
     * The pending and completed screens both use this handler, which passes straight to
     * FacebookUtils.openFacebook.
     */
    private void clickFacebook(View view) {
        FacebookUtils.openFacebook();
    }
}
