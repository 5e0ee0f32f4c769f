/*
 * Last tab, with about and feedback entries that each open their own activity; there is nothing to
 * load, so initData is empty.
 */
package wifi.cejl.phone.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import wifi.cejl.phone.R;
import wifi.cejl.phone.activty.AboutActivity;
import wifi.cejl.phone.activty.FeedbackActivity;
import wifi.cejl.phone.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.about, R.id.feedback})
    public void onViewClick(View v) {
        // One handler serves both entries and tells them apart by the clicked view's id; any other
        // id does nothing.
        switch (v.getId()) {
            case R.id.about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            default:
                break;
        }
    }
}
