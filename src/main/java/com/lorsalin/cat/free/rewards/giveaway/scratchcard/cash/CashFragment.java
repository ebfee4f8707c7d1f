/*
 * Builds the invite-and-earn screen. It shows the cached user's invite count, total share money
 * and invite code, and lets the user enter someone else's code, share an invite message, copy
 * their own code or open the withdraw screen. On creation it may request the cash-open state from
 * the server and store it in AppPrefs. On every resume it fetches the invitee list for the stored
 * ct_id and shows its size. When hosted by InviteCashActivity, the description and withdraw button
 * are hidden and a close icon appears. The withdraw button wobbles until onDestroy cancels the
 * animator and disposes any pending code request.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash.friends.CashFriendsActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentCashBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeListResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashOpenResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.subscriber.CleanupSubscriber;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleEffectUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.NavigationFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ShareUtils;
import com.solo.lib.AdManager;
import com.solo.lib.ClickListenerWrapper;

import io.reactivex.functions.Consumer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 疯狂现金
 */
public class CashFragment extends BaseFragment<FragmentCashBinding> implements View.OnClickListener {

    /**
     * Loaded in initViewsAndData. Both copy listeners read its invite code.
     */
    private UserResponse user;
    /**
     * Set by sendCode's map step when the server rejects a code. Nothing in this class resets it,
     * so later failures of any kind show this text.
     */
    private String failMsg = "";

    public CashFragment() {
    }

    private void hideInviteCode() {
        mBinding.editCode.setVisibility(View.GONE);
        mBinding.btnCode.setVisibility(View.GONE);
    }

