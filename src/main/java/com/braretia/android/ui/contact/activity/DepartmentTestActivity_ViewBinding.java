/*
 * Connects DepartmentTestActivity to its layout. The constructor finds the two recycler views by
 * id and stores them in the activity's fields. It then attaches debounced click listeners to the
 * search row and the back row, which call search() and back(). The clicked views are kept so
 * unbind can detach their listeners and null every reference.
 */
package com.braretia.android.ui.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.lqr.recyclerview.LQRRecyclerView;

public class DepartmentTestActivity_ViewBinding implements Unbinder {
  private DepartmentTestActivity target;

  private View view2131296909;

  private View view2131296536;

  @UiThread
  public DepartmentTestActivity_ViewBinding(DepartmentTestActivity target) {
    // Uses the window's decor view as the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentTestActivity_ViewBinding(final DepartmentTestActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is absent from the layout or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main, "field 'recyclerView'", LQRRecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.de_sel_search_rcv, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.de_sel_search_rl, "method 'search'");
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentTestActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView1 = null;

    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}
