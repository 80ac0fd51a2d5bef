package com.ql.shenbo.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 类注释：设备信息
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * The device id (IMEI) from TelephonyManager, or "" when it cannot be read (no telephony,
     * no READ_PHONE_STATE permission, or none reported).
     */
    public static String getIMEI(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return "";
        }
        try {
            // Every failure gives "" instead of an exception, so callers must treat "" as
            // "unknown".
            String imei = manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
