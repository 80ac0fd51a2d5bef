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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ql.shenbo.Activity.Login.Model.LoginModel;
import com.ql.shenbo.Activity.Login.ServiceMessageActivity;
import com.ql.shenbo.Activity.Login.callback.LoginSmsView;
import com.ql.shenbo.Activity.Login.presenter.LoginPresenter;
import com.ql.shenbo.Api.UrlUtils;
import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.MvpAC;
import com.ql.shenbo.R;
import com.ql.shenbo.storage.UserManager;

/**
 * 登录界面
 */
public class LoginAC extends MvpAC<LoginPresenter> implements LoginSmsView {

    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    public BasePresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_login_ac);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same agreement sentence as the register screen; the bracketed title from character 11
        // on is coloured.
        SpannableString spannableString = new SpannableString("说明：登录代表您已同意【星河客户端用户协议】");
        // The start index counts characters: "说明：登录代表您已同意" is 11 characters (indexes 0 to 10), so
        // index 11 is the 【. Editing that prefix shifts the start.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0A97FD")),
                11, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_version.setText(spannableString);

        // 忘记密码 has no binding, so its listener is set here.
        findViewById(R.id.tv_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginAC.this, ForgetPasswordAC.class));
            }
        });
    }

    @OnClick({R.id.FL_Back, R.id.tv_login, R.id.tv_register, R.id.tv_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.FL_Back://返回
                finish();
                break;
            case R.id.tv_login://登录
                // Checked in order, trimmed, and only the first failure is shown.
                String userName = etUserName.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                if (userName.equals("")) {
                    ToastUtils.showShort("请输入用户名");
                } else if (password.equals("")) {
                    ToastUtils.showShort("请输入密码");
                } else {
                    // The reply comes back through onSmsResult.
                    mvpPresenter.login(LoginAC.this, userName, password);
                }
                break;
            case R.id.tv_register://注册
                startActivity(new Intent(LoginAC.this, RegisterAC.class));
                break;
            case R.id.tv_version://用户协议
                startActivity(new Intent(LoginAC.this, ServiceMessageActivity.class));
                break;
        }
    }

    /**
     * The server message is always shown. On errcode "0" the login data is kept in UserManager
     * (saved as JSON under APP_USER_INFO), the token under TOKEN, and the screen closes.
     */
    @Override
    public void onSmsResult(BaseModel baseModel) {
        ToastUtils.showShort(baseModel.getMsg());
        // The constant comes first, so a null errcode skips the save and keeps the screen open.
        if ("0".equals(baseModel.getErrcode())) {
            Gson gson = new Gson();
            // The data is untyped, so it goes through JSON once to become a LoginModel.
            LoginModel model = gson.fromJson(gson.toJson(baseModel.getData()), LoginModel.class);
            UserManager userManager = UserManager.getInstance(this);
            // The model is set before the JSON save, so the stored snapshot holds the new token
            // and profile.
            userManager.userInfo.loginModel = model;
            SPUtils.getInstance().put(UrlUtils.APP_USER_INFO, gson.toJson(userManager.userInfo));
            // The token is also kept on its own under TOKEN. Requests send it as their token
            // field.
            SPUtils.getInstance().put(UrlUtils.TOKEN, model.getToken());
            userManager.setUserNick(model.getNick());
            userManager.setUserPic(model.getPic());
            userManager.setUserSignature(model.getSignature());
            // The screen closes only on success. A failed login leaves the typed fields in place.
            finish();
        }
    }
}
