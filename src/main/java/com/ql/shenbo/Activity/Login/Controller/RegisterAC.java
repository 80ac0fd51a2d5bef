/*
 * Registration screen: initView sets the layout and onCreate colours the agreement notice.
 * onViewClicked closes the screen on back or to-login taps, opens the agreement page on a notice
 * tap, and sends a register tap through input checks to RegisterPresenter.register. The presenter
 * reports back through onCodeResult, which shows the server message and closes the screen only
 * when the error code is "0".
 */
package com.ql.shenbo.Activity.Login.Controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ql.shenbo.Activity.Login.ServiceMessageActivity;
import com.ql.shenbo.Activity.Login.callback.LoginCodeView;
import com.ql.shenbo.Activity.Login.presenter.RegisterPresenter;
import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.MvpAC;
import com.ql.shenbo.R;
import com.ql.shenbo.util.ActivityStack;

/**
 * 注册界面
 */
public class RegisterAC extends MvpAC<RegisterPresenter> implements LoginCodeView {

    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    public BasePresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_register_ac);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Index 11 is the opening bracket, because 说明：登录代表您已同意 fills indexes 0 to 10, so the
        // colour covers the bracketed agreement title through the end of the text.
        SpannableString spannableString = new SpannableString("说明：登录代表您已同意【星河客户端用户协议】");
        // 设置字体颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0A97FD")),
                11, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_version.setText(spannableString);
    }

    @OnClick({R.id.FL_Back, R.id.tv_register, R.id.tv_toLogin, R.id.tv_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.FL_Back://返回
                ActivityStack.getInstance().finishActivity(this);
                break;
            case R.id.tv_toLogin:
                ActivityStack.getInstance().finishActivity(this);
                break;
            case R.id.tv_register://注册
                // The checks run in order and stop at the first failure, each showing one toast;
                // trim makes whitespace-only input count as empty, so a password of "  " is
                // rejected as missing.
                if (etUserName.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入用户名");
                } else if (etPassword.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入密码");
                } else if (etPassword2.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请再次输入密码");
                } else if (!etPassword2.getText().toString().trim().equals(etPassword.getText().toString().trim())) {
                    // Both entries are trimmed before they are compared, so "abc " and "abc"
                    // match; the register call then sends the confirmed copy, which equals the
                    // first entry.
                    ToastUtils.showShort("两次输入的密码不一致");
                } else {
                    //注册
                    mvpPresenter.register(RegisterAC.this, etUserName.getText().toString().trim(), etPassword2.getText().toString().trim());
                }
                break;
            case R.id.tv_version://用户协议
                startActivity(new Intent(RegisterAC.this, ServiceMessageActivity.class));
                break;
        }
    }

    @Override
    public void onCodeResult(BaseModel baseModel) {
        ToastUtils.showShort(baseModel.getMsg());
        // The message toast appears for every result, but the screen closes only when the error
        // code is exactly "0"; any other code leaves the entered data in place for another try.
        if (baseModel.getErrcode().equals("0")) {
            ActivityStack.getInstance().finishActivity(this);
        }
    }
}
