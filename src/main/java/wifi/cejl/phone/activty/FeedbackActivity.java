/*
 * Shows a feedback form with a text box and a submit button behind a titled top bar. The bar's
 * right-hand button closes the screen.
 */
package wifi.cejl.phone.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.cejl.phone.R;
import wifi.cejl.phone.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        topBar.setTitle("建议反馈");


        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(view -> FeedbackActivity.this.onBackClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // No check is made on the text, so an empty box is accepted the same as typed
                // content. The box is cleared and the screen closed right after the tip.
                showAlertTip(etContent, "提交成功");
                etContent.setText("");
                finish();
                break;

            default:
                break;
        }
    }
}
