/*
 * Wires DisplayInfoActivity's view fields and click handlers to views in its layout, using
 * ButterKnife. The constructor looks up five views into the activity's fields. It also attaches
 * debounced click listeners that call photo, back, save and add. unbind later clears all of these
 * references.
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

public class DisplayInfoActivity_ViewBinding implements Unbinder {
  private DisplayInfoActivity target;

  private View view7f09009a;

  private View view7f0900df;

  private View view7f0900e5;

  private View view7f090092;

  @UiThread
  public DisplayInfoActivity_ViewBinding(DisplayInfoActivity target) {
    // Searches the window's decor view, so each id below is looked up across the whole activity
    // layout; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisplayInfoActivity_ViewBinding(final DisplayInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so a layout change fails here instead of leaving a null
    // field.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.check_list_rl, "field 'relativeLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'recyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.explain_photo_rcv, "field 'mRecyclerView'", RecyclerView.class);
    target.locTv = Utils.findRequiredViewAsType(source, R.id.bot_loc_tv, "field 'locTv'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_iv, "method 'photo'");
    // The clicked view is kept in a field so that unbind can detach its listener later.
    view7f09009a = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run photo()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_rl, "method 'save'");
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'add'");
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayInfoActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops every reference this binding holds to the activity's
    // views.
    target.relativeLayout = null;
    target.recyclerView = null;
    target.mRecyclerView = null;
    target.locTv = null;
    target.emptyView = null;

    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
  }
}
