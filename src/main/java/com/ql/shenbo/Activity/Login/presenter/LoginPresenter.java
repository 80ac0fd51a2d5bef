/*
 * Sends a user name and password through apiService.httpLoginReq while a loading popup covers the
 * activity, then passes the server's BaseModel to the view's onSmsResult.
 */
package com.ql.shenbo.Activity.Login.presenter;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.ql.shenbo.Activity.Login.callback.LoginSmsView;
import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.Subscriber;

/**
 * 登录
 */
public final class LoginPresenter extends BasePresenter<LoginSmsView> {

    public LoginPresenter(LoginSmsView loginSmsView) {
        attachView(loginSmsView);
    }

    public void login(final Activity activity, String userName, String password) {
        XPopup.get(activity).asLoading().show();
        addSubscription(apiService.httpLoginReq(userName, password), new Subscriber() {
            @Override
            public void onSuccess(Object content) {
                BaseModel baseModel = (BaseModel) content;
                XPopup.get(activity).dismiss();//登录结束 把dialog关闭掉
                mvpView.onSmsResult(baseModel);
            }

            @Override
            public void onFailure(String message) {
                XPopup.get(activity).dismiss();
            }

            @Override
            public void onFinish() {
                // Dismissing here as well as in the other two callbacks closes the popup whichever
                // of them the subscriber calls.
                XPopup.get(activity).dismiss();
            }
        });
    }
}
