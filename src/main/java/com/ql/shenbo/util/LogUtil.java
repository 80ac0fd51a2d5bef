package com.ql.shenbo.util;

import android.util.Log;

/**
 * 类注释：日志输出
 */
public class LogUtil {

    private static final String TAG = "shenbo";

    private LogUtil() {
    }

    /**
     * Logs a JSON message at debug level under the tag "shenbo".
     */
    public static void json(String msg) {
        // Debug level only; the message is passed through without parsing or formatting.
        Log.d(TAG, msg);
    }
}
