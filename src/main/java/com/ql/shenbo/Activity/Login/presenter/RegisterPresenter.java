/*
 * Sends the user name and password through apiService.httpRegisterReq while a loading popup covers
 * the activity, and passes the server's BaseModel to onCodeResult, where RegisterAC decides from
 * its error code whether to close.
 */
package com.ql.shenbo.Activity.Login.presenter;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.ql.shenbo.Activity.Login.callback.LoginCodeView;
import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.Subscriber;

/**
 * 注册相关接口
 */
public final class RegisterPresenter extends BasePresenter<LoginCodeView> {

    public RegisterPresenter(LoginCodeView registerView) {
        attachView(registerView);
    }

    public void register(final Activity activity, String userName, String password) {
        XPopup.get(activity).asLoading().show();
        addSubscription(apiService.httpRegisterReq(userName, password), new Subscriber() {
            @Override
            public void onSuccess(Object content) {
                BaseModel baseModel = (BaseModel) content;
                XPopup.get(activity).dismiss();
                mvpView.onCodeResult(baseModel);
            }

            @Override
            public void onFailure(String message) {
                XPopup.get(activity).dismiss();
            }

            @Override
            public void onFinish() {
                XPopup.get(activity).dismiss();
            }
        });
    }
}
