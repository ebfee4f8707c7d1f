/*
 * Creates the presenter in initData, which BaseFragment runs only on the first view creation. It
 * attaches this fragment to the presenter as both view and FragmentEvent lifecycle provider, and
 * onDestroy detaches it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class BaseMvpFragment<DB extends ViewDataBinding, P extends MvpPresenter, V extends MvpView> extends BaseFragment<DB> {
    protected P mPresenter;

    @Override protected void initData () {
        super.initData();
        if (mPresenter == null)
            mPresenter = initPresenter();
        if (mPresenter != null) {
            // A null presenter from initPresenter is skipped; otherwise the casts require the
            // subclass to implement MvpView.
            mPresenter.attachView((MvpView) this, (LifecycleProvider<FragmentEvent>) (LifecycleProvider) this);
        }
    }

    protected abstract P initPresenter ();

    @Override public void onDestroy () {
        if (mPresenter != null)
            mPresenter.detachView();
        super.onDestroy();
    }
}
