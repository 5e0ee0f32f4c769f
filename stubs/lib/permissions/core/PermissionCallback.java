// Stand-in for the permission library's callback (lib.permissions.core), which no registry here serves.
package lib.permissions.core;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean neverAskAgain);
}
