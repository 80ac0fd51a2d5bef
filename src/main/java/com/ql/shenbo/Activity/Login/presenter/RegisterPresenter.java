package com.ql.shenbo.Activity.Login.presenter;

import android.app.Activity;

import com.lxj.xpopup.b_2;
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

    /**
     * A dialog is shown during registration and closed in every callback. Only success reaches the
     * view, through onCodeResult.
     */
    public void register(final Activity activity, String userName, String password) {
        b_2.a(activity).c().a();
        addSubscription(apiService.httpRegisterReq(userName, password), new Subscriber() {
            @Override
            public void onSuccess(Object content) {
                BaseModel baseModel = (BaseModel) content;
                b_2.a(activity);
                b_2.b();
                mvpView.onCodeResult(baseModel);
            }

            @Override
            public void onFailure(String message) {
                b_2.a(activity);
                b_2.b();
            }

            @Override
            public void onFinish() {
                b_2.a(activity);
                b_2.b();
            }
        });
    }
}
