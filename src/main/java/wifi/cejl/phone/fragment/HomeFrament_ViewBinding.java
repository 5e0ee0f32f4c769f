/*
 * Binds HomeFrament to its view: it stores the RecyclerView in the fragment's field and makes taps
 * on speedTest call onClick, with debouncing that drops taps too close together. Both views are
 * required, so a layout lacking either id fails at bind time.
 */
package wifi.cejl.phone.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wifi.cejl.phone.R;

public class HomeFrament_ViewBinding implements Unbinder {
  public HomeFrament_ViewBinding(final HomeFrament target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    Utils.findRequiredView(source, R.id.speedTest, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
