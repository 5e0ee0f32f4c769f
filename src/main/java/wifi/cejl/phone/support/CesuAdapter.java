/*
 * Renders each CesuModel into a row inflated from item_wifi by copying six text values from the
 * item into six text views found by id.
 */
package wifi.cejl.phone.support;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import wifi.cejl.phone.R;
import wifi.cejl.phone.entity.CesuModel;

public class CesuAdapter extends BaseQuickAdapter<CesuModel, BaseViewHolder> {

    public CesuAdapter(List<CesuModel> data) {
        super(R.layout.item_wifi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CesuModel item) {
        helper.setText(R.id.ddtime, item.getTime());
        helper.setText(R.id.tvyc, item.getYc());
        helper.setText(R.id.shangc, item.getUp());
        helper.setText(R.id.tvxz, item.getDowm());
        helper.setText(R.id.tv_name, item.getWifiname());
        helper.setText(R.id.time, item.getDataddyy());
    }

}
