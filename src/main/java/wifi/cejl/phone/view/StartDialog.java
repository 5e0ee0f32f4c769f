/*
 * Asks for agreement in a dialog that cannot be cancelled, and remembers a yes in private
 * SharedPreferences. show returns right after showing, before the user answers; the answer comes
 * later through Callback.
 */
package wifi.cejl.phone.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

/**
 * The agreement asked for on the first start. Once agreed, it is not shown again.
 */
public class StartDialog {

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Changing this file or key name makes everyone see the dialog again, as the old flag is no
     * longer read.
     */
    private static final String PREFS = "start_dialog";
    private static final String KEY_AGREED = "agreed";

    /**
     * Returns false, showing nothing, when the user has agreed before.
     */
    public static boolean show(Activity activity, Callback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用！请您阅读并同意《用户协议》与《隐私政策》后开始使用本应用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // Saved before onConfirm so the flag is in place whatever the callback does;
                    // declining saves nothing, so the dialog comes back on the next start.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    callback.onConfirm();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onCancel())
                .show();
        return true;
    }
}
