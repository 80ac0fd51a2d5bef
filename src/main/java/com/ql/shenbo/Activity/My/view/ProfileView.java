/*
 * Callbacks through which ProfilePresenter passes the BaseModel response of each successful
 * profile request back to the screen.
 */
package com.ql.shenbo.Activity.My.view;

import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BaseView;

public interface ProfileView extends BaseView {
    void onNickUpdated(BaseModel baseModel);
    void onSignatureUpdated(BaseModel baseModel);
    void onPicUploaded(BaseModel baseModel);
    void onPicSaved(BaseModel baseModel);
}
