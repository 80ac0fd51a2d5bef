package com.ql.shenbo.Activity.Login.callback;

import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BaseView;

/**
 * View that receives the outcome of a login request as a BaseModel.
 */
public interface LoginSmsView extends BaseView {
    void onSmsResult(BaseModel result);
}
