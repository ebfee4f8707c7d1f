package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ui.BaseAdActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.DeviceStatusUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds getContentView() as the content, then runs initData() and initView() (initView may read
 * what initData took from the intent). The activity is registered with EventBus while it exists
 * and closes on "EVENT_FINISH_ALL_ACTIVITY".
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends BaseAdActivity {

    private static final int FAST_CLICK_INTERVAL = 400;

    /** Log tag of the concrete screen. */
    protected final String TAG = getClass().getSimpleName();

    protected B mBinding;

    protected Context mContext;

    private long mLastClickTime;

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, getContentView());
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    @Override protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Lays the content out behind transparent status and navigation bars.
     */
    protected void systemBar() {
        DeviceStatusUtils.applyTransparentStatusBar(this);
    }

    /**
     * True when more than 400 ms have passed since the last accepted click; the click is then
     * recorded. False means the click came too fast and is dropped.
     */
    public synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - mLastClickTime) > FAST_CLICK_INTERVAL) {
            mLastClickTime = curClickTime;
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if ("EVENT_FINISH_ALL_ACTIVITY".equals(event)) {
            finish();
        }
    }
}
