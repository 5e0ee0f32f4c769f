/*
 * Gives subclassed screens common setup and dialog handling. onCreate plays the opening slide
 * transition, sets the layout from getLayoutId, binds views with ButterKnife and then calls
 * initData, so subclasses can use bound fields there. Loading dialogs stay up until dismissed,
 * while success and failure tips close themselves after one second. onDestroy cancels both dialogs
 * so neither outlives the activity.
 */
package wifi.cejl.phone.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import wifi.cejl.phone.R;

public abstract class BaseActivity extends QMUIActivity {

    protected Activity activity;
    protected Context context;

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    /**
     * Checks isShowing, so a tip that is already closed or was never shown is left alone.
     */
    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    /**
     * Dismisses any earlier loading dialog first, so at most one from this method is on screen. It
     * stays until dismissLoadingDialog or onDestroy runs.
     */
    public void showLoadingDialog(String tip) {
        dismissLoadingDialog();
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(tip);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    protected abstract int getLayoutId();

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected abstract void initData();

    /**
     * The delayed task runs on the given view's message queue 1000 ms later. It closes whichever
     * dialog tipDialog holds at that moment, so v must be non-null.
     */
    public void showTipDialog(View v, String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000L);
    }

    /**
     * Same flow as showTipDialog, but with the failure icon.
     */
    public void showAlertTip(View v, String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000L);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the back transition takes the place of the default
        // closing animation.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;

        //打开时的过渡动画
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        // The layout must be set before ButterKnife.bind, which looks views up in it. initData
        // runs last so that bound fields are ready.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }


}
