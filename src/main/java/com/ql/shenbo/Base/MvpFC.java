package com.ql.shenbo.Base;

import android.os.Bundle;
import android.view.View;

/**
 * 类注释：Fragment 封装类
 */

public abstract class MvpFC<P extends BasePresenter> extends BaseFC {
    protected P mvpPresenter;

    public void dismissxDialog() {
        dismissDialog();
    }

    protected abstract P createPresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Presenter is created before the parent binds views; it is recreated each time the view
        // is made, and the previous one is detached first.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        mvpPresenter = createPresenter();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only in onDestroy, not onDestroyView, so it may outlive a
        // destroyed view.
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }

    public void showxDialog(String msg) {
        showDialog(msg);
    }
}
