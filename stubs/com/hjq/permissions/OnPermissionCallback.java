// Stand-in for XXPermissions (com.hjq.permissions) : the callback that receives a request's outcome.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the granted permissions; allGranted is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called with the denied permissions; nothing happens by default. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
