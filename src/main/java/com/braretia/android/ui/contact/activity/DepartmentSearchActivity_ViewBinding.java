/*
 * Butter Knife binding for DepartmentSearchActivity. The constructor looks up three required views
 * by id, assigns them to the activity's fields, and wires the cancel view to cancel() through a
 * debouncing listener. unbind reverses this by nulling the fields and removing the listener.
 */
package com.braretia.android.ui.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.lqr.recyclerview.LQRRecyclerView;

public class DepartmentSearchActivity_ViewBinding implements Unbinder {
  private DepartmentSearchActivity target;

  private View view2131296723;

  @UiThread
  public DepartmentSearchActivity_ViewBinding(DepartmentSearchActivity target) {
    // Without an explicit source view, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentSearchActivity_ViewBinding(final DepartmentSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.de_sel_search_rl, "field 'mClearEditText'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.person_rcv, "field 'recyclerView'", LQRRecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.department_search_rl, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancle_tv, "method 'cancel'");
    // The cancel view is kept so that unbind can remove its listener later.
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentSearchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClearEditText = null;
    target.recyclerView = null;
    target.relativeLayout = null;

    view2131296723.setOnClickListener(null);
    view2131296723 = null;
  }
}
