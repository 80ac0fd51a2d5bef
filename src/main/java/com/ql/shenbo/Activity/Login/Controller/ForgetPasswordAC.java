package com.ql.shenbo.Activity.Login.Controller;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.ql.shenbo.Activity.Login.callback.LoginResultView;
import com.ql.shenbo.Activity.Login.presenter.ForgetPasswordPresenter;
import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.MvpAC;
import com.ql.shenbo.R;

/**
 * 忘记密码：手机号、验证码、新密码
 */
public class ForgetPasswordAC extends MvpAC<ForgetPasswordPresenter> implements LoginResultView, View.OnClickListener {

    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;

    @Override
    public BasePresenter createPresenter() {
        return new ForgetPasswordPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_forget_password_ac);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.FL_Back).setOnClickListener(this);
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Fields are sent trimmed, with no empty check on this screen.
        switch (view.getId()) {
            case R.id.FL_Back://返回
                finish();
                break;
            case R.id.tv_get_code://获取验证码，区号 86
                // The area code is fixed at 86. The reply arrives in onRegisterResult.
                mvpPresenter.getVerifyCode(etPhone.getText().toString().trim(), "86");
                break;
            case R.id.tv_submit://重设密码
                // Arguments go in this order: password, phone, area code, code. The reply arrives
                // in onLoginResult.
                mvpPresenter.forgetPassword(this, etPassword.getText().toString().trim(),
                        etPhone.getText().toString().trim(), "86", etCode.getText().toString().trim());
                break;
        }
    }

    /**
     * Reply to the reset request: the message is shown, and the screen closes on errcode "0".
     */
    @Override
    public void onLoginResult(BaseModel result) {
        ToastUtils.showShort(result.getMsg());
        // The constant comes first, so a null errcode keeps the screen open instead of throwing.
        if ("0".equals(result.getErrcode())) {
            finish();
        }
    }

    /**
     * Reply to the verification code request: only the message is shown.
     */
    @Override
    public void onRegisterResult(BaseModel result) {
        ToastUtils.showShort(result.getMsg());
    }
}
