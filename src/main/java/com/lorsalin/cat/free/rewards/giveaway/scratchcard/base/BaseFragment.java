/*
 * Base for data-binding fragments whose binding is inflated once and kept when the view is created
 * again. The kept root is detached from any old parent before reuse, and initData followed by
 * initViewsAndData runs only on the first onViewCreated. Attaching registers the fragment with the
 * default EventBus and detaching unregisters it. setUserVisibleHint drives onVisible, which loads
 * data, or onInVisible. A subclass returning true from isShowPendant gets a PendantView attached
 * to its activity, which fades out on detach.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.widget.PendantView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<T extends ViewDataBinding> extends SupportFragment {

    public static FragmentAnimator FRAGMENT_ANIMATOR_NONE = new FragmentAnimator(2130772017, 2130772017,
            2130772017, 2130772017);

    private static FragmentAnimator FRAGMENT_ANIMATOR = new FragmentAnimator(2130772020, 2130772021,
            2130771984, 2130771984);

    protected Activity mActivity;

    /**
     * Stays true until the first onViewCreated has run initialization; because the binding
     * survives view recreation, later view creations skip initData and initViewsAndData.
     */
    private boolean mNeedBinding = true;

    public T mBinding;

    private boolean isVisable = false;

    private boolean isAttach;

    /**
     * 页面是否显示悬浮球
     */
    @SuppressWarnings("unused")
    protected boolean isShowPendant () {
        return false;
    }

    protected abstract int getContentViewID ();

    protected abstract void initViewsAndData (View rootView);

    /**
     * 请求数据
     */
    @SuppressWarnings("unused")
    protected void loadData () { }

    protected void onVisible () {
        loadData();
    }

    protected void onInVisible () { }

    protected void initData () {

    }

    /**
     * 页面是否为状态栏留出顶部间距
     */
    @SuppressWarnings("unused")
    protected boolean fitsSystemWindows () {
        return false;
    }

    @Override public void onAttach (Activity activity) {
        mActivity = activity;
        // Every attach registers and every detach unregisters. The @Subscribe method
        // onMessageEvent gives EventBus the subscriber method it requires before it accepts a
        // registration.
        EventBus.getDefault().register(this);
        super.onAttach(activity);
        isAttach = true;
    }

    @Nullable @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        if (mBinding == null) {
            // Inflated without a parent, and only while mBinding is null, so the same view tree is
            // reused whenever the fragment's view is created again.
            mBinding = DataBindingUtil.inflate(inflater, getContentViewID(), null, false);
            if (fitsSystemWindows()) {
                getFitsSystemView().setPadding(0, DeviceUtils.getStatusBarHeight(getApplicationContext()), 0, 0);
            }
        }
        // A reused root may still sit in the previous container, so it is removed there first;
        // otherwise adding it to the new container would fail because the view already has a
        // parent.
        ViewParent parent = mBinding.getRoot().getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mBinding.getRoot());
        }
        return mBinding.getRoot();
    }

    protected View getFitsSystemView () {
        return mBinding.getRoot();
    }

    @Override public void onDestroy () {
        super.onDestroy();
    }

    @Override public void onDetach () {
        if (isShowPendant()) {
            if (mPendantView != null) {
                mPendantView.dismissWithFade();
                mPendantView = null;
            }
        }


        EventBus.getDefault().unregister(this);
        super.onDetach();
        isAttach = false;
    }

    protected Context getApplicationContext () {
        Context context = getContext();
        if (context != null) {
            return context;
        }
        // When the fragment is not attached to a context, this falls back to the application-wide
        // context.
        return MoneyApplication.getAppContext();
    }

    private long mLastClickTime;

    private static final int FAST_CLICK_INTERVAL = 400;

    /**
     * Returns true when a click should be handled, and only accepted clicks move mLastClickTime.
     * Starting from 0, the first click is accepted. Clicks at 1000 and 1300 ms give true then
     * false, since 300 is not over 400; clicks at 1000 and 1500 ms give true twice.
     */
    public synchronized boolean isFastClick () {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - mLastClickTime) > FAST_CLICK_INTERVAL) {
            mLastClickTime = curClickTime;
            return true;
        }
        return false;
    }

    protected boolean isAttach () {
        return isAttach;
    }

    /**
     * 指定消息类型刷新
     */
    @SuppressWarnings("SameParameterValue")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent (String msg) {
    }


    private PendantView mPendantView;

    /**
     * Every subclass uses FRAGMENT_ANIMATOR unless it overrides this; FRAGMENT_ANIMATOR_NONE is a
     * public alternative animator.
     */
    @Override public FragmentAnimator onCreateFragmentAnimator () {
        return FRAGMENT_ANIMATOR;
    }

    @Override public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mNeedBinding) {
            initData();
            initViewsAndData(view);
            mNeedBinding = false;
        }
        // The pendant is built at most once per attachment, because onDetach nulls it so the next
        // attach creates a fresh one.
        if (isShowPendant() && mPendantView == null) {
            mPendantView = new PendantView(getActivity());
            mPendantView.attachToActivity(getActivity());
        }
    }

    @Override public void setUserVisibleHint (boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The stored hint is read back after super. Every call with true sets isVisable and
        // reloads data through onVisible, even if the fragment was already visible.
        if (getUserVisibleHint()) {
            isVisable = true;
            onVisible();
        } else {
            isVisable = false;
            onInVisible();
        }
    }

    /**
     * 关闭所在的Activity
     */
    protected void finish () {
        if (mActivity != null) {
            mActivity.finish();
        }
    }
}
