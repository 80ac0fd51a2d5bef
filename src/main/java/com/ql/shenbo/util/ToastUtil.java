package com.ql.shenbo.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 类注释：Toast 提示
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(Context context, String msg) {
        // Short duration. Toast needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
