/*
 * Creates the presenter in initData if none exists and attaches this activity as its view, so
 * subclasses must implement MvpView; onDestroy detaches the presenter before the superclass
 * teardown.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpActivity<DB extends ViewDataBinding, P extends MvpPresenter, V extends MvpView> extends BaseActivity<DB> {
    protected P mPresenter;

    @Override protected void initData () {
        if (mPresenter == null)
            mPresenter = initPresenter();
        mPresenter.attachView((MvpView) this, this);
    }


    @Override protected void onDestroy () {
        if (mPresenter != null)
            mPresenter.detachView();
        super.onDestroy();
    }

    protected abstract P initPresenter ();
}
