/*
 * Binds ProductInfoCollActivity's text views, layouts and two recycler views to its fields, and
 * sends clicks on six views to photo, back, scan, save, add and onViewClicked. Each lookup goes
 * through the required-view helpers, which throw if an id is not under the source view or the view
 * has the wrong type. The exception names the field or method from the description string. unbind
 * reverses the constructor: it nulls each field and clears each listener set here. Calling it
 * twice throws.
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

public class ProductInfoCollActivity_ViewBinding implements Unbinder {
  private ProductInfoCollActivity target;

  private View view2131298047;

  private View view2131296536;

  private View view2131298361;

  private View view2131296769;

  private View view2131297135;

  private View view2131297089;

  @UiThread
  public ProductInfoCollActivity_ViewBinding(ProductInfoCollActivity target) {
    // The decor view is the root of the activity's window, so every id below is searched for in
    // the whole window; the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInfoCollActivity_ViewBinding(final ProductInfoCollActivity target, View source) {
    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.check_list_rl, "field 'relativeLayout'", RelativeLayout.class);
    target.filterRl = Utils.findRequiredViewAsType(source, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    // The two recycler views come from different ids, recyclerView from check_rcv and
    // mRecyclerView from explain_photo_rcv; swapping the ids would fill the wrong list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'recyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.explain_photo_rcv, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
    target.locTv = Utils.findRequiredViewAsType(source, R.id.bot_loc_tv, "field 'locTv'", TextView.class);
    // Each clickable view is also kept in a field of this binding, so that unbind can remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.photo_iv, "method 'photo'");
    view2131298047 = view;
    // The debouncing listener drops a click that comes right after one was handled, so a double
    // tap on photo_iv calls photo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo();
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
    view = Utils.findRequiredView(source, R.id.scan_rl, "method 'scan'");
    view2131298361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_save_rl, "method 'save'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'add'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    // exception_rl's clicks go to onViewClicked, which is not named after the view, so search for
    // this binding when tracing that handler.
    view = Utils.findRequiredView(source, R.id.exception_rl, "method 'onViewClicked'");
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoCollActivity target = this.target;
    // Nulling target first makes any later call fail here, so the fields and listeners are never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.relativeLayout = null;
    target.filterRl = null;
    target.rl1 = null;
    target.rl2 = null;
    target.recyclerView = null;
    target.mRecyclerView = null;
    target.emptyView = null;
    target.locTv = null;

    // Listeners are cleared in the same order they were set, and each view field is nulled once
    // its listener is gone, so the binding keeps no views.
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298361.setOnClickListener(null);
    view2131298361 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
  }
}
