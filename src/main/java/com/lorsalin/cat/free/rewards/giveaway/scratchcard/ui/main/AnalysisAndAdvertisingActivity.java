/*
 * Settings screen with one switch, sc_analysis, that mirrors AppSettings.isShowGdpr and the Google
 * consent status. Turning the switch on stores true and records PERSONALIZED directly. Turning it
 * off opens the consent form through ConsentManager, and the status chosen there writes the
 * setting and the switch back. The whole fl_analysis row toggles the switch, so every change goes
 * through onCheckedChanged.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.AcitivityAnalysisBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

public class AnalysisAndAdvertisingActivity extends BaseActivity<AcitivityAnalysisBinding> implements CompoundButton.OnCheckedChangeListener {

    @Override
    protected int getContentView() {
        return R.layout.acitivity_analysis;
    }


    /**
     * Created in initGdpr from initView; onCheckedChanged uses it to open the form, so it must
     * exist before the switch can be turned off.
     */
    private ConsentManager gdprSendRequest;

    private void initGdpr() {
        gdprSendRequest = new ConsentManager();
        gdprSendRequest.setUpdateListener(new ConsentInfoUpdateListener() {

            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                //是否请求欧盟
                boolean isEeaOrUnknown = ConsentManager.hasUserConsent(getApplicationContext());
                Logger2.logDebug(TAG, "isRequestLocationInEeaOrUnknown===========" + isEeaOrUnknown);
                // Only logs the status, and returns before the second log when hasUserConsent
                // returns false.
                if (!isEeaOrUnknown) {
                    return;
                }

                Logger2.logDebug(TAG, "onConsentInfoUpdated===========" + consentStatus);

            }

            @Override
            public void onFailedToUpdateConsentInfo(String error) {
                //更新gdpr失败
                Logger2.logDebug(TAG, "onFailedToUpdateConsentInfo===========" + error);
            }
        });
        gdprSendRequest.setFormListener(new ConsentFormListener() {

            @Override
            public void a() {
                // Logs, then calls b() on the form held by the manager when there is one.
                Logger2.logDebug(TAG, "onConsentFormLoaded===========");
                if (gdprSendRequest.getConsentForm() != null) {
                    gdprSendRequest.getConsentForm().b();
                }
            }

            @Override
            public void b() {
                Logger2.logDebug(TAG, "onConsentFormOpened===========");
            }

            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                Logger2.logDebug(TAG, "onConsentFormClosed===========" + consentStatus + userPrefersAdFree);
                // setChecked calls onCheckedChanged only when the state changes. After unchecking
                // opened the form, PERSONALIZED flips the switch back on and so stores true and
                // PERSONALIZED again, while NON_PERSONALIZED leaves the already-off switch silent.
                // Any other status leaves both the setting and the switch as they were.
                if (consentStatus == ConsentStatus.PERSONALIZED) {
                    AppSettings.setShowGdpr(true);
                    mBinding.scAnalysis.setChecked(true);
                }
                if (consentStatus == ConsentStatus.NON_PERSONALIZED) { //用户选择非个性化广告
                    AppSettings.setShowGdpr(false);
                    mBinding.scAnalysis.setChecked(false);
                }

            }

            @Override
            public void onConsentFormError(String errorDescription) {
                Logger2.logDebug(TAG, "onConsentFormError===========" + errorDescription);
            }
        });
        gdprSendRequest.requestConsentUpdate(this);

    }

    @Override
    protected void initData() {
        // Starts the switch from the stored setting.
        mBinding.scAnalysis.setChecked(AppSettings.isShowGdpr());
    }

    @Override
    protected void initView() {
        setupToolbar(mBinding.toolbar);
        mBinding.scAnalysis.setOnCheckedChangeListener(this);
        initGdpr();

        mBinding.flAnalysis.setOnClickListener(this::onClick);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        // Unchecking does not write the setting here; it changes only if the form closes with a
        // status handled in onConsentFormClosed.
        if (compoundButton.getId() == R.id.sc_analysis) {
            if (isCheck) {
                AppSettings.setShowGdpr(true);
                ConsentInformation.getInstance(AnalysisAndAdvertisingActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
            } else {
                gdprSendRequest.showConsentForm(AnalysisAndAdvertisingActivity.this);
            }

        }
    }


    public void onClick(View view) {
        if (view.getId() == R.id.fl_analysis) {
            // Toggling rather than setting a fixed state means a tap on the row acts like a tap on
            // the switch.
            if (mBinding.scAnalysis.isChecked()) {
                mBinding.scAnalysis.setChecked(false);
            } else {
                mBinding.scAnalysis.setChecked(true);
            }
        }
    }

    protected void setupToolbar(Toolbar toolbar) {
        // With a null toolbar, any action bar already set still gets the up arrow.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }


}
