/*
 * Settings screen that shows the version label and shows the background-music and sound-effect
 * switches as on/off icons. Taps on its option rows open the privacy policy or terms page, send
 * feedback, run an update check, log out, or toggle one of the two sound switches. getContentView
 * supplies the layout, initView sets up the toolbar, version text and press effect, and initData
 * paints the two icons from the shared SoundSettings instance. onClick then keeps those icons in
 * step with each toggle it writes back to the same instance.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.setting;

import android.view.View;
import android.widget.ImageView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.web.WebViewActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.helper.agreement.AgreementUrls;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.tools.app.FeedbackHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivitySettingBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleEffectUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.LoginManager2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.LoadingActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.UpdateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.solo.lib.SoundSettings;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        systemBar();
        // The version shown is the literal passed here, and the resource string supplies the
        // wording around its single placeholder.
        mBinding.tvVersion.setText(ResourceUtils.getFormattedString(R.string.setting_version_des, new Object[]{"3.9.2"}));
        // The toolbar's navigation arrow simply finishes this activity.
        mBinding.commonToolbar.setNavigationOnClickListener(view -> finish());
        // apply the click effect to the option rows
        ScaleEffectUtils.applyDefault(this, new View[]{mBinding.tvPrivacyPolicy, mBinding.tvTermsOfService, mBinding.tvFeedback, mBinding.tvLogout, mBinding.clUpdate, mBinding.bgMusic, mBinding.fxMusic});
    }

    @Override
    protected void initData() {
        // Each icon is chosen from the state the SoundSettings instance holds when initData runs,
        // and onClick below must update the same image views after every toggle.
        mBinding.bgIm.setImageResource(SoundSettings.getInstance().isBackgroundMusicEnabled() ? R.mipmap.setting_music_on : R.mipmap.setting_music_off);
        mBinding.fxIm.setImageResource(SoundSettings.getInstance().isSoundEffectEnabled() ? R.mipmap.setting_fx_on : R.mipmap.setting_fx_off);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id, and an id that matches no branch is ignored.
        if (view.getId() == R.id.tv_privacy_policy) {
            clickPrivacy(view);
        } else if (view.getId() == R.id.tv_terms_of_service) {
            clickTermsOfService(view);
        } else if (view.getId() == R.id.tv_feedback) {
            clickFeedBackAction(view);
        } else if (view.getId() == R.id.tv_logout) {
            clickLogout(view);
        } else if (view.getId() == R.id.cl_update) {
            UpdateUtils.checkUpdate(this, true);
        } else if (view.getId() == R.id.bg_music) {
            // The toggle reads the old value, stores its negation, then picks the icon from the
            // old value: if music was on (isOpen true) it is now off, so the off icon is shown.
            boolean isOpen = SoundSettings.getInstance().isBackgroundMusicEnabled();
            SoundSettings.getInstance().setBackgroundMusicEnabled(!isOpen);
            ImageView imageView = mBinding.bgIm;
            imageView.setImageResource(isOpen ? R.mipmap.setting_music_off : R.mipmap.setting_music_on);
        } else if (view.getId() == R.id.fx_music) {
            // Sound effects use the same toggle pattern but their own setting and image view,
            // independent of background music.
            boolean isOpen = SoundSettings.getInstance().isSoundEffectEnabled();
            SoundSettings.getInstance().setSoundEffectEnabled(!isOpen);
            ImageView imageView = mBinding.fxIm;
            imageView.setImageResource(isOpen ? R.mipmap.setting_fx_off : R.mipmap.setting_fx_on);
        }
    }

    private void clickFeedBackAction(View view) {
        FeedbackHelper.sendFeedback(this);
    }

    private void clickPrivacy(View view) {
        WebViewActivity.start(this, AgreementUrls.PRIVACY_POLICY_URL);
    }

    private void clickTermsOfService(View view) {
        WebViewActivity.start(this, AgreementUrls.TERMS_OF_SERVICE_URL);
    }

    private void clickLogout(View view) {
        // Logout clears the login state before opening the loading screen through startAndClear,
        // and this activity then finishes so settings is not left behind it.
        LoginManager2.getInstance().logout();
        LoadingActivity.startAndClear(this);
        finish();
    }
}
