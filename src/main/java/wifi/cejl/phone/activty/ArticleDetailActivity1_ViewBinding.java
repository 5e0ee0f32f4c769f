/*
 * Fills ArticleDetailActivity1's four view fields by id from the inflated layout. Each lookup
 * fails with an error naming its field if the view is absent or not of the stated type, so the
 * layout must contain all four ids. bannerView only has to be some ViewGroup, and unbind does
 * nothing.
 */
package wifi.cejl.phone.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.cejl.phone.R;

public class ArticleDetailActivity1_ViewBinding implements Unbinder {

    public ArticleDetailActivity1_ViewBinding(ArticleDetailActivity1 activity, View source) {
        activity.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        activity.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        activity.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        activity.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
