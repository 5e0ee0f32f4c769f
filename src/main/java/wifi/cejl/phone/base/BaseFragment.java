/*
 * Builds a fragment's view from the subclass layout and binds it with ButterKnife. It then runs
 * initViews and initData in that order. onDestroy cancels and clears any dialogs it holds.
 */
package wifi.cejl.phone.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    @Override
    public void onDestroy() {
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

    @Override
    protected View onCreateView() {
        // Inflated without a parent. Binding happens before both hooks, so initViews and initData
        // see bound fields.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initViews();
        initData();
        return view;
    }

    protected void initViews() {

    }

    protected abstract int getLayoutId();

    protected abstract void initData();

}
