package com.ql.shenbo.Activity.Login.callback;

import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BaseView;

/**
 * View of the forgotten-password screen: onLoginResult receives the outcome of the password reset,
 * onRegisterResult that of the verification code request, each as a BaseModel.
 */
public interface LoginResultView extends BaseView {
    void onLoginResult(BaseModel result);
    void onRegisterResult(BaseModel result);
}
