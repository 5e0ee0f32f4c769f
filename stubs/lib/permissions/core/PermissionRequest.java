// Stand-in for the permission library's request (lib.permissions.core), which no registry here
// serves: permissions already held are reported at once, the others are asked of the system
// through the activity's result registry and its answer is reported.
package lib.permissions.core;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionRequest {
    private static boolean scopedStorage;
    private static int requests;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    /** Whether storage is asked for in its scoped form on newer systems. */
    public static void setScopedStorage(boolean scoped) {
        scopedStorage = scoped;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "lib.permissions#" + requests++, new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> answer) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean neverAskAgain = false;
                    for (String permission : permissions) {
                        if (!missing.contains(permission) || Boolean.TRUE.equals(answer.get(permission))) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            neverAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.onDenied(denied, neverAskAgain);
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
