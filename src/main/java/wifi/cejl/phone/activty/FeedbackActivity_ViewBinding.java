/*
 * Binds FeedbackActivity's top bar and text field by id and routes clicks on btnSubmit to
 * onViewClick. The route goes through ButterKnife's DebouncingOnClickListener, which ignores
 * further clicks until the main thread has finished with the current one, so a fast double tap
 * submits once. unbind does nothing.
 */
package wifi.cejl.phone.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.cejl.phone.R;

public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(FeedbackActivity activity, View source) {
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        activity.onViewClick(v);
                    }
                });
    }

    @Override
    public void unbind() {
    }
}
