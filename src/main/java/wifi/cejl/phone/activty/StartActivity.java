/*
 * Entry screen that shows StartDialog; confirming opens LauncherActivity and closes this screen,
 * cancelling just closes it. When show reports that no dialog appeared, it forwards to
 * LauncherActivity straight away.
 */
package wifi.cejl.phone.activty;

import android.content.Intent;

import wifi.cejl.phone.R;
import wifi.cejl.phone.base.BaseActivity;
import wifi.cejl.phone.view.StartDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        // returns false when no dialog is shown, so the app continues directly
        boolean dialogShown = StartDialog.show(this, new StartDialog.Callback() {
            @Override
            public void onConfirm() {
                // finish() after starting the launcher removes this screen, so Back from
                // LauncherActivity does not return to it.
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        if (!dialogShown) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }

    }
}
