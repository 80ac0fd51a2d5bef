package com.ql.shenbo.Base;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MvpACPermissionsDispatcher {
  /**
   * Request code that onRequestPermissionsResult matches; other codes are ignored.
   */
  private static final int REQUEST_READIMEIPERMISSION = 0;

  private static final String[] PERMISSION_READIMEIPERMISSION = new String[] {"android.permission.READ_PHONE_STATE"};

  private MvpACPermissionsDispatcher() {
  }

  static <P extends BasePresenter> void readIMEIPermissionWithPermissionCheck(MvpAC<P> target) {
    // Granted already means the callback runs immediately without a system dialog.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READIMEIPERMISSION)) {
      target.readIMEIPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READIMEIPERMISSION, REQUEST_READIMEIPERMISSION);
    }
  }

  static <P extends BasePresenter> void onRequestPermissionsResult(MvpAC<P> target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READIMEIPERMISSION:
      // All entries of grantResults must be granted; an empty array counts as not granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.readIMEIPermission();
      } else {
        // Permission is denied.
        // shouldShowRequestPermissionRationale returns true if the user has previously denied the request,
        // but without ticking the "Never ask again" checkbox.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_READIMEIPERMISSION)) {
          // user ticked the "Never ask again" checkbox
          target.readIMEIAskAgain();
        } else {
          // user denied, without ticking "Never ask again"
          target.readIMEIDenied();
        }
      }
      break;
      default:
      break;
    }
  }
}
