/*
 * Binds TempVisitActivity's annotated view fields and routes clicks on the back row and the filter
 * row to target.onClick through debouncing listeners. The two clickable views are also kept here
 * so unbind can remove their listeners. unbind nulls every bound field on the target and may run
 * only once.
 */
package com.braretia.android.ui.visit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TempVisitActivity_ViewBinding implements Unbinder {
  private TempVisitActivity target;

  private View webViewBackRlView;

  private View filterRlView;

  @UiThread
  public TempVisitActivity_ViewBinding(TempVisitActivity target) {
    // Looks views up under the window's decor view, so the layout returned by getContentLayout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempVisitActivity_ViewBinding(final TempVisitActivity target, View source) {
    this.target = target;

    View view;
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    // The same view fills the field and gets the click handler; castView throws if it is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.webView_back_rl, "field 'webViewBackRl' and method 'onClick'");
    target.webViewBackRl = Utils.castView(view, R.id.webView_back_rl, "field 'webViewBackRl'", RelativeLayout.class);
    webViewBackRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field is bound without a click handler; its delete callback is registered
    // separately in initGui.
    target.editText = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'editText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'onClick'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    filterRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempVisitActivity target = this.target;
    // A second unbind throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
    target.webViewBackRl = null;
    target.editText = null;
    target.filterRl = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    webViewBackRlView.setOnClickListener(null);
    webViewBackRlView = null;
    filterRlView.setOnClickListener(null);
    filterRlView = null;
  }
}
