/*
 * Sends taps on the about and feedback views of SettingFragment's layout to its one onViewClick
 * handler, passing the tapped view so the handler can tell them apart. Both views are required,
 * and debouncing drops repeat taps that come too close together.
 */
package wifi.cejl.phone.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wifi.cejl.phone.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    Utils.findRequiredView(source, R.id.about, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.feedback, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
