/*
 * Binds the views of ChooseStoreActivity's layout to the activity's fields and wires up its click
 * handlers, using ButterKnife's lookup helpers. The constructor finds each view by id under a root
 * view, casts it to the field's type and stores it on the activity. Four clickable views forward
 * to onViewClicked with the clicked view, and the filter row calls serach(). The binding keeps its
 * own references to the clickable views, so unbind can detach their listeners after it clears the
 * activity's fields.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class ChooseStoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ChooseStoreActivity target;

  /**
   * These are kept only so unbind can remove the click listeners; firListAddTvView has no matching
   * activity field at all.
   */
  private View backRlView;
  private View sureChooseBtView;
  private View lineNavigationView;
  private View filterRlView;
  private View firListAddTvView;

  @UiThread
  public ChooseStoreActivity_ViewBinding(ChooseStoreActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseStoreActivity_ViewBinding(final ChooseStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_rl is absent under source; the description text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'mBackRl' and method 'onViewClicked'");
    target.mBackRl = Utils.castView(view, R.id.back_rl, "field 'mBackRl'", RelativeLayout.class);
    backRlView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The back,
    // confirm, navigation and add views all call the same onViewClicked, which receives the
    // clicked View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_choose_bt, "field 'mSureChooseBt' and method 'onViewClicked'");
    target.mSureChooseBt = Utils.castView(view, R.id.sure_choose_bt, "field 'mSureChooseBt'", Button.class);
    sureChooseBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Line_Navigation, "field 'mLineNavigation' and method 'onViewClicked'");
    target.mLineNavigation = Utils.castView(view, R.id.Line_Navigation, "field 'mLineNavigation'", Button.class);
    lineNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no click handler, so findRequiredViewAsType does the lookup and the cast in
    // one call; it still throws on a missing id or a wrong type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", TextView.class);
    target.mapRl = Utils.findRequiredViewAsType(source, R.id.map_rl, "field 'mapRl'", RelativeLayout.class);
    target.listRl = Utils.findRequiredViewAsType(source, R.id.lits_rl, "field 'listRl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.checkRcv = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'checkRcv'", RecyclerView.class);
    target.changemode = Utils.findRequiredViewAsType(source, R.id.changemode, "field 'changemode'", TextView.class);
    // The click_rl id is bound as a ClearEditText, so the layout must declare that widget type
    // there or the cast fails.
    target.clickRl = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'clickRl'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filerRl' and method 'serach'");
    target.filerRl = Utils.castView(view, R.id.filter_rl, "field 'filerRl'", RelativeLayout.class);
    filterRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, the filter row's method takes no argument.
        target.serach();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
    // Only a listener is bound here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'onViewClicked'");
    firListAddTvView = view;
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
    // Copy the target to a local and null the field first, so a repeated unbind sees null and
    // throws instead of touching the views again.
    ChooseStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirteen fields that the constructor set on the activity.
    target.mBackRl = null;
    target.mSureChooseBt = null;
    target.mLineNavigation = null;
    target.mapView = null;
    target.mLocationTv = null;
    target.mapRl = null;
    target.listRl = null;
    target.title = null;
    target.checkRcv = null;
    target.changemode = null;
    target.clickRl = null;
    target.filerRl = null;
    target.emptyView = null;

    // Each of the five anonymous listeners captures the activity, so each one is detached before
    // its view reference is dropped.
    backRlView.setOnClickListener(null);
    backRlView = null;
    sureChooseBtView.setOnClickListener(null);
    sureChooseBtView = null;
    lineNavigationView.setOnClickListener(null);
    lineNavigationView = null;
    filterRlView.setOnClickListener(null);
    filterRlView = null;
    firListAddTvView.setOnClickListener(null);
    firListAddTvView = null;
  }
}
