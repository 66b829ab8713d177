/*
 * Connects AssisterActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each id under the source view and assigns the fields. It also wires back_rl
 * to onViewClicked and filter_rl to searchEd. unbind reverses this once, nulling the fields and
 * detaching both listeners.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class AssisterActivity_ViewBinding implements Unbinder {
  private AssisterActivity target;

  private View backRlView;

  private View filterRlView;

  @UiThread
  public AssisterActivity_ViewBinding(AssisterActivity target) {
    // The one-argument form searches the window's decor view, so it has to run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssisterActivity_ViewBinding(final AssisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is absent, so a
    // layout without back_rl stops binding here.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    // Kept so unbind can clear its listener; views that get no listener need no such reference.
    backRlView = view;
    // DebouncingOnClickListener filters out a repeated click that arrives before the previous one
    // is handled, then forwards the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clickRl = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'clickRl'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'searchEd'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    filterRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchEd();
      }
    });
    target.checkRcv = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'checkRcv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssisterActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.clickRl = null;
    target.filterRl = null;
    target.checkRcv = null;
    target.title = null;
    target.emptyView = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
    filterRlView.setOnClickListener(null);
    filterRlView = null;
  }
}
