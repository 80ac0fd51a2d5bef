package com.ql.shenbo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.ql.shenbo.Activity.Login.Controller.LoginAC;
import com.ql.shenbo.Activity.Main.MainAC;
import com.ql.shenbo.storage.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, logout, the phone-state permission and the connection notice. */
public class MainACTest extends Harness {

    @Test
    public void startShowsTabsContentAndLogin() {
        // setup() runs create, start and resume, so the tab labels, the welcome toast and the
        // login screen all come from start-up alone.
        MainAC main = Robolectric.buildActivity(MainAC.class).setup().get();
        assertEquals("首页", text(main, R.id.tv_tab_index));
        assertEquals("资讯", text(main, R.id.tv_tab_news));
        assertEquals("我的", text(main, R.id.tv_tab_my));
        waitForToast("欢迎使用星河招聘！平台所有职位均经过审核，求职过程中请勿向任何单位缴纳费用。");
        next(main, LoginAC.class);
    }

    @Test
    public void logoutClearsLoginAndOpensLoginScreen() {
        MainAC main = Robolectric.buildActivity(MainAC.class).setup().get();
        logIn(main);
        assertTrue(UserManager.getInstance(main).isLogin());
        click(main, R.id.tv_tab_my);
        click(main, R.id.tv_exit);
        assertFalse(UserManager.getInstance(main).isLogin());
        // After logout the token reads as an empty string, not null.
        assertEquals("", UserManager.getToken());
        next(main, LoginAC.class);
    }

    @Test
    public void grantedPermissionStoresDeviceId() {
        // The device id goes on the telephony shadow before the activity starts, so any later read
        // gets this value.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId("866123045678901");
        MainAC main = Robolectric.buildActivity(MainAC.class).setup().get();
        // Start-up itself requests the phone-state permission; only the first requested entry is
        // checked.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Calling the result callback grants nothing, so the app-level grant is set first and
        // reading the device id is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("866123045678901", SPUtils.getInstance().getString("imei"));
    }

    @Test
    public void deniedPermissionOffersSettingsOnlyWhenNeverAskAgain() {
        MainAC main = Robolectric.buildActivity(MainAC.class).setup().get();
        // A rationale of true means the user may still be asked again, so no settings dialog may
        // appear.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // instanceof is also false when there is no dialog at all, so this holds for null.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, false);
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click, so the settings launch is recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        // Activities started earlier, such as the login screen from start-up, are skipped until
        // the settings intent turns up.
        while (settings != null && !"android.settings.APPLICATION_DETAILS_SETTINGS".equals(settings.getAction())) {
            settings = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("package:com.ql.shenbo", settings.getData().toString());
    }

    @Test
    public void lostConnectionIsTold() {
        MainAC main = Robolectric.buildActivity(MainAC.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for no connection; the broadcast is the connectivity-change
        // action the activity reacts to.
        shadowOf(manager).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        waitForToast("网络连接已断开");
    }
}
