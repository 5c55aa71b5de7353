/*
 * Permission callback bound to a MainActivity. Grants go to MainActivity.onPermissionsGranted with
 * the granted list and the all-granted flag, while denials get only the interface's default
 * handling.
 */
package app.listener;

import com.velbedor.cloud.based.protection.ui.MainActivity;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class MainPermissionCallback implements OnPermissionCallback {
    public final MainActivity activity;

    public MainPermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onDenied(List list, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(list, doNotAskAgain);
    }

    @Override
    public final void onGranted(List list, boolean allGranted) {
        MainActivity.onPermissionsGranted(this.activity, list, allGranted);
    }
}
