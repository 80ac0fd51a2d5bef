/*
 * Drives the password-reset flow for a LoginResultView: each method packs its arguments into a
 * JSON object, Base64-encodes it without line breaks and sends it with the stored imei through
 * apiService. forgetPassword shows a loading popup during its request and passes the reply to
 * onLoginResult. getVerifyCode shows no popup and passes its reply to onRegisterResult. Neither
 * method reports a failure to the view.
 */
package com.ql.shenbo.Activity.Login.presenter;

import android.app.Activity;
import android.util.Base64;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.ql.shenbo.Activity.Login.callback.LoginResultView;
import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public final class ForgetPasswordPresenter extends BasePresenter<LoginResultView> {
    public ForgetPasswordPresenter(LoginResultView loginForgetView) {
        attachView(loginForgetView);
    }

    public void forgetPassword(final Activity activity, String password, String mobile, String mobileCode, String code) {
        JSONObject jsonObject = new JSONObject();
        // If a put fails, the stack trace is printed and the partly filled object is still encoded
        // and sent.
        try {
            jsonObject.put("password", password);
            jsonObject.put("mobile_code", mobileCode);
            jsonObject.put("mobile", mobile);
            jsonObject.put("code", code);
            jsonObject.put("device", "3");
            jsonObject.put("imei", SPUtils.getInstance().getString("imei"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // NO_WRAP keeps the Base64 text on one line; the same stored imei is sent both inside the
        // payload and as a separate argument.
        String base64 = Base64.encodeToString(String.valueOf(jsonObject).getBytes(), Base64.NO_WRAP);
        String imei = SPUtils.getInstance().getString("imei");
        XPopup.get(activity).asLoading().show();
        addSubscription(apiService.httpForgetReq(imei, base64), new Subscriber() {
            @Override
            public void onSuccess(Object content) {
                BaseModel baseModel = (BaseModel) content;
                // The popup is dismissed on success, on failure and on finish alike, so it closes
                // whichever of these callbacks the subscriber delivers.
                XPopup.get(activity).dismiss();
                mvpView.onLoginResult(baseModel);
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

    /**
     * 获取忘记密码下的验证码
     */
    public void getVerifyCode(String mobile, String mobile_code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("mobile_code", mobile_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String base64 = Base64.encodeToString(String.valueOf(jsonObject).getBytes(), Base64.NO_WRAP);
        String imei = SPUtils.getInstance().getString("imei");
        addSubscription(apiService.httpGetYzmReq(imei, base64), new Subscriber() {
            @Override
            public void onSuccess(Object content) {
                BaseModel baseModel = (BaseModel) content;
                // Verify-code replies go to onRegisterResult, while the reset reply goes to
                // onLoginResult.
                mvpView.onRegisterResult(baseModel);
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
