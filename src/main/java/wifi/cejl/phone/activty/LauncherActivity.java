/*
 * Forwards straight to MainActivity and finishes itself, so this screen does not stay on the back
 * stack behind the main screen.
 */
package wifi.cejl.phone.activty;

import android.content.Intent;

import wifi.cejl.phone.MainActivity;
import wifi.cejl.phone.R;
import wifi.cejl.phone.base.BaseActivity;

public class LauncherActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
