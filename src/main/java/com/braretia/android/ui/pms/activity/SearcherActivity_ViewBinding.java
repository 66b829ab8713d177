/*
 * Binds SearcherActivity's view fields by id and sends clicks on back_rl, add_pro and filter_rl to
 * its onViewClicked. The one-argument constructor searches the window's decor view, and the
 * two-argument one accepts any root view. Each lookup throws when the id is missing or the view
 * has the wrong type, and the message names the field. The three clickable views are kept in
 * fields so that unbind can detach their listeners. unbind clears every bound field and may run
 * only once.
 */
package com.braretia.android.ui.pms.activity;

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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SearcherActivity_ViewBinding implements Unbinder {
  private SearcherActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131296536;

  private View view2131296426;

  private View view2131297128;

  @UiThread
  public SearcherActivity_ViewBinding(SearcherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearcherActivity_ViewBinding(final SearcherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // Passes the clicked View on, so onViewClicked can switch on its id. Rapid repeat clicks are
    // filtered out before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_pro, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add_pro, "field 'add'", TextView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'onViewClicked'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refrshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'refrshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearcherActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.add = null;
    target.edit = null;
    target.filterRl = null;
    target.recyclerView = null;
    target.refrshLayout = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}
