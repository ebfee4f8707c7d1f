/*
 * Displays one URL in a WebView with a load progress bar scaled to its container, a close button,
 * full-screen custom views and an optional reward countdown. Callers launch it through start or
 * startForResult, and initView loads the basicUrl that initData read from the intent. When loading
 * reaches 100 and the launch intent carries COUNT_DOWN, a five-second overlay runs once and then
 * pops in the reward coin text. The chrome client's customView state is shared with onKeyDown, so
 * Back first leaves full screen, then walks the WebView history, then closes the activity.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.web;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.CallbackManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.AppActivityWebviewBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.GameCountDownViewBinding;

public class WebViewActivity extends BaseActivity<AppActivityWebviewBinding> {

    /**
     * Extra key for the page URL, written by both launchers and read by initData.
     */
    private static String mIntentUrl = "url";
    /**
     * Measured width of the progress container, still 0 until the first pre-draw; hasMeasured
     * keeps it from being overwritten later.
     */
    private int nWidth = 0;
    private boolean hasMeasured = false;
    /**
     * Non-null only while a full-screen custom view is showing; its callback is kept so the
     * WebView can be told when that view is hidden.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private String basicUrl;
    /**
     * Holds the failing URL from onReceivedError, and is reset to empty at each page start.
     */
    private String failUrl;
    private WebChromeClient webChromeClient;
    private CallbackManager callbackManager;
    /**
     * Stays null until showCountDown runs, which stops the countdown from starting a second time.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Inflates the countdown overlay without attaching it, then adds it to webViewContent with
     * constraints that pin it to the end edge, vertically centred.
     */
    private void showCountDown(int rewardCoin) {
        GameCountDownViewBinding countDownBinding = GameCountDownViewBinding.inflate(getLayoutInflater(), mBinding.webViewContent, false);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) countDownBinding.getRoot().getLayoutParams();
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.verticalBias = 0.5f;
        mBinding.webViewContent.addView(countDownBinding.getRoot(), params);
        // Runs for 5000 ms and ticks every 100 ms.
        mCountDownTimer = new CountDownTimer(5000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts remaining time to elapsed progress, e.g. 3000 ms left gives 2000
                // elapsed, 0.4, and progress 40.
                long l = 5000 - millisUntilFinished;
                float proportion = l / 5000f;
                countDownBinding.progress.setProgress((int) (100 * proportion));
            }

            @Override
            public void onFinish() {
                // Ticks stop short of zero remaining, so the bar is set to full here.
                countDownBinding.progress.setProgress(100);
                // The coin text starts hidden at scale 0 and alpha 0, and the animator raises
                // scale and alpha together from 0 to 1.
                countDownBinding.coinText.setScaleX(0f);
                countDownBinding.coinText.setScaleY(0f);
                countDownBinding.coinText.setAlpha(0f);
                countDownBinding.coinText.setText("+" + rewardCoin);
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
                valueAnimator.addUpdateListener(valueAnimator1 -> {
                    float value = (float) valueAnimator1.getAnimatedValue();
                    countDownBinding.coinText.setScaleX(value);
                    countDownBinding.coinText.setScaleY(value);
                    countDownBinding.coinText.setAlpha(value);
                });
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // After the pop-in, the overlay waits one second and then fades to alpha
                        // 0; it stays in the layout.
                        countDownBinding.getRoot()
                                .animate()
                                .setStartDelay(1000)
                                .alpha(0f)
                                .start();
                    }
                });
                valueAnimator.start();
            }
        };
        mCountDownTimer.start();
    }

    public static void start(Context mContext, String url) {
        Intent mIntent = new Intent(mContext, WebViewActivity.class);
        mIntent.putExtra(mIntentUrl, url);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens with request code 10089; the countdown extras are added only when needShowCountDown is
     * true, otherwise COUNT_DOWN reads as false.
     */
    public static void startForResult(Activity mContext, String url, boolean needShowCountDown, int rewardCoin) {
        Intent mIntent = new Intent(mContext, WebViewActivity.class);
        mIntent.putExtra(mIntentUrl, url);
        if (needShowCountDown) {
            mIntent.putExtra("COUNT_DOWN", true);
            mIntent.putExtra("REWARD_COIN", rewardCoin);
        }
        mContext.startActivityForResult(mIntent, 10089);
    }

    @Override
    protected int getContentView() {
        return R.layout.app_activity_webview;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            basicUrl = getIntent().getStringExtra(mIntentUrl);
        }
    }

    @Override
    protected void initView() {
        systemBar();
        callbackManager = CallbackManager.Factory.create();
        // Shown from the start so that width measurement and early progress updates have a visible
        // container.
        mBinding.loadProgressLayout.setVisibility(View.VISIBLE);
        // Remember the full width of the progress container once, to scale the progress bar against it
        mBinding.loadProgressLayout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Captures the width on the first pre-draw only, and returning true lets
                        // every draw go ahead.
                        if (!hasMeasured) {
                            nWidth = mBinding.loadProgressLayout.getMeasuredWidth();
                            hasMeasured = true;
                        }
                        return true;
                    }
                });
        mBinding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebViewHelper.setup(mBinding.loadWebview);
        // initView depends on initData having already set basicUrl; no page loads when the extra
        // is missing or empty.
        if (!CollectionUtils.isEmpty(basicUrl)) {
            mBinding.loadWebview.loadUrl(basicUrl);
        }

        webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (!CollectionUtils.isNull(mBinding.loadProgressbar) && !CollectionUtils.isNull(mBinding.loadProgressLayout)) {
                    ViewGroup.LayoutParams layoutParams = mBinding.loadProgressbar.getLayoutParams();
                    // At 100 the bar is hidden; the null check on mCountDownTimer means a later
                    // reload reaching 100 again does not restart the countdown.
                    if (newProgress == 100) {
                        mBinding.loadProgressLayout.setVisibility(View.GONE);
                        if (mCountDownTimer == null && getIntent() != null && getIntent().getBooleanExtra("COUNT_DOWN", false)) {
                            showCountDown(getIntent().getIntExtra("REWARD_COIN", 0));
                        }
                    } else {
                        mBinding.loadProgressLayout.setVisibility(View.VISIBLE);
                        // Scales the bar to the container, e.g. nWidth 1000 at 35 percent gives
                        // 350 px; before measurement, or at 0, a fixed 100 px width is used.
                        if (nWidth != 0 && newProgress != 0) {
                            layoutParams.width = nWidth * newProgress / 100;
                        } else {
                            layoutParams.width = 100;
                        }
                        mBinding.loadProgressbar.setLayoutParams(layoutParams);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one custom view at a time: a second request is declined at once through its
                // own callback.
                if (!CollectionUtils.isNull(customView)) {
                    callback.onCustomViewHidden();
                } else {
                    // The custom view goes into fullScreenContent, and the normal web content is
                    // hidden behind it.
                    mBinding.fullScreenContent.addView(view);
                    customView = view;
                    customViewCallback = callback;
                    mBinding.webViewContent.setVisibility(View.GONE);
                    mBinding.fullScreenContent.setVisibility(View.VISIBLE);
                    mBinding.fullScreenContent.bringToFront();
                }
                super.onShowCustomView(view, callback);
            }


            @Override
            public void onHideCustomView() {
                // Web content is always restored; the rest runs only while a custom view is shown,
                // and clearing customView lets the next onShowCustomView succeed.
                mBinding.webViewContent.setVisibility(View.VISIBLE);
                if (!CollectionUtils.isNull(customView)) {
                    customView.setVisibility(View.GONE);
                    mBinding.fullScreenContent.removeView(customView);
                    customView = null;
                    mBinding.fullScreenContent.setVisibility(View.GONE);
                    try {
                        if (!CollectionUtils.isNull(customViewCallback)) {
                            customViewCallback.onCustomViewHidden();
                        }
                    } catch (Throwable mE) {
                    }
                }
            }
        };
        mBinding.loadWebview.setWebChromeClient(webChromeClient);
        mBinding.loadWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    super.onPageFinished(view, url);
                    WebViewHelper.onPageFinished(view);
                } catch (Throwable mE) {
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Cleared on each new page, so failUrl only reflects errors from the current load.
                failUrl = "";
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Cancelling the handler stops the load of the resource that had the certificate
                // error.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                failUrl = failingUrl;
            }
        });
        // Downloads leave the app through ExternalDownloadListener; cookies are accepted for the
        // pages shown.
        mBinding.loadWebview.setDownloadListener(new ExternalDownloadListener(this));
        CookieManager.getInstance().setAcceptCookie(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            CollectionUtils.isNull(data);
        }
        // Results are forwarded to the CallbackManager created in initView, so that method must
        // have run before any result arrives.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        try {
            // Detaches the WebView first, then blanks it, stops it and clears it; destroy comes
            // last because the WebView cannot be used afterwards.
            mBinding.webViewContent.removeView(mBinding.loadWebview);
            mBinding.loadWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mBinding.loadWebview.stopLoading();
            mBinding.loadWebview.getSettings().setJavaScriptEnabled(false);
            mBinding.loadWebview.clearHistory();
            mBinding.loadWebview.clearView();
            mBinding.loadWebview.removeAllViews();
            mBinding.loadWebview.destroy();
        } catch (Throwable mE) {
        }
        customView = null;
        customViewCallback = null;
        // Cancelling the timer keeps onFinish from touching the overlay views after the activity
        // is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always returns true here, checking in order: close full screen, go back in history,
        // or finish.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!CollectionUtils.isNull(customView)) {
                webChromeClient.onHideCustomView();
                return true;
            } else if (!CollectionUtils.isNull(mBinding.loadWebview) && mBinding.loadWebview.canGoBack()) {
                mBinding.loadWebview.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
