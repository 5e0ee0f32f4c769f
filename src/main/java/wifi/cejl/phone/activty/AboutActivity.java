/*
 * Shows a fixed about screen: a titled top bar whose right-hand image button closes the screen,
 * and a version label.
 */
package wifi.cejl.phone.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.cejl.phone.R;
import wifi.cejl.phone.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");

        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(view -> AboutActivity.this.onBackClick(view));
        // The version shown is this literal, not read from the package info, so it must be updated
        // by hand.
        version.setText("V1.5");
    }

    private void onBackClick(View view) {
        finish();
    }
}
