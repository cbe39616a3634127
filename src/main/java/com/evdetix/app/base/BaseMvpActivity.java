package com.evdetix.app.base;

import android.os.Bundle;

import com.evdetix.app.presenter.BasePresenter;

/** An activity with a presenter, the activity twin of BaseMvpFragment. */
public abstract class BaseMvpActivity<V, P extends BasePresenter<V>> extends BaseActivity {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Attached before super, whose onCreate runs init(), which already uses mPresenter. The
        // unchecked cast assumes this activity implements V.
        mPresenter = initPresenter();
        mPresenter.attach((V) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detach();
        super.onDestroy();
    }

    protected abstract P initPresenter();

    protected abstract void fetchData();
}
