package com.ql.shenbo.Api;

/**
 * 类注释：接口地址与本地保存的键名
 */
public class UrlUtils {

    /**
     * Server address, ending with "/". Set with the system property shenbo.server; the default is
     * the stand-in server on this machine.
     */
    public static String BASE_URL = System.getProperty("shenbo.server", "http://localhost:8080/");

    /**
     * Keys of the values kept in the app's storage.
     */
    public static final String TOKEN = "token";
    /**
     * These names are the stored keys, so renaming one loses the values saved under the old name.
     */
    public static final String CITY = "city";
    public static final String USER_SIGNATURE = "user_signature";
    public static final String APP_USER_PIC = "app_user_pic";
    public static final String APP_USER_NICK = "app_user_nick";
    public static final String APP_USER_INFO = "app_user_info";
    public static final String SEARCH = "search_history";

    /**
     * Address of the main screen's content (Base64 text), built from BASE_URL at call time.
     */
    public static String getContentUrl() {
        // BASE_URL is read at each call, so a changed address applies. Because BASE_URL ends with
        // "/", this gives BASE_URL followed by content.
        return BASE_URL + "content";
    }
}
