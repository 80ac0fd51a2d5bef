package com.ql.shenbo.Activity.Login.Model;

/**
 * 登录结果：the data of a successful login, kept in UserInfo.
 */
public class LoginModel {

    /**
     * Sent as the token field of later requests and saved under UrlUtils.TOKEN.
     */
    private String token;
    private String nick;
    /**
     * URL of the user's picture; empty when none was saved.
     */
    private String pic;
    private String signature;

    public String getToken() {
        return token;
    }

    public String getNick() {
        return nick;
    }

    public String getPic() {
        return pic;
    }

    public String getSignature() {
        return signature;
    }
}
