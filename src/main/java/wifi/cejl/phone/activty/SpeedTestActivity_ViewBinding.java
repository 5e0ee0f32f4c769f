/*
 * Wires SpeedTestActivity to its layout: each required view is looked up by id in the source view,
 * cast to the field's type and assigned into the activity. startBtn gets a debouncing listener
 * that forwards clicks to the activity's onClick. ButterKnife's required lookups throw when an id
 * is missing from the layout or the view has the wrong type.
 */
package wifi.cejl.phone.activty;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.cejl.phone.R;

public class SpeedTestActivity_ViewBinding implements Unbinder {
  public SpeedTestActivity_ViewBinding(final SpeedTestActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.upSpeed = Utils.findRequiredViewAsType(source, R.id.upSpeed, "field 'upSpeed'", TextView.class);
    target.downSpeed = Utils.findRequiredViewAsType(source, R.id.downSpeed, "field 'downSpeed'", TextView.class);
    target.curSpeed = Utils.findRequiredViewAsType(source, R.id.curSpeed, "field 'curSpeed'", TextView.class);
    target.needle = Utils.findRequiredViewAsType(source, R.id.index, "field 'needle'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", Button.class);
    // ButterKnife's debouncing listener ignores further clicks until the next frame, so a double
    // tap toggles the test once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * Nothing is cleared here, so the activity keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
