/*
 * Personal-center screen: shows the stored user's id and avatar, a version line and two sound
 * toggles, and routes taps on its rows through a single onClick. initViewsAndData calls initView,
 * which registers this fragment, wrapped by ClickListenerWrapper, on each row with a scale effect
 * and then calls refresh to bind user data. initData sets the two sound icons from SoundSettings.
 * Leaving the view posts the string event EVENT_REFRESH_TIPS on EventBus so that subscribers can
 * refresh.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.web.WebViewActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.tools.app.FeedbackHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.helper.agreement.AgreementUrls;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentExchangeCoreBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.NatPreferences;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.LoginManager2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleEffectUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonRewardActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.LoadingActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RewardListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.SecondaryTaskActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.tiger.TigerFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.turntable.TurntableFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.UpdateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.solo.lib.ClickListenerWrapper;
import com.solo.lib.SoundSettings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements View.OnClickListener so one wrapped handler serves every row registered in initView.
 */
public class ExchangeCoreFragment extends BaseFragment<FragmentExchangeCoreBinding> implements RewardListener, View.OnClickListener {

    private int count;
    /**
     * Counts id-row taps while the nat flag is true; it is never reset, so taps add up for the
     * life of the fragment.
     */
    private int index = 0;

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_exchange_core;
    }

    @Override
    protected void initData() {
        super.initData();
        // Icons reflect the stored sound flags each time data is initialised.
        boolean bgMusicOn = SoundSettings.getInstance().isBgMusicOn();
        boolean fxMusicOn = SoundSettings.getInstance().isFxMusicOn();
        ImageView showIvBg = mBinding.bgMusic.findViewById(R.id.bg_im);
        showIvBg.setImageResource(bgMusicOn ? R.mipmap.img_btn_music_on : R.mipmap.img_btn_music_off);
        ImageView showIvFx = mBinding.fxMusic.findViewById(R.id.fx_im);
        showIvFx.setImageResource(fxMusicOn ? R.mipmap.img_btn_fx_on : R.mipmap.img_btn_fx_off);
    }

    @Override
    protected void initViewsAndData(View root) {
        initView();
    }

    protected void initView() {
        // The version shown is a literal passed into the formatted resource, not read from the
        // installed package.
        mBinding.tvVersion.setText(ResourceUtils.getFormattedString(R.string.version, "3.9.2"));
        ClickListenerWrapper clickListener = ClickListenerWrapper.wrap(ExchangeCoreFragment.this);
        // refresh runs after this and sets its own click listener on tvId, so id taps go to that
        // listener rather than to onClick.
        ScaleEffectUtils.applyDefault(clickListener, mBinding.conExtra, mBinding.conSet, mBinding.tvPrivacyPolicy, mBinding.tvTermsOfService,
                mBinding.tvFeedback, mBinding.clUpdate, mBinding.tvLogout, mBinding.bgMusic, mBinding.fxMusic, mBinding.tvId);
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().post("EVENT_REFRESH_TIPS");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void refresh() {
        // The stored user is used without a null check, so a user must already be saved when this
        // screen opens.
        UserResponse userProfile = AppPrefs.getUser();
        int userId = userProfile.getUserId();
        mBinding.tvId.setText(ResourceUtils.getFormattedString(R.string.text_id, String.valueOf(userId)));
        String avatarUrl = userProfile.getAvatarUrl();
        // A null or empty avatar URL keeps the current image; otherwise the image is loaded
        // circle-cropped, with user_icon as placeholder.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(this).load(avatarUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.user_icon))
                    .into(mBinding.imgIcon);
        }
        // While the nat flag is true, the first 50 taps only raise index to 50; the 51st and any
        // later tap sets the flag to false and shows a restart toast. Once the flag is false,
        // every tap only shows a toast.
        mBinding.tvId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean b = NatPreferences.getUserNat(getContext());
                if (b) {
                    if (index < 50) {
                        index++;
                    } else {
                        NatPreferences.setUserNat(getContext(), false);

                        Toast.makeText(getContext(), "已切换非organic,请重启应用", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Toast.makeText(getContext(), "已是非organic", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 点击Spin
     */
    private void clickSpin(View ignored) {
        // Reached only through handleClick with TYPE_SPIN; it hosts TurntableFragment in
        // CommonRewardActivity.
        CommonRewardActivity.startCommonRewardActivity(getContext(), TurntableFragment.class);
    }

    /**
     * 点击Lotto
     */
    private void clickLotto(View ignored) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "personalcenter_luckylotto_click");
    }

    /**
     * 点击Slots
     */
    private void clickSlots(View ignored) {
        // Reached only through handleClick with TYPE_SLOTS; it hosts TigerFragment in
        // CommonRewardActivity.
        CommonRewardActivity.startCommonRewardActivity(getContext(), TigerFragment.class);
    }

    /**
     * 点击签到打卡
     */
    private void clickDailyReward(View view) {
        if (!isFastClick()) {
            return;
        }
    }

    private void clickFeedBackAction(View view) {
        FeedbackHelper.sendFeedback(getContext());
    }

    /**
     * Logs out before starting LoadingActivity so the new screen starts without the session, then
     * closes this one.
     */
    private void clickLogout(View view) {
        LoginManager2.getInstance().logout();
        LoadingActivity.startAndClear(getContext());
        finish();
    }

    private void clickPrivacy(View ignored) {
        WebViewActivity.start(getContext(), AgreementUrls.PRIVACY_POLICY_URL);
    }

    private void clickTermsOfService(View ignored) {
        WebViewActivity.start(getContext(), AgreementUrls.TERMS_OF_SERVICE_URL);
    }

    @Override
    public void spendCoin(int type, String key) {

    }

    @Override
    public void onRewardCoin(int coin, String key) {

    }

    @Override
    public void onRewardMoney(float money, String key) {
    }

    public void isDoubleRewardCoin(int coin, String key) {

    }

    public void isDoubleRewardMoney(float money, String key) {
    }

    @Override
    public void returnCoin(int coin) {

    }

    public void clickRewards(View view) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "personalcenter_rewards_click");
        // The exchange screen opens with type 1 only when hasServerShield is true; otherwise only
        // the click event is sent.
        if (AppSettings.hasServerShield()) {
            ExchangeActivity.start(getContext(), 1);
        }
    }

    public void clickCash(View view) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "personalcenter_cash_click");
        // Same gate as clickRewards, but it opens the exchange screen with type 2.
        if (AppSettings.hasServerShield()) {
            ExchangeActivity.start(getContext(), 2);
        }
    }

    /**
     * EventBus subscriber; no event is handled here.
     */
    @Override
    @Subscribe
    public void onMessageEvent(@NonNull String msg) {
    }

    /**
     * Maps event names to the game entries; any other string matches no case and does nothing.
     */
    private void handleClick(@NonNull String msg) {
        switch (msg) {
            case "TYPE_LOTTO":
                clickLotto(null);
                break;
            case "TYPE_SPIN":
                clickSpin(null);
                break;
            case "TYPE_SLOTS":
                clickSlots(null);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // When isFastClick returns false the tap is dropped, whichever row sent it.
        if (!isFastClick()) {
            return;
        }
        // con_extra and con_set both lead to the same rewards entry.
        if (v.getId() == R.id.con_extra || v.getId() == R.id.con_set) {
            clickRewards(v);
        } else if (v.getId() == R.id.conDaily) {
            clickDailyReward(null);
        } else if (v.getId() == R.id.tv_privacy_policy) {
            clickPrivacy(v);
        } else if (v.getId() == R.id.tv_terms_of_service) {
            clickTermsOfService(v);
        } else if (v.getId() == R.id.tv_feedback) {
            clickFeedBackAction(v);
        } else if (v.getId() == R.id.tv_logout) {
            clickLogout(v);
        } else if (v.getId() == R.id.cl_update) {
            // The cast requires the host activity to be an AppCompatActivity.
            UpdateUtils.checkUpdate((AppCompatActivity) getActivity(), true);
        } else if (v.getId() == R.id.con_earn) {
            startActivity(new Intent(getContext(), SecondaryTaskActivity.class));
        } else if (v.getId() == R.id.bg_music) {
            // Reads the old value, stores its negation, then picks the icon from that negation, so
            // the icon follows the new setting; on becomes off and shows img_btn_music_off.
            boolean bgMusicOn = SoundSettings.getInstance().isBgMusicOn();
            SoundSettings.getInstance().setBgMusicOn(!bgMusicOn);
            ImageView showIvBg = mBinding.bgMusic.findViewById(R.id.bg_im);
            showIvBg.setImageResource(!bgMusicOn ? R.mipmap.img_btn_music_on : R.mipmap.img_btn_music_off);
        } else if (v.getId() == R.id.fx_music) {
            // Same toggle pattern as background music, applied to the effects flag and its icon.
            boolean fxMusicOn = SoundSettings.getInstance().isFxMusicOn();
            SoundSettings.getInstance().setFxMusicOn(!fxMusicOn);
            ImageView showIvFx = mBinding.fxMusic.findViewById(R.id.fx_im);
            showIvFx.setImageResource(!fxMusicOn ? R.mipmap.img_btn_fx_on : R.mipmap.img_btn_fx_off);
        }
    }
}
