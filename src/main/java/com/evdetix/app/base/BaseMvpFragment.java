/*
 * Fragment base that builds its presenter with initPresenter() and attaches itself as the view
 * before the superclass's onActivityCreated runs, then detaches the presenter in onDestroy before
 * the superclass's teardown; subclasses also supply fetchData().
 */
package com.evdetix.app.base;

import android.os.Bundle;

import com.evdetix.app.presenter.BasePresenter;

public abstract class BaseMvpFragment<V,P extends BasePresenter<V>> extends BaseFragment {

    protected P mPresenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mPresenter=initPresenter();
        mPresenter.attach((V)this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        mPresenter.detach();
        super.onDestroy();
    }

    protected abstract P initPresenter();

    protected abstract void fetchData();

}
