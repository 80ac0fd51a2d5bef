package com.ql.shenbo.Activity.Login.callback;

import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BaseView;

/**
 * View that receives the outcome of a registration request as a BaseModel.
 */
public interface LoginCodeView extends BaseView {
    void onCodeResult(BaseModel result);
}
