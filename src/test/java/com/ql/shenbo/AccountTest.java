package com.ql.shenbo;

import com.ql.shenbo.Activity.Login.Controller.ForgetPasswordAC;
import com.ql.shenbo.Activity.Login.Controller.LoginAC;
import com.ql.shenbo.Activity.Login.Controller.RegisterAC;
import com.ql.shenbo.Activity.Login.ServiceMessageActivity;
import com.ql.shenbo.Activity.Main.MainAC;
import com.ql.shenbo.Api.ApiService;
import com.ql.shenbo.Api.NetClient;
import com.ql.shenbo.Base.BaseModel;
import com.ql.shenbo.storage.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in, registration, the user agreement and the password reset, from the login screen MainAC opens. */
public class AccountTest extends Harness {

    /**
     * Stored values are cleared before each test, so MainAC starts logged out and opens LoginAC.
     */
    private static LoginAC loginScreen() {
        return next(Robolectric.buildActivity(MainAC.class).setup().get(), LoginAC.class);
    }

    private static void submit(android.app.Activity screen, int button, String toast) {
        click(screen, button);
        // Answers arrive asynchronously from the server, so the test polls for the toast instead
        // of checking once.
        waitForToast(toast);
    }

    private static void logInAs(LoginAC login, String name, String password) {
        type(login, R.id.et_userName, name);
        type(login, R.id.et_password, password);
        submit(login, R.id.tv_login, "登录成功");
        // A successful login closes the login screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInChecksFieldsAndStoresLogin() {
        String name = newUserName();
        register(name, "secret1");
        LoginAC login = loginScreen();
        // Each submit fills in one more field, so the toasts follow the screen's check order: user
        // name, password, then the server's answer.
        submit(login, R.id.tv_login, "请输入用户名");
        type(login, R.id.et_userName, name);
        submit(login, R.id.tv_login, "请输入密码");
        type(login, R.id.et_password, "wrong");
        submit(login, R.id.tv_login, "密码错误");
        assertFalse(login.isFinishing());
        logInAs(login, name, "secret1");
        assertTrue(UserManager.getInstance(login).isLogin());
        // A successful login leaves a non-empty token and the user name as nickname.
        assertFalse(UserManager.getToken().isEmpty());
        assertEquals(name, UserManager.getUserNick());
    }

    @Test
    public void registerFromLoginScreen() {
        String taken = newUserName();
        register(taken, "x");
        LoginAC login = loginScreen();
        click(login, R.id.tv_register);
        RegisterAC reg = next(login, RegisterAC.class);
        // Two spaces count as an empty name, so input is trimmed.
        type(reg, R.id.et_userName, "  ");
        submit(reg, R.id.tv_register, "请输入用户名");
        type(reg, R.id.et_userName, taken);
        submit(reg, R.id.tv_register, "请输入密码");
        type(reg, R.id.et_password, "pw1");
        submit(reg, R.id.tv_register, "请再次输入密码");
        type(reg, R.id.et_password2, "pw2");
        submit(reg, R.id.tv_register, "两次输入的密码不一致");
        // Padded with spaces, it still matches "pw1", so the confirmation is trimmed too.
        type(reg, R.id.et_password2, " pw1 ");
        submit(reg, R.id.tv_register, "该用户名已被注册");
        // Lets any late answer land before checking that the screen stayed open.
        settle();
        assertFalse(reg.isFinishing());
        String name = newUserName();
        // The padded name is registered trimmed, since the later login uses the bare name.
        type(reg, R.id.et_userName, " " + name + " ");
        submit(reg, R.id.tv_register, "注册成功");
        assertTrue(reg.isFinishing());
        logInAs(login, name, "pw1");
    }

    @Test
    public void agreementFromLoginAndRegister() {
        LoginAC login = loginScreen();
        String agreement = login.getString(R.string.user_agreement);
        click(login, R.id.tv_version);
        assertEquals(agreement, text(next(login, ServiceMessageActivity.class), R.id.tv_content));
        click(login, R.id.tv_register);
        RegisterAC reg = next(login, RegisterAC.class);
        click(reg, R.id.tv_version);
        assertEquals(agreement, text(next(reg, ServiceMessageActivity.class), R.id.tv_content));
    }

    @Test
    public void forgottenPasswordResetBySmsCode() {
        String name = newUserName();
        register(name, "old1");
        LoginAC login = loginScreen();
        click(login, R.id.tv_forget);
        ForgetPasswordAC forget = next(login, ForgetPasswordAC.class);
        type(forget, R.id.et_phone, name);
        submit(forget, R.id.tv_get_code, "验证码已发送");
        String code = server.smsCode(name);
        // A wrong code: the real one with a digit appended.
        type(forget, R.id.et_code, code + "9");
        type(forget, R.id.et_password, "new1");
        submit(forget, R.id.tv_submit, "验证码错误");
        // Waits so a late answer could still close the screen before the check.
        settle();
        assertFalse(forget.isFinishing());
        type(forget, R.id.et_code, code);
        submit(forget, R.id.tv_submit, "密码修改成功");
        assertTrue(forget.isFinishing());
        logInAs(login, name, "new1");
    }

    @Test
    public void serverRefusalsThroughApiClient() {
        ApiService api = NetClient.getApiService();
        BaseModel unknown = api.httpLoginReq(newUserName(), "x").toBlocking().first();
        // Code and message are joined so that one assertion checks both.
        assertEquals("1 用户不存在", unknown.getErrcode() + " " + unknown.getMsg());
        // A "bad" token is refused with errcode "2" by both update calls.
        assertEquals("2", api.httpUpdateNickReq("bad", "x").toBlocking().first().getErrcode());
        assertEquals("2", api.httpUpdateQmReq("bad", "x").toBlocking().first().getErrcode());
    }
}
