// Stand-in for XXPermissions (com.hjq.permissions) : reports each requested permission from the
// system's real grant state; it shows no system dialog.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null && !this.permissions.contains(permission)) {
                    this.permissions.add(permission);
                }
            }
        }
        return this;
    }

    /**
     * Granted permissions go to onGranted (when there are any), denied ones to onDenied (when there
     * are any).
     */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, false);
        }
    }
}
