/*
 * Permission callback for ApplyPermissionActivity. Grants are routed to the static
 * onPermissionsGranted along with the activity, the granted list and the all-granted flag, and
 * denials fall through to the interface default. ApplyPermissionCallbackB differs only in routing
 * to onOtherPermissionsGranted.
 */
package app.listener.home;

import com.velbedor.cloud.based.protection.ui.home.ApplyPermissionActivity;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class ApplyPermissionCallbackA implements OnPermissionCallback {
    public final ApplyPermissionActivity activity;

    public ApplyPermissionCallbackA(ApplyPermissionActivity applyPermissionActivity) {
        this.activity = applyPermissionActivity;
    }

    @Override
    public void onDenied(List list, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(list, doNotAskAgain);
    }

    @Override
    public final void onGranted(List list, boolean allGranted) {
        ApplyPermissionActivity.onPermissionsGranted(this.activity, list, allGranted);
    }
}
