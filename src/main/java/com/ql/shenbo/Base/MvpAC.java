/*
 * Activity base that adds a presenter and a phone-state permission flow on top of the base
 * activity. onCreate creates the presenter before the base onCreate, so it already exists when
 * initView runs. It then asks the permission dispatcher to check READ_PHONE_STATE; the dispatcher
 * calls back into readIMEIPermission, readIMEIDenied or readIMEIAskAgain. onDestroy detaches the
 * presenter's view.
 */
package com.ql.shenbo.Base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.ql.shenbo.util.DeviceUtil;

/**
 * 类注释：Activity 封装类
 */
public abstract class MvpAC<P extends BasePresenter> extends BaseAC {

    protected P mvpPresenter;

    public void dismissxDialog() {
        dismissDialog();
    }

    protected abstract BasePresenter createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unchecked cast: createPresenter returns a BasePresenter, which is taken here as P.
        mvpPresenter = (P) createPresenter();
        super.onCreate(savedInstanceState);// 系统机制恢复现场
        MvpACPermissionsDispatcher.readIMEIPermissionWithPermissionCheck(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MvpACPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void readIMEIPermission() {
        // When the permission is held, the device IMEI is stored in preferences under the key
        // imei.
        SPUtils.getInstance().put("imei", DeviceUtil.getIMEI(getApplicationContext()));
    }

    void readIMEIDenied() {

    }

    /**
     * Called when the request was denied with never-ask-again ticked; the positive button opens
     * this app's system settings page.
     */
    void readIMEIAskAgain() {
        new AlertDialog.Builder(this)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setMessage("需要读取设备信息权限才可注册用户，您已经设置拒接开启，并勾选了不再提醒")
                .show();
    }

    public void showxDialog(String msg) {
        showDialog(msg);
    }


}
