package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.test;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class TestMopubAdsActivity extends AppCompatActivity implements View.OnClickListener {

  /**
   * Holds only the first activity created. getInstance returns null until onCreate has run once.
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

  @Override
  public void onClick(View v) {

    // Each case only updates a status label or returns. No ad is actually requested here.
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
    }
  }
  // 加载奖励视频
  private void loadMopubRewardVideoAd() {

    //测试用代码
    mRewardVideoAdResultTv.setText(rewardVideoText);
    //测试用代码

  }

  //加载插屏
  private void loadMopubInterstitialAd() {

    //测试用代码
    mInterstitialAdResultTv.setText(text);
    //测试用代码

  }

  //显示插屏
  private void showMopubInterstitialAd() {
    // Returns early while the activity is finishing or destroyed.
    if(isDestroyed() || isFinishing()) return;

  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test_mopub_ads);

    // Later instances never replace the stored one.
    if(instance == null) {
      instance = this;
    }

    findViewById(R.id.btnForInterstitialAd).setOnClickListener(this);
    findViewById(R.id.btnForInterstitialAdShow).setOnClickListener(this);

    findViewById(R.id.btnForRewardVideo).setOnClickListener(this);
    findViewById(R.id.btnForRewardVideoShow).setOnClickListener(this);

    mInterstitialAdResultTv = findViewById(R.id.tv_load_result_for_interstitial_ad);
    mRewardVideoAdResultTv = findViewById(R.id.tv_load_result_for_reward_video);
  }
}