    /**
     * 需要发送请求获取疯狂现金赚钱
     */
    private void openCrazyCash() {
        // Any stored status above -1 skips the request. A successful response stores its own
        // status here, so later openings skip the call as long as that status is above -1.
        if (AppPrefs.getShareCashStatus() > -1) {
            return;
        }
        ApiClient.getService().getCashOpen()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CleanupSubscriber<CashOpenResponse>() {
                    @Override
                    public void onNext(CashOpenResponse response) {
                        if (CollectionUtils.isSuccess(response)) {
                            // Saves the server's status, money and ct_id, with both long fields
                            // zeroed. refreshInviteNumber and CashItemActivity later read ct_id
                            // from this record.
                            AppPrefs.saveShareCashData(new CashData(response.getStatus(), response.getMoney(), response.getCtId(), 0L, 0L));
                            AppPrefs.setShareCashStatus(response.getStatus());
                        }
                    }

                    // Nothing is stored on failure, so the next creation of the fragment tries
                    // again.
                    @Override
                    public void onFailure() {

                    }
                });
    }

    /**
     * 刷新当前邀请人数
     */
    private void refreshInviteNumber() {
        // Runs from onResume, so the count set from the cached user in initViewsAndData is
        // replaced by the size of the server's list.
        int ctId = AppPrefs.getShareCashData().getCtId();
        Map<String, Object> map = new HashMap<>();
        map.put("ct_id", ctId);
        ApiClient.getService().putCashInvitee(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CleanupSubscriber<CashInviteeListResponse>() {
                    @Override
                    public void onNext(CashInviteeListResponse response) {
                        if (response.getCode() == 200) {
                            int size = response.getData().size();
                            String s1;
                            // Pads to two digits, matching the %02d format used at startup. For
                            // example, 7 becomes "07" and 12 stays "12".
                            if (size < 10) {
                                s1 = "0" + size;
                            } else {
                                s1 = String.valueOf(size);
                            }
                            mBinding.textMan.setText(s1);

                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    private void sendCode(Map<String, Object> map) {
        // The map step turns the reply into a Boolean before it reaches the main thread. A non-200
        // code also records the message the error path shows.
        ApiClient.getService().postCashInvitee(map).map(response -> {
                    if (response == null || response.getCode() != 200) {
                        failMsg = getResources().getString(R.string.cash_fail);
                        return false;
                    }
                    return true;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose the request if the fragment is destroyed
                        // while it is still in flight.
                        mCodeDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // On success the entry controls are hidden, and the AppSettings flag keeps
                        // them hidden on later openings.
                        if (aBoolean) {
                            Toast.makeText(mActivity, getResources().getString(R.string.cash_fail_success), Toast.LENGTH_SHORT).show();
                            AppSettings.setHideShareCodeEdit();
                            hideInviteCode();
                        } else {
                            mBinding.editCode.setText("");
                            // Sends a rejected code through the same path as a request error, so
                            // both produce the same event and toast. The edit box is cleared
                            // first.
                            onError((Throwable) null);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_failed");
                        // Falls back to the generic failure string while failMsg is still empty,
                        // as when the request errors before any reply is mapped.
                        Toast.makeText(mActivity, TextUtils.isEmpty(failMsg) ? getString(R.string.cash_fail) : failMsg, Toast.LENGTH_SHORT).show();
                        onComplete();
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    private void shareClick(View v) {
        if (getActivity() == null) {
            return;
        }
        // This static flag from NavigationFragment adds an extra event when the user arrived here
        // from the cash tip.
        if (NavigationFragment.isFromCashTipToInvite) {
            StatisticalManager.getInstance().sendAllEvent(getContext(), "inviter_no_oprate_share");
        }
        StatisticalManager.getInstance().sendAllEvent(getContext(), "click_no_oprate_invite");
        StatisticalManager.getInstance().sendAllEvent(getContext(), "click_invite_share");
        // The share text embeds the link stored in AppPrefs when hasServerShield is true, and the
        // fixed store listing address otherwise.
        ShareUtils.share(getActivity(), getString(R.string.sun_share_title),
                getString(R.string.sun_share_desc, (AppSettings.hasServerShield()? AppPrefs.getShareLink():
                    "https://play.google.com/store/apps/details?id=com.lorsalin.cat.free.rewards.giveaway.scratchcard")));
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_click");
        StatisticsTracker.getInstance().addUserProperty("share_complate_type", 1);
    }

    @Override
    protected void initViewsAndData(View rootView) {
        // The view event differs depending on whether the fragment is hosted by InviteCashActivity
        // or by a tab.
        if (getActivity() instanceof InviteCashActivity) {
            StatisticalManager.getInstance().sendAllEvent(getContext(), "show_web_invite");
        } else {
            StatisticalManager.getInstance().sendAllEvent(getContext(), "show_tab_invite");
        }
        ScaleEffectUtils.applyDefault(this, mBinding.containerDesc, mBinding.btnCode, mBinding.btnShare);
        openCrazyCash();
        user = AppPrefs.getUser();
        // Pads the cached invite count to two digits, for example 3 shows as "03", until
        // refreshInviteNumber replaces it.
        mBinding.textMan.setText(String.format(Locale.getDefault(), "%02d", user.getShareInviteNum()));
        mBinding.textMoney.setText(String.valueOf(user.getShareMoneyTotal()));
        mBinding.textCode.setText(user.getInviteCode());

        float rewardMultiple = AppSettings.getDollarRewardMultiple();
        float reward = rewardMultiple * 1.0f;

        mBinding.textRewardDesc.setText(getString(R.string.cash_reward_desc, "0.1~0.5"));

        // Once a code has been accepted, the flag set in sendCode keeps the entry box and button
        // hidden, and no listeners are attached.
        if (AppSettings.isHideShareCodeEdit()) {
            hideInviteCode();
        } else {
            mBinding.btnCode.setOnClickListener(v -> {
                String text = mBinding.editCode.getText().toString();
                // Empty input sends nothing, but the confirm event below is still recorded.
                if (!TextUtils.isEmpty(text)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("invite_code", text);
                    sendCode(map);
                }
             StatisticalManager.getInstance().sendAllEvent(getContext(), "click_invite_confirm");
            });
            mBinding.editCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Enables the confirm button at full alpha when there is text. When the box is
                    // empty, the button drops to half alpha and stops being clickable.
                    String str = mBinding.editCode.getText().toString();
                    if (!TextUtils.isEmpty(str)) {
                        mBinding.btnCode.setAlpha(1.0f);
                        mBinding.btnCode.setClickable(true);
                    } else {
                        mBinding.btnCode.setAlpha(0.5f);
                        mBinding.btnCode.setClickable(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        mBinding.btnWithdraw.setOnClickListener(v -> {
            StatisticalManager.getInstance().sendAllEvent(getContext(), "click_invite_cash");
            // The event is sent on every tap, while ClickListenerWrapper wraps only the navigation
            // to CashItemActivity.
            ClickListenerWrapper.wrap(v1 -> {
                Intent intent = new Intent(getContext(), CashItemActivity.class);
                startActivity(intent);
            }).onClick(v);
        });

        mBinding.btnShare.setOnClickListener(v -> ClickListenerWrapper.wrap(this::shareClick).onClick(v));

        mBinding.textCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticalManager.getInstance().sendAllEvent(getContext(), "click_invite_copy");
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", user.getInviteCode());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mActivity, R.string.copy_success, Toast.LENGTH_SHORT).show();
            }
        });

        mBinding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticalManager.getInstance().sendAllEvent(getContext(), "click_invite_copy");
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", user.getInviteCode());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mActivity, R.string.copy_success, Toast.LENGTH_SHORT).show();
            }
        });
        // Inside InviteCashActivity the fragment acts as a standalone page, and its close icon
        // finishes that activity.
        if (null != getActivity() && getActivity() instanceof InviteCashActivity) {
            mBinding.containerDesc.setVisibility(View.GONE);
            mBinding.btnWithdraw.setVisibility(View.GONE);
            mBinding.ivClose.setVisibility(View.VISIBLE);
            mBinding.ivClose.setOnClickListener(v -> getActivity().finish());
        }

        //开始抖动
        holder = PropertyValuesHolder.ofFloat(
                "Rotation"
                , 12f, -12f, 8f, -8f, 4f, -4f, 1f, -1f, 0f);
        // Swings the button 12, 8, 4 and 1 degrees alternately each way, ending at 0, over 1200
        // ms. The animation repeats indefinitely until onDestroy cancels it.
        mAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.btnWithdraw, holder);
        mAnimator.setDuration(1200);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.start();
    }

    @Override
    public void onClick(View v) {
        // The AdManager click event is tracked for every click before the id is checked.
        AdManager.getInstance().trackEvent(AdManager.EVENT_CLICK);
        int id = v.getId();
        if (id == R.id.container_desc) {
            Intent intent = new Intent(getContext(), CashFriendsActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_cash;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the count each time the fragment resumes, for example after returning from the
        // share sheet.
        refreshInviteNumber();
    }

    @Override
    public void onDestroy() {
        // Disposing the request stops its callbacks from touching mBinding and resources after the
        // fragment is gone.
        if (mCodeDisposable != null) {
            mCodeDisposable.dispose();
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDestroy();
    }

    private ObjectAnimator mAnimator;
    private PropertyValuesHolder holder;
    private Disposable mCodeDisposable;
}
