/*
 * Wires WlqdActivity to its layout: the top bar, three icons, three text views, the test button
 * and the banner container are each looked up by id, cast to their field types and assigned into
 * the activity. The test button's clicks go to startTest through a debouncing listener.
 * ButterKnife's required lookups throw when an id is missing or the view has the wrong type, so
 * the layout must hold all nine ids.
 */
package wifi.cejl.phone.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.cejl.phone.R;

public class WlqdActivity_ViewBinding implements Unbinder {
  public WlqdActivity_ViewBinding(final WlqdActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnTest, "field 'btnTest' and method 'startTest'");
    target.btnTest = Utils.castView(view, R.id.btnTest, "field 'btnTest'", QMUIAlphaImageButton.class);
    // Repeated clicks within one frame are dropped, so a double tap requests a single
    // interstitial.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTest(p0);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * Nothing is cleared, so the activity keeps every bound view after unbind.
   */
  @Override
  public void unbind() {
  }
}
