/*
 * Shows the third tab: saved speed-test results, read from the CesuModel table through LitePal and
 * listed by CesuAdapter. initData only attaches an empty adapter; onResume replaces its whole list
 * every time the fragment resumes, so onResume needs initData to have run first.
 */
package wifi.cejl.phone.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

import org.litepal.LitePal;

import wifi.cejl.phone.R;
import wifi.cejl.phone.base.BaseFragment;
import wifi.cejl.phone.entity.CesuModel;
import wifi.cejl.phone.support.CesuAdapter;

public class Tab3Frament extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CesuAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initData() {
        // Starts empty; rows arrive in onResume.
        adapter = new CesuAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again each time, so a test finished meanwhile shows up.
        adapter.setList(LitePal.findAll(CesuModel.class));
    }
}
