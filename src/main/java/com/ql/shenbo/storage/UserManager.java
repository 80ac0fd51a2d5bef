/*
 * Process-wide store for the current user's settings, backed by SPUtils preferences under keys
 * from UrlUtils. The single instance keeps the application context and loads the saved UserInfo
 * JSON when it is created. Setters update a field and write the matching preference, while the
 * static getters read preferences directly. isLogin reloads UserInfo from preferences on every
 * call, so it reflects the last stored value rather than the in-memory userInfo field.
 */
package com.ql.shenbo.storage;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ql.shenbo.Api.UrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类注释：用户管理类
 */

public class UserManager {
    private Context context;
    private String city;
    private List<String> searchHistory;
    public UserInfo userInfo;
    public String userId;
    public String userName;
    private String userSignature;
    private String userPic;
    private String userNick;
    public String userPhone;
    private static UserManager instance;

    private UserManager(Context context) {
        // Only the application context is held, so the singleton does not keep an activity alive.
        this.context = context.getApplicationContext();
        loadUserInfo();
    }

    /**
     * The context argument is used only when the instance is first created; later calls ignore it.
     */
    public static UserManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UserManager.class) {
                instance = new UserManager(context);
            }
        }
        return instance;
    }


    public static  String getToken(){
       return String.valueOf(SPUtils.getInstance().getString(UrlUtils.TOKEN));
    }
    public static  String getCity(){
        return String.valueOf(SPUtils.getInstance().getString(UrlUtils.CITY));
    }

    public static  String getUserSignature(){
        return String.valueOf(SPUtils.getInstance().getString(UrlUtils.USER_SIGNATURE));
    }
    public static  String getUserPic(){
        return String.valueOf(SPUtils.getInstance().getString(UrlUtils.APP_USER_PIC));
    }
    public static  String getUserNick(){
        return String.valueOf(SPUtils.getInstance().getString(UrlUtils.APP_USER_NICK));
    }


    private UserInfo loadUserInfo() {
        String string = String
                .valueOf(SPUtils.getInstance().getString(UrlUtils.APP_USER_INFO));
        userInfo = new Gson().fromJson(string, UserInfo.class);
        // If parsing yields null, a fresh empty UserInfo is created and written back, so later
        // loads find stored JSON.
        if (userInfo == null) {
            userInfo = new UserInfo();
            //默认生成缓存
            SPUtils.getInstance().put(UrlUtils.APP_USER_INFO, new Gson()
                    .toJson(userInfo));
        }
        return userInfo;
    }


    public final void setCity(String province) {
        this.city = province;
        SPUtils.getInstance().put(UrlUtils.CITY, province);
    }

    public final void setSearchHistory(List<String> searchHistory) {
        this.searchHistory = searchHistory;
        String string = new Gson().toJson(searchHistory);
        SPUtils.getInstance().put(UrlUtils.SEARCH, string);

    }

    public final List<String> getSearchHistory() {
        String string = String.valueOf(SPUtils.getInstance().getString(UrlUtils.SEARCH));
        // Parsed as a raw ArrayList rather than as a typed list of strings.
        searchHistory = new Gson().fromJson(string, ArrayList.class);
        return searchHistory;
    }
    public final void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
        SPUtils.getInstance().put(UrlUtils.USER_SIGNATURE, userSignature);
    }

    public final void setUserPic(String userPic) {
        this.userPic = userPic;
        SPUtils.getInstance().put(UrlUtils.APP_USER_PIC, userPic);
    }

    public final void setUserNick(String userNick) {
        this.userNick = userNick;
        SPUtils.getInstance().put(UrlUtils.APP_USER_NICK, userNick);
    }

    public final boolean isLogin() {
        // True only when the stored UserInfo has a non-null loginModel.
        return loadUserInfo().loginModel != null;
    }
}
