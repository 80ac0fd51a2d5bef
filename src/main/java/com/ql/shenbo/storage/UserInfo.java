/*
 * Holds a user id and a login model; UserManager saves it as JSON.
 */
package com.ql.shenbo.storage;

import com.ql.shenbo.Activity.Login.Model.LoginModel;

/**
 * 类注释：用户信息保存类
 */

public class UserInfo {
    public String userId;
    public LoginModel loginModel;

}
