package com.ql.shenbo.Activity.Login.callback;

import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BaseView;

/**
 * Views that receive the outcome of a login or register request, each as a BaseModel.
 */
public interface LoginResultView extends BaseView {
    void onLoginResult(BaseModel result);
    void onRegisterResult(BaseModel result);
}
