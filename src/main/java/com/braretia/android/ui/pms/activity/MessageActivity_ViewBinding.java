/*
 * Binds MessageActivity's views and click handlers with ButterKnife. The constructor looks up each
 * required view under the source view and stores it into the activity's fields. Clicks on the back
 * row and on the resert view are routed to onViewClicked. Any id missing from the layout makes the
 * lookup fail at construction. unbind clears the fields and the listeners, and it may run only
 * once.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View view2131296536;

  private View view2131298254;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // With no explicit source, the window's decor view is the search root, so every id is looked
    // up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_rl, "field 'ivBack'", RelativeLayout.class);
    // The clickable views are kept in these fields only so that unbind can detach their listeners
    // later.
    view2131296536 = view;
    // The debouncing wrapper collapses rapid repeated taps, so onViewClicked is not run several
    // times for one quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.msg_spinner, "field 'spinner'", MaterialSpinner.class);
    target.timePickerView = Utils.findRequiredViewAsType(source, R.id.timePickerView, "field 'timePickerView'", MaterialSpinner.class);
    target.msgRecycleview = Utils.findRequiredViewAsType(source, R.id.msg_recycleview, "field 'msgRecycleview'", RecyclerView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refeshLayout'", PtrClassicFrameLayout.class);
    // The resert view is bound only for its click, so no activity field holds it.
    view = Utils.findRequiredView(source, R.id.resert, "method 'onViewClicked'");
    view2131298254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A null target means unbind has already run. A second call throws instead of touching the
    // released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.spinner = null;
    target.timePickerView = null;
    target.msgRecycleview = null;
    target.refeshLayout = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298254.setOnClickListener(null);
    view2131298254 = null;
  }
}
