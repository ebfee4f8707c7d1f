/*
 * Test screen with four buttons: two load an interstitial or a rewarded video ad, and two show
 * whichever one has been loaded. Each ad's progress is written to its own status label by
 * ResultListener. Each load builds a fresh ad wrapper with a fixed unit id and replaces any
 * earlier one, so a show only proceeds after a load whose ad reports ready. A static instance
 * field keeps the first created activity reachable until it is destroyed.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.test;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.config.AdUnitIds;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub2.MoPubInterstitialAd;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub2.MoPubRewardedVideoAd;

public class TestMopubAdsActivity extends AppCompatActivity implements View.OnClickListener {

  /**
   * Holds the first activity created until it is destroyed. getInstance returns null while none is stored.
   */
  private static TestMopubAdsActivity instance = null;
  public static  TestMopubAdsActivity getInstance() {
    return instance;
  }

  //测试用代码
  private String text = "开始加载插屏广告";
  private String rewardVideoText = "开始加载激励视频广告";
  //测试用代码

  private TextView mInterstitialAdResultTv;
  private TextView mRewardVideoAdResultTv;
  private MoPubInterstitialAd mInterstitialAd;
  private MoPubRewardedVideoAd mRewardVideoAd;

  @Override
  public void onClick(View v) {

    // An id matching none of the four cases falls through the switch with no action.
    switch (v.getId()) {
      case R.id.btnForInterstitialAd:
        loadMopubInterstitialAd();
        break;
      case R.id.btnForRewardVideo:
        loadMopubRewardVideoAd();
        break;
      case R.id.btnForInterstitialAdShow:
        showMopubInterstitialAd();
        break;
      case R.id.btnForRewardVideoShow:
        showMopubRewardVideoAd();
        break;
    }
  }
  // 加载奖励视频
  private void loadMopubRewardVideoAd() {

    //测试用代码
    mRewardVideoAdResultTv.setText(rewardVideoText);
    //测试用代码
    mRewardVideoAd = new MoPubRewardedVideoAd(AdUnitIds.initUnitIds[0]);
    // The new wrapper replaces any earlier one in the field, so an ad loaded by a previous wrapper
    // can no longer be shown from this screen.
    mRewardVideoAd.setListener(new ResultListener(mRewardVideoAdResultTv));
    mRewardVideoAd.preload();
  }

  // 显示奖励视频
  private void showMopubRewardVideoAd() {
    // The show is skipped silently when nothing has been loaded or the ad is not ready yet, and a
    // new listener receives the show callbacks.
    if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
      mRewardVideoAd.show(new ResultListener(mRewardVideoAdResultTv));
    }
  }

  //加载插屏
  private void loadMopubInterstitialAd() {

    //测试用代码
    mInterstitialAdResultTv.setText(text);
    //测试用代码
    mInterstitialAd = new MoPubInterstitialAd(this, AdUnitIds.interstitialUnitIds[1]);
    // The interstitial takes the second entry of interstitialUnitIds and this activity as context,
    // while the rewarded ad takes the first entry of initUnitIds.
    mInterstitialAd.setListener(new ResultListener(mInterstitialAdResultTv));
    mInterstitialAd.preload();
  }

  //显示插屏
  private void showMopubInterstitialAd() {
    // The show is skipped once the activity is finishing or destroyed, so no ad is opened over a
    // screen that is going away.
    if(isDestroyed() || isFinishing()) return;
    if (mInterstitialAd != null && mInterstitialAd.isAdReady()) {
      mInterstitialAd.show(new ResultListener(mInterstitialAdResultTv));
    }
  }

  /** Writes each callback of a test ad into its status label. */
  private static class ResultListener extends AdListener {
    /**
     * Each load and each show creates its own listener, and these listeners can share the same
     * label.
     */
    private final TextView label;

    ResultListener(TextView label) {
      this.label = label;
    }

    @Override
    public void onAdLoaded() {
      label.setText("loaded");
    }

    @Override
    public void onAdLoadFailed() {
      label.setText("load failed");
    }

    @Override
    public void onAdShown() {
      label.setText("shown");
    }

    @Override
    public void onRewarded() {
      label.setText("rewarded");
    }

    @Override
    public void onAdClosed() {
      // Appends to the label instead of replacing it, so "shown" followed by a close reads "shown,
      // closed", and "rewarded" followed by a close reads "rewarded, closed".
      label.setText(label.getText() + ", closed");
    }
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test_mopub_ads);

    // Only the first created activity is stored, and a second instance leaves the stored one in
    // place.
    if(instance == null) {
      instance = this;
    }

    findViewById(R.id.btnForInterstitialAd).setOnClickListener(this);
    findViewById(R.id.btnForInterstitialAdShow).setOnClickListener(this);

    findViewById(R.id.btnForRewardVideo).setOnClickListener(this);
    findViewById(R.id.btnForRewardVideoShow).setOnClickListener(this);

    // These two labels are written both by the load methods and by every ResultListener.
    mInterstitialAdResultTv = findViewById(R.id.tv_load_result_for_interstitial_ad);
    mRewardVideoAdResultTv = findViewById(R.id.tv_load_result_for_reward_video);
  }

  @Override
  protected void onDestroy() {
    // The field is cleared only when it matches, so destroying a second instance does not wipe the
    // stored first one.
    if (instance == this) {
      instance = null;
    }
    super.onDestroy();
  }
}
